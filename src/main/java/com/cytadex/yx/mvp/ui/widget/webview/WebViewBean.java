/*
 * Serializable holder of an order number and a cashier-page flag, defaulting to empty and false.
 */
package com.cytadex.yx.mvp.ui.widget.webview;

import java.io.Serializable;

public class WebViewBean implements Serializable {
    public String orderSn = "";
    public boolean isCashierPageType = false;
}
