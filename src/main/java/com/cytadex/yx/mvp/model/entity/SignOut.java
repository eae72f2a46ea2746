/*
 * Holds a sign-out result with exception details and server time; its id field is private.
 */
package com.cytadex.yx.mvp.model.entity;

public class SignOut {
    public String exceptionDetails;
    private long id;
    public Long serverCurrTime;//接口返回的当前时间
}
