/*
 * Holds one page of bid records with paging counters. Each element lists its price tiers in
 * bidPriceList.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

public class BidListInfo {

  public int pageIndex;
  public int pageSize;
  public int totalPages;
  public int totalCount;

  public List<ElementsBean> elements;

  public static class ElementsBean {

    public int id;
    public String name;
    public String skuNo;

    public String skuName;
    public String skuUnit;
    public String skuImage;
    public int chooseUnitPos;
    public int bidderQty;
    public long bidDateFrom;
    public int validPeriod;
    public int state;
    public List<BidPriceListBean> bidPriceList;
    public long gmtCreate;
    public long gmtModified;

    /**
     * Each price tier pairs a price with a quantity and a rebate. All three are primitives and
     * read zero when unset.
     */
    public static class BidPriceListBean {

      public int id;
      public double price;

      public int qty;
      public double rebate;
    }
  }
}
