/*
 * Holds a list of visit plan records under data, each DataBean a plain set of fields about one
 * planned visit plus two local display flags; the class extends BaseInfo and adds no logic.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

/**
 * 路线规划数据对象
 */
public class RoutePlanDrag extends BaseInfo {
    /**
     * data stays null until assigned, so check it before iterating.
     */
    public List<DataBean> data;

    public static class DataBean {
        /**
         * Fields typed Object take any value and need an instanceof check before casting; boxed
         * Integer and Long fields may be null.
         */
        public Object notCompleteCount;
        public Object visitPlanCount;
        public String sortNum;//不需要录入，系统根据planTime( yyyy - MM - dd )和traderId和operation自动生成
        public Integer planType; //拜访计划类型:0>> 我的计划 1>> 下属计划
        public Integer managerId; // 经销商id （后端确认，非查询条件为空）
        public String managerName; //分配人
        public Integer completeStatus;//拜访计划完成状态:0>> 未完成 1>> 已完成
        public Integer planRepeat;//拜访类型:0>> 单次 1>> 多次
        public Long traderId; // 经销商id（后端确认，非查询条件为空）
        public String traderName; //经销商名称(后端确认，非查询条件为空）
        public String attr;
        public long planTime; //拜访时间 yyyy-MM-dd"
        public Integer id;
        public int sellerId;
        public String remark;
        public Object orderBy;
        public Object additionalParameter;
        public Object queryBeginDate;
        public Object pageIndex;
        public Object pageSize;
        public Object managerList; // 不需要录入，登陆时根据登录人sys_user_id生成。
        public Object queryEndDate;
        public Object tccStatus;
        public String name;   // 拜访计划微信发布方：我们说的对接计划获取
        public  Object  headportraitUrl;// 下属头像//未签到计划且不是当前登录人计划 下属头像显示
        public Object gmtCreate;
        public Object gmtModified;
        public Double longitude;
        public Double latitude;
        public Long visitSignId;
        public int status;//拜访计划拜访签到状态:-1>>未签到 0>>进行中 1>> 已签到
        public int planCreateId;
        public Object planCreateName; //添加该拜访计划业务员名称（后端确认，非查询条件为空）

        public int visitPlanId;
        public int visitSort;

        /**
         * Both flags start false through their initializers; nothing in this class changes them.
         */
        public boolean isCanDrag = false;
        public boolean isExpandBottom = false;
    }
}
