package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.RedemptionModule;
import com.cytadex.yx.mvp.ui.activity.RedemptionActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for RedemptionActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = RedemptionModule.class, dependencies = AppComponent.class)
public interface RedemptionComponent {
    void inject(RedemptionActivity activity);
}
