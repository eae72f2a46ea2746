/*
 * Holds the data of one order as plain public fields with no logic: amounts, status codes, buyer
 * and seller, delivery address, and lists of items, gifts, logistics entries, log entries and
 * payment records held in small nested beans. The class and all five nested beans implement
 * Serializable, so a whole order, including every nested list, can be written with Java
 * serialization as long as each list object stored is itself serializable. Orders nest through
 * sonOrders, which holds further OrderDetails.
 */
package com.cytadex.yx.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderDetails implements Serializable {
    public String sn;//订单号
    public long gmtCreate;//下单时间
    /**
     * 订单状态(0-NEW；待分配，1-TO_WAIT_AUDITED：待审核，2-PAY_NOT：未付款，
     * 3-PAY_ONLINE_FAIL：线上支付失败，4-PAY_PEND：支付待审核,5-WAITING_PAY:待付款，6-DELIVERY_NOT：未发货，7-DELIVERY_DONE：已发货，8-COMPLETE:已完成,9-CANCEL:已取消)
     */
    public Integer orderStatus;
    public int shipStatus;
    public Integer payStatus;
    public Integer payType;
    public Integer lastestRemittanceAuditStatus;
    public int sellerId;//卖家id
    public int subEmployeeId;
    /**
     * Amounts typed Double, like this one and the other cut and freight totals, stay null when
     * unset, so unboxing them in arithmetic throws NullPointerException; the primitive totalMoney
     * instead defaults to 0.0.
     */
    public Double goodsTotalMoney;//商品总价
    public Double discountCutMonney;//订单优惠合计
    public double totalMoney;//合计
    public int buyerId;//客户id
    public String sellerName;//供应商名称
    public String buyerName;//门店名称
    public String remarkPics;
    public String remarkForModify;
    public String remarkForModifyPics;
    public int parentOrSon;//-1时是主订单
    public String remark;//备注
    public ArrayList<LogisticsVosBean> logisticsVos;//物流列表
    public List<OrderLogVosBean> orderLogVos;//订单日志数据
    /**
     * Each child order is another OrderDetails with its own sonOrders, so the structure is a tree
     * of any depth that has to be walked recursively, and serialization also follows every level.
     */
    public List<OrderDetails> sonOrders;
    public List<PaymentLogsVOsBean> paymentLogsVOs;//支付方式数据
    public String addr;//送货地址
    public String addrProvince;//省
    public String addrCity;//市
    public String addrRegion;//区
    public String addrStreet;//街道
    public Integer isHotel;         // 0：非酒店订单，1：酒店订单
    public String addrUsername;//收货人
    public String addrTel;//收货人电话
    public String addrMobile;
    public List<OrderItemVosBean> orderItemVos;//订单商品信息
    public List<OrderGiftResVosBean> orderGiftResVos;
    public Double activityCutMoney;//营销活动优惠合计
    public Double couponCutMoney;//优惠券优惠合计
    public String supplierName; // 供应商名字
    public Boolean paymentOnBehalf;
    public Boolean deliverySeparate;
    public boolean enableAfterSale;//(true:可以申请售后，false:不能售后)
    public Double freightMoney;//运费合计
    public Double promotionDiscountsMoney;//促销折扣优惠合计
    /**
     * Milliseconds held as a long, e.g. 90000 means 90 seconds remain; like any primitive field it
     * reads 0 when never filled in.
     */
    public long remainAutoCancleTime;//剩余线下支付时间（毫秒数）
    public long gmtAutoCancel; //线下支付时间
    public static class PaymentLogsVOsBean implements Serializable {
        public Integer payMethod;//支付方式
    }

    //物流列表
    public static class LogisticsVosBean implements Serializable {
        public String time;//时间
        public String message;//地址
        public String notes;
    }

    /**
     * Instance fields may sit between nested classes; orderType, orderGiftContent and payTypeName
     * belong to OrderDetails itself, not to LogisticsVosBean above.
     */
    public int orderType;//订单类型(0-正常订单，1-提货券订单)
    public String orderGiftContent;//订单赠品提示信息
    public String payTypeName;//（第一个支付方式名称）

    //日志列表
    public static class OrderLogVosBean implements Serializable {
        public long gmtCreate;//时间
        public String operatorName;//操作人（门店名称）
        public String supplierName;//操作ip
        public String remark;//备注
        public String message;//记录
    }

    public double changedPrice;

    //商品列表
    public static class OrderItemVosBean implements Serializable {
        public int num;//购买数量
        public String image;//图片
        public String skuName;//名称
        public String skuNo;
        public String specInfo;//规格信息
        public Integer specInfoNum;//规格件装数
        public double discountPrice;//商品原价（打折前）
        public double discountTotalPrice;//优惠后的总金额
        public double discountSpecPrice;//优惠后的单价
        public String unit;
        public int specNum;
        public int remainingSpecNum; // 剩余可退
        /**
         * Boxed flags such as changePurchaseItem and isIntegerMultiple may be null, so comparing
         * them with Boolean.TRUE avoids unboxing a null.
         */
        public Boolean changePurchaseItem;
        public String k3StockName;
        public String k3StockNo;
        public Boolean isIntegerMultiple;
        public String showUnitName;
        public double showUnitPrice;
        public String sellingUnitName;
        public int id; // 订单详情id
    }

    //订单赠品数据
    public static class OrderGiftResVosBean implements Serializable {
        public String skuName;
        public String skuNo;
        public String sellingUnitName;
        public int giftNum;//数量
        public int giftType;//赠品类型：1-赠品，2-换购
        public String unit;
        public String image;
        public String skuImage;
        public double salesPrice;
        public int remainingNum;
        public String k3StockName;
    }

    public Double predictiveIntegral; // 预计积分

}
