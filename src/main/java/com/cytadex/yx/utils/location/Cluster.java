package com.cytadex.yx.utils.location;

import com.baidu.mapapi.map.Marker;

/**
 * Map point data. id, visitNum, orderTotalMoney and orderTotalNum are boxed and may be null, so
 * unbox them only after a check.
 */
public class Cluster {

    public Long id;// id

    public String text;// 名称

    public double lng;// 经度

    public double lat;// 纬度

    public long parentId;// 父级ID

    public long regionId;// 所在区域ID

    public int markType ;//标记类型:0-创业普通标记、1-商户地图标记、2-大合伙人标记、3-服务商标记、4-转介绍地图标记、5-管理平台聚合图标记、6-聚合标记、7-转介绍地图图标记、8-经理聚合标记、10 用户轨迹标记

    public int level;// 等级

    public String levelName;//等级名称

    public int sellerId;//商户id;

    public String storeName;//店名

    public int count;//数量

    public Marker mMarker;//marker对象

    public String tel;//电话

    public String linkname;//联系人姓名

    public Integer visitNum;//拜访次数

    public Double orderTotalMoney;//业绩总金额

    public Integer orderTotalNum;//订单总数

    public String attr;//用户属性

}
