/*
 * Holds the full detail of one goods item: stock counts, prices, units, classification,
 * parameters, activity messages, customer-specific prices and per-unit sale options. Per-unit data
 * comes in three forms, bottleInfo, boxInfo and mealInfo, and the same set repeats inside every
 * skuWarehouseVoBean, so each warehouse carries its own sale options. The outer class is not
 * Serializable, but its warehouse, bottle, box and meal beans are, which GiftInfo's serializable
 * elements rely on. Many fields are boxed, so absent values stay null.
 */
package com.cytadex.yx.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表内容
 */
public class GoodsDteails {


    /**
     * fileUrl : --
     * spuName : 【报】6古井贡酒
     * stockQuantity : 1720
     * stockLockQuantity : 0
     * stockEnableQuantity : 1720
     * sales : 0
     * units : CT
     * productAreaName : 中国
     * sellingUnitName : 箱
     * skuState : 3
     * enterShopPrice : 12000
     * msrp : 13800
     * skuName : 古井酒品42度
     * sellerId : 2
     * sellerCostPrice : 11000
     * sellerEnterShopPrice : 12000
     * sellerMsrp : 13800
     * classifyId : 48
     * classifyName : 分类二
     * brandId : 47
     * brandName : 品牌三
     * commission : 750
     * commissionType : 0
     * commissionValue : 0.0625
     * isDeleted : false
     * gmtCreate : 1549511913000
     * gmtModified : 1549530983000
     * skuNo : SKU01810183
     * goodsSellings : [{"dictType":"ITEM_SELL_UNIT","dictKey":"CT","tccStatus":null,"remark":"销售单位","sort":25,"gmtModified":null,"id":39,"dictValue":"箱","gmtCreate":null,"isDeleted":null},{"dictType":"ITEM_UNIT","dictKey":"CT","tccStatus":null,"remark":"计量单位","sort":3,"gmtModified":null,"id":25,"dictValue":"箱","gmtCreate":null,"isDeleted":null},{"dictType":"ITEM_TAX_RATE","dictKey":"16.0","tccStatus":null,"remark":"商品税率","sort":0,"gmtModified":null,"id":2,"dictValue":"16%","gmtCreate":null,"isDeleted":null}]
     */

    public String fileUrl;
    //商品名称
    public String spuName;
    //库存
    public Integer stockQuantity;
    /**
     * The stock counts are boxed Integers; unboxing a null one, as in arithmetic or an int
     * assignment, throws NullPointerException.
     */
    public Integer stockLockQuantity;
    public Integer stockEnableQuantity;
    //销量
    public Integer sales;
    public String units;
    //原产地
    public String productAreaName;
    //箱
    public String sellingUnitName;
    //成本价
    public Double enterShopPrice;
    //福价
    public Double msrp;
    public String skuName;
    public String skuSubtitle;
    //成本价
    public Double sellerEnterShopPrice;
    //福价
    public Double sellerMsrp;
    public String classifyName;
    public String brandName;
    //商品编号-规格
    public String skuNo;
    public String specInfo;
    /**
     * specInfoNum is an Integer here but an int in GoodsList and GiftInfo, so copying a null value
     * into those throws on unboxing.
     */
    public Integer specInfoNum;
    //福利说明
    public String illustrationText;

    /**
     * spuVo : {"parameterList":[{"sort":1,"spuParameterName":"产地","spuParameterValue":"四川"},{"sort":2,"spuParameterName":"容量","spuParameterValue":"100ML"},{"sort":3,"spuParameterName":"酒精度","spuParameterValue":"100%"}]}
     */
    public SpuVoBean spuVo;

    /**
     * 串货状态
     */
    public int hotelSkuState;

    /**
     * 起购量状态
     */
    public Integer skuType;
    /**
     * 起购量
     */
    public int minimunMoq;

    /**
     * 是否冻结
     */
    public Integer isCod;

    /**
     * 是否还货
     */
    public Integer isRefund;

