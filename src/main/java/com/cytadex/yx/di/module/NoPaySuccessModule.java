/*
 * Dagger module for the no-pay-success screen. It hands out the View given to its constructor and
 * exposes NoPaySuccessModel as NoPaySuccessContract.Model, both under ActivityScope.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.NoPaySuccessContract;
import com.cytadex.yx.mvp.model.NoPaySuccessModel;

import dagger.Provides;

@dagger.Module
public class NoPaySuccessModule {
    /**
     * This must be non-null, because the View factory throws NullPointerException when it is
     * returned as null.
     */
    private NoPaySuccessContract.View view;

    /**
     * 构建NoPaySuccessModule时,将NoPaySuccessContract.View传入,以供NoPaySuccessModule.provideNoPaySuccessView()使用
     *
     * @param view
     */
    public NoPaySuccessModule(NoPaySuccessContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NoPaySuccessContract.View provideNoPaySuccessView() {
        return this.view;
    }

    /**
     * Dagger builds the NoPaySuccessModel argument, and returning it unchanged only retypes it as
     * the contract interface.
     */
    @ActivityScope
    @Provides
    NoPaySuccessContract.Model provideNoPaySuccessModel(NoPaySuccessModel model) {
        return model;
    }
}
