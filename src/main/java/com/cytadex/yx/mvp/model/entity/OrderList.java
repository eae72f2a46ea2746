/*
 * Carries a checkout cart as plain public fields: buyer settings and flags at the top, optional
 * pickup addresses, and cartLiExPo, a list of groups that each hold cart lines, totals, marketing
 * activities with their gifts and trade-up goods, selected gifts, coupons and warehouse data. None
 * of the classes has logic beyond constructors, so every total, flag and selection is whatever the
 * code that fills the object writes, and nested lists stay null until set.
 */
package com.cytadex.yx.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * OrderList, CartLiExPoBean and CouponExsItem do not implement Serializable, unlike the other
 * nested beans, so Java serialization of a whole OrderList throws NotSerializableException.
 */
public class OrderList {
    public long buyerId;
    public String buyerStoreName;
    public String defaultRemark;
    /**
     * paymentOnBehalf is a boxed Boolean and may be null, while deliverySeparate and the other
     * flags here are primitives that default to false.
     */
    public Boolean paymentOnBehalf;
    public boolean deliverySeparate;//-->使用新的选中的值
    public boolean openStraight;
    public boolean isOpenShowDiscount;
    public boolean isSingleWarehouse; // 是否多仓
    public boolean calcIntegration; // 是否计算积分
    public int pickupType; // 提货方式,1：卖家配送，2：上门自提
    public int orderType;
    public boolean isSingleGift;
    public ArrayList<SalesReturnAddress> addressPosList;//自提地址
    public List<CartLiExPoBean> cartLiExPo;

    /**
     * One group of the cart, holding a seller id and name, its cart lines in cartExPos, price
     * totals, and the activities, gift choices, coupons and trade-up goods that apply to it.
     */
    public static class CartLiExPoBean {
        public long sellerId;
        public String sellerName;
        public Double predictiveIntegral; // 预计积分
        public ArrayList<CartExPosBean> cartExPos;
        public double totalPrice;
        public double discountMoney;
        public double cutPrice;   // 积分抵扣，将抵扣的金额*比例折为分数

        //活动className
        public ArrayList<ActPosBean.GiftExsBean> chooseGiftList;
        public ArrayList<ActPosBean.GroupActivityGiftsBean> chooseGiftGroups;

        //赠品信息
        public static class ActPosBean implements Serializable {
            public int activityType;
            public List<ChangePurchaseNeedGoodsVoListBean> changePurchaseGoodsVoList;
            public List<ChangePurchaseNeedGoodsVoListBean> changePurchaseNeedGoodsVoList;
            public String activityName;  // 营销活动名称
            public String ruleDescriptionText; // 规则描述
            //满减活动新加
            public Double minusValue;
            public String full;
            public ArrayList<GiftExsBean> giftExs;
            public int optionalNum; // 选几赠送——最多选几（暂时不支持，返回默认是0）
            public ArrayList<GroupActivityGiftsBean> groupActivityGifts;

            public static class GiftExsBean implements Serializable {
                public Integer activityId;
                public boolean isCheck;
                public boolean cantBuy;
                public String image;
                public String giftSkuName;
                public String giftSkuNo;
                public int giftType;//赠品类型：1-赠品，2-换购
                public int quantity;//数量
                public String baseUnitName;
                public String salesUnitName;
                public String url;
                public double giftPrice;
                public int groupSort;// 赠品组id
                public int id; // 赠品id
                public boolean isIntegerMultiple; // 换购是否批量购买
                /**
                 * haveStock starts true through its initializer, so a bean built without a stock
                 * value counts as in stock.
                 */
                public boolean haveStock = true; // 是否有库存
                public String k3StockNo;
                public String k3StockName;
                public boolean showCantBuy; // 是否显示提示
                public boolean isSendDirectly; // 是否能直送
                public int specInfoNum;
            }

            public static class GroupActivityGiftsBean implements Serializable { // 按组挑选赠品
                public boolean cantBuy;
                public boolean isCheck;
                public int activityId;
                public int activityType;
                public Long dealerId;
                /**
                 * A group wraps its own GiftExsBean list; groupSort appears both here and on each
                 * GiftExsBean, and activityId is int here but Integer there, so a missing id reads
                 * 0 here and null there.
                 */
                public List<GiftExsBean> giftExs;
                public int groupSort;
                public boolean showCantBuy;
            }
        }

        public ArrayList<ChangePurchaseNeedGoodsVoListBean> changePurchaseNeedGoodsVoList;
        public ArrayList<ChangePurchaseNeedGoodsVoListBean> changePurchaseChooseGoodsVoList;

        public static class ChangePurchaseNeedGoodsVoListBean implements Serializable {
            public int activityId;
            public double amount;//总价
            public String image;
            public String skuName;
            public String skuNo;
            public String salesUnitName;
            public int num;//购买数量
            public String k3StockName;
            public int skuType;
            public int specInfoNum;//规格件装
            public boolean isCheck;//是否选中该商品
            public boolean isSendDirectly;
            public boolean isNeedBuy;
            public double unitAmount;//单价
            public int unitType;//购买类型：1 按件购买，2按箱购买
            public String k3StockNo;
            public String activityName;
            public boolean isIntegerMultiple;//多规格
        }

