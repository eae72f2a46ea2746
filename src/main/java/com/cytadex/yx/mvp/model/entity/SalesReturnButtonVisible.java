package com.cytadex.yx.mvp.model.entity;

/*
 *功能描述：添加售后按钮的贷款权限
 */
public class SalesReturnButtonVisible {
    public boolean isOpenSales;//是原仓还货（售后）入口的开关标识
    /**
     * Compare with the letters A, B or C. Any other value matches none of the three channels.
     */
    public String aftersalesChannel;//A —只原仓还货, B—原仓还货+企服通, C—只有企服通
    public boolean isOpenCloud;
}
