/*
 * Gives Dagger the account-period payment screen's View and Model. The View is whatever the
 * constructor received, and the Model is an injected PayAccountPeriodModel returned as the
 * contract type. Both are @ActivityScope, so one instance of each is shared within a component of
 * that scope.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.PayAccountPeriodContract;
import com.cytadex.yx.mvp.model.PayAccountPeriodModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PayAccountPeriodModule {
    private  PayAccountPeriodContract.View view;

    /**
     * 构建PayAccountPeriodModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PayAccountPeriodModule(PayAccountPeriodContract.View view) {
        // Stored without a null check; a null here only surfaces when the View factory rejects it.
        this.view = view;
    }

    @ActivityScope
    @Provides
    PayAccountPeriodContract.View providePayAccountPeriodView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PayAccountPeriodContract.Model providePayAccountPeriodModel(PayAccountPeriodModel model) {
        return model;
    }
}
