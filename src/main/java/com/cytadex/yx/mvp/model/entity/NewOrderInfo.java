/*
 * Holds a code, a message, a trace context and the created order's data: its sn and id, a list of
 * sub-orders to pay, and gifts that fell short. Sub-order entries are Serializable and are built
 * through a three-argument constructor.
 */
package com.cytadex.yx.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewOrderInfo {

    public String code;
    public String message;
    public ContextData context;
    public DataBean data;

    public boolean isSuccess() {
        if (code.equals("000000")) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isLapse() {
        if (code.equals("LOGIN_006")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * ContextData is a non-static inner class, so an instance needs an enclosing NewOrderInfo.
     */
    public class ContextData{
        public String traceId;
        public String xToken;
    }

    public static class DataBean {

        public String orderSn;
        public int id;
        public String isFactory;
        public ArrayList<OrdersBean> orders;
        public int sicOrderId;
        public List<InsufficientGiftsBean> insufficientGifts;

        public static class InsufficientGiftsBean {

            public int groupSort;
            public int activityId;

        }

        public static class OrdersBean implements Serializable {

            public String parentOrderSn;
            public Double needPayMoney;

            /**
             * The constructor leaves paymentOnBehalf unset, so it stays null until assigned;
             * needPayMoney is a boxed Double and may also be null.
             */
            public OrdersBean(String parentOrderSn, Double needPayMoney, boolean isPay) {
                this.parentOrderSn = parentOrderSn;
                this.needPayMoney = needPayMoney;
                this.isPay = isPay;
            }

            public boolean isPay;
            public Boolean paymentOnBehalf;
        }
    }
}
