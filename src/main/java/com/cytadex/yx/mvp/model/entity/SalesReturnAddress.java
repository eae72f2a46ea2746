/*
 * One address record with province, city, region and street ids and names, contact and flags;
 * isCheck is a boolean, while isDefault and state are ints that default to 0.
 */
package com.cytadex.yx.mvp.model.entity;

import java.io.Serializable;

/*
 *功能描述：商品的退货地址
 */
public class SalesReturnAddress implements Serializable {
    public String cityName;
    public int cityId;
    public String streetName;
    public int streetId;
    public String  linkman;
    public String addr;
    public String tel;
    public boolean isCheck;
    public int id;
    public int provinceId;
    public int regionId;
    public String attr;
    public int addressType;
    public int state;
    public int traderId;
    public int isDefault;
    public String provinceName;
    public String regionName;
}
