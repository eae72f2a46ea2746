/*
 * Reports payment state for placed orders. isNeedToPay says whether anything is due, and each
 * entry gives a parent order number, a status string and the amount owed as a double, for example
 * 0.5 or 500. The status is a String, so compare it with equals.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

public class SuccOrdersInfo {

    /**
     * orderPayStatusVOList : [{"parentOrderSn":"003000021202005180850678","orderPayStatus":"1","needPayMoney":0.5},{"parentOrderSn":"003000021202005180899408","orderPayStatus":"1","needPayMoney":0.01},{"parentOrderSn":"003000021202005180801129","orderPayStatus":"1","needPayMoney":500},{"parentOrderSn":"003000021202005180833683","orderPayStatus":"1","needPayMoney":0.01}]
     * isNeedToPay : true
     */

    public boolean isNeedToPay;
    public List<OrderPayStatusVOListBean> orderPayStatusVOList;

    public static class OrderPayStatusVOListBean {

        /**
         * parentOrderSn : 003000021202005180850678
         * orderPayStatus : 1
         * needPayMoney : 0.5
         */

        public String parentOrderSn;
        public String orderPayStatus; //1待支付  2支付中  3成功 4失败
        public double needPayMoney;
    }
}
