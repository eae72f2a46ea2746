/*
 * Holds an address-list response made of a status code, a message and a list of address records.
 * isSuccess and isLapse each compare the code with a fixed string.
 */
package com.cytadex.yx.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class AddressInfo implements Serializable {

  public String code;
  public List<DataBean> data;
  public String message;

  /**
   * Returns true only when code equals "000000". A null code throws NullPointerException, because
   * equals is called on the code itself.
   */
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

  public static class DataBean implements Serializable {

    public String addr;
    public int addressType;
    public String attr;
    public long cityId;
    public String cityName;
    public int id;
    public int isDefault;
    public Object latitude;
    public String linkman;
    public Object longitude;
    public long provinceId;
    public String provinceName;
    public long regionId;
    public String regionName;
    public int state;
    public String tel;
    public int traderId;

  }
}
