/*
 * Dagger component that combines OptionMerchantModule with the parent AppComponent to inject the
 * merchant option screen.
 */
package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.OptionMerchantModule;
import com.cytadex.yx.mvp.ui.activity.OptionMerchantActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for OptionMerchantActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = OptionMerchantModule.class, dependencies = AppComponent.class)
public interface OptionMerchantComponent {
    void inject(OptionMerchantActivity activity);
}
