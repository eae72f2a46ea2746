/*
 * Dagger module for a RecyclerView-backed merchant list. It returns the View given to its
 * constructor, builds a LinearLayoutManager from that View's activity, creates an empty
 * ElementsBean list and wraps that list in a MerchantListPageAdapter using item_merchant_list. All
 * bindings are ActivityScope, so within one component the adapter and every other consumer of the
 * list receive the same ArrayList instance.
 */
package com.cytadex.yx.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.contract.MerchantListmContract;
import com.cytadex.yx.mvp.model.MerchantListmModel;
import com.cytadex.yx.mvp.model.entity.MerchantListPage;
import com.cytadex.yx.mvp.ui.adapter.MerchantListPageAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class MerchantListmModule {
    private MerchantListmContract.View view;

    /**
     * 构建MerchantListmModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MerchantListmModule(MerchantListmContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MerchantListmContract.View provideMerchantListmView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // The context is whatever view.getActivity() returns when the layout manager is first
        // requested, so the View must be able to supply its activity by then; this constructor
        // gives a vertical list.
        return new LinearLayoutManager(view.getActivity());
    }

    @ActivityScope
    @Provides
    RecyclerView.Adapter provideMerchantListmAdapter(List<MerchantListPage.DataBean.ElementsBean> list) {
        // The list argument is the scoped list from provideMerchantListmList, so the adapter is
        // handed that shared instance rather than one made here.
        return new MerchantListPageAdapter(R.layout.item_merchant_list, list);
    }

    @ActivityScope
    @Provides
    List<MerchantListPage.DataBean.ElementsBean> provideMerchantListmList() {
        // Starts empty; under ActivityScope this one ArrayList goes to each consumer in the
        // component.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    MerchantListmContract.Model provideMerchantListmModel(MerchantListmModel model) {
        return model;
    }

}
