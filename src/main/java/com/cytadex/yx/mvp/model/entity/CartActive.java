/*
 * Describes one promotion activity with its time window, limits and flags. Its levels each list
 * their own gifts.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

public class CartActive {

  /**
   * type, status, giftList and skuNos are typed Object, so they accept any value and must be cast
   * before use.
   */
  public Object type;
  public Object status;
  public int id;
  public String activityName;
  public int activityType;

  public int isLimitTimes;
  public int isDisable;
  public int limitTimes;
  public int rangCustomerType;
  public int rangeType;
  public long gmtCreate;

  public long gmtStart;
  public boolean isOvering;
  public boolean isNewUser;
  public long gmtEnd;
  public Object giftList;
  public Object skuNos;
  public List<String> messages;
  public List<LevelListBean> levelList;

  public static class LevelListBean {

    public String activityLevelName;
    public Object activityId;
    public List<GiftListBean> giftList;

    public static class GiftListBean {

      public String name;
      /**
       * quantity is boxed and may be null, while the other numeric gift fields read 0 when unset.
       */
      public Integer quantity;
      public int activityId;
      public String skuNo;
      public int giftId;
      public String giftUnit;
      public int inventory;
    }
  }
}
