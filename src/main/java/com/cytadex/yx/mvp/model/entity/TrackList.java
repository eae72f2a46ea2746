/*
 * Holds a location track: onlineTime as display text, clockTrackList as timestamped location
 * points, and signVisitTrackList as visit sign-in records. Points and visits share visitSignId,
 * which links each point to its visit. In the sample all four points carry the same visitSignId as
 * the single visit.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

public class TrackList {
    /**
     * onlineTime : 2分钟
     * clockTrackList : [{"addr":"","trackDate":"2020-01-19 16:00:20","trackLongitude":"116.417733","trackLatitude":"39.904186","type":1,"mapTime":1579420820000,"visitSignId":1219968285087490048},{"addr":null,"trackDate":"2020-01-19 16:01:20","trackLongitude":"116.417733","trackLatitude":"39.904186","type":1,"mapTime":1579420880000,"visitSignId":1219968285087490048},{"addr":null,"trackDate":"2020-01-19 16:02:19","trackLongitude":"116.415955","trackLatitude":"39.904686","type":1,"mapTime":1579420940000,"visitSignId":1219968285087490048},{"addr":null,"trackDate":"2020-01-19 16:02:20","trackLongitude":"116.418296","trackLatitude":"39.905536","type":1,"mapTime":1579421000000,"visitSignId":1219968285087490048}]
     * signVisitTrackList : [{"traderId":987,"addr":"","taskName":"准备","traderName":"客户名称 1284","trackDate":"2020-01-18","startTime":"2020-01-18 09:30:57","endTime":"2020-01-19 16:00:15","outLineException":"1","visitSignId":1219968285087490048}]
     */

    public String onlineTime;
    public List<ClockTrackListBean> clockTrackList;
    public List<SignVisitTrackListBean> signVisitTrackList;

    /**
     * Coordinates are strings and must be parsed before use. type, mapTime, locationType, speed
     * and bearing are boxed and stay null when omitted, so check them before unboxing. In the
     * sample mapTime steps by 60000 between consecutive points.
     */
    public static class ClockTrackListBean {
        /**
         * addr :
         * trackDate : 2020-01-19 16:00:20
         * trackLongitude : 116.417733
         * trackLatitude : 39.904186
         * type : 1
         * mapTime : 1579420820000
         * visitSignId : 1219968285087490048
         */

        public String addr;
        public String trackDate;//轨迹时间
        public String trackLongitude;//轨迹经度
        public String trackLatitude;//轨迹纬度
        public Integer type;//轨迹点类型，1上班轨迹，2拜访轨迹，3下班轨迹
        public Long mapTime; //轨迹时间戳
        public Long visitSignId; //签到拜访id
        public Integer locationType; // 麦点精度类型
        public Float speed;
        public Float bearing;
    }

    /**
     * startTime and endTime are text rather than timestamps. outLineException is a String, "1" in
     * the sample, so compare it with equals.
     */
    public static class SignVisitTrackListBean {


        /**
         * traderId : 987
         * addr :
         * taskName : 准备
         * traderName : 客户名称 1284
         * trackDate : 2020-01-18
         * startTime : 2020-01-18 09:30:57
         * endTime : 2020-01-19 16:00:15
         * outLineException : 1
         * visitSignId : 1219968285087490048
         */

        public Long traderId; //签到拜访门店id
        public String addr;
        public String taskName;
        public String traderName;
        public String trackDate;  //轨迹时间
        public String startTime;  //签到时间
        public String endTime;//拜访时间
        public String outLineException;
        public Long visitSignId; //签到拜访id

        /**
         * 1 拜访轨迹  2 线外轨迹
         */
        public int type;
        /**
         * Has no sample key, so it stays null unless the response supplies it or it is set later.
         */
        public String trackDateHm;
    }
}
