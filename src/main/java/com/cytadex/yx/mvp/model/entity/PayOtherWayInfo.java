/*
 * Response wrapper with a code, message and result, whose two checks compare code against fixed
 * strings.
 */
package com.cytadex.yx.mvp.model.entity;

public class PayOtherWayInfo {
    public String code;
    public String message;
    public DataBean data;

    /**
     * Calls equals on code, so a null code throws NullPointerException here and in isLapse.
     */
    public boolean isSuccess(){
        if (code.equals("000000")){
            return true;
        }else {
            return false;
        }
    }

    /**
     * True only for code "LOGIN_006", the lapsed-login response.
     */
    public boolean isLapse(){
        if (code.equals("LOGIN_006")){
            return true;
        }else {
            return false;
        }
    }

    public static class DataBean {
        public int result ;//结果状态 0—原仓返货中心, 1—继续购物
    }

}
