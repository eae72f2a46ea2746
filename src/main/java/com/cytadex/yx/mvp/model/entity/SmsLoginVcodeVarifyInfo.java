package com.cytadex.yx.mvp.model.entity;

public class SmsLoginVcodeVarifyInfo {

    /**
     * code : 000000
     * data : true
     * message : 成功
     */

    public String code;
    /**
     * As a boolean, a missing data field reads false.
     */
    public boolean data;
    public String message;

    public boolean isSuccess(){
        if(code.equals("000000")){
            return true;
        }
        return false;
    }

    /**
     * True only for code "LOGIN_006", the lapsed-login response.
     */
    public boolean isLapse(){
        if(code.equals("LOGIN_006")){
            return true;
        }
        return false;
    }
}
