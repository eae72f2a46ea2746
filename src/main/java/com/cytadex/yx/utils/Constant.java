/*
 * Holds request codes, shared strings and a page size. The int codes are final, while the String
 * fields and pageSize are plain static fields that any code can reassign.
 */
package com.cytadex.yx.utils;

public class Constant {

   //code 统一管理
    public final static int CODE_CHOOSE_IMAGE = 10001;
    public final static int CODE_WORK_ROUTE = 10002;
    public final static int code_employee_list = 10003;
    public final static int web_select_map = 10004;
    public final static int code_set_locbutton = 10009;
    public final static int code_set_locperm = 10010;
    public final static int select_file = 11234;


    public static String Main = "-1995";
    /**
     * A query string appended to an image URL, asking for the picture to be resized to fit within
     * 210 by 210.
     */
    public static String iv_small_size = "?x-oss-process=image/resize,m_lfit,h_210,w_210";
    public static String isFirstHomeKey = "isFirstHome";
    public static String locInfo = "请开启网络或者GPS，进行定位";
    public static String locErrorInfo = "定位失败，请在设置中开启定位权限和位置服务";

    //fragment 统一管理
    public static final String PAGE_TYPE_WORK_ROUTE = "page_type_work_route";
    public static final String page_type_event = "page_type_event";

    public static int pageSize = 10;

}
