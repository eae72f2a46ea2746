package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.PhoneLoginModule;
import com.cytadex.yx.mvp.ui.activity.PhoneLoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for PhoneLoginActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = PhoneLoginModule.class, dependencies = AppComponent.class)
public interface PhoneLoginComponent {
    void inject(PhoneLoginActivity activity);
}
