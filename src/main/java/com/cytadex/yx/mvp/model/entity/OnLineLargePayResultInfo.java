/*
 * Holds a payment result: an outcome flag, a reason, an amount as a string, an expiry time, and
 * both payee and payer bank details. It implements Serializable, and every field is a String,
 * boolean or long, so no field blocks serialization.
 */
package com.cytadex.yx.mvp.model.entity;

import java.io.Serializable;

public class OnLineLargePayResultInfo implements Serializable{

    public String failReason;
    public String outSn;
    public String payTypeName;
    public String payChannelTypeName;
    public boolean paySuccess;
    /**
     * amount is a String, so it must be parsed before any arithmetic.
     */
    public String amount;
    public String remind;
    public long expireTime;
    //收款人信息
    /*
    收款账户名称
     */
    public String receiveUserName;
    /*
    收款账户编号
     */
    public String receiveBankNo;
    /*
     *收款银行信息
     */
    public String receiveBankName;
    /*
    收款人地址
     */
    public String receiveLocationNo;
    //付款人信息
    /*
    付款人账号名
     */
    public String paymentUserName;
    /*
      付款人账号
     */
    public String paymentBankNo;
    /*
    付款银行信息
     */
    public String paymentBankName;
    /*
      付款银行地址
     */
    public String paymentLocationName;
    /*
     *付款银行地址编号*
     */
    public String paymentLocationNo;
    /*
      付款银行编号
     */
    public String paymentBankCode;
}
