package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.UserModule;
import com.cytadex.yx.mvp.ui.activity.UserActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for UserActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = UserModule.class, dependencies = AppComponent.class)
public interface UserComponent {
    void inject(UserActivity activity);
}
