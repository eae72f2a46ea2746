/*
 * Dagger component that injects UpgradeUsersActivity from UpgradeUsersModule and AppComponent, one
 * @ActivityScope instance per binding per component.
 */
package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.UpgradeUsersModule;
import com.cytadex.yx.mvp.ui.activity.UpgradeUsersActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for UpgradeUsersActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = UpgradeUsersModule.class, dependencies = AppComponent.class)
public interface UpgradeUsersComponent {
    void inject(UpgradeUsersActivity activity);
}
