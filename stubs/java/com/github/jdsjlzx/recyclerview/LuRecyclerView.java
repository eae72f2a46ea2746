// Stand-in for LRecyclerView's LuRecyclerView: a RecyclerView that asks its OnLoadMoreListener for more at the end of the list and shows the paging state in a footer.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

public class LuRecyclerView extends RecyclerView {

    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled = true;
    private boolean loading;
    private boolean refreshing;
    private boolean noMore;
    private LuRecyclerViewAdapter wrapper;
    private final TextView footer;

    public LuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        footer.setPadding(pad, pad, pad, pad);
        footer.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && atEnd()) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            requestMore();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter instanceof LuRecyclerViewAdapter) {
            wrapper = (LuRecyclerViewAdapter) adapter;
            wrapper.footer = loadMoreEnabled ? footer : null;
        }
        super.setAdapter(adapter);
        showState();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
        if (wrapper != null) {
            wrapper.footer = enabled ? footer : null;
            wrapper.notifyDataSetChanged();
        }
    }

    /** A refresh starts paging over. */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        if (refreshing) {
            noMore = false;
            loading = false;
        }
        showState();
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loading = false;
        showState();
    }

    /** The page came in; fewer rows than pageSize in all means there is nothing more to fetch. */
    public void refreshComplete(int pageSize) {
        refreshing = false;
        loading = false;
        if (wrapper != null && wrapper.getInnerItemCount() < pageSize) {
            noMore = true;
        }
        showState();
    }

    private boolean atEnd() {
        LayoutManager manager = getLayoutManager();
        // Only a LinearLayoutManager, or a GridLayoutManager, which extends it, can reach the end
        // here. With a StaggeredGridLayoutManager load-more never fires, unlike LRecyclerView,
        // which also handles staggered grids.
        return manager instanceof LinearLayoutManager && getAdapter() != null
                && ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= getAdapter().getItemCount() - 1;
    }

    private void requestMore() {
        if (loadMoreListener == null || !loadMoreEnabled || loading || refreshing || noMore) {
            return;
        }
        loading = true;
        showState();
        loadMoreListener.onLoadMore();
    }

    private void showState() {
        footer.setText(noMore ? "已经全部为你加载完毕" : loading ? "正在加载..." : "");
    }
}
