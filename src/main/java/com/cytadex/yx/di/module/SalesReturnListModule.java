/*
 * Dagger module for the sales return list activity. It builds a list layout manager from the
 * View's activity, an empty activity-scoped list, and an adapter, and it binds
 * SalesReturnListModel as the contract Model.
 */
package com.cytadex.yx.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.SalesReturnListContract;
import com.cytadex.yx.mvp.model.SalesReturnListModel;
import com.cytadex.yx.mvp.model.entity.SalesReturnDetails;
import com.cytadex.yx.mvp.ui.adapter.SalesReturnListAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;

@dagger.Module
public abstract class SalesReturnListModule {

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(SalesReturnListContract.View view) {
        // The View comes from elsewhere in the graph and supplies the Context.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    static ArrayList<SalesReturnDetails> provideSalesReturnList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static SalesReturnListAdapter provideSalesReturnListAdapter() {
        // The adapter is built with no arguments, so it depends on nothing else in the graph.
        return new SalesReturnListAdapter();
    }

    @Binds
    abstract SalesReturnListContract.Model bindSalesReturnListModel(SalesReturnListModel model);


}
