/*
 * Holds a list of stores to choose from, each with contact fields, a sign-overdue flag and
 * message, and an isSelect flag that starts false.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

public class OptionMerchantInfo {

    public List<ElementsBean> elements;

    public static class ElementsBean {

        public int buyerId;
        public String linkname;
        public String tel;
        public int isHotel;
        public boolean openSalesGift;
        public boolean signOverdue; //签约是否逾期
        public String signOverdueMsg;
        public String buyerGrade;
        public String storeName;
        public String levelName;
        public String cityName;
        public String platformDescription;

        public boolean isSelect = false;//是否选中
    }
}
