/*
 * Holds one page of goods for listing, plus the brand and classify options offered as filters.
 * Each element reuses GoodsDteails' bottle, box, meal and warehouse beans, so per-unit and
 * per-warehouse sale options have the same shape as on the detail side. count starts at 0 and
 * isUnfold at -1 on each new element.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表
 */
public class GoodsList  {

    public PageBean page;
    /**
     * Both condition lists are also used by DealerGoodsInfo, so changing these nested types
     * changes that class too.
     */
    public List<BrandConditionSetBean> brandConditionSet;
    public List<ClassifyConditionSetBean> classifyConditionSet;

    public static class PageBean  {
        /**
         * totalPages : 1
         * elements : [{"gmtCreate":1549527127000,"gmtModified":1549527127000,"salesUnitType":0,"baseUnitName":"瓶","isDeleted":false,"skuNo":"SKU01810172","classifyId":48,"sellingUnitName":"箱","skuName":"品牌一","sellerId":1,"brandId":46,"msrp":6000,"specInfoNum":3,"classifyName":"分类二","brandName":"白酒一","id":3,"skuState":3}]
         * totalCount : 1
         * pageSize : 0
         * pageIndex : 1
         */

        public int totalPages;
        public int totalCount;
        public int pageSize;
        public int pageIndex;
        public List<ElementsBean> elements;

        /**
         * Prices here are primitive doubles, so an unset price reads 0.0, while goodsMinNum,
         * goodsMaxNum and skuType are boxed and can be null.
         */
        public static class ElementsBean {

            public String skuNo;
            public String sellingUnitName;
            public String skuName;
            //福价
            public double msrp;
            public int specInfoNum;
            public int id;

            /**
             * 成本价
             */
            public double enterShopPrice;
            /**
             * 真成本价
             */
            public double sellerEnterShopPrice;
            /**
             * 真福价
             */
            public double sellerMsrp;
            /**
             * 返利
             */
            public boolean isOpenShowDiscount;
            /**
             * discountStr sits beside isOpenShowDiscount; nothing here keeps it empty when the
             * flag is false.
             */
            public String discountStr;

            /**缩略图**/
            public String fileUrl;
            public String skuSubtitle;
            public String illustrationText;

            /*兼容写的属性*/
            public String  showUnitName;
            //原价格
            public double priorityPrice;
            //是否积分商品（第一阶段没有功能此次版本做兼容）
            public boolean isIntegerMultiple;
            /**数量**/
            public int count = 0;

            /*
             * 0可用仓库
             * 1串货仓库
             * 2婚庆仓库
             * */
            public int hotelSkuState;

            /**
             * Holds GoodsDteails.skuWarehouseVoBean, not the skuWarehouseVoBean nested below, so
             * entries here include mealInfo and are Serializable.
             */
            public ArrayList<GoodsDteails.skuWarehouseVoBean> skuWarehouseVoList;
            public GoodsDteails.BottleInfoBean bottleInfo;
            public GoodsDteails.BoxInfoBean boxInfo;
            public GoodsDteails.mealInfoBean mealInfo;
            /**
             * warehouseInfo lists warehouses with an availCount per name, apart from
             * skuWarehouseVoList; nothing here keeps the two in step.
             */
            public WareHouseInfoBean warehouseInfo;
            /** 是否为代销商品 **/
            public boolean dealerGoods;
            /*投放商品 id*/
            public long cartId;

            /**
             * 库存：可销售/期初库存
             */
            public int stockEnableQuantity;
            public int stockLockQuantity;
            public int stockQuantity;
            public String specInfo;
            public Integer goodsMinNum;
            public Integer goodsMaxNum;
            //购物车仓库名称
            public String warehouseStr = "";
            public int minimunMoq;
            public boolean agreementGood;
            //无协议price
            public String nonAgreementGoodsIconfont;
            public String spuName;
            /**
             * isUnfold starts at -1 rather than 0, so a fresh element differs from one explicitly
             * set to 0.
             */
            public int isUnfold = -1;

            public int sales;
            public boolean notCheckedStock;
            public boolean isStopSellingMark;


            /** 套餐最低起购价格 **/
            public double showUnitPrice;
            /** 套餐最低促销价格 **/
            public double showUnitPromotionPrice;
            //按数量计算福利的起购量
            public int priorityMinimunMoq;


            /** 特约商品**/
            public double minimumGorupbuyyingPrice;

            /** 酒店专享 */
            public HotelAgreementGoodsVOBean hotelAgreementGoodsVO;

            /**
             * salesUnitType and defaultSalesUnitType are primitive ints, so unset values read 0.
             * isAuthorizationFailure below is a boolean here but an int in GoodsDteails, so it
             * cannot be copied between the two unconverted.
             */
            public int salesUnitType;

            /**商品属性*/
            public int defaultSalesUnitType;

            /** false 授权失败  true 授权成功**/
            public boolean isAuthorizationFailure;
            /**
             * 商品类型 1单品 2组合商品
             */
            public Integer skuType;

            /**
             * Lacks the discountValue field that GoodsDteails.HotelAgreementGoodsVOBean has; the
             * two are separate types.
             */
            public static class HotelAgreementGoodsVOBean{
                public double discountPrice;
                public double promotionPrice;
                public int discountType;
            }
            /**
             * Not Serializable and without mealInfo, unlike the GoodsDteails.skuWarehouseVoBean
             * that skuWarehouseVoList holds.
             */
            public static class skuWarehouseVoBean{
                public String warehouseNo;
                public String warehouseName;
                public boolean defaultWarehouse;
                public GoodsDteails.BottleInfoBean bottleInfo;
                public GoodsDteails.BoxInfoBean boxInfo;
            }
            /**
             * Wraps the allWarehouses list; each AllWarehouses entry pairs a name with its
             * availCount.
             */
            public static class WareHouseInfoBean{
                public  List<AllWarehouses> allWarehouses;
            }
            public static class AllWarehouses{
                public int availCount;
                public String name;
            }
        }
    }

    /**
     * isSelected is set false by both its initializer and the no-argument constructor, so every
     * new bean starts unselected.
     */
    public static class ClassifyConditionSetBean{
        /**
         * sort :
         * dictKey : 46
         * dictValue : 分类一
         * dictType : classify
         * id : 46
         * isSelected : false
         */

        public String sort;
        public String dictKey;
        public String dictValue;
        public String dictType;
        public Integer id;
        public boolean isSelected = false;

        public ClassifyConditionSetBean() {
            isSelected = false;
        }
    }

    /**
     * Declares only a three-argument constructor, so Java adds no no-argument one, and every
     * instance must be created with isCheck, dictKey and dictValue.
     */
    public static class BrandConditionSetBean{
        /**
         * isCheck : false
         * dictKey : 46
         * dictValue : 品牌一
         */

        public boolean isCheck;
        public String dictKey;
        public String dictValue;

        public BrandConditionSetBean(boolean isCheck, String dictKey, String dictValue) {
            this.isCheck = isCheck;
            this.dictKey = dictKey;
            this.dictValue = dictValue;
        }
    }

}
