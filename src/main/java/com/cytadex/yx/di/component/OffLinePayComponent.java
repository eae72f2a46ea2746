package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.OffLinePayModule;
import com.cytadex.yx.mvp.ui.activity.OffLinePayActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for OffLinePayActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = OffLinePayModule.class, dependencies = AppComponent.class)
public interface OffLinePayComponent {
    void inject(OffLinePayActivity activity);
}
