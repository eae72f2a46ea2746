/*
 * Exposes the payment-information screen's View and Model to Dagger. The View is the one passed in
 * at construction, and the Model is an injected PaymentInforModel cast to the contract type. Both
 * are @ActivityScope, so a component of that scope keeps one of each.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.PaymentInforContract;
import com.cytadex.yx.mvp.model.PaymentInforModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PaymentInforModule {
    private  PaymentInforContract.View view;

    /**
     * 构建PaymentInforModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PaymentInforModule(PaymentInforContract.View view) {
        // Kept as given; the module does not reject null here.
        this.view = view;
    }

    @ActivityScope
    @Provides
    PaymentInforContract.View providePaymentInforView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PaymentInforContract.Model providePaymentInforModel(PaymentInforModel model) {
        return model;
    }
}
