/*
 * Dagger module for the redemption screen. It returns the View given to its constructor and
 * exposes RedemptionModel, which Dagger constructs, as the contract Model.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.RedemptionContract;
import com.cytadex.yx.mvp.model.RedemptionModel;

import dagger.Provides;

@dagger.Module
public class RedemptionModule {
    private RedemptionContract.View view;

    /**
     * 构建RedemptionModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RedemptionModule(RedemptionContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RedemptionContract.View provideRedemptionView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    RedemptionContract.Model provideRedemptionModel(RedemptionModel model) {
        return model;
    }
}
