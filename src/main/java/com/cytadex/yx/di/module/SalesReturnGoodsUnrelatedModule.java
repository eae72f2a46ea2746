/*
 * Dagger module for the unrelated sales return goods fragment. It builds a list layout manager
 * from the View's activity, a fragment-scoped list, and an adapter over that list, and it binds
 * SalesReturnGoodsUnrelatedModel as the contract Model.
 */
package com.cytadex.yx.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.cytadex.yx.mvp.contract.SalesReturnGoodsUnrelatedContract;
import com.cytadex.yx.mvp.model.SalesReturnGoodsUnrelatedModel;
import com.cytadex.yx.mvp.model.entity.SalesReturnGoodsUnrelated;
import com.cytadex.yx.mvp.ui.adapter.SalesReturnGoodsUnrelatedAdapter;

import dagger.Binds;
import dagger.Provides;

import java.util.ArrayList;

@dagger.Module
public abstract class SalesReturnGoodsUnrelatedModule {

    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(SalesReturnGoodsUnrelatedContract.View view) {
        // The View must be bound elsewhere in the graph. Its activity serves as the Context, which
        // gives a vertical list by default.
        return new LinearLayoutManager(view.getActivity());
    }

    @FragmentScope
    @Provides
    static ArrayList<SalesReturnGoodsUnrelated> provideSalesReturnGoodsUnrelated() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    static RecyclerView.Adapter provideSalesReturnGoodsUnrelatedAdapter(ArrayList<SalesReturnGoodsUnrelated> list) {
        // The adapter receives the fragment-scoped list as its argument.
        return new SalesReturnGoodsUnrelatedAdapter(list);
    }

    @Binds
    abstract SalesReturnGoodsUnrelatedContract.Model bindSalesReturnGoodsUnrelatedModel(
            SalesReturnGoodsUnrelatedModel model);


}
