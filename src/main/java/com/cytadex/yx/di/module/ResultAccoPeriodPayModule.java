/*
 * Dagger module for the ResultAccoPeriodPay screen. It returns the View passed to its constructor
 * and exposes ResultAccoPeriodPayModel, which Dagger builds, as the contract Model.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.ResultAccoPeriodPayContract;
import com.cytadex.yx.mvp.model.ResultAccoPeriodPayModel;

import dagger.Provides;

@dagger.Module
public class ResultAccoPeriodPayModule {
    private ResultAccoPeriodPayContract.View view;

    /**
     * 构建ResultAccoPeriodPayModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ResultAccoPeriodPayModule(ResultAccoPeriodPayContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ResultAccoPeriodPayContract.View provideResultAccoPeriodPayView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ResultAccoPeriodPayContract.Model provideResultAccoPeriodPayModel(
            ResultAccoPeriodPayModel model) {
        return model;
    }
}
