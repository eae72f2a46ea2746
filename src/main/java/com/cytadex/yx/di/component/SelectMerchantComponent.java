/*
 * Dagger component that injects SelectMerchantActivity from SelectMerchantModule and AppComponent,
 * keeping one instance per @ActivityScope binding per component.
 */
package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.SelectMerchantModule;
import com.cytadex.yx.mvp.ui.activity.SelectMerchantActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for SelectMerchantActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = SelectMerchantModule.class, dependencies = AppComponent.class)
public interface SelectMerchantComponent {
    void inject(SelectMerchantActivity activity);
}
