/*
 * Serializable holders passed around as plain data. The outer Bean carries a chosen place:
 * coordinates, city, district, province and address. BusinessDetailBean groups a merchant's detail
 * with photos, address, brand text and the wrapped channel-type and client-grade lists. LocInfo
 * describes one location fix together with device and network status. Serializing any of them also
 * requires every non-transient field type to be Serializable, or writing fails with
 * NotSerializableException.
 */
package com.cytadex.yx.utils.bean;

import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.BusinessDetails;
import com.cytadex.yx.mvp.model.entity.ChannelType;
import com.cytadex.yx.mvp.model.entity.ClientGrade;

import java.io.Serializable;
import java.util.ArrayList;

public class Bean implements Serializable {
    public static class BusinessDetailBean implements Serializable {
        /**
         * Starts as an empty list, so callers can add photos without a null check.
         */
        public ArrayList<String> backPhotoList = new ArrayList<>();//引用的照片
        public String sellerId;//当前商户id
        public String backAddr;//定位的地址
        public String backSellBrands;//当前关联的商品品牌信息
        public BusinessDetails detail;
        public BaseJson<ArrayList<ChannelType>> baseChannelType;
        public BaseJson<ArrayList<ClientGrade>> baseClientGrade;
    }

    /**
     * 位置信息
     * */
    public static class LocInfo implements Serializable{
        /**
         * 方向角
         */
        public float bearing;
        public int gpsStatus;
        /**
         * gps定位,网络定位,wifi定位
         */
        public int locationType;
        /**
         * 纬度
         */
        public Double latD;
        /**
         * 经度
         */
        public Double lngD;
        public int networkStatus;
        /**
         * 电池电量
         */
        public String electricity;
        /**
         * 手机型号
         */
        public String phoneModel;
        /**
         * 操作系统版本
         */
        public String operatingSystem;
        /**
         * 详细地址
         */
        public String address;
        /**
         * 百度地图时间
         */
        public long mapTime;
        /**
         * 移动速度
         */
        public float speed;
        /**
         * Wifi定位
         */
        public int wifiStatus;
        /**
         * app版本号
         */
        public String appVersion;
    }
    /**
     * These primitives default to 0.0 when unset, while LocInfo's Double coordinates start as
     * null.
     */
    public double lat;//纬度
    public double lng;//经度
    public String city;//城市
    public String address;//详细地址

    public String district;
    public String province;

}
