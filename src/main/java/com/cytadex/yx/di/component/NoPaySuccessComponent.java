/*
 * Dagger component that combines NoPaySuccessModule with the parent AppComponent to inject its
 * success screen.
 */
package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.NoPaySuccessModule;
import com.cytadex.yx.mvp.ui.activity.NoPaySuccessActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for NoPaySuccessActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = NoPaySuccessModule.class, dependencies = AppComponent.class)
public interface NoPaySuccessComponent {
    /**
     * Must run before the activity reads injected fields.
     */
    void inject(NoPaySuccessActivity activity);
}
