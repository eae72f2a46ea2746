/*
 * Holds one address; every numeric field is a boxed Integer, so any of them may be null and
 * unboxing it throws NullPointerException.
 */
package com.cytadex.yx.mvp.model.entity;

public class OrderAddress {

    public Integer id;
    public Integer addressType;
    public Integer traderId;
    public String linkman;
    public String attr;
    public Integer provinceId;
    public Integer cityId;
    public Integer regionId;
    public String provinceName;
    public String cityName;
    public String regionName;
    public Integer isDefault;
    public String tel;
    public Integer state;


}
