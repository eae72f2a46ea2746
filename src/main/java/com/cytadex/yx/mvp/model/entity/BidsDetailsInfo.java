/*
 * Holds the full detail of one bid: product, buyer, contract dates and the selling-price range. It
 * also holds the bidder's own state, price and rebate, plus a list of price tiers.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

public class BidsDetailsInfo {

  public int id;
  public String name;
  public int sellerId;
  public String skuNo;
  public String skuName;
  public String skuUnit;
  public String skuImage;
  public String buyerName;
  public int chooseUnitPos;
  public int bidderQty;
  public long bidDateFrom;
  public long contractDateFrom;
  public long contractDateTo;
  public int validPeriod;
  public int state;
  public List<BidPriceListBean> bidPriceList;

  public String reason;
  public double maxSellingPrice;

  public double minSellingPrice;
  public int regionId;
  public String allDistrictName;
  public int bidderState;
  public double bidderPrice;
  public double bidderRebate;
  public String illustrationContent;

  public static class BidPriceListBean {

    public int id;

    /**
     * isCheck defaults to false and is the only tier field that is not numeric.
     */
    public boolean isCheck;

    public double price;
    public int qty;
    public double rebate;
  }
}
