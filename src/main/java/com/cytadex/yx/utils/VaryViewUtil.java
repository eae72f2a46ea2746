/*
 * Builds a VaryViewHelper that swaps a page's data view for a loading, empty or error view. The
 * page supplies the data view and the retry action through the VaryView interface. The empty and
 * error views are inflated from layouts, and a click on the error view's refresh button calls back
 * reGetData.
 */
package com.cytadex.yx.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.cytadex.yx.R;

import me.corer.varyview.VaryViewHelper;

/**
 * 列表页的 数据/加载/空/错误 视图切换
 */
public class VaryViewUtil {

    /**
     * 使用切换视图的页面实现
     */
    public interface VaryView {
        /**
         * 被空视图、错误视图替换的数据视图
         */
        View getVaryView();

        /**
         * 点错误视图的刷新按钮时重新取数据
         */
        void reGetData();
    }

    public static VaryViewHelper newInstance(Context context, final VaryView varyView) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with a null parent means the root element's layout_ attributes are not applied
        // to these views.
        View emptyView = inflater.inflate(R.layout.layout_emptyview, null);
        View errorView = inflater.inflate(R.layout.layout_errorview, null);
        View refresh = errorView.findViewById(R.id.vv_error_refresh);
        // The listener is attached only when the error layout contains vv_error_refresh. A layout
        // without that view simply offers no retry.
        if (refresh != null) {
            refresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    varyView.reGetData();
                }
            });
        }
        // 加载视图：居中的转圈
        FrameLayout loadingView = new FrameLayout(context);
        loadingView.addView(new ProgressBar(context), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return new VaryViewHelper.Builder()
                .setDataView(varyView.getVaryView())
                .setLoadingView(loadingView)
                .setEmptyView(emptyView)
                .setErrorView(errorView)
                .build();
    }
}
