/*
 * Holds one page of records, each with an order sn, a buyer, a remark, two timestamps and a list
 * of item lines. Item lines carry quantities and a status code with its name, plus isShow and
 * height, which start at false and 0.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

public class NewSplitmentHistoryInfo {

    public int pageIndex;
    public int pageSize;
    public int totalCount;
    public int totalPages;
    public List<ElementsBean> elements;

    public static class ElementsBean {

        public String orderSn;
        public int buyerId;
        public String buyerName;
        public String remark;
        public long gmtDelivery;
        public long gmtCreate;
        public List<SubDeliveryItemBean> subDeliveryItem;

        public static class SubDeliveryItemBean {

            public int id;
            public String orderSn;
            public String skuNo;
            public String skuName;
            public int specNum;
            public int specNumTotal;
            public String specUnitName;
            public String statusName;
            public int status;
            public long gmtDelivery;
            public long gmtCreate;
            public long gmtModified;
            /**
             * changePurchaseItem is a boxed Boolean and may be null, unlike skuGift and isShow.
             */
            public Boolean changePurchaseItem;
            public String skuImage;
            public boolean isShow; //是否收起
            public boolean skuGift;
            public int height;
            public int buyerId;
            public String rejectReason;

        }
    }
}