        /**
         * Minutes as an int, e.g. 30 equals 30 × 60,000 = 1,800,000 milliseconds.
         */
        public int cancelTime;//提货券活动取消时间，单位分钟

        public static class CartExPosBean implements Serializable {
            public int sellerId;
            public String fileUrl;//移动端调用小程序的字段
            public int num;//数量
            public String skuName;
            public String skuNo;
            public String salesUnitName;//移动端用的规格
            public int specInfoNum;//移动端用的规格件装数
            public boolean haveStock = true; // 是否有库存
            public String k3StockNo; // 出库仓库;k3StockNo不为空时是省V仓库，此时不显示配送方式,直送在新的接口显示
            public String k3StockName;
            public boolean isIntegerMultiple; //判断是否是多规格
            public int boxMaxNum;
            public int goodsMaxNum;
            public int skuType;
            public boolean isSendDirectly;
            public double price;
            public String baseUnit;
            public boolean isGift = false; // 是否是赠品
            public WarehouseInfoBean warehouseInfo; // 默认交仓，超V仓库(调数默认超V仓，交仓下拉显示)
            public String specInfo;         // 规格信息组合字段
            public double showUnitPrice;    // 规格信息中混合单位对应的价格
            public String showUnitName;     // 规格信息中混合单位对应的单位

            /**
             * Leaves every field at its default except haveStock, which the initializer sets to
             * true, and isGift, set to false.
             */
            public CartExPosBean() {
            }

            /**
             * Builds a cart line from display fields plus isGift, activityId and groupSort;
             * sellerId, price, the stock limits and warehouseInfo keep their defaults, and
             * haveStock is still true because field initializers run before this body.
             */
            public CartExPosBean(String fileUrl, int num, String skuName, String skuNo,
                                 String salesUnitName, int specInfoNum, boolean isGift,
                                 int activityId, int groupSort) {
                this.fileUrl = fileUrl;
                this.num = num;
                this.skuName = skuName;
                this.skuNo = skuNo;
                this.salesUnitName = salesUnitName;
                this.specInfoNum = specInfoNum;
                this.isGift = isGift;
                this.activityId = activityId;
                this.groupSort = groupSort;
            }

            public int activityId;// 营销活动id
            public int groupSort; // 换购/赠品id

            /**
             * mainWarehouseNo, mainWarehouse and allWarehouses are independent fields; nothing
             * here keeps mainWarehouseNo equal to mainWarehouse.no or the main warehouse present
             * in allWarehouses.
             */
            public static class WarehouseInfoBean implements Serializable {
                public String mainWarehouseNo; // 主仓id
                public MainWarehouseBean mainWarehouse; // 主仓
                public List<AllWarehousesBean> allWarehouses; // 所有仓库

                public static class MainWarehouseBean implements Serializable {
                    public String name; // 名称
                    public long availCount; // 商品库存
                    public String no; // 商品编码
                    public String companyNo; // 公司编码
                    public boolean isMain; // 是否是主仓
                }

                /**
                 * Same fields as MainWarehouseBean but a separate type, so values cannot be
                 * assigned across the two; turning one into the other means copying each field.
                 */
                public static class AllWarehousesBean implements Serializable {
                    public String name; // 名称
                    public long availCount; // 商品库存
                    public String no; // 商品编码
                    public String companyNo; // 公司编码
                    public boolean isMain; // 是否是主仓
                }
            }
        }

        public List<ActPosBean> actPos;//对应的营销活动对象
        public List<CouponExsItem>  couponExPos;//对应的优惠券对象

        /**
         * All fields are boxed and may be null; the gmtSendStart and gmtSendEnd timestamps need a
         * null check before any comparison.
         */
        public static class CouponExsItem {
            public Long buyerCouponId;//我的优惠券id（修改对应的购物车状态使用）
            public Long sellerId;//卖家id
            public Long gmtSendStart;//优惠券使用开始时间--时间戳
            public Long gmtSendEnd;//优惠券结束开始时间--时间戳
            public Long id;//优惠券id
            public Double fullMoney;//满多少可以使用的金额
            public Double minusMoney;//可以面值抵扣的金额
            public Integer fullNum;
            public Integer effectiveDateType;//有效天数
        }

        public ArrayList<GiftInfo.ElementsBean> chooseGiftVoList;
        public double freight;//倍合计运保费
        public double srcTotalPrice;//总金额合计
        public int count; // 商品本地计数
        public String giftDesc; // 礼包描述

        public double promotionDiscountsMoney;  // 营销优惠合计
        public double discountCutMonney;        // 优惠合计
        public boolean dontShowRedemption;      // 不满足兑换额度
        public boolean showRedemptionHint;   // 库存不足提示
        public boolean isShowGift; //是否有营销活动选择赠品弹框
    }

}
