/*
 * Holds one after-sales application as plain public fields: amounts, state, buyer, address and
 * contact, a list of log entries, a list of returned items and the seller's trader record. It
 * implements Serializable, and so do its three nested beans, but many fields are typed Object or
 * List<?>, so serializing an instance succeeds only if each value actually stored there is itself
 * serializable. No class here has logic, so every total and state is exactly what was written into
 * it.
 */
package com.cytadex.yx.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
 *功能描述：添加原仓还货的需要数据
 */
public class SalesReturnDetails implements Serializable {
    /**
     * lockKey and the other Object fields accept any value and stay null when unset; read them
     * with an instanceof check before casting.
     */
    public Object lockKey;
    public String additionalRemarks;//售后申请附加信息
    public long gmtCreate;//申请时间
    public int buyerId;
    public int applyState;//-12（待分配）   -5:待线等级   -1(拒绝) 10待审核       -2(取消) 20已审核 30待发货 40退货中  50退货完成
    public String buyerName;
    public String serviceNo;
    /**
     * Amounts here are primitive doubles, so a missing value reads as 0.0 and cannot be told apart
     * from a real zero.
     */
    public double showTotalAmount;//商品总价
    public double freightMoney;//运费合计
    public String payTypeName;//（售后申请的支付方式名称）
    public double discountCutMoney;//售后优惠合计
    public double couponCutMoney;//优惠券优惠合计
    public double activityCutMoney;//营销活动优惠合计
    public double applyAmount;//退款合计
    public String cityName;
    public int serviceType;//2-全部退货
    public String dealRemark;
    public String regionName;

    public String provinceName;
    public String buyerTel;
    public Object applyRejectionReason;//申请驳回原因
    public Object applyCancelReason;
    public String additionalUrls;//售后附加图片
    public Object k3WarehouseNo;

    public int addrId;
    public double goodsTotalMoney;//商品总金额
    public String addr;
    public String addrName;//联系人
    public String addrTel;//联系人电话
    public double predictiveIntegral; // 预计积分

    /**
     * The SalesReturnDetails prefix on this and sellerTrader names the nested types below; it is
     * equivalent to the simple name inside this class.
     */
    public List<SalesReturnDetails.ServiceAfterSalesLogsVOListBean> serviceAfterSalesLogsVOList;
    /**
     * The fully qualified name selects the package-level ServiceAfterSalesItemVOListBean, because
     * inside this class the simple name would resolve to the nested class of the same name
     * declared below; the two types are distinct and not interchangeable.
     */
    public ArrayList<com.cytadex.yx.mvp.model.entity.ServiceAfterSalesItemVOListBean> serviceAfterSalesItemVOList;
    public SalesReturnDetails.SellerTraderBean sellerTrader;
    public int id;
    public int sellerId;
    public String streetName;
    public long gmtModified;
    /**
     * orderBy is a wildcard list, so elements can be read only as Object and nothing but null can
     * be added.
     */
    public List<?> orderBy;
    public Object pageSize;
    public Object queryBeginDate;
    public Object additionalParameter;
    public Object queryEndDate;
    public Object orderSn;
    public Object pageIndex;


