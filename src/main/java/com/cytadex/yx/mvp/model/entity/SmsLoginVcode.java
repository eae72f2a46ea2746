/*
 * Holds the response to an SMS code request, with data as an int. isSuccess checks code for
 * "000000" and isLapse checks it for "LOGIN_006".
 */
package com.cytadex.yx.mvp.model.entity;

public class SmsLoginVcode {

    /**
     * code : 000000
     * data : 472735
     * message : 成功
     */

    public String code;
    public int data;
    public String message;

    public boolean isSuccess(){
        if(code.equals("000000")){
            return true;
        }
        return false;
    }

    public boolean isLapse(){
        if(code.equals("LOGIN_006")){
            return true;
        }
        return false;
    }
}
