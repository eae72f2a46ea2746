package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.MoreAppModule;
import com.cytadex.yx.mvp.ui.activity.MoreAppActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for MoreAppActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = MoreAppModule.class, dependencies = AppComponent.class)
public interface MoreAppComponent {
    void inject(MoreAppActivity activity);
}
