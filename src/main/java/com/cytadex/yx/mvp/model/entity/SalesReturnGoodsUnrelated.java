/*
 * Models one product row with its price and unit data spread over three nested beans of the same
 * shape: bottleInfo, boxInfo and an optional mealInfo. The getters at the end choose between them
 * in a fixed order. A non-null mealInfo wins. Otherwise getUnit and getAfterPrice pick boxInfo
 * when defaultSalesUnitType is 2 and bottleInfo for any other value, while getOriginalPrice reads
 * boxInfo alone. The class and all four nested beans implement Serializable, so Java serialization
 * can write a whole row with its nested objects. The counters and flags (num, isSelect,
 * selectVisible, isUpdate, goodsType) start from the defaults written on them.
 */
package com.cytadex.yx.mvp.model.entity;

import java.io.Serializable;

public class SalesReturnGoodsUnrelated implements Serializable{

     /**
     * bottleInfo : {"discount":0.9,"discountStr":"9折","minimunMoq":10,"msrp":200,"originalPrice":200,"price":200,"salesUnitName":"件","showPrice":180,"showTextContext":"","stockEnableQuantity":801,"priceUnitName":"袋","goodsIntegration":null}
     * boxInfo : {"discount":0,"discountStr":"","minimunMoq":0,"msrp":200,"originalPrice":0,"price":200,"salesUnitName":"","showPrice":200,"showTextContext":"","stockEnableQuantity":0,"priceUnitName":"","goodsIntegration":null}
     * basePrice : 0
     * classifyId : 46
     * classifyName : 饮品
     * couponCutIntegerPrice : 0
     * couponCutUnitPrice : 0
     * fileUrl :
     * integerUnitName : 袋/瓶
     * number : 0
     * priceUnit : 2
     * boxPrice : 200
     * isOpenShowDiscount : false
     * salesUnitType : 0
     * isIntegerMultiple : false
     * ProductSkuId : 0
     * sellerId : 6
     * sellerName : 品牌商1
     * skuName : 测试2原料药+茶
     * skuNo : TES202006110302_00443
     * activityCutTotalPrice : 0.0
     * selectCountUnit :
     * selectedSalesUnitType : 0
     * defaultSalesUnitType: 1 非箱品 2 箱单品
     * integerIntegration 1或箱的积分
     * unitIntegration  ( bottleInfo 和 boxInfo 里的积分值)
     */
    public double singlePriorityPrice;
    public String classifyName;
    public double basePrice;
    public boolean isOpenShowDiscount;
    public double boxPriorityPrice;
    public Integer priceUnit;
    public boolean isIntegerMultiple;
    public String integerUnitName;
    public BoxInfoBean boxInfo;
    public double boxPrice;
    public String fileUrl;
    public String skuNo;
    public int salesUnitType;
    /**
     * Starts at 0, so a row counts zero items until a quantity is assigned.
     */
    public int num = 0;
    public int id;
    public int classifyId;
    public int sellerId;
    public double couponCutUnitPrice;
    public HotelAgreementGoodsVOBean hotelAgreementGoodsVO;
    public String skuName;
    public int defaultSalesUnitType;
    public BottleInfoBean bottleInfo;
    /**
     * Boxed Double, so it is null when the response omits it. Unboxing a null into a double throws
     * NullPointerException, unlike the primitive price fields, which default to 0.0.
     */
    public Double discount;
    public String sellerName;
    public double activityCutIntegerPrice;
    public double activityCutUnitPrice;
    public double couponCutIntegerPrice;
    public mealInfoBean mealInfo;
    public boolean agreementGood;
    public String giftPic;
    public int giftStock;
    public int specInfoNum;
    /**
     * Also boxed and nullable; the javadoc sample shows goodsIntegration as null inside both price
     * beans.
     */
    public Double goodsIntegration; //箱品积分
    public double unitIntegration;
    public  double integerIntegration;

    public boolean needCheckGiftStock ;
    public String nonAgreementGoodsIconfont;
    public int selectedSalesUnitType;
    public boolean notCheckedStock; //不校验库存 /1表示不校验库存，NULL表示校验库存
    public double selectPrice;
    public int goodsType = 1; // 1表示普通购买商品，9表示C端赠品,2表示回填商品
    public boolean isUpdate = false;
    public boolean selectVisible = false;//true 有选中， false 无选中
    public int availableIntegerNum; //整采数量
    public int availableUnitNum;   //最小采购单位数量
    public String selectUnit; //已选中的单位
    public String selectCountUnit; //已选中的可输入的数量

    /**
     * Starts false, as selectVisible does, so a new row begins unselected.
     */
    public boolean isSelect = false;//是否选中

