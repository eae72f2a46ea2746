/*
 * Holds a sign-on result: record id, exception details and server time.
 */
package com.cytadex.yx.mvp.model.entity;

public class SignOn {

    public String exceptionDetails;
    public long id;
    public Long serverCurrTime;//接口返回的当前时间
}
