/*
 * Holds a response envelope whose data list carries merchant and store records. Callers test
 * isSuccess before reading data, and isLapse to spot the lapsed-login code. Both checks call
 * equals on code, so a null code throws NullPointerException, and any code other than the two
 * constants makes both return false.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

public class SelectMerchantInfo {

    /**
     * code : 000000
     * data : [{"attr":null,"buyerGrade":"初级","buyerId":3911,"distributores":null,"id":7077,"latitude":"113.449195","linkname":"交谈","longitude":"22.513398","managerId":168,"orderTotalMoney":0,"orderTotalNum":0,"regionName":"北京市","sellerId":2,"tel":"","visitNum":0}]
     * message : 成功
     */

    public String code;
    public String message;
    public List<DataBean> data;

    /**
     * Returns true only when code equals "000000", the code the sample carries together with its
     * data list.
     */
    public boolean isSuccess(){
        if(code.equals("000000")){
            return true;
        }
        return false;
    }
    /**
     * True only for code "LOGIN_006", the lapsed-login response.
     */
    public boolean isLapse(){
        if(code.equals("LOGIN_006")){
            return true;
        }
        return false;
    }
    /**
     * Latitude and longitude are strings and must be parsed before use. orderTotalMoney,
     * orderTotalNum and visitNum are boxed types, so they stay null rather than 0 when absent.
     */
    public static class DataBean {
        /**
         * attr : null
         * buyerGrade : 初级
         * buyerId : 3911
         * distributores : null
         * id : 7077
         * latitude : 113.449195
         * linkname : 交谈
         * longitude : 22.513398
         * managerId : 168
         * orderTotalMoney : 0.0
         * orderTotalNum : 0
         * regionName : 北京市
         * sellerId : 2
         * tel :
         * visitNum : 0
         */

        public String attr;
        public String buyerGrade;
        public int buyerId;
        public Object distributores;
        public int id;
        public String latitude;
        public String linkname;
        public String longitude;
        public int managerId;
        public Double orderTotalMoney;
        public Integer orderTotalNum;
        public String regionName;
        public int sellerId;
        public String tel;
        public Integer visitNum;
        public String storeAvater;
        public String storeName;
        public String provinceName;
        public String cityName;
    }
}
