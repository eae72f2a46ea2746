package com.cytadex.yx.utils.bean;

import java.io.Serializable;

/**
 * 选定的位置：省市区、详细地址和经纬度，在页面之间传递
 */
public class LocationInfo implements Serializable {
    public String province;//省
    public String city;//市
    public String district;//区
    public String address;//详细地址
    public double lat;//纬度
    public double lng;//经度
}
