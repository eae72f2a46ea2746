/*
 * Holds only a status code and a message. isSuccess and isLapse compare the code with fixed
 * strings and throw if the code is null.
 */
package com.cytadex.yx.mvp.model.entity;

import java.io.Serializable;

public class BaseInfo implements Serializable {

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
