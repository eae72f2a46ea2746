/*
 * Holds only a code and a message; isSuccess and isLapse each return true only when code equals
 * their fixed string.
 */
package com.cytadex.yx.mvp.model.entity;

public class LogIn {

    public String code;
    public String message;

    public boolean isSuccess() {
        if (code.equals("000000")) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isLapse() {
        if (code.equals("LOGIN_006")) {
            return true;
        } else {
            return false;
        }
    }

}
