package com.cytadex.yx.mvp.model.entity;

/**
 * 银行卡列表
 */
public class GetBankCartList {


    /**
     * id : 6467979148851
     * bankName : 上海浦东发展银行
     * bankCard : 22
     * bankDeposit : 44
     * bankType : 0
     * jdeAccountNumber : 33
     * isDefault : 1
     * qrCode : 55
     * mobile : null
     * remark : null
     */

    public long id;
    public String bankName;
    public String bankUserName;
    public String bankCard;
    public String bankDeposit;
    public int bankType;
    public String jdeAccountNumber;
    public int isDefault;
    public String qrCode;
    /**
     * mobile and remark are typed Object; the sample shows both as null.
     */
    public Object mobile;
    public Object remark;
    /**
     * isCheck starts false and does not appear in the sample response.
     */
    public boolean isCheck;
}
