/*
 * Holds the full profile of one customer record: contact details, location ids and names,
 * classification, group, license, photo lists, linked distributors and brands, and monthly
 * figures. The class and each of its nested types implement Serializable, so a whole instance can
 * be serialized as one object. Most numeric fields are boxed and may be null.
 */
package com.cytadex.yx.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class BusinessDetails implements Serializable {

  public Integer buyerId;
  public Integer cType;
  public String attr;
  public Integer id;
  public Integer sellerId;
  public String cityName;
  public String levelName;
  public String mobile;
  public String linkname;
  public String districtName;
  public String storeName;
  public String type;

  public Integer accountSource;
  public Integer isHotel;
  public Integer isSourceTrader;
  /**
   * The monthly figures are Strings, so they must be parsed before any arithmetic.
   */
  public String lastMonth;
  public String thisMonth;
  public String allMonth;
  public String remarks;
  public String message;
  public customerTypeBean customerType;
  public Integer addressId;
  public Double longitude;
  public Double latitude;
  public String regionName;
  public Integer cityId;
  public Integer regionId;
  public String provinceName;

  public String displayArea;
  public String gmtCreate;
  public Long employeeId;
  public String loginName;
  public Integer provinceId;
  public String tel;
  public ArrayList<String> ccontracts;
  public Integer managerId;
  public String name;
  public Integer groupId;
  public String groupName;
  public String licenseImg;
  public String licenseNum;
  public ArrayList<DistributoresBean> distributores;
  public ArrayList<String> photos;
  public ArrayList<TraderPhotoBean> traderPhotoRelationPos;
  public ArrayList<CustomerBrandVOsBean> customerBrandVOs;
  public String district;
  public String streetName;
  /**
   * streetId is a primitive long and reads 0 when unset, unlike the boxed ids above, which read
   * null.
   */
  public long streetId;
  public String classifyName1;
  public String classifyName2;

  /**
   * customerTypeBean is an inner class, not a static one, so each instance keeps a reference to
   * its enclosing BusinessDetails and is serialized along with it.
   */
  public class customerTypeBean implements Serializable {

    public int id;
    public String name;
    public int parentId;
    public String parentName;
  }


  public static class CustomerBrandVOsBean implements Serializable {

    public Long id;
    public String brandName;
    public String classifyName;

  }


  public static class DistributoresBean implements Serializable {

    public int sellerId;
    public String storeName;

  }


  public static class TraderPhotoBean implements Serializable {
    public Long id;
    public String photoUrl;
  }

}