     /**
      * Fields typed Object, such as goodsNo, img and skuId, keep whatever value deserialization
      * assigns (null in the sample). They need a cast or an instanceof check before use as a
      * number or text.
      */
     public static class HotelAgreementGoodsVOBean implements Serializable{
        /**
         * additionalParameter : null
         * agreementId : 76
         * capFee : 0
         * discount : 1
         * discountPrice : 2
         * discountType : 2
         * discountValue : 2.0
         * goodsNo : null
         * id : 32
         * img : null
         * orderBy : null
         * pageIndex : null
         * pageSize : null
         * promotionPrice : 1
         * queryBeginDate : null
         * queryEndDate : null
         * remark : 8
         * skuId : null
         * skuName : 测试2原料药+茶
         * skuNo : TES202006110302_00443
         * specInfoNum : null
         */

        public Object additionalParameter;
        public int agreementId;
        public int capFee;
        public double discount;
        public double discountPrice;
        public int discountType;
        public double discountValue;
        public Object goodsNo;
        public int id;
        public Object img;
        public Object orderBy;
        public Object pageIndex;
        public Object pageSize;
        public double promotionPrice;
        public Object queryBeginDate;
        public Object queryEndDate;
        public String remark;
        public Object skuId;
        public String skuName;
        public String skuNo;
        public Object specInfoNum;
    }

    /**
     * Holds the same twelve fields as BottleInfoBean and mealInfoBean. getUnit and getAfterPrice
     * read priceUnitName and showPrice from it only when mealInfo is null and defaultSalesUnitType
     * is 2, and getOriginalPrice reads its msrp whenever mealInfo is null.
     */
    public static class BoxInfoBean implements Serializable{
        /**
         * discount : 0
         * discountStr :
         * minimunMoq : 0
         * msrp : 200
         * originalPrice : 0
         * price : 200
         * salesUnitName :
         * showPrice : 200
         * showTextContext :
         * stockEnableQuantity : 0
         * priceUnitName :
         * goodsIntegration : null
         */

        public double discount;
        public String discountStr;
        public int minimunMoq;
        public double msrp;
        public double originalPrice;
        public double price;
        public String salesUnitName;
        public double showPrice;
        public String showTextContext;
        public int stockEnableQuantity;
        public String priceUnitName;
        public Double goodsIntegration; //箱品积分
    }

    /**
     * Chosen by getUnit and getAfterPrice when mealInfo is null and defaultSalesUnitType is
     * anything but 2. The sample pairs msrp 200 and discount 0.9 with showPrice 180, that is 200 ×
     * 0.9.
     */
    public static class BottleInfoBean implements Serializable{
        /**
         * discount : 0.9
         * discountStr : 9折
         * minimunMoq : 10
         * msrp : 200.0 //原价
         * originalPrice : 200.0
         * price : 200.0 箱品时促销价，非箱品时存放优惠券价格
         * salesUnitName : 件
         * showPrice : 180.0 //实际售价 （如是非箱品，存放优惠券价格）
         * showTextContext :
         * stockEnableQuantity : 801
         * priceUnitName : 袋
         * goodsIntegration : null
         */

        public double discount;
        public String discountStr;
        public int minimunMoq;
        public double msrp;
        public double originalPrice;
        public double price;
        public String salesUnitName;
        public double showPrice;
        public String showTextContext;
        public int stockEnableQuantity;
        public String priceUnitName;
        public Double goodsIntegration;   //非箱品积分
    }

    /**
     * When it is non-null it overrides both other beans in all three getters, whatever
     * defaultSalesUnitType holds.
     */
    public static class mealInfoBean implements Serializable{
        /**
         * discount : 0
         * discountStr :
         * minimunMoq : 0
         * msrp : 200
         * originalPrice : 0
         * price : 200
         * salesUnitName :
         * showPrice : 200
         * showTextContext :
         * stockEnableQuantity : 0
         * priceUnitName :
         * goodsIntegration : null
         */

        public double discount;
        public String discountStr;
        public int minimunMoq;
        public double msrp;
        public double originalPrice;
        public double price;
        public String salesUnitName;
        public double showPrice;
        public String showTextContext;
        public int stockEnableQuantity;
        public String priceUnitName;
        public Double goodsIntegration;
    }

    /**
     * Example: mealInfo is null and defaultSalesUnitType is 1, so bottleInfo.priceUnitName is
     * returned. If the chosen bean is null, this throws NullPointerException.
     */
    public String getUnit(){
        if(mealInfo!=null){
            return mealInfo.priceUnitName;
        }else {
            return defaultSalesUnitType == 2 ? boxInfo.priceUnitName : bottleInfo.priceUnitName;
        }
    }

    /**
     * Reads boxInfo.msrp whatever defaultSalesUnitType holds, so a null boxInfo throws
     * NullPointerException here when mealInfo is absent.
     */
    public double getOriginalPrice(){
        if(mealInfo!=null){
            return mealInfo.msrp;
        }
        return  boxInfo.msrp;
    }

    /**
     * Uses the same choice as getUnit but returns showPrice. With the sample beans, type 2 gives
     * 200 from boxInfo and type 1 gives 180 from bottleInfo.
     */
    public double getAfterPrice(){
        if(mealInfo!=null){
            return mealInfo.showPrice;
        }
        return defaultSalesUnitType == 2 ? boxInfo.showPrice : bottleInfo.showPrice;
    }
}
