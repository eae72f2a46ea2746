/*
 * Dagger component that combines MerchantManageMapModule with the parent AppComponent to inject a
 * map fragment.
 */
package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.MerchantManageMapModule;
import com.cytadex.yx.mvp.ui.fragment.MerchantManageMapFrag;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for MerchantManageMapFrag; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = MerchantManageMapModule.class, dependencies = AppComponent.class)
public interface MerchantManageMapComponent {
    void inject(MerchantManageMapFrag fragment);
}
