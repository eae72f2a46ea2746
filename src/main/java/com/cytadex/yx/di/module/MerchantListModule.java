/*
 * Dagger module that returns the MerchantListContract.View given to its constructor and exposes
 * the injected MerchantListModel as MerchantListContract.Model; both are ActivityScope, so a
 * component keeps one instance of each.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.MerchantListContract;
import com.cytadex.yx.mvp.model.MerchantListModel;

import dagger.Provides;

@dagger.Module
public class MerchantListModule {
    private MerchantListContract.View view;

    /**
     * 构建MerchantListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MerchantListModule(MerchantListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MerchantListContract.View provideMerchantListView() {
        // No null check happens here; the matching factory rejects a null view when it is
        // requested.
        return this.view;
    }

    @ActivityScope
    @Provides
    MerchantListContract.Model provideMerchantListModel(MerchantListModel model) {
        return model;
    }
}
