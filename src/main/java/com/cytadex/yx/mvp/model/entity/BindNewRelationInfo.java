/*
 * Wraps a response whose data is an untyped Object. isSuccess and isLapse compare the status code
 * with fixed strings.
 */
package com.cytadex.yx.mvp.model.entity;

public class BindNewRelationInfo {

  public String code;
  public Object data;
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
