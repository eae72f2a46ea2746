/*
 * Models a cart-style response. code and message wrap data, which holds the buyer id, the order
 * type, the delivery addresses and one cart group per seller, and each group lists its goods lines
 * in cartExPos. The nesting runs from TestInfo to DataBean, then CartLiExPoBean, then
 * CartExPosBean, with AddressPosListBean beside the cart list. Unlike the envelopes that have
 * isSuccess and isLapse helpers, this one has none, so callers compare code themselves. Prices,
 * totals and freight in the cart beans are stored as int, so they hold whole numbers only.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

public class TestInfo {


    /**
     * code : 000000
     * data : {"buyerId":314,"addressPosList":[{"id":17,"addr":"","linkman":"","tel":"","attr":null,"provinceId":110000,"cityId":110101,"regionId":110101,"isDefault":1,"traderId":314,"state":null,"provinceName":"北京市","cityName":"市辖区","regionName":"东城区","addressType":1}],"deliverySeparate":null,"orderType":8,"buyerStoreName":"","cartLiExPo":[{"totalPrice":600,"sellerName":"品牌商1","sellerId":6,"cartExPos":[{"k3GoodsNo":"k3TEMT0002","id":354034,"skuName":"青岛啤酒（经典）12度麦香","fileUrl":"","sellerId":6,"skuNo":"F2633","remark":null,"singlePriorityPrice":null,"showUnitPrice":40,"specInfo":null,"showUnitName":"瓶","sellingUnitName":"箱","num":15,"price":40,"capFee":0,"promotionPrice":0,"discount":null,"fileUrl2":null,"skuType":2,"jdeGoodsNo":null,"specInfoNum":20,"jdeWarehouseNo":null,"skuImage":null,"goodsMaxNum":100,"singlePrice":null,"goodsMinNum":null,"singleNum":1,"boxMaxNum":5,"singleDiscountPrice":0,"discountPrice":0,"jsonSetInfo":null,"showUnitPromotionPrice":0,"baseUnitName":"瓶","integerMultiple":false,"singlePriorityPromotionPrice":0}],"cartLiExPo":null,"cutPrice":0,"count":null,"freight":0,"actPos":null,"srcTotalPrice":600,"couponExPo":null,"couponExPos":null}]}
     * message : 成功
     */

    public String code;
    public DataBean data;
    public String message;

    public static class DataBean {
        /**
         * buyerId : 314
         * addressPosList : [{"id":17,"addr":"","linkman":"","tel":"","attr":null,"provinceId":110000,"cityId":110101,"regionId":110101,"isDefault":1,"traderId":314,"state":null,"provinceName":"北京市","cityName":"市辖区","regionName":"东城区","addressType":1}]
         * deliverySeparate : null
         * orderType : 8
         * buyerStoreName :
         * cartLiExPo : [{"totalPrice":600,"sellerName":"品牌商1","sellerId":6,"cartExPos":[{"k3GoodsNo":"k3TEMT0002","id":354034,"skuName":"青岛啤酒（经典）12度麦香","fileUrl":"","sellerId":6,"skuNo":"F2633","remark":null,"singlePriorityPrice":null,"showUnitPrice":40,"specInfo":null,"showUnitName":"瓶","sellingUnitName":"箱","num":15,"price":40,"capFee":0,"promotionPrice":0,"discount":null,"fileUrl2":null,"skuType":2,"jdeGoodsNo":null,"specInfoNum":20,"jdeWarehouseNo":null,"skuImage":null,"goodsMaxNum":100,"singlePrice":null,"goodsMinNum":null,"singleNum":1,"boxMaxNum":5,"singleDiscountPrice":0,"discountPrice":0,"jsonSetInfo":null,"showUnitPromotionPrice":0,"baseUnitName":"瓶","integerMultiple":false,"singlePriorityPromotionPrice":0}],"cartLiExPo":null,"cutPrice":0,"count":null,"freight":0,"actPos":null,"srcTotalPrice":600,"couponExPo":null,"couponExPos":null}]
         */

        public int buyerId;
        /**
         * Typed Object; null in the sample, so it needs a cast or a null check before use.
         */
        public Object deliverySeparate;
        public int orderType;
        public String buyerStoreName;
        /**
         * Null until assigned. In the sample it holds a single address with isDefault 1.
         */
        public List<AddressPosListBean> addressPosList;
        /**
         * One group per seller. In the sample the group's only line has num 15 at price 40, and
         * the group's totalPrice and srcTotalPrice are both 600, that is 15 × 40, with cutPrice
         * and freight both 0.
         */
        public List<CartLiExPoBean> cartLiExPo;

        /**
         * Carries numeric ids for province, city and region alongside the matching name strings.
         * isDefault is an int flag rather than a boolean, and attr and state are typed Object
         * (null in the sample).
         */
        public static class AddressPosListBean {
            /**
             * id : 17
             * addr :
             * linkman :
             * tel :
             * attr : null
             * provinceId : 110000
             * cityId : 110101
             * regionId : 110101
             * isDefault : 1
             * traderId : 314
             * state : null
             * provinceName : 北京市
             * cityName : 市辖区
             * regionName : 东城区
             * addressType : 1
             */

            public int id;
            public String addr;
            public String linkman;
            public String tel;
            public Object attr;
            public int provinceId;
            public int cityId;
            public int regionId;
            public int isDefault;
            public int traderId;
            public Object state;
            public String provinceName;
            public String cityName;
            public String regionName;
            public int addressType;
        }

        /**
         * One seller's group. cancelTime and capTotalFee have no sample key and read 0 when
         * absent. actPos, couponExPo and couponExPos are typed Object and are null in the sample.
         */
        public static class CartLiExPoBean {
            /**
             * totalPrice : 600
             * sellerName : 品牌商1
             * sellerId : 6
             * cartExPos : [{"k3GoodsNo":"k3TEMT0002","id":354034,"skuName":"青岛啤酒（经典）12度麦香","fileUrl":"","sellerId":6,"skuNo":"F2633","remark":null,"singlePriorityPrice":null,"showUnitPrice":40,"specInfo":null,"showUnitName":"瓶","sellingUnitName":"箱","num":15,"price":40,"capFee":0,"promotionPrice":0,"discount":null,"fileUrl2":null,"skuType":2,"jdeGoodsNo":null,"specInfoNum":20,"jdeWarehouseNo":null,"skuImage":null,"goodsMaxNum":100,"singlePrice":null,"goodsMinNum":null,"singleNum":1,"boxMaxNum":5,"singleDiscountPrice":0,"discountPrice":0,"jsonSetInfo":null,"showUnitPromotionPrice":0,"baseUnitName":"瓶","integerMultiple":false,"singlePriorityPromotionPrice":0}]
             * cartLiExPo : null
             * cutPrice : 0
             * count : null
             * freight : 0
             * actPos : null
             * srcTotalPrice : 600
             * couponExPo : null
             * couponExPos : null
             */

            public int totalPrice;
            public String sellerName;
            public int sellerId;
            public int cutPrice;
            /**
             * An int, so it reads 0 when the response gives no value.
             */
            public int count;
            public int freight;
            public Object actPos;
            public int srcTotalPrice;
            public Object couponExPo;
            public Object couponExPos;
            public int cancelTime;
            public int capTotalFee;
            public List<CartExPosBean> cartExPos;

            /**
             * One goods line. The fields typed Object, such as goodsMaxNum, boxMaxNum,
             * singlePrice, goodsMinNum, baseUnitName and jsonSetInfo, keep whatever the response
             * gives and need a cast. The sample sends goodsMaxNum 100 and boxMaxNum 5 as numbers
             * and baseUnitName as text.
             */
            public static class CartExPosBean {
                /**
                 * k3GoodsNo : k3TEMT0002
                 * id : 354034
                 * skuName : 青岛啤酒（经典）12度麦香
                 * fileUrl :
                 * sellerId : 6
                 * skuNo : F2633
                 * remark : null
                 * singlePriorityPrice : null
                 * showUnitPrice : 40
                 * specInfo : null
                 * showUnitName : 瓶
                 * sellingUnitName : 箱
                 * num : 15
                 * price : 40
                 * capFee : 0
                 * promotionPrice : 0
                 * discount : null
                 * fileUrl2 : null
                 * skuType : 2
                 * jdeGoodsNo : null
                 * specInfoNum : 20
                 * jdeWarehouseNo : null
                 * skuImage : null
                 * goodsMaxNum : 100
                 * singlePrice : null
                 * goodsMinNum : null
                 * singleNum : 1
                 * boxMaxNum : 5
                 * singleDiscountPrice : 0
                 * discountPrice : 0
                 * jsonSetInfo : null
                 * showUnitPromotionPrice : 0
                 * baseUnitName : 瓶
                 * integerMultiple : false
                 * singlePriorityPromotionPrice : 0
                 */

                public String k3GoodsNo;
                public int id;
                public String skuName;
                public String fileUrl;
                public int sellerId;
                public String skuNo;
                public Object remark;
                /**
                 * showUnitPrice and price are both 40 in the sample, where the line is shown per
                 * bottle while sold per box.
                 */
                public int showUnitPrice;
                public String specInfo;
                public String showUnitName;
                public String sellingUnitName;
                /**
                 * An int quantity, 15 in the sample; the group total of 600 equals this count
                 * times price.
                 */
                public int num;
                public int price;
                public int capFee;
                public int promotionPrice;
                public int discount;
                public int skuType;
                public Object jdeGoodsNo;
                /**
                 * 20 in the sample, with showUnitName and sellingUnitName naming different units
                 * for the same line.
                 */
                public int specInfoNum;
                public Object jdeWarehouseNo;
                public Object goodsMaxNum;
                public Object singlePrice;
                public Object goodsMinNum;
                public int singleNum;
                public Object boxMaxNum;
                public int singleDiscountPrice;
                public int discountPrice;
                public Object jsonSetInfo;
                public int showUnitPromotionPrice;
                public Object baseUnitName;
                /**
                 * A primitive boolean, so it reads false when absent, matching the sample.
                 */
                public boolean integerMultiple;
                public int singlePromotionPrice;
            }
        }
    }
}
