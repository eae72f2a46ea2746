package com.cytadex.yx.mvp.model.entity;

/**
 * Holds one slot per track kind: 0 for clock-in and 1 for visit sign-in.
 */
public class RouteListBean {
    /**
     * 0=打卡签到
     */
    public ClockTrackBean clockTrackBean;
    /**
     * 1=拜访签到
     */
    public SignVisitTrackBean signVisitTrackBean;

    public static class ClockTrackBean {
        public Long visitSignId;
        /**
         * Coordinates are Strings. Parse them before doing any arithmetic.
         */
        public String trackLongitude;
        public String trackLatitude;
        public String trackDate;
        public Integer type;
        public String addr;
    }

    public static class SignVisitTrackBean {
        /**
         * startTime uses "yyyy-MM-dd HH:mm" while trackDate uses "yyyy/MM/dd HH:mm:ss", so one
         * parser cannot read both.
         */
        public String startTime;  //标记 签到开始时间"yyyy-MM-dd HH:mm"
        public String endTime;  //标记 签到结束时间"yyyy-MM-dd HH:mm"
        public String outLineException; // 线下异常类型
        public String traderName; // 标记 签到客户名称
        public long traderId; // 标记 客户id
        public long visitSignId; // 签到拜访id
        public String addr; // 拜访地点
        public String trackDate; // 签到开始时间yyyy/MM/dd HH:mm:ss
        public String trackDateHm; // 签到开始时间HH:mm
        public int type; // 标记 是否是线下签到;1=是
    }
}
