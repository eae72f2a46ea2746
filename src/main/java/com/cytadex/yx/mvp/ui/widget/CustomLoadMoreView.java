/*
 * Load-more footer for the adapter library's lists. It supplies view_load_more as its layout and
 * load_more_loading_view as the loading view, and returns 0 for the failure and end view ids.
 */
package com.cytadex.yx.mvp.ui.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.cytadex.yx.R;

public class CustomLoadMoreView extends LoadMoreView {

    public CustomLoadMoreView(){
       super();
    }


    @Override public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override protected int getLoadFailViewId() {
        return 0;
    }

    @Override protected int getLoadEndViewId() {
        return 0;
    }
}
