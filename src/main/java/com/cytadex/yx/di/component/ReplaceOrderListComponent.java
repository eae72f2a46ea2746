/*
 * Dagger component that injects ReplaceOrderListActivity from ReplaceOrderListModule and
 * AppComponent, keeping one instance of each @ActivityScope binding per component.
 */
package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.ReplaceOrderListModule;
import com.cytadex.yx.mvp.ui.activity.ReplaceOrderListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for ReplaceOrderListActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = ReplaceOrderListModule.class, dependencies = AppComponent.class)
public interface ReplaceOrderListComponent {
    void inject(ReplaceOrderListActivity activity);
}
