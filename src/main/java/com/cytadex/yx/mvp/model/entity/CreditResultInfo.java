/*
 * Holds a credit application result: order id, serial number, status, address parts and amount.
 */
package com.cytadex.yx.mvp.model.entity;

/**
 * 申请额度结果
 */
public class CreditResultInfo {


    /**
     * id : 103
     * sn : NX181205136994
     * orderStatus : 1
     * money : 2.0
     */

    public int id;
    public String sn;
    public String addrRegion;
    public String addrProvince;
    public String addrUsername;
    public String addrTel;
    public String addrCity;
    public String addr;
    public int orderStatus;
    public String addrMobile;
    /**
     * A boxed Double, so it is null when unset, and unboxing it then throws NullPointerException.
     */
    public Double money;
}