    //销售商信息实体类
    public static class SellerTraderBean implements Serializable {
        public String traderNumber;
        public Object superbAccountId;
        public Object regionId;
        public Object streetName;
        public Object paymentOnBehalf;
        public Object pickupType;
        public Object openStraight;
        public Object isSendOrderSms;
        public Object isOpenVisit;
        public Object jobOffer;
        public boolean isBuyer;
        public Object terminalAccountPay;
        public Object providerCode;
        public Object isOpenPriceSync;
        public Object isOpenShowDiscount;
        public Object isOpenTenantshopSuperc;
        public Object k3SuperteamWarehouseNo;
        public Object districtName;
        public Object isOpenOrder;
        public Object cityName;
        public Object totalCommission;
        public Object traderId;
        public Object k3receiptSettleType;
        public String storeName;
        public Object bindingPartnerTraderId;
        public Object erpType;
        public Object isDisableOrDelete;
        public Object channelName;
        public Object siteVO;
        public Object orderNums;
        public Object k3DefaultDepartmentName;
        public int state;
        public String licenseImg;
        public Object groupName;
        public int isDisable;
        public Object jdeWarehouseNo;
        public Object jdeCompanyNo;
        public Object nonAgreementGoodsIconfont;
        public Object groupId;
        public Object k3receiptMoneyCertificate;
        public Object longitude;
        public Object k3DefaultCustomerType;
        public Object assignK3No;
        public Object k3No;
        public Object cancelTime;
        public Object deliverySeparate;
        public Object k3WarehouseCompanyNo;
        public Object k3DefaultManagerName;
        /**
         * shopPhoto, companyList, mainWarehouseList and warehouseList are wildcard lists and can
         * only be read as Object elements.
         */
        public List<?> shopPhoto;
        public List<?> companyList;
        public Object buyerId;
        public Object k3DefaultCustomerFlagName;
        public Object k3SalesCompanyNo;
        public Object k3SupercWarehouseNo;
        public List<?> mainWarehouseList;
        public Object isOpenSocietySuperC;
        public Object provinceName;
        public int id;
        public Object streetId;
        public Object isOpenHotelSuperC;
        public Object isOpenGroupBuying;
        public int hotelSupplierId;
        public Object ctype;
        public Object isOpenOrderTypeOpt;
        public List<?> warehouseList;
        public String avater;
        public Object openPayCode;
        public String tel;
        /**
         * gmtCreate and gmtModified are primitive longs, so an unset time reads as 0.
         */
        public long gmtCreate;
        public Object attr;
        public Object jdeNo;
        public int isDelete;
        public Object mobile;
        public String platformDescription;
        public int supplierType;
        public Object cityId;
        public Object mainK3WarehouseNo;
        public Object isOpenPay;
        public Object lastOrderTime;
        public Object regionName;
        public Object userAvater;
        public Object k3WarehouseInfo;
        public Object openCod;
        public int tccStatus;
        public long gmtModified;
        public Object provinceId;
        public Object email;
        public String linkname;
        public Object outStockPagesize;
        public Object freight;
        public boolean isSeller;
        public Object reason;
        public Object outStockGiftSplit;
        public Object businessStatus;
        public Object latitude;
        public String loginName;
        public String licenseNum;
        public Object addressType;
        public Object disableOrDelete;
        public Object k3IsSynched;
        public Object parentTraderId;
        public Object sendOrderSms;
        public Object traderAccountPay;
    }

    /**
     * Each item carries its own refund list of SalesReturnGoodsUnrelated along with sku, price and
     * quantity fields.
     */
    public static class ServiceAfterSalesItemVOListBean implements Serializable {

        public ArrayList<SalesReturnGoodsUnrelated> serviceAfterSalesRefundVOList;

        public int skuId;
        public double sellingPrice;
        public String specInfo;
        public double predictiveIntegral;  // 预计积分

        /**
         * returnNumber and applyQuantity are doubles, so quantities can hold fractions, and
         * comparing them with == can fail after arithmetic because of rounding.
         */
        public double returnNumber;
        public Object supplierNo;
        public Object attr;
        public double applyQuantity;
        public String skuNo;
        public Object warehouseCompanyNo;
        public long gmtCreate;
        public Object additionalParameter;
        public String image;
        public int specInfoNum;
        public Object warehouseNo;
        public Object queryEndDate;
        public int sellerId;
        public Object dealQuantity;

        public Object borrState;
        public Object pageSize;
        public Object k3StockNo;
        /**
         * id is typed Object here, unlike the int id of the other beans, so it needs a cast before
         * numeric use.
         */
        public Object id;
        public Object tempNumber;
        public long gmtModified;
        public Object warehouseName;
        public Object executedPriceActivity;
        public Object orderBy;
        public String skuName;
        public Object queryBeginDate;
        public Object k3StockName;
        public Object supplierName;
        public Object pageIndex;

    }

    /**
     * Log entries store operatorStep and operatorName as text and the two times as primitive longs
     * that default to 0.
     */
    public static class ServiceAfterSalesLogsVOListBean implements Serializable {
        public Object additionalParameter;
        public long gmtCreate;
        public Object remark;
        public long gmtModified;
        public List<?> orderBy;
        public String operatorStep;
        public Object queryBeginDate;
        public Object queryEndDate;
        public Object pageIndex;
        public Object pageSize;
        public int operatorId;
        public int id;
        public String serviceNo;
        public String operatorName;
    }

}
