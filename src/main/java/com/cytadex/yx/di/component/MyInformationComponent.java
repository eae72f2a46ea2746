/*
 * Dagger component that combines MyInformationModule with the parent AppComponent to inject the
 * profile information screen.
 */
package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.MyInformationModule;
import com.cytadex.yx.mvp.ui.activity.MyInformationActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for MyInformationActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = MyInformationModule.class, dependencies = AppComponent.class)
public interface MyInformationComponent {
    /**
     * Must run before the activity reads injected fields.
     */
    void inject(MyInformationActivity activity);
}
