/*
 * Holds a cart response: a status code, a message and a list of seller groups. Each group carries
 * its lines, its gift entries, and a team id and name. Only isSuccess is defined here.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class CartList {

  public String code;
  public String message;
  public List<DataBean> data;

  /**
   * Returns true only when code equals "000000". Calling it while code is null throws
   * NullPointerException.
   */
  public boolean isSuccess() {
    if (code.equals("000000")) {
      return true;
    }else {
      return false;
    }
  }

  public static class DataBean {
    public int sellerId;
    public String sellerName;
    public int countSkuNum;
    public List<CartListResVoListBean> cartListResVoList;
    /**
     * Gift entries reuse GiftInfo.ElementsBean and are declared as ArrayList, so any value
     * assigned here must be an ArrayList.
     */
    public ArrayList<GiftInfo.ElementsBean> cartGiftListResVoList;
    public int sicTeamId;
    public String teamName;

    public static class CartListResVoListBean {

      /**
       * select starts false on every new line object.
       */
      public boolean select = false;

      public String skuNo;
      public String skuName;
      public String skuImage;
      public String showUnitName;
      public Object wholesalePriceprice;
      public String sellingUnitName;

      /**
       * isIntegerMultiple is a boxed Boolean and may be null, so unboxing it in a condition can
       * throw.
       */
      public Boolean isIntegerMultiple;

      public Object preferentialPrice;
      public Object isCert;
      public Object isFav;
      public boolean effectiveMark;
      public boolean notCheckedStock;
      public double enterShopPrice;
      public double priorityPrice;
      public int minimunMoq;
      public int namedCustomerPriceMinimunMoq;

      public int num;
      public int stockQuantity;
      public int stockLockQuantity;
      public int stockEnableQuantity;
      public int id;
      public String specInfo;
      public long buyerId;
      public int specInfoNum;
      public int isPreferential;
      public int skuType;
      public double priorityTotalPrice;
      public Object lowPrice;
      public Integer goodsMinNum;
      public Integer goodsMaxNum;
      public String k3StockNo;
      public String k3StockName;

      public double showUnitPrice;
      public double sellingPrice;
    }
  }
}
