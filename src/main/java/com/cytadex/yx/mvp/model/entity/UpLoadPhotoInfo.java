package com.cytadex.yx.mvp.model.entity;

import java.util.List;

public class UpLoadPhotoInfo {

    /**
     * code : 000000
     * data : [""]
     * message : 成功
     */

    public String code;
    public String message;
    /**
     * Null until assigned. The sample holds a single empty string.
     */
    public List<String> data; //图片地址

    /**
     * True only for "000000". Throws if code is null.
     */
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