    /**
     * 积分
     */
    public Double integration;
    /**
     * 积分开放时间 开始时间
     */
    public String integrationEffectiveStart;
    /**
     * 积分开放时间 结束时间
     */
    public String integrationEffectiveEnd;

    /**商品属性：默认销售包装单位类型 1：瓶 2：箱 3：规格"**/
    public int defaultSalesUnitType;
    /**
     * salesUnitType sits beside defaultSalesUnitType as a separate int; nothing in this class
     * keeps the two in step.
     */
    public int salesUnitType;
    /**
     * true 为符合开启开关后返利规则
     */
    public boolean isOpenShowDiscount;

    /**返利活动**/
    public String discountStr;

    /**是否已经授权**/
    public boolean isStopSellingMark;
    /** false 授权失败  true 授权成功**/
    public int isAuthorizationFailure;

    /*兼容写的属性*/
    public String  showUnitName;
    //原价格
    public double priorityPrice;
    //是否组合商品
    public boolean combo;
    //原价格
    public Double minimumGorupbuyyingPrice;

    /**
     * 仓库编号
     */
    public ArrayList<skuWarehouseVoBean> skuWarehouseVoList;

    /**
     * BottleInfoBean, BoxInfoBean and mealInfoBean declare the same fields but share no supertype,
     * so code handling all three must address each type separately.
     */
    public BottleInfoBean bottleInfo;
    public BoxInfoBean boxInfo;
    //投放商品
    public boolean dealerGoods;
    public List<SkuShowPictureVOs> skuShowPictureVOs;

    /**
     * 套餐
     */
    public mealInfoBean mealInfo;

    /**
     * Each entry names a SKU with its num, unitName and skuName; the list stays null, not empty,
     * until something sets it.
     */
    public List<SkuSetInfoVOListBean> skuSetInfoVOList;


    /**
     * 商品编号
     */
    public Integer goodsSkuNumber;
    /**
     * 已授权未分配的数量
     */
    public Integer judeEnableQuantity;
    /**
     * 已分配库存
     */
    public Integer stockEnableSpecQuantity;

    /** 特约客户定价**/
    public NamedCustomerPriceVOBean  namedCustomerPriceVO;

    /** 特约客户定价 **/
    public SpecialCustomerPriceVOBean specialCustomerPriceVO;

    public HotelAgreementGoodsVOBean  hotelAgreementGoodsVO;

    public SkuActivityVo skuActivityVo;

    public boolean notCheckedStock;
    /**
     * 商品 sku 最大、最小购买限制
     */
    public Integer goodsMaxNum;
    /**
     * goodsMaxNum and goodsMinNum are boxed and may be null, unlike the primitive minimunMoq
     * above, which reads 0 when unset.
     */
    public Integer goodsMinNum;




    public static class SkuSetInfoVOListBean {
        /**
         * skuNo : SKU00001023
         * num : 2
         * unitName : 箱
         * skuName : 哇哈哈非常
         */
        public String skuNo;
        public int num;
        public String unitName;
        public String skuName;

    }


    /**
     * minimunMoq here is a long while the outer minimunMoq is an int, so assigning this one to
     * that one needs a cast, which can truncate.
     */
    public static class NamedCustomerPriceVOBean{
        /**特约商品**/
        public double preferentialPrice;
        /**最小起购量**/
        public long minimunMoq;
    }

    /**
     * agreementType is an int code with no meaning fixed in this class; minimunMoq is again a
     * long.
     */
    public static class SpecialCustomerPriceVOBean {
        public int agreementType;
        public long minimunMoq;
        public double wholesalePrice;
    }

    /**
     * Has discountValue, which GoodsList's own HotelAgreementGoodsVOBean lacks; the two classes
     * are distinct types despite the shared name.
     */
    public static class HotelAgreementGoodsVOBean{
        public double discountPrice;
        public double promotionPrice;
        public int discountType;
        public double discountValue;
    }


    /**
     * Only fileUrl is typed; fileType, isDefault and sort are Object and need a runtime type check
     * before use.
     */
    public static class SkuShowPictureVOs {
        /**
         * fileType : null
         * fileUrl : /zeus/picture/2019-6/b0c0baed-3f78-45ce-8cfd-27382bc7dd10.png
         * isDefault : null
         * sort : null
         */

