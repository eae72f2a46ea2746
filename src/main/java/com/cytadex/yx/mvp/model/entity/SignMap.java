package com.cytadex.yx.mvp.model.entity;

public class SignMap {

    /**
     * signDate : 2020-02-20
     * signOnTime : 1582188962000
     * id : 3992
     * signOutTime : 0
     * clockSignOn :
     * clockSignOut :
     * signStatus : 3
     * exceptionDetails :
     * serverCurrTime 接口放回的当前时
     */

    public String signDate;
    /**
     * Epoch milliseconds. The sample carries signOutTime 0 alongside an empty clockSignOut.
     */
    public long signOnTime;
    public long id;
    public long signOutTime;
    public String clockSignOn;
    public String clockSignOut;
    public int signStatus;//状态1正常打卡2外勤打卡3签到异常
    public String exceptionDetails;//异常记录
    /**
     * Boxed Long, so check for null before unboxing.
     */
    public Long serverCurrTime; //接口返回的当前时间
}
