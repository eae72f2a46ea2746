/*
 * Carries the data for confirming an order: order type, buyer, delivery flag, invoice details,
 * per-seller cart groups and candidate addresses. Each seller group in cartLiExPo bundles its line
 * items, gifts and coupons with seller-level totals and freight. Only the line-item and gift types
 * implement Serializable; the outer class and the other nested types do not.
 */
package com.cytadex.yx.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AffirmOrder {


  public int orderType;
  public int buyerId;
  public boolean deliverySeparate;
  public List<InvoiceInfoVO> invoiceInfoVOs;
  public List<CartLiExPoBean> cartLiExPo;
  public List<AddressPosListBean> addressPosList;

  /**
   * Invoice fields use boxed Long and Integer, so an unset field reads as null rather than 0 and
   * must be checked before unboxing.
   */
  public static class InvoiceInfoVO {

    public String companyName;
    public String companyHead;
    public Long id;
    public Integer invoiceType;
    public String linkman;
    public String sendTel;
    public Long provinceId;
    public String provinceName;
    public Long cityId;
    public String cityName;
    public Long regionId;
    public String regionName;
    public String address;
    public String taxpayerNumber;
    public String bankName;
    public String bankCard;
    public String addr;
    public Integer havaAddr;
    public String tel;

  }

  public static class CartLiExPoBean {

    public int sellerId;
    public String sellerName;
    public double cutPrice;
    public int count;
    public double totalPrice;
    public double srcTotalPrice;
    public double freight;
    /**
     * cartExPos and giftExPos are declared as ArrayList rather than List, so any value assigned to
     * them must be an ArrayList.
     */
    public ArrayList<CartExPosBean> cartExPos;
    public ArrayList<GiftExPoBean> giftExPos;

    public List<CouponExsItem> couponExs;

    public static class GiftExPoBean implements Serializable {

      public String specInfo;

      public String giftSkuNo;
      public String giftSkuName;
      public String sellingUnitName;
      public String quantity;
      public String url;
      public Integer giftType;
      /**
       * editNumber starts at 1 on every new gift object, not at the int default of 0.
       */
      public int  editNumber = 1;

    }

    public static class CartExPosBean implements Serializable {

      public String skuNo;
      public String skuName;
      public String fileUrl;
      public String unit;
      public double price;
      public int num;
      public double discountPrice;
      public double discount;
      public long sellerId;
      public String showUnitName;
      public double showUnitPrice;
      /**
       * showUnitPromotionPrice is a boxed Double and may be null, unlike the primitive
       * promotionPrice below it, which reads 0.0 when unset.
       */
      public Double showUnitPromotionPrice;
      public double promotionPrice;
      public int specInfoNum;

      public int  editNumber = 1;


    }

    public static class CouponExsItem {

      public Long id;
      public Long sellerId;
      public Integer fullNum;
      public Double fullMoney;
      public Double minusMoney;
      public Integer effectiveDateType;
      public Long gmtSendStart;
      public Long gmtSendEnd;
      public Long buyerCouponId;


    }
  }

  public static class AddressPosListBean {

    public long id;
    public int traderId;
    public String provinceName;
    public String cityName;
    public String regionName;
    public String addr;
    public String linkman;
    public String tel;
    public int addressType;
    public String attr;
    public int isDefault;
    public int state;

    /**
     * Province, city and region ids are boxed Integer and may be null, while id above is a
     * primitive long that reads 0 when unset.
     */
    public Integer provinceId;
    public Integer cityId;
    public Integer regionId;
  }
}
