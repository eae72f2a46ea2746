/*
 * Dagger component that injects RechargeRemittanceActivity with bindings from
 * RechargeRemittanceModule and AppComponent, sharing each @ActivityScope binding within one
 * component instance.
 */
package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.RechargeRemittanceModule;
import com.cytadex.yx.mvp.ui.activity.RechargeRemittanceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for RechargeRemittanceActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = RechargeRemittanceModule.class, dependencies = AppComponent.class)
public interface RechargeRemittanceComponent {
    void inject(RechargeRemittanceActivity activity);
}
