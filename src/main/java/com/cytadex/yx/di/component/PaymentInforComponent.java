/*
 * Dagger component that combines PaymentInforModule with the parent AppComponent to inject the
 * payment information screen.
 */
package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.PaymentInforModule;
import com.cytadex.yx.mvp.ui.activity.PaymentInforActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for PaymentInforActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = PaymentInforModule.class, dependencies = AppComponent.class)
public interface PaymentInforComponent {
    /**
     * Must run before the activity reads injected fields.
     */
    void inject(PaymentInforActivity activity);
}
