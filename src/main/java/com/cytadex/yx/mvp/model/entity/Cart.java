/*
 * Groups cart lines by seller. The outer class has no fields of its own, and its nested DataBean
 * holds one seller's id, name and list of lines.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

public class Cart {

  public static class DataBean {

    public int sellerId;
    public String sellerName;
    public List<CartListResVoListBean> cartListResVoList;

    public static class CartListResVoListBean {

      public long id;
      public int buyerId;
      public String skuNo;
      public String skuName;
      public String specInfo;
      public int specInfoNum;
      public int num;
      public double enterShopPrice;
      public int minimunMoq;
      public int isIntegerMultiple;
      public int stockQuantity;
      public int stockLockQuantity;
      public int stockEnableQuantity;
    }
  }
}
