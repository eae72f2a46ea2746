/*
 * Wraps a response whose status code is tested by isSuccess and isLapse, and whose data carries a
 * single integer id.
 */
package com.cytadex.yx.mvp.model.entity;

public class AgencyOpenMessageInfo {

  public String code;
  public String message;
  public Info data;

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

  public class Info {

    public int id;
  }
}
