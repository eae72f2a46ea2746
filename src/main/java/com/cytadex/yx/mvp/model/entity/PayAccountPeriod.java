/*
 * Wraps payment and address data for an order in a DataBean under data, extending BaseInfo; it
 * holds fields only, with no logic.
 */
package com.cytadex.yx.mvp.model.entity;

public class PayAccountPeriod extends BaseInfo {

    public DataBean data;

    public static class DataBean {
        public int sellerId;//卖家id
        public String addrProvince;//省
        public int addrProvinceId; //省id

        public String addrCity;//市
        public int addrCityId;
        public String addrRegion;//区
        public int addrRegionId;

        public String addr;
        public String addrUsername; //收货人
        public String addrMobile; //收货手机号
        public String addrTel; //收货人电话

        public String linkname;//联系人
        public String codMobile;//送货人电话
        public String tel;//联系人电话
        public int isHotel;
        public String sn;//订单号
        public Double needPayMoney; //需支付金额
        public Double accountAmount;  //帐期额度
        public int buyerId;//客户id
        public String storeName;//门店名称
        public String vMobile;//联系人手机号码
        public Boolean openPayCode;//是否开启扫码支付true开启，false关闭
        /**
         * Boxed Long here, so it may be null, unlike the primitive long of the same name in
         * OrderDetails.
         */
        public Long remainAutoCancleTime;//剩余线下支付时间（毫秒数）
        /**
         * isOpenPay, isOpenOnlinePay, creditMoney and isCredit are typed Object, so they take
         * whatever value is stored, such as text or a boolean; callers check the type with
         * instanceof before casting.
         */
        public Object isOpenPay;//支付宝是否开启 Y--开启，N关闭
        public Object isOpenOnlinePay;//线上支付是否开启 Y--开启，N关闭
        public Object creditMoney;//微信额度
        public Double leftCreditMoney; //剩余微信额度
        public Object isCredit; //是否开启微信额度，true--开启，false-关闭
        public Boolean accountsAvailable;  // 是否有账期
        public String storeAddr;
        public String storeProvince;
        public String storeCity;
        public String storeRegion;
        public String availableMsg;           // 账期可用提示
        public String unAvailableMsg;           // 账期不可用提示
    }
}
