/*
 * Holds a cart grouped by seller: a team name, a buyer store name, the buyer's addresses and a
 * list of seller groups. Each seller group holds counts, money fields and a list of cart lines.
 * Each line describes one SKU with quantity limits, units and prices. Many fields are typed Object
 * or List<?>, so reading them needs casts and type checks.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

public class OrderCartSellList {

    /** 供货商名字 */
    public String teamName;

    /** 买家信息 */
    public String buyerStoreName;

    public List<AddressPosListBean> addressPosList;

    public List<CartLiExPoBean> cartLiExPo;

    /**
     * Address entries use plain int ids and flags, so missing values read as 0, while streetId and
     * streetName are Object.
     */
    public static class AddressPosListBean {
        public String addr;
        public int addressType;
        public int traderId;
        public int id;
        public String regionName;
        public int provinceId;
        public int cityId;
        public String linkman;
        public int regionId;
        public String attr;
        public int isDefault;
        public String provinceName;
        public String tel;
        public String cityName;
        public Object streetId;
        public Object streetName;
        public int state;
    }

    public static class CartLiExPoBean {
        /**
         * Among the seller group's numbers only cancelTime, count and srcTotalPrice are ints;
         * sellerId and the other money fields are Object.
         */
        public int cancelTime;
        public Object freight;
        public Object capTotalFee;
        public Object totalNormalPrice;
        public Object totalPrice;
        public Object sellerId;
        public Object cutPrice;
        public int count;
        public String sellerName;
        public Object promotionDiscountsMoney;
        public int srcTotalPrice;
        public Object couponExPo;
        /**
         * couponExPos, groupActivityGifts and actPos are List<?>, so their elements can be read
         * only as Object, and nothing except null can be added.
         */
        public List<?> couponExPos;

        public Object discountMoney;
        public List<?> groupActivityGifts;
        public List<?> actPos;

        public List<CartExPosBean> cartExPos;

        public static class CartExPosBean {
            public Object singleDiscountPrice;
            public String skuName;
            public Object singlePrice;
            public  Object jsonSetInfo;
            public String sellingUnitName;
            /**
             * Each line has num plus goodsMinNum and goodsMaxNum bounds and an integerMultiple
             * flag; nothing in this class checks num against them.
             */
            public int num;
            public String specInfo;
            public int specInfoNum;
            public int goodsMaxNum;
            public  Object capFee;
            public String skuNo;
            public boolean integerMultiple;
            public Object dealerGoods;
            public String fileUrl;
            public Object k3SaleType;
            public Object sellerId;
            public  Object k3SaleTypeName;
            public Object k3OrderNo;
            public Object showUnitName;
            public Object showUnitPrice;
            public Object activityId;
            public int goodsMinNum;
            public Object k3GoodsNo;
            public Object jdeWarehouseNo;
            /**
             * price is an int, while discountPrice, promotionPrice and the other prices are
             * Object, so they cannot be compared without conversion.
             */
            public int price;
            public Object id;
            public  Object discount;
            public Object activityName;
            public Object discountPrice;
            public Object spuNo;
            public Object rowId;
            public Object singleNum;
            public Object classifyId;
            public Object remark;
            public Object promotionPrice;
            public  Object singlePromotionPrice;
            public Object baseUnitName;
            public Object showUnitPromotionPrice;
            public Object unitType;
            public  Object jdeGoodsNo;
            public Object goodsNo;
            public  Object boxMaxNum;
            public Object promotionDiscountsDescPrice;
            public  Object skuType;
            public Object warehouseInfo;
        }
    }
}
