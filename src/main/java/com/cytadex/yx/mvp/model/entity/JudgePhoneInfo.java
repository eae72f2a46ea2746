/*
 * Holds a code, a message and a boolean result; isSuccess and isLapse compare code to fixed
 * strings and throw NullPointerException when code is null.
 */
package com.cytadex.yx.mvp.model.entity;

public class JudgePhoneInfo {

    public String code;
    public String message;
    public boolean data;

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
