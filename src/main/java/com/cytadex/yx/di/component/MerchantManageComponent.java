package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.MerchantManageModule;
import com.cytadex.yx.mvp.ui.activity.MerchantManageAct;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for MerchantManageAct; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = MerchantManageModule.class, dependencies = AppComponent.class)
public interface MerchantManageComponent {
    void inject(MerchantManageAct activity);
}
