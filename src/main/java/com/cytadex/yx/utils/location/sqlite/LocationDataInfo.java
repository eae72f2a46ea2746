package com.cytadex.yx.utils.location.sqlite;

/**
 * 本地缓存的一个轨迹点，上传时作为 clockTrackList 的一项
 */
public class LocationDataInfo {
    public String _id;//本地数据库 id
    public Integer managerId;//员工 id
    public String trackLatitude;//轨迹纬度
    public String trackLongitude;//轨迹经度
    public String trackDate;//轨迹时间 yyyy-MM-dd HH:mm:ss
    public Long mapTime;//定位时间戳
    public Integer type;//轨迹点类型，1上班轨迹
    public Integer locationType;//定位类型
    public Float speed;//速度
    public Float bearing;//方向角
    public String addr;//地址
}
