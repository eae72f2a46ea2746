package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.OrderModule;
import com.cytadex.yx.mvp.ui.activity.OrderActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for OrderActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = OrderModule.class, dependencies = AppComponent.class)
public interface OrderComponent {
    void inject(OrderActivity activity);
}
