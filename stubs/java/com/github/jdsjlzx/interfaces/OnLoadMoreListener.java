// Stand-in for LRecyclerView's OnLoadMoreListener: asked for the next page when the list is scrolled to its end.
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
