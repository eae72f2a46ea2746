// Stand-in for VaryView's VaryViewHelper: swaps a data view in its parent for a loading, empty or error view and back.
package me.corer.varyview;

import android.view.View;
import android.view.ViewGroup;

/**
 * Swaps whichever of the data, loading, empty or error view is shown for another view in the same
 * slot of the parent, always reusing the data view's layout params. Tapping the error view calls
 * the refresh listener, and after releaseVaryView every show call does nothing.
 */
public class VaryViewHelper {

    private View dataView;
    private View loadingView;
    private View emptyView;
    private View errorView;
    private View current;

    private VaryViewHelper(Builder builder) {
        dataView = builder.dataView;
        loadingView = builder.loadingView;
        emptyView = builder.emptyView;
        errorView = builder.errorView;
        current = dataView;
        if (builder.refreshListener != null && errorView != null) {
            errorView.setOnClickListener(builder.refreshListener);
        }
    }

    public void showDataView() {
        show(dataView);
    }

    public void showLoadingView() {
        show(loadingView);
    }

    public void showEmptyView() {
        show(emptyView);
    }

    public void showErrorView() {
        show(errorView);
    }

    /** Drops the views; the helper does nothing afterwards. */
    public void releaseVaryView() {
        dataView = loadingView = emptyView = errorView = current = null;
    }

    /** The new view takes the place (and layout params) of the one shown now. */
    private void show(View view) {
        if (view == null || current == null || view == current) {
            return;
        }
        ViewGroup parent = (ViewGroup) current.getParent();
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(current);
        ViewGroup.LayoutParams params = dataView.getLayoutParams();
        parent.removeViewAt(index);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        parent.addView(view, index, params);
        current = view;
    }

    public static class Builder {
        private View dataView;
        private View loadingView;
        private View emptyView;
        private View errorView;
        private View.OnClickListener refreshListener;

        public Builder setDataView(View dataView) {
            this.dataView = dataView;
            return this;
        }

        public Builder setLoadingView(View loadingView) {
            this.loadingView = loadingView;
            return this;
        }

        public Builder setEmptyView(View emptyView) {
            this.emptyView = emptyView;
            return this;
        }

        public Builder setErrorView(View errorView) {
            this.errorView = errorView;
            return this;
        }

        /** Tapping the error view calls this (to fetch again). */
        public Builder setRefreshListener(View.OnClickListener refreshListener) {
            this.refreshListener = refreshListener;
            return this;
        }

        public VaryViewHelper build() {
            return new VaryViewHelper(this);
        }
    }
}
