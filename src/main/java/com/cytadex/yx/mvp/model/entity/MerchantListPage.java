/*
 * Holds a code, a message and one page of stores: the page index, size, total count, total pages
 * and the elements. Each element carries location, order totals, classification and a distributor
 * list. Element and distributor each have their own isSelect flag, which starts false. isSuccess
 * and isLapse compare code to fixed strings.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

public class MerchantListPage {

    public String code;
    public String message;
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

    public static class DataBean {

        /**
         * Paging values are stored as given; none of them is derived from the others here.
         */
        public int pageIndex;
        public int pageSize;
        public int totalCount;
        public int totalPages;
        public List<ElementsBean> elements;

        public static class ElementsBean {

            public int id;
            public String longitude;
            public String latitude;
            public int cLevel;
            public int cChannel1;
            public int cChannel2;
            public int visitNum;
            public int orderTotalNum;
            public double orderTotalMoney;
            /**
             * Fields typed Object, such as buyerGrade, classifyName2, distance and storeAvater,
             * hold whatever value was assigned and need a cast or type check before use.
             */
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
            public Integer accountSource;
            public String provinceName;
            public String cityName;
            public int state;
            public Object distance;
            public Object storeAvater;
            public List<DistributoresBean> distributores;

           public static class DistributoresBean {

                public boolean isSelect = false;

                public int sellerId;
                public String storeName;
            }

            public boolean isSelect = false;

        }
    }
}
