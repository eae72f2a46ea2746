package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.SplashModule;
import com.cytadex.yx.mvp.ui.activity.SplashActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for SplashActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = SplashModule.class, dependencies = AppComponent.class)
public interface SplashComponent {
    void inject(SplashActivity activity);
}
