/*
 * Dagger component that combines PayAccountPeriodModule with the parent AppComponent to inject the
 * account period payment screen.
 */
package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.PayAccountPeriodModule;
import com.cytadex.yx.mvp.ui.activity.PayAccountPeriodActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for PayAccountPeriodActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = PayAccountPeriodModule.class, dependencies = AppComponent.class)
public interface PayAccountPeriodComponent {
    /**
     * Must run before the activity reads injected fields.
     */
    void inject(PayAccountPeriodActivity activity);
}
