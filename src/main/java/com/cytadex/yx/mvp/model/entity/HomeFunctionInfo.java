/*
 * Holds the home function list response: a code, a message and data entries, each describing one
 * function resource for an employee. Unlike HomeBannerInfo it has no isSuccess method, so callers
 * must compare code themselves.
 */
package com.cytadex.yx.mvp.model.entity;

import java.util.List;

public class HomeFunctionInfo {

    /**
     * code : 000000
     * data : [{"employeeId":2,"id":560596,"isDisable":0,"resourceCode":"SY009","resourceIcon":"<span class=\"iconfont\">&#xe685;</span>","resourceId":3,"resourceName":"我的积分","resourceSort":9},{"employeeId":2,"id":1581693,"isDisable":0,"resourceCode":"SY010","resourceIcon":"<span class=\"iconfont\">&#xe631;</span>","resourceId":4,"resourceName":"我的兑券","resourceSort":10},{"employeeId":2,"id":1581694,"isDisable":0,"resourceCode":"SY011","resourceIcon":"<span class=\"iconfont\">&#xe66f;</span>","resourceId":5,"resourceName":"收货地址","resourceSort":11},{"employeeId":2,"id":1739877,"isDisable":0,"resourceCode":"CP000","resourceIcon":"<span class=\"iconfont\">&#xe6e1;<\/span>","resourceId":6,"resourceName":"产品","resourceSort":1},{"employeeId":2,"id":1739878,"isDisable":0,"resourceCode":"DINGDAN020135","resourceIcon":"<span class=\"iconfont\">&#xe6d6;<\/span>","resourceId":7,"resourceName":"订单","resourceSort":2},{"employeeId":2,"id":1739879,"isDisable":0,"resourceCode":"SY001","resourceIcon":"<span class=\"iconfont\">&#xe8bb;<\/span>","resourceId":8,"resourceName":"客户","resourceSort":3},{"employeeId":2,"id":1739880,"isDisable":0,"resourceCode":"SY002","resourceIcon":"<span class=\"iconfont\">&#xe69d;<\/span>","resourceId":9,"resourceName":"营销","resourceSort":4},{"employeeId":2,"id":1739869,"isDisable":0,"resourceCode":"TONGJI03080","resourceIcon":"<span class=\"iconfont\">&#xe601;<\/span>","resourceId":10,"resourceName":"统计","resourceSort":5},{"employeeId":2,"id":1818742,"isDisable":0,"resourceCode":"JB003","resourceIcon":"<span class=\"iconfont\">&#xe65e;<\/span>","resourceId":11,"resourceName":"智能对标","resourceSort":6}]
     * message :
     */

    public String code;
    public String message;
    public List<DataBean> data;

    /**
     * All numeric fields are primitive ints, so any that are missing from the data read as 0.
     */
    public static class DataBean {
        /**
         * employeeId : 2
         * id : 560596
         * isDisable : 0
         * resourceCode : SY009
         * resourceIcon : <span class="iconfont">&#xe685;</span>
         * resourceId : 3
         * resourceName : 我的积分
         * resourceSort : 9
         */

        public int employeeId;
        public int id;
        /**
         * isDisable is an int flag, not a boolean; the sample shows 0, and no other value is given
         * a meaning here.
         */
        public int isDisable;
        public String resourceCode;
        /**
         * resourceIcon holds a markup fragment as plain text; nothing here parses or escapes it.
         */
        public String resourceIcon;
        public int resourceId;
        public String resourceName;
        /**
         * The sample above lists entries out of resourceSort order, so code that needs that order
         * must sort on this field rather than rely on list order.
         */
        public int resourceSort;


        /**
         * Prints resourceId first and id last, in a different order from the declarations; null
         * strings print as null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "resourceId=" + resourceId +
                    ", resourceName='" + resourceName + '\'' +
                    ", employeeId=" + employeeId +
                    ", isDisable=" + isDisable +
                    ", resourceCode='" + resourceCode + '\'' +
                    ", resourceIcon='" + resourceIcon + '\'' +
                    ", resourceSort=" + resourceSort +
                    ", id=" + id +
                    '}';
        }
    }
}
