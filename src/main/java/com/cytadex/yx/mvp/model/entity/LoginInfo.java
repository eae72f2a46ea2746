/*
 * Holds one account's profile: names, contact details, region names and ids, flags, freight and a
 * nested trader object; both classes implement Serializable.
 */
package com.cytadex.yx.mvp.model.entity;

import java.io.Serializable;

public class LoginInfo implements Serializable{

    public int id;
    public String loginName;
    public String headportraitUrl;
    public String mobile;
    public Object tel;
    public String cityName;
    public String provinceName;
    public String regionName;
    public int cityId;
    public int provinceId;
    public int regionId;
    public int siteId;
    public String employeeNo;
    public String employeeName;
    public String traderName;
    /**
     * Boxed fields such as managerId, isAdmin, isDepartmentLeader and dealerUser may be null, so
     * unboxing them can throw NullPointerException.
     */
    public Integer managerId;
    public int traderId;
    public Integer isAdmin;
    public int isFactory;
    public double freight;
    public AppTraderVOBean appTraderVO;
    public String platformDescription;
    public Integer isDepartmentLeader;
    public Boolean dealerUser;
    public boolean isOpenShowDiscount; //是否开启后台配置的展示折扣

    /**
     * This class must also stay Serializable, or serializing the outer object fails with
     * NotSerializableException.
     */
    public static class AppTraderVOBean  implements Serializable {
        public int supplierType;
        public boolean openSalesGift;
    }
}
