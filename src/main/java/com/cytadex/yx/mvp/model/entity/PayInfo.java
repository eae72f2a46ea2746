/*
 * Payment options and limits for one order as plain fields, with two small nested beans that each
 * carry a disable flag and a message for large and online payment.
 */
package com.cytadex.yx.mvp.model.entity;

import java.io.Serializable;

/**
 * 订单页面用到的订单支付信息
 */
public class PayInfo implements Serializable {
    public Long buyerId;
    public Long sellerId;
    public String sn;
    public String parentOrderSn;
    public int addrId;
    public int addrProvinceId;
    public String addrProvince;
    public int addrCityId;
    public String addrCity;
    public int addrRegionId;
    public String addrRegion;
    public String addr;
    public String addrUsername;//收货人
    public String addrMobile;     // 收货人电话
    public String addrTel;//收货人电话
    public int orderStatus;
    /**
     * isOpenPay, isOpenOnlinePay and isOpenLargePay are ints defaulting to 0, while
     * openAccountPeriod and openCod are booleans defaulting to false.
     */
    public int isOpenPay;
    public boolean openAccountPeriod;
    public boolean openCod;
    public int isOpenOnlinePay;
    public int isOpenLargePay;
    public Long remainAutoCancleTime;//剩余线下支付时间（毫秒数）
    /**
     * The boxed amounts below may be null and throw NullPointerException if unboxed in arithmetic.
     */
    public Double accountAmount;//帐期额度
    public Double usedAmount;//可用额度
    public Integer isCredit;//是否支持微信信用额度 0-否，1-是
    public Double creditAmount;//微信信用额度
    public Double leftCreditMoney;//剩余微信信用额度
    public Double needPayMoney;//剩余待支付金额
    public Boolean accountsAvailable;
    public String unAvailableMsg;
    /**
     * Both may be null; read isDisable only after a null check.
     */
    public PayInfo.LargePayInfo largePayInfo;
    public OnLinePayInfo onlinePayInfo;
    public int exceedOverDays; // 逾期天数
    public boolean enableCalcIntegration; // 是否计算积分
    public static class OnLinePayInfo implements Serializable {
        public boolean isDisable;
        public String unavailableMsg;
    }

    public static class LargePayInfo implements Serializable {
        public boolean isDisable;
        public String unavailableMsg;
    }
}
