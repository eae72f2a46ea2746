/*
 * Dagger module for the online-pay screen. It returns the View it was constructed with and exposes
 * OnLinePayModel through OnLinePayContract.Model, both under ActivityScope.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.OnLinePayContract;
import com.cytadex.yx.mvp.model.OnLinePayModel;

import dagger.Provides;

@dagger.Module
public class OnLinePayModule {
    /**
     * This should be non-null, because otherwise the View factory's get() throws
     * NullPointerException.
     */
    private OnLinePayContract.View view;

    /**
     * 注入OnLinePayModule时,将OnLinePayContract.View传入,以供OnLinePayModule.provideOnLinePayView()使用
     *
     * @param view
     */
    public OnLinePayModule(OnLinePayContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OnLinePayContract.View provideOnLinePayView() {
        return this.view;
    }

    /**
     * Dagger supplies the concrete model, which is returned as is, typed as the contract.
     */
    @ActivityScope
    @Provides
    OnLinePayContract.Model provideOnLinePayModel(OnLinePayModel model) {
        return model;
    }
}
