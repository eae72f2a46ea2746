/*
 * Carries a payload and a string code; the constructor accepts a null payload, but getMessage then
 * throws IllegalArgumentException, so receivers of payload-less events must read only the code.
 */
package com.cytadex.yx.app;

import javax.annotation.Nullable;

public class MessageEvent {

    private Object message;
    private String code;

    public MessageEvent(@Nullable Object message,String code) {
        this.message = message;
        this.code=code;
    }

    public Object getMessage() {
        if (message == null) {
            throw new IllegalArgumentException("Message为空");
        }
        return message;
    }

    public String getCode(){return code;}
}
