/*
 * Dagger component, activity scoped, injecting CartActivity from CartModule and the application
 * AppComponent.
 */
package com.cytadex.yx.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.di.module.CartModule;
import com.cytadex.yx.mvp.ui.activity.CartActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CartModule.class, dependencies = AppComponent.class)
public interface CartComponent {
    void inject(CartActivity activity);
}
