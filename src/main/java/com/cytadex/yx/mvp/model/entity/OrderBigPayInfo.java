/*
 * Holds payment request details: payer bank fields, a double amount, outSn and an int pay type; it
 * implements Serializable.
 */
package com.cytadex.yx.mvp.model.entity;

import java.io.Serializable;

public class OrderBigPayInfo implements Serializable {

    public String outType;
    public String paymentBankCode;
    public String paymentBankNo;
    public double amount;
    public String outSn;
    public int payType;
    public String paymentUserName;
    public String paymentCardType;
    public String paymentBankName;

}
