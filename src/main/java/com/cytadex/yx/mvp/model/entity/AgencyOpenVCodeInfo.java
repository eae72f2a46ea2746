/*
 * Holds four string-valued flags and a nested store record. Many of the store fields are typed
 * Object, and only some are typed as int or String.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

public class AgencyOpenVCodeInfo {

  /**
   * These is... fields are Strings, not booleans, so callers must compare text values instead of
   * testing them directly.
   */
  public String isExistsBind;
  public String isShowChannelType;
  public String isExistsLongLatitude;
  public String isExistsTrader;
  public StoreInfoBean storeInfo;
  /**
   * Fields typed Object accept any value, so reading one needs an instanceof check or a cast. The
   * int fields read 0 when unset.
   */
  public static class StoreInfoBean {

    public Object addressId;
    public String attr;
    public Object avater;
    public Object buyerGrade;
    public Object buyerId;
    public int cityId;
    public String cityName;
    public Object displayArea;
    public Object gmtCreate;
    public int id;
    public Object isDisable;
    public Object latitude;
    public Object licenseImg;
    public Object licenseNum;
    public String linkname;
    public Object longitude;
    public Object managerId;
    public Object mobile;
    public Object name;
    public Object operatingArea;
    public int provinceId;
    public String provinceName;
    public int regionId;
    public String regionName;
    public Object remarks;
    public Object sellerId;
    public int state;
    public String storeName;
    public Object tel;
    public Object type;
    public Object channelType;
    public Object orderCount;
    public Object nearOrderDate;
    /**
     * photos is the only list field and stays null until it is assigned.
     */
    public List<String> photos;
    public Object traderNumber;
    public Object lastMonth;
    public int streetId;
    public String streetName;
    public Object addressType;
    public Object storeAvater;
    public Object distributores;
    public Object distManagerType;
    public Object thisMonth;
    public Object allMonth;
  }
}
