package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.MainModule;
import com.cytadex.yx.mvp.ui.activity.MainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for MainActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity activity);
}
