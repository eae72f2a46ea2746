/*
 * Dagger component for the payment QR code share screen; its builder takes the screen's view and
 * the parent AppComponent, and build() returns an injector for that activity.
 */
package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.PaymentQrcodeShareModule;
import com.cytadex.yx.mvp.contract.PaymentQrcodeShareContract;
import com.cytadex.yx.mvp.ui.activity.PaymentQrcodeShareActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component for PaymentQrcodeShareActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = PaymentQrcodeShareModule.class, dependencies = AppComponent.class)
public interface PaymentQrcodeShareComponent {
    void inject(PaymentQrcodeShareActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this object as PaymentQrcodeShareContract.View; a null argument fails because it
         * is not marked nullable.
         */
        @BindsInstance
        PaymentQrcodeShareComponent.Builder view(PaymentQrcodeShareContract.View view);

        /**
         * Required dependency for AppComponent's exposed bindings.
         */
        PaymentQrcodeShareComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view() or appComponent() was not called first.
         */
        PaymentQrcodeShareComponent build();
    }
}
