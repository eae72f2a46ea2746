/*
 * Dagger component that combines OrderDetailsModule with the parent AppComponent to inject the
 * order details screen.
 */
package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.OrderDetailsModule;
import com.cytadex.yx.mvp.ui.activity.OrderDetailsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for OrderDetailsActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = OrderDetailsModule.class, dependencies = AppComponent.class)
public interface OrderDetailsComponent {
    /**
     * Must run before the activity reads injected fields.
     */
    void inject(OrderDetailsActivity activity);
}
