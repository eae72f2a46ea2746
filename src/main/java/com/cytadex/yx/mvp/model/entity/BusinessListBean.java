/*
 * Holds one row of a customer list, with location, contact and summary figures.
 */
package com.cytadex.yx.mvp.model.entity;

public class BusinessListBean {

  public String provinceName;
  public String cityName;
  public String regionName;
  public int id;
  public String attr;
  public String linkname;
  /**
   * The coordinates are Strings here, so they must be parsed before numeric use.
   */
  public String longitude;
  public String latitude;
  public Object distributores;
  public String storeName;
  public String storeAvater;

  public int sellerId;
  public int buyerId;
  public int managerId;

  public Integer visitNum;
  public Double orderTotalMoney;

  public Integer orderTotalNum;
  public String tel;
  public String levelName;
}
