package com.cytadex.yx.mvp.model.entity;

/**
 * 账期信息
 */
public class HotelAccountPeriodInfo {

    /**
     * orderStatus : null
     * gmtAutoCancel : null
     * goodsTotalMoney : null
     * isNeedBill : null
     * id : null
     * jdeSn : null
     * buyerId : null
     * subEmployeeId : null
     * payType : null
     * payedMoney : null
     * addrProvince : null
     * freightMoney : null
     * deliveryType : null
     * sellerId : null
     * addrTel : null
     * payStatus : null
     * gmtCancle : null
     * addrCityId : null
     * remark : null
     * cancleReason : null
     * gmtPriceChanged : null
     * addrMobile : null
     * shipStatus : null
     * addrRegionId : null
     * couponCutMoney : null
     * editAuditFailReason : null
     * deliveryTime : null
     * activityCutMoney : null
     * gmtComplete : null
     * source : null
     * sn : NX190619709111
     * addrRegion : null
     * gmtEditAudit : null
     * sellerName : null
     * addrProvince : 广东省
     * gmtPay : null
     * gmtCreate : null
     * cancleType : null
     * parentId : null
     * addrId : null
     * needPayMoney : 8
     * addrCity : 海口市
     * needBill : null
     * buyerName : null
     * gmtModified : null
     * editAuditState : null
     */

    public Object orderStatus;
    /**
     * Almost every field is Object because the sample has them null. Only sn and needPayMoney have
     * concrete types.
     */
    public Object gmtAutoCancel;
    public Object goodsTotalMoney;
    public Object isNeedBill;
    public Object id;
    public Object jdeSn;
    public Object buyerId;
    public Object subEmployeeId;
    public Object payType;
    public Object payedMoney;
    public Object addrProvince;
    /**
     * addrProvinceId, addr, addrUsername and subEmployeeName do not appear in the sample.
     */
    public Object addrProvinceId;
    public Object addr;
    public Object freightMoney;
    public Object deliveryType;
    public Object sellerId;
    public Object addrTel;
    public Object payStatus;
    public Object gmtCancle;
    public Object addrCityId;
    public Object remark;
    public Object cancleReason;
    public Object gmtPriceChanged;
    public Object addrMobile;
    public Object shipStatus;
    public Object addrRegionId;
    public Object couponCutMoney;
    public Object editAuditFailReason;
    public Object deliveryTime;
    public Object activityCutMoney;
    public Object gmtComplete;
    public Object source;
    /**
     * sn is the only String field; the sample value is NX190619709111.
     */
    public String sn;
    public Object addrRegion;
    public Object gmtEditAudit;
    public Object sellerName;
    public Object gmtPay;
    public Object addrUsername;
    public Object gmtCreate;
    public Object cancleType;
    public Object parentId;
    public Object addrId;
    /**
     * needPayMoney is a primitive double, so a missing value reads as 0.0, not null. The sample
     * value is 8.
     */
    public double needPayMoney;
    public Object addrCity;
    public Object needBill;
    public Object buyerName;
    public Object gmtModified;
    public Object editAuditState;
    public Object subEmployeeName;
}
