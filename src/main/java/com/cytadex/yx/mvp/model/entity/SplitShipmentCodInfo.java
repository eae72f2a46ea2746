/*
 * Carries a response envelope that describes an order's goods lines and gift lines together with
 * their remaining quantities. data holds the pickup type and the two lists, and each line names
 * its order through orderSn. isSuccess compares code with "000000" and isLapse compares it with
 * "LOGIN_006". A null code throws NullPointerException in both, and any other code makes both
 * return false.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

public class SplitShipmentCodInfo {

    /**
     * code : LOGIN_006
     * message : 未登录
     * data
     */

    public String code;
    public String message;
    public DataBean data;

    public boolean isSuccess(){
        if(code.equals("000000")){
            return true;
        }
        return false;
    }

    public boolean isLapse(){
        if(code.equals("LOGIN_006")){
            return true;
        }
        return false;
    }

    /**
     * pickupType is an int, so it reads 0 when absent, as in the sample. Both lists are null until
     * assigned.
     */
    public static class DataBean {
        /**
         * orderItems : [{"orderSn":"400039012202008141825","specInfoNum":3,"remainingSpecNum":1,"skuImage":"","unit":"2","changeCoefficient":12,"skuNo":"L98519","skuName":"金七凤+原价算库存","specNum":1},{"orderSn":"400039012202008141825","specInfoNum":1,"remainingSpecNum":0,"skuImage":"","unit":"2","changeCoefficient":6,"skuNo":"bbbccctest062401","skuName":"测试需求071601","specNum":0}]
         * pickupType : 0
         * gitfItems : [{"gmtCreate":1597369136000,"orderSn":"400039012202008141825","giftType":2,"skuName":"单品赠送-21","giftNum":2,"skuNo":"DPZN20082101","remainingNum":2},{"gmtCreate":1597369137000,"orderSn":"400039012202008141825","giftType":2,"skuName":"2+3打包赠送","giftNum":1,"skuNo":"BE20081803-01","remainingNum":1}]
         */

        public int pickupType;
        public List<OrderItemsBean> orderItems;
        public List<GitfItemsBean> gitfItems;


        /**
         * One goods line. specInfoNum and specInfo are typed Object, so numbers or null arrive
         * unconverted and need a cast before arithmetic. num, remainingSpecNum and specNum are
         * ints that default to 0. isIntegerMultiple, changePurchaseItem and rowId are boxed and
         * stay null when absent.
         */
        public static class OrderItemsBean {
            /**
             * orderSn : 400039012202008141825
             * specInfoNum : 3
             * remainingSpecNum : 1
             * skuImage :
             * unit : 2
             * changeCoefficient : 12
             * skuNo : L98519
             * skuName : 金七凤+原价算库存
             * specNum : 1
             */

            public String orderSn;
            public Object specInfoNum;
            public int remainingSpecNum;
            public String skuImage;
            /**
             * A String, not an int, so compare it with equals against "1" or "2"; comparing with
             * == checks identity rather than content.
             */
            public String unit; //1瓶 2箱
            public int changeCoefficient;
            public String skuNo;
            public String skuName;
            public int specNum;

            /**
             * These four fields have no key in the javadoc sample, so they keep their defaults
             * (null) unless the response supplies them.
             */
            public String baseUnit; //拆单新返回的单位
            public String sellingUnitName; //总的销售单位
            public String showUnitName;
            public Object specInfo;




            public int num;

            public Boolean isIntegerMultiple;
            public Boolean changePurchaseItem;


            public Integer rowId;
        }

        /**
         * One gift line. In the sample remainingNum equals giftNum in both rows (2 and 2, 1 and
         * 1). rowId and isIntegerMultiple are boxed and stay null when absent, and the page and
         * query fields typed Object hold whatever the response gives.
         */
        public static class GitfItemsBean {

            /**
             * gmtCreate : 1597369136000
             * orderSn : 400039012202008141825
             * giftType : 2
             * skuName : 单品赠送-21
             * giftNum : 2
             * skuNo : DPZN20082101
             * remainingNum : 2
             */


            public long gmtCreate;
            public String orderSn;
            public int giftType;
            public String skuName;
            public int giftNum;
            public String skuNo;
            public int remainingNum;


            public String skuImage;
            public Object pageIndex;
            public Object pageSize;
            public Object queryBeginDate;
            public Object queryEndDate;
            public Integer rowId;
            public String baseUnitName;
            public String sellingUnitName;
            public Boolean isIntegerMultiple;
            public int changeCoefficient;
        }
    }
}
