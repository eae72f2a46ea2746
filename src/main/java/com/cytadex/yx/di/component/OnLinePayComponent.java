package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.OnLinePayModule;
import com.cytadex.yx.mvp.ui.activity.OnLinePayActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for OnLinePayActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = OnLinePayModule.class, dependencies = AppComponent.class)
public interface OnLinePayComponent {
    void inject(OnLinePayActivity activity);
}
