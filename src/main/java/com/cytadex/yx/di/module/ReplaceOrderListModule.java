/*
 * Dagger module for the replace order list screen. It returns the View passed to its constructor
 * and exposes ReplaceOrderListModel, which Dagger constructs, as the contract Model.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.ReplaceOrderListContract;
import com.cytadex.yx.mvp.model.ReplaceOrderListModel;

import dagger.Provides;

@dagger.Module
public class ReplaceOrderListModule {
    /**
     * Only the constructor writes this field, so the provided View never changes for a module
     * instance.
     */
    private ReplaceOrderListContract.View view;

    /**
     * 构建ReplaceOrderListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ReplaceOrderListModule(ReplaceOrderListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReplaceOrderListContract.View provideReplaceOrderListView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ReplaceOrderListContract.Model provideReplaceOrderListModel(ReplaceOrderListModel model) {
        return model;
    }
}
