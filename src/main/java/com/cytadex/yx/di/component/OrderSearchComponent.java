package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.OrderSearchModule;
import com.cytadex.yx.mvp.ui.activity.OrderSearchActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for OrderSearchActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = OrderSearchModule.class, dependencies = AppComponent.class)
public interface OrderSearchComponent {
    void inject(OrderSearchActivity activity);
}
