package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.HomeModule;
import com.cytadex.yx.mvp.ui.fragment.HomeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for HomeFragment; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);
}
