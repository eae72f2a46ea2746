/*
 * Holds a code, a message and a flat list of stores with location, order totals, classification
 * and distributors. It differs from MerchantListPage's elements in that id is a boxed Long,
 * accountSource is a plain int, and there are no isSelect flags.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

public class MerchantListmInfo {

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

    public boolean isLapse() {
        if (code.equals("LOGIN_006")) {
            return true;
        } else {
            return false;
        }
    }

    public static class DataBean {

        /**
         * id is a boxed Long and may be null, so unboxing it can throw NullPointerException.
         */
        public Long id;
        public String longitude;
        public String latitude;
        public int cLevel;
        public int cChannel1;
        public int cChannel2;
        public int visitNum;
        public int orderTotalNum;
        public double orderTotalMoney;
        public Object buyerGrade;
        public String linkname;
        public String tel;
        public int buyerId;
        public int managerId;
        public int sellerId;
        public String storeName;
        public String attr;
        public String regionName;
        public String classifyName1;
        public Object classifyName2;
        public String levelName;
        /**
         * accountSource is a plain int, so a missing value reads as 0.
         */
        public int accountSource;
        public String cityName;
        public String provinceName;
        public int state;
        public Object distance;
        public Object storeAvater;
        public List<DistributoresBean> distributores;

        public static class DistributoresBean {

            public int sellerId;
            public String storeName;
        }
    }
}
