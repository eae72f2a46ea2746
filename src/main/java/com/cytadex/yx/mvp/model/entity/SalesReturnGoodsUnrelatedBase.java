/*
 * Holds one page of a paged product list. pageIndex and pageSize describe the page that was
 * returned, totalCount and totalPages describe the whole result, and elements holds the rows on
 * this page. Each row is a SalesReturnGoodsUnrelated, whose own getters choose its unit and price
 * from its nested beans. The samples show a first page numbered 1 with a page size of 15, and a
 * single element that gives totalCount 1 and totalPages 1. No value here is computed locally: all
 * five fields are filled from the response, and an int the response omits reads 0.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

public class SalesReturnGoodsUnrelatedBase {

     /**
     * elements
     * pageIndex : 1
     * pageSize : 15
     * totalCount : 1
     * totalPages : 1
     * elements : [{"number":0,"priceUnit":2,"integerUnitName":"","couponCutTotalPrice":0,"activityCutUnitPrice":0,"couponCutUnitPrice":0,"agreementGood":false,"skuNo":"F156762","skuName":"法祖56度浓香型白酒","classify":[],"defaultSalesUnitType":2,"packageFlag":"N","isOpenShowDiscount":false,"nonAgreementGoodsIconfont":"","priceLabel":[],"recommended":false,"fileUrl":"","basePrice":0,"selectedSalesUnitType":2,"stock":"S","boxPrice":1800,"activityId":1551854018432098300,"useableCoupons":[{"code":"5356C7D9CE9A4065BFBDDB0A7BCBEBFE","name":"关键词6666","description":"<p>优惠券描述<\/p>","couponId":159,"channel":"0","price":1,"threshold":1,"origin":"ACTIVITY","bornType":"ORDER","action":"","receiveEndDate":1621612800000,"combinedRule":"STORE","rule":"PRICE"}],"couponCutIntegerPrice":0,"priceList":[],"selectCountUnit":"","goodsTypeReal":1,"sellerName":"食品股份-红酒品牌","platformPrice":[],"selectVisible":false,"sellerId":4,"gift":[],"salesUnitType":0,"giftConfigure":{"giftFlag":""},"busGoods":{"listImg":[],"salesUnitType":1},"bottleInfo":{"showTextContext":"","salesUnitName":"","stockEnableQuantity":0,"showPrice":0,"priceUnitName":"","originalPrice":0,"discount":0,"price":0,"msrp":0,"discountStr":"","minimunMoq":0},"availableUnitNum":0,"boxPriority":[],"boxInfo":{"stockEnableQuantity":0,"showTextContext":"","salesUnitName":"","showPrice":20,"priceUnitName":"箱","originalPrice":20,"discount":0,"price":0,"msrp":20,"discount_str":"","minimunMoq":0},"availableIntegerNum":0,"goodsType":1}]
     */


    /**
     * priceUnit : 1
     * integerUnitName : 箱/件
     * couponCutTotalPrice : 0
     * activityCutUnitPrice : 1.2
     * isUpdate : true
     * couponCutUnitPrice : 5
     * skuNo : M00041
     * skuName : 青岛啤酒（经典）12度小麦
     * classify : [{"id":41,"parentId":0,"parentName":null,"name":"白酒","sublevelList":null},{"id":43,"parentId":41,"parentName":null,"name":"浓香酒","sublevelList":null},{"id":64,"parentId":43,"parentName":null,"name":"其他","sublevelList":null}]
     * defaultSalesUnitType : 1
     * packageFlag : Y
     * isOpenShowDiscount : false
     * nonAgreementGoodsIconfont :
     * priceLabel : [{"type":15,"value":"满50减10","actId":1570098214873,"packageFlag":"N"},{"type":15,"value":"满100减5","actId":1570098214873,"packageFlag":"N"},{"type":16,"value":"满1减1","actId":1570099362672}]
     * recommended : false
     * fileUrl :
     * basePrice : 0
     * selectedSalesUnitType : 2
     * stock : S
     * boxPrice : 1956
     * activityId : 1570100260929
     * couponCutIntegerPrice : 0
     * salesUnitType : 0
     * sellerId : 6
     * sellerName : 品牌商1
     * integerIntegration : 12.55
     * gift : [{"giftType":2,"ruleActId":0,"ruleType":1,"bornType":"GIFT","rowNumber":2,"giftNum":10,"rule":"PRICE","id":1571917185880,"name":"麻匙","threshold":30,"bornCondition":[{"giftNum":20,"condition":30,"rowNumber":2},{"giftNum":30,"condition":50,"rowNumber":2}],"remark":"","code":"gift_code4650","sellerId":4,"startDate":1572451200000,"endDate":1572624000000,"combinedRule":"TRADER","storeTypes":[],"rules":[{"id":107,"bornId":"1571917185880","ruleType":1,"condition":"1","bornCondition":"20","bornType":"GIFT","rowNumber":2,"giftNum":"20"},{"id":106,"bornId":"1571917185880","ruleoutType":"1","condition":"2","bornCondition":"20","bornType":"GIFT","rowNumber":2,"giftNum":"20"}],"bornConditionEntities":[{"id":95,"bornId":"1571917185880","bornCondition":"30","bornType":"GIFT","rowNumber":2,"giftNum":"20","condition":"30"},{"id":96,"bornId":"1571917185880","bornCondition":"50","bornType":"GIFT","rowNumber":2,"giftNum":"30","condition":"50"}]}]
     * discount : null
     * integerUnitId : 2
     * availableUnitNum : 6
     * selectUnit : 箱
     * priceUnitId : 1
     * availableIntegerNum : 1
     * selectCountUnit : 箱
     * selectedSalesUnit : 2
     * specInfoNum : 12
     * selectCount : 6
     * priceUnitClassify :
     * giftStock : 10
     * unitIntegration : 1
     * boxPriority : [{"minPrice":20,"maxAccord":30,"maxPrice":20,"minAccord":20},{"minPrice":18,"maxAccord":40,"maxPrice":18,"minAccord":30},{"minPrice":16,"maxAccord":50,"maxPrice":16,"minAccord":40}]
     * boxInfo : {"stockEnableQuantity":0,"showTextContext":"","salesUnitName":"箱","showPrice":1956,"priceUnitName":"箱","originalPrice":1956,"discount":0,"price":1956,"msrp":1956,"discount_str":"","minimunMoq":1}
     * goodsType : 1
     */

    public int pageIndex;
    public int pageSize;
    public int totalCount;
    /**
     * Comparing pageIndex with totalPages tells whether a later page exists. In the sample both
     * are 1, so there is none. A missing value reads 0, which makes any pageIndex of 1 or more
     * look like the last page.
     */
    public int totalPages;

    /**
     * A Java object field with no initialiser, so it stays null until assigned. Check it before
     * iterating, since an empty page may arrive as null or as an empty list. Each element carries
     * its own nested bottleInfo, boxInfo and optional mealInfo, and those decide what the
     * element's getters return.
     */
    public List<SalesReturnGoodsUnrelated> elements;
}
