/*
 * Wraps a payload of any type T together with a message, a status code, and a context that carries
 * trace and token strings. The fields are private and read through getters; only data has a
 * setter.
 */
package com.cytadex.yx.mvp.model.entity;

import java.io.Serializable;

public class BaseJson<T> implements Serializable {

  private T data;
  private String message;
  private String code;
  private ContextData context;

  public T getData() {
    return data;
  }

  public ContextData getContext(){
    return context;
  }

  public void setData(T data) {
    this.data = data;
  }



  public String getCode() {
    return code;
  }


  /**
   * getMsg returns the message field under a different name.
   */
  public String getMsg() {
    return message;
  }

  public boolean isSuccess() {
    if (code.equals("000000")) {
      return true;
    }else {
      return false;
    }
  }
  public boolean isLapse() {
    if (code.equals("LOGIN_006")) {
      return true;
    }else {
      return false;
    }
  }



  public class ContextData implements  Serializable{
    public String traceId;
    public String xToken;

  }

}
