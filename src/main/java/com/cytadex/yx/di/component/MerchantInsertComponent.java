/*
 * Dagger component that combines MerchantInsertModule with the parent AppComponent to inject the
 * merchant insert screen.
 */
package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.MerchantInsertModule;
import com.cytadex.yx.mvp.ui.activity.MerchantInsertActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for MerchantInsertActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = MerchantInsertModule.class, dependencies = AppComponent.class)
public interface MerchantInsertComponent {
    void inject(MerchantInsertActivity activity);
}
