/*
 * Wraps a response with a status code, a message, and data holding a buyerId and a change value.
 * isSuccess and isLapse test the code.
 */
package com.cytadex.yx.mvp.model.entity;

public class AgencyOpenVCodeVarifyInfo {

  public String code;
  public DataBean data;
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
  public static class DataBean {

    public int buyerId;
    public int change;

  }
}
