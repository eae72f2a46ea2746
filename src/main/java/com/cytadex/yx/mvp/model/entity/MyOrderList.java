/*
 * Holds a code, a message and a list of orders. Each order carries buyer and seller ids, money and
 * status values, its item lines, its gift lines and sonOrders. sonOrders is a list of the same
 * DataBean type, so orders can nest further orders. Only isSuccess is defined here, with no
 * isLapse.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

public class MyOrderList {

    public String code;
    public String message;
    public List<DataBean> data;

    public boolean isSuccess() {
        if (code.equals("000000")) {
            return true;
        } else {
            return false;
        }
    }

    public static class DataBean {

        public long id;
        public String sn;
        public String addr;
        public int buyerId;
        public String buyerName;
        public String sellerName;
        public long sellerId;
        public double totalMoney;
        public long gmtCreate;
        /**
         * Boxed fields such as paymentOnBehalf, lastestRemittanceAuditStatus, shipStatus, payType,
         * isHotel, openStraight and deliverySeparate can be null, so comparing them through
         * unboxing can throw NullPointerException.
         */
        public Boolean paymentOnBehalf;
        public Integer lastestRemittanceAuditStatus;
        public long remainAutoCancleTime;
        public int orderStatus;
        public int payStatus;
        public Integer shipStatus;
        public String payTypeName;
        public Integer payType;
        public int orderType;
        public int source;
        public Integer isHotel;
        public boolean enableAfterSale;
        public Boolean openStraight;
        public Boolean deliverySeparate;
        public String remarkForModifyPics;
        public String remarkForModify;
        public int subEmployeeId;
        public int parentOrSon;
        public String parentOrderSn;
        public List<OrderItemVosBean> orderItemVos;
        public List<OrderGiftResVosBean> orderGiftResVos;
        /**
         * sonOrders reuses DataBean, so code that walks it has to cope with nesting of any depth
         * and with a null list.
         */
        public List<DataBean> sonOrders;

        public static class OrderItemVosBean {

            /**
             * Item lines keep a discountPrice and a discountSpecPrice, and a num beside specNum
             * and remainingSpecNum; this class computes none of them from another.
             */
            public long id;
            public Boolean changePurchaseItem;
            public String k3StockNo;
            public String k3StockName;
            public double showUnitPrice;
            public String sellingUnitName;
            public String showUnitName;
            public boolean orderSn;
            public String image;
            public String unit;
            public int num;
            public String skuNo;
            public String skuName;
            public double discountPrice;
            public double discountSpecPrice;
            public int specNum;
            public int remainingSpecNum;
            public Boolean isIntegerMultiple;
        }

        public static class OrderGiftResVosBean {

            public String skuName;
            public int giftNum;
            public String image;
            public double salesPrice;
            public int remainingNum;
            public int giftType;
            public String unit;
            public String sellingUnitName;

            public String k3StockName;
            public String skuImage;
            public String skuNo;
        }
    }
}
