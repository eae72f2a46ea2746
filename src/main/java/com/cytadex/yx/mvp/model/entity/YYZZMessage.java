/*
 * Holds counts of records by check outcome (checkPass, checkNotPass, notCheck) together with one
 * page of license records in datalist. Each ElementsBean describes a store's license application:
 * numeric and named address parts down to street level, the license number and image, the check
 * state with its display name, and a customer type.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

public class YYZZMessage {

    public int checkPass;
    public int checkNotPass;
    public int notCheck;
    public DatalistBean datalist;

    public static class DatalistBean {
        public List<ElementsBean> elements;
        public int pageIndex;
        public int pageSize;
        public int totalCount;
        public int totalPages;

        public static class ElementsBean {

            /**
             * An int code shown to users through checkStateName, which arrives alongside it as
             * text.
             */
            public int checkState;
            public Object accreditImg;
            public int cityId;
            /**
             * applyDate, gmtModified and gmtCreate are longs; all the fields typed Object need a
             * cast before use.
             */
            public long applyDate;
            public String sellerNo;
            public String storeName;
            public int provinceId;
            public String headImg;
            public Object backReason;
            public int regionId;
            public String storeNo;
            public int streetId;
            public String licenseNum;
            public Object selllerSequence;
            public String provinceName;
            public Object queryEndDate;
            public long gmtModified;
            public String licenseImg;
            public long gmtCreate;
            public customerTypeBean customerType;
            public Object additionalParameter;
            public String sellerName;
            public int id;
            public String streetName;
            public Object pageSize;
            public String cityName;
            public String addr;
            public String allAddr;
            public Object queryBeginDate;
            public Object orderBy;
            public String groupName;
            /**
             * A boxed Integer, so it is null when the record has no group.
             */
            public Integer groupId;
            public Object pageIndex;
            public String checkStateName;
            public int sellerId;
            public String regionName;
            public String storeTypeName;

            public String storeType; // 发送短信的时候需要用到

            /**
             * Unlike the other nested beans, this is a non-static inner class, so creating one
             * needs an enclosing ElementsBean instance.
             */
            public class customerTypeBean {
                public int id;
                public String name;
                public int parentId;
                public String parentName;
            }
        }
    }
}
