/*
 * Groups action-name string constants for the web view in the static nested Act class; the class
 * holds no state or logic.
 */
package com.cytadex.yx.mvp.ui.widget.webview;

public class Web {
    public static class Act{
        /**
         * Some values end in "@" and others do not; the "@" is part of the constant, so any code
         * comparing against these must keep it.
         */
        public static final String act_openOrder  = "toOrderPage@";
        public static final String act_openFiltrate = "openFiltrate@";
        public static final String act_openTrack = "toTrackPage@";
        public static final String act_toMap = "toMap@";//去地图并返回
        public static final String act_selectLnglat = "selectLnglat@";//地图选择地址

        public static final String act_login = "login";//登入
        public static final String act_backToBack = "backtoback";//后退页面
        public static final String act_backToOrther = "backtoother"; //去另外的页面
        public static final String act_photo  = "photo";
        public static final String act_tude = "tude";
        public static final String act_showTab = "showTab@";
        public static final String act_showReloadBtn = "showReloadBtn@";//显示重新加载按钮
        public static final String act_showChart = "showChart";

        public static final String act_subOrder = "subOrder@";
        public static final String act_backtonative = "backtonative";

        public static final String act_showDepartmentSearch = "showDepartmentSearch";//打开部门搜索
    }

}
