/*
 * Callback contract whose single method receives the TextView that shows a cart count.
 */
package com.cytadex.yx.mvp.ui.listener;

import android.widget.TextView;

public interface CartCountChangeListener {
    public void changeCount(TextView tv_count);
}
