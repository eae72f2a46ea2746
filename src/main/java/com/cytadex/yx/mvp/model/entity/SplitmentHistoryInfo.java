/*
 * Holds a paged response of shipment history rows. code and message form the envelope, and data
 * carries the paging counts and the elements list. isSuccess and isLapse both dereference code, so
 * a null code throws NullPointerException; any other code makes both return false.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

public class SplitmentHistoryInfo {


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
     * The page counts come from the response. The sample has pageSize 10, pageIndex 1, totalPages
     * 1 and totalCount 1, so pageIndex already equals totalPages and no later page exists.
     */
    public static class DataBean {
        /**
         * elements : [{"skuNo":"L98519","skuImage":"","id":137,"gmtDelivery":1585617558000,"specNum":1,"specNumTotal":3,"num":3,"statusName":"客户已签收","specUnitName":"箱","qrCode":null,"gmtModified":1585629647000,"orderSn":"194601011202003311345","skuName":"金七凤+原价算库存","gmtCreate":1585629647000}]
         * pageSize : 10
         * pageIndex : 1
         * totalPages : 1
         * totalCount : 1
         */

        public int pageSize;
        public int pageIndex;
        public int totalPages;
        public int totalCount;
        public List<ElementsBean> elements;

        /**
         * One history row. The sample has specNum 1 of specNumTotal 3 with num 3. The timestamps
         * gmtDelivery, gmtModified and gmtCreate are longs. skuGift has no sample key and defaults
         * to false.
         */
        public static class ElementsBean {
            /**
             * skuNo : L98519
             * skuImage :
             * id : 137
             * gmtDelivery : 1585617558000
             * specNum : 1
             * specNumTotal : 3
             * num : 3
             * statusName : 客户已签收
             * specUnitName : 箱
             * qrCode : null
             * gmtModified : 1585629647000
             * orderSn : 194601011202003311345
             * skuName : 金七凤+原价算库存
             * gmtCreate : 1585629647000
             */

            public String skuNo;
            public String skuImage;
            public int id;
            public long gmtDelivery;
            public int specNum;
            public int specNumTotal;
            public int num;
            public String statusName;
            public String specUnitName;
            public long gmtModified;
            public String orderSn;
            public String skuName;
            public long gmtCreate;
            public boolean skuGift;
        }
    }
}