        public Object fileType;
        public String fileUrl;
        public Object isDefault;
        public Object sort;
    }

    /**
     * Carries only sort, name and value for each parameter, and is a different type from
     * GoodsCartSellDteails.SpuVoBean despite the same name.
     */
    public static class SpuVoBean {
        public List<ParameterList> parameterList;

        /**
         * sort is Object, so ordering parameters by it needs a runtime type check;
         * spuParameterName and spuParameterValue are plain strings.
         */
        public static class ParameterList {
            /**
             * sort : 1
             * spuParameterName : 产地
             * spuParameterValue : 四川
             */
            public Object sort;
            public String spuParameterName;
            public String spuParameterValue;

        }
    }

    /**
     * activityChangePurchases : [{"messages":["5件折扣10"],"specMessages":["5件折扣10"],"activityName":"商品 10 activityChangePurchases ","message":"5件折扣10"}]
     * activityCutVos : [{"messages":["满10-10"],"specMessages":["满10-10"],"activityName":"满减 activityCut","message":"满10-10"},{"messages":["满20-20"],"specMessages":["满20-20"],"activityName":"满减 activityCut 2","message":"满20-20"}]
     * activityGiftVos : [{"messages":["赠品名字( 30 )"],"specMessages":["赠品名字( 30 )"],"activityName":"赠送 activityGift","message":"赠品名字( 30 )"},{"messages":["赠品名字( 1 )"],"specMessages":["赠品名字( 1 )"],"activityName":"赠送 activityGift 1","message":"赠品名字( 1 )"}]
     * activityRestrictionVos : [{"activityCount":10,"gmtStart":1568678275280,"gmtEnd":1568678275280,"limitTimes":10}]
     */

    public static class SkuActivityVo {
        /**
         * Each list is null when unset. activityGiftVos holds ActivityGiftVos while dealerGiftVos
         * holds ActivityGiftVo; the two classes have identical fields but are separate types, so
         * one list cannot be assigned to the other.
         */
        public List<ActivityChangePurchases> activityChangePurchases;
        public List<ActivityCutVos> activityCutVos;
        public List<ActivityGiftVos> activityGiftVos;
        public List<ActivityRestrictionVo> activityRestrictionVos;
        public List<ActivityGiftVo> dealerGiftVos;

        /**
         * message holds a single text while messages and specMessages hold lists; nothing here
         * keeps message equal to any list element.
         */
        public static class ActivityChangePurchases {
            /**
             * messages : ["5件折扣10"]
             * specMessages : ["5件折扣10"]
             * activityName : 商品 10 activityChangePurchases
             * message : 5件折扣10
             */

            public String activityName;
            public String message;
            public List<String> messages;
            public List<String> specMessages;

        }

        /**
         * Has the same four fields as ActivityChangePurchases but is kept as its own type.
         */
        public static class ActivityCutVos {
            /**
             * messages : ["满10-10"]
             * specMessages : ["满10-10"]
             * activityName : 满减 activityCut
             * message : 满10-10
             */

            public String activityName;
            public String message;
            public List<String> messages;
            public List<String> specMessages;

        }

        public static class ActivityGiftVos {
            /**
             * messages : ["赠品名字( 30 )"]
             * specMessages : ["赠品名字( 30 )"]
             * activityName : 赠送 activityGift
             * message : 赠品名字( 30 )
             */

            public String activityName;
            public String message;
            public List<String> messages;
            public List<String> specMessages;

        }

        public static class ActivityGiftVo {
            /**
             * messages : ["赠品名字( 30 )"]
             * specMessages : ["赠品名字( 30 )"]
             * activityName : 赠送 activityGift
             * message : 赠品名字( 30 )
             */

            public String activityName;
            public String message;
            public List<String> messages;
            public List<String> specMessages;

        }

