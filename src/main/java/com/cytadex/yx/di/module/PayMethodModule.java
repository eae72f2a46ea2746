/*
 * Binds the payment-method screen's View and Model for Dagger. The View comes from the constructor
 * argument, and the Model is an injected PayMethodModel. Both bindings are @ActivityScope, so one
 * instance of each is reused per scoped component.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.PayMethodContract;
import com.cytadex.yx.mvp.model.PayMethodModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PayMethodModule {
    private  PayMethodContract.View view;

    /**
     * 构建PayMethodModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PayMethodModule(PayMethodContract.View view) {
        // Returned unchanged by providePayMethodView; a null passes through to the View factory's
        // null check.
        this.view = view;
    }

    @ActivityScope
    @Provides
    PayMethodContract.View providePayMethodView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PayMethodContract.Model providePayMethodModel(PayMethodModel model) {
        return model;
    }
}
