package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.NewPasswordModule;
import com.cytadex.yx.mvp.ui.activity.NewPasswordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for NewPasswordActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = NewPasswordModule.class, dependencies = AppComponent.class)
public interface NewPasswordComponent {
    void inject(NewPasswordActivity activity);
}
