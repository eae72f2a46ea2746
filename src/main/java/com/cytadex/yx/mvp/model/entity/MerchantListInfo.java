/*
 * Holds a code, a message and a list of stores shown in a picker from the cn.addapp library. Each
 * store carries contact, location and order totals, plus a list of distributors that can also be
 * picked by store name. isSelect is the only field with an explicit initial value, false.
 */
package com.cytadex.yx.mvp.model.entity;

import cn.addapp.pickers.model.IPickerViewData;

import java.util.List;

public class MerchantListInfo {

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

    public static class DataBean implements IPickerViewData {

        public int id;
        public String linkname;
        public String tel;
        public int buyerId;
        public String storeAvater; //商店头像
        public int visitNum; //拜访次数
        public double orderTotalMoney; //总订单金额
        /**
         * Coordinates are kept as strings, so they must be parsed before any numeric use.
         */
        public String latitude; //纬度
        public String longitude; //经度
        public int managerId;
        public String attr; //地址
        public String provinceName; //省
        public String cityName; //市
        public String regionName; //区
        public String levelName; //级别
        /**
         * accountSource and cLevel are boxed and may be null, unlike the int fields beside them.
         */
        public Integer accountSource; //客户类型
        public int sellerId;
        public String storeName;
        public int orderTotalNum; //总订单数量
        public boolean isSelect = false; //是否选中
        public List<DistributoresBean> distributores;
        public Long cLevel;

        /**
         * Returns storeName as the picker row text, the same way the distributor entry below does.
         */
        @Override
        public String getPickerViewText() {
            return storeName;
        }

        public static class DistributoresBean implements IPickerViewData {

            public int sellerId;
            public String storeName;

            @Override
            public String getPickerViewText() {
                return storeName;
            }
        }
    }
}
