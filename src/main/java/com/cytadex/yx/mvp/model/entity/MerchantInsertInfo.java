/*
 * Holds a code, a message and an inner Info with one id. Info is a non-static inner class, so
 * creating one needs an enclosing MerchantInsertInfo instance.
 */
package com.cytadex.yx.mvp.model.entity;

public class MerchantInsertInfo {

    public String code;
    public String message;
    public Info data;

    public class Info {

        public int id;
    }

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
