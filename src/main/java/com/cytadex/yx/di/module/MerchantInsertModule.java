/*
 * Dagger module that returns the MerchantInsertContract.View given to its constructor and exposes
 * the injected MerchantInsertModel as MerchantInsertContract.Model; both are ActivityScope, so a
 * component keeps one instance of each.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.MerchantInsertContract;
import com.cytadex.yx.mvp.model.MerchantInsertModel;

import dagger.Provides;

@dagger.Module
public class MerchantInsertModule {
    private MerchantInsertContract.View view;

    /**
     * 构建MerchantInsertModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MerchantInsertModule(MerchantInsertContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MerchantInsertContract.View provideMerchantInsertView() {
        // No null check happens here; the matching factory rejects a null view when it is
        // requested.
        return this.view;
    }

    @ActivityScope
    @Provides
    MerchantInsertContract.Model provideMerchantInsertModel(MerchantInsertModel model) {
        return model;
    }
}
