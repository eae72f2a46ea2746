package com.cytadex.yx.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class PaymentInforData implements Serializable {

    public int pageIndex;//当前页
    public int pageSize; // 条数
    public int totalCount;//总数
    public int totalPages;//总页数

    public List<PaymentInforDataBean> elements;

    public static class PaymentInforDataBean implements Serializable {
        public int id;//id
        /**
         * The debit subtypes 1 to 3 share one field with credit, so read the value together with
         * the field comment.
         */
        public int cardType;//1:  (储蓄卡   1： 企业卡  2：个人卡  3：用户和企业 ); <br />2:  (信用卡)

        public String bankCode;//银行CODE
        public String bankNo;//银行卡号
        public String bankUserName;//银行账户所有人
        public String bankShortName;//银行名称
        public String bankLocationNo;//开户行支行Code
        public String bankLocationName;//开户行支行名称
        public boolean defaulted;//是否默认
        /**
         * A String, so the combined value "1,2" fits. Split it on the comma to test for a single
         * capability.
         */
        public String supportBusiness;//支持业务  1： 可提现  2：可转账  1,2： 提现转账
    }
}
