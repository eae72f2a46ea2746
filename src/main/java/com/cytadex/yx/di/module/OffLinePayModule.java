/*
 * Dagger module for the offline-pay screen. It keeps the View passed at construction and hands it
 * out, and binds OffLinePayModel as OffLinePayContract.Model, each under ActivityScope.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.OffLinePayContract;
import com.cytadex.yx.mvp.model.OffLinePayModel;

import dagger.Provides;

@dagger.Module
public class OffLinePayModule {
    /**
     * A null here makes the View factory throw NullPointerException on get().
     */
    private OffLinePayContract.View view;

    /**
     * 注入OffLinePayModule时,将OffLinePayContract.View传入,以供OffLinePayModule.provideOffLinePayView()使用
     *
     * @param view
     */
    public OffLinePayModule(OffLinePayContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OffLinePayContract.View provideOffLinePayView() {
        return this.view;
    }

    /**
     * Dagger resolves the argument, and this method only narrows its type to the contract.
     */
    @ActivityScope
    @Provides
    OffLinePayContract.Model provideOffLinePayModel(OffLinePayModel model) {
        return model;
    }
}
