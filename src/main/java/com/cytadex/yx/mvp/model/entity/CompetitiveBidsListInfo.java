/*
 * Carries one page of competitive bid records: four paging counters plus the elements list, all
 * public fields with no logic.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

public class CompetitiveBidsListInfo {
    public int pageIndex;
    public int pageSize;
    public int totalCount;
    public int totalPages;
    public List<ElementsBean> elements;

    /**
     * Contract dates and gmt times are longs, price and rebate are doubles, and the state codes
     * are plain ints with no checks.
     */
    public static class ElementsBean {
        public int id;
        public long buyerId;
        public String buyerName;
        public int bidderId;
        public String name;
        public String skuNo;
        public int bidderState;
        public long contractDateFrom;
        public int contractQty;
        public long contractDateTo;
        public double contractPrice;
        public double contractRebate;
        public int state;
        public long gmtCreate;
        public long gmtModified;
        public String skuImage;
        public String skuName;
        public String skuUnit;
    }
}
