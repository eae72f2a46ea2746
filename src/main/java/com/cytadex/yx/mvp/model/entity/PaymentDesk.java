/*
 * Cashier data for one payment: amount, trade number, terminal and password state, plus a list of
 * available payment methods, each with its own bank, card and fee fields.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

public class PaymentDesk {
    public Object sysId;
    public String tradeNo;
    public Double payAmount;
    public Object fromIp;
    public String terminalId;
    public String attach; // 格式{"paySn":"支付流水号","tradeNo":"交易号","accAmount":"交易金额"}
    /**
     * isFormat and hasPayPassword are boxed and may be null; fields typed Object, such as sysId
     * and fromIp, take any value and need casting.
     */
    public Boolean isFormat;
    public Boolean hasPayPassword;
    public List<PayMethodListBean> payMethodList;
    public static class PayMethodListBean {
        public String payType; // 支付方式枚举
        public Long methodId; // 支付方式ID
        public Boolean format;
        public String otharCode;
        public Object fromIp;
        public String bankCode; // 银行编码
        public String bankCardId;
        public String bankName; // 银行名称
        public String userName; // 持卡人
        public String bankCardNo; // 卡号
        public String jump;
        public Boolean hasSign;
        public Object sysId;
        public String bankCardMobile;
        public Long rate; // 费率
        public Long rateType; // 费率类型：1:百分比 2:固定
        public String bankIcon; // 银行图标
        public String idCardNo; // 身份证号
    }
}
