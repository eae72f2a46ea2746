package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.MerchantListmModule;
import com.cytadex.yx.mvp.ui.fragment.MerchantListmFrag;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for MerchantListmFrag; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = MerchantListmModule.class, dependencies = AppComponent.class)
public interface MerchantListmComponent {
    void inject(MerchantListmFrag fragment);
}
