/*
 * Dagger component that injects SplitShipmentActivity with bindings from SplitShipmentModule and
 * AppComponent, scoped to one component instance.
 */
package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.SplitShipmentModule;
import com.cytadex.yx.mvp.ui.activity.SplitShipmentActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for SplitShipmentActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = SplitShipmentModule.class, dependencies = AppComponent.class)
public interface SplitShipmentComponent {
    void inject(SplitShipmentActivity activity);
}
