package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.SmsLoginModule;
import com.cytadex.yx.mvp.ui.activity.SmsLoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for SmsLoginActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = SmsLoginModule.class, dependencies = AppComponent.class)
public interface SmsLoginComponent {
    void inject(SmsLoginActivity activity);
}