        /**
         * All four fields are boxed, so each must be checked for null before unboxing.
         */
        public static class ActivityRestrictionVo {
            /**
             * activityCount : 10
             * gmtStart : 1568678275280
             * gmtEnd : 1568678275280
             * limitTimes : 10
             */

            public Long gmtEnd;
            public Long gmtStart;
            public Integer activityCount;
            public Integer limitTimes;

        }
    }

    /**
     * 期初库存和仓库仓库编码
     */
    public static class skuWarehouseVoBean implements Serializable {
        /**
         * Because skuWarehouseVoBean is Serializable, its bottle, box and meal beans must be
         * serializable too, and they are; a field of a non-serializable type would make
         * serialization throw NotSerializableException.
         */
        public String warehouseNo;
        public String warehouseName;
        /**
         * defaultWarehouse has no initializer, so it starts false; nothing in this class ensures
         * that only one warehouse in a list is marked default.
         */
        public boolean defaultWarehouse;
        public BottleInfoBean bottleInfo;
        public BoxInfoBean boxInfo;

        /**
         * mealInfo appears here but not in GoodsList's own skuWarehouseVoBean.
         */
        public mealInfoBean mealInfo;
    }


    /**
     * 套餐
     */
    public static class mealInfoBean implements Serializable{
        /**
         * 是否允许销售
         */
        public Boolean enableSales;

        /**
         * 显示文案
         */
        public String showTextContext;

        /**
         * 起购量
         */
        public int minimunMoq;

        /**
         * 库存：可销售/期初库存
         */
        public int stockEnableQuantity;

        /**
         * enableSales above is a boxed Boolean, so using it directly as a condition throws
         * NullPointerException when it is null.
         */
        public String salesUnitName;

        /**
         * 售卖单位的价格
         */
        public double price;
        /**
         *  福价
         */
        public double msrp;
        /**
         * 不可售卖的时候给出的原因
         */
        public String disableSalesDesc;

        /**
         * showPrice is a separate double from price and msrp; nothing here derives it from them.
         */
        public double showPrice;

        /**
         * priceUnitName is kept apart from salesUnitName, so the unit a price is quoted in can
         * differ from the unit sold.
         */
        public String priceUnitName;

        /**
         * goodsIntegration is a boxed Double and may be null, unlike the primitive price fields,
         * which read 0.0 when unset.
         */
        public Double goodsIntegration;

        public String discountStr;

    }

    /**
     * 箱
     */
    public static class BoxInfoBean implements Serializable{
        /**
         * 是否允许销售
         */
        public Boolean enableSales;

        /**
         * 显示文案
         */
        public String showTextContext;

        /**
         * 起购量
         */
        public int minimunMoq;

        /**
         * 库存：可销售/期初库存
         */
        public int stockEnableQuantity;

        /**
         * Has the same fields as mealInfoBean and BottleInfoBean; enableSales and goodsIntegration
         * are boxed here too and may be null.
         */
        public String salesUnitName;

        /**
         * 售卖单位的价格
         */
        public double price;
        /**
         *  福价
         */
        public double msrp;
        /**
         * 不可售卖的时候给出的原因
         */
        public String disableSalesDesc;

        public double showPrice;

        public String priceUnitName;

        public Double goodsIntegration;

        public String discountStr;
    }

    /**
     * 瓶
     */
    public static class BottleInfoBean implements Serializable{
        /**
         * 是否允许销售
         */
        public Boolean enableSales;

        /**
         * 显示文案
         */
        public String showTextContext;

        /**
         * 起购量
         */
        public int minimunMoq;

        /**
         * 库存：可销售/期初库存
         */
        public int stockEnableQuantity;

        /**
         * Same layout as BoxInfoBean, with the same null rules for enableSales and
         * goodsIntegration.
         */
        public String salesUnitName;

        /**
         * 售卖单位的价格
         */
        public double price;
        /**
         *  福价
         */
        public double msrp;
        /**
         * 不可售卖的时候给出的原因
         */
        public String disableSalesDesc;

        public double showPrice;

        public String priceUnitName;

        public Double goodsIntegration;

        public String discountStr;
    }
}
