/*
 * Carries one page of dealer goods together with the classify and brand filter options that come
 * with it. The filter lists reuse GoodsList's condition beans, so code that handles GoodsList's
 * condition sets can take these lists unchanged. The page itself uses its own nested
 * ResultPageBean and ElementsBean.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

public class DealerGoodsInfo {

    public ResultPageBean resultPage;
    public List<GoodsList.ClassifyConditionSetBean> classifyConditionSet;
    public List<GoodsList.BrandConditionSetBean> brandConditionSet;
    public static class ResultPageBean {
        public int pageIndex;
        public int pageSize;
        public int totalCount;
        public int totalPages;
        public List<ElementsBean> elements;
        public static class ElementsBean {
            public int id;
            public int dealerGoodsLogId;
            public int dealerId;
            /**
             * Object-typed fields such as dealerName, sellingNum and orderNum carry no static
             * type, so callers must check the runtime type before casting.
             */
            public Object dealerName;
            public int sellerId;
            public String goodsNo;
            public String skuNo;
            public String skuName;
            public String skuImage;
            public Object isIntegerMultiple;
            /**
             * 0 审核通过
             * 1 待审核
             */
            public int appGoodsState;
            public String reason;
            public int skuStockQuantity;
            public Object sellingNum;
            public Object orderNum;
            public double dealerSalesPrice;
            public long gmtCreate;
            public long gmtModified;
            public boolean isDeleted;
            public int appRegionId;
            public int appSkuBrand;
            public long appGoodsRejectDate;
            public long appValidDateTo;
            /*规格信息**/
            public String specInfo;
            /**
             * goodsMinNum and goodsMaxNum are primitive ints here, so absent limits read as 0
             * rather than null; GoodsList uses boxed Integers for the same names.
             */
            public int goodsMinNum;
            public int goodsMaxNum;
            public String baseUnitName;
            public String sellingUnitName;
            public String appQualificationImageUrl;
            public int skuBrandId;
            public Object appSkuBrandName;
            public int skuClassifyId;
            public String skuClassifyName;
            public long cartId;
            public int sales;
            public String skuBrandName;
            public Object minimunMoq;

            /*商品数量*/
            public int count = 0;
            public int skuState;
        }

    }

}
