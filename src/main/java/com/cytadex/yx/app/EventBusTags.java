/*
 * String constants used as tags; each value is distinct from the others, and several hold a screen
 * name rather than their own field name.
 */
package com.cytadex.yx.app;

public class EventBusTags {
    public static final String order_remark="order_remark";
    /**
     * Values and field names differ here, e.g. work_track holds "WorkTrackAct", so anything
     * matching on a tag must compare the value.
     */
    public static final String work_track="WorkTrackAct";
    public static final String business_detail_loc="BusinessDetailsActivity";
    public static final String business_detail_update="business_detail_update";
    public static final String webview_map_loc="WebView_Map";
    public static final String business_insert_loc="business_insert_loc";
    public static final String select_merchant_act="select_merchant_act";//选择其他店铺下单界面
    public static final String order_address="orderAddress";//订单修改地址
    public static final String goods_list_act="GoodsListAct";//商品列表页面
}
