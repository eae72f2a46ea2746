/*
 * Dagger component that combines MerchantListModule with the parent AppComponent to inject the
 * merchant list screen.
 */
package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.MerchantListModule;
import com.cytadex.yx.mvp.ui.activity.MerchantListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for MerchantListActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = MerchantListModule.class, dependencies = AppComponent.class)
public interface MerchantListComponent {
    /**
     * Must run before the activity uses any injected field.
     */
    void inject(MerchantListActivity activity);
}
