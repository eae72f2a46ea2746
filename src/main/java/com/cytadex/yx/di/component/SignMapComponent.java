package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.SignMapModule;
import com.cytadex.yx.mvp.ui.activity.SignMapActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for SignMapActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = SignMapModule.class, dependencies = AppComponent.class)
public interface SignMapComponent {
    void inject(SignMapActivity activity);
}
