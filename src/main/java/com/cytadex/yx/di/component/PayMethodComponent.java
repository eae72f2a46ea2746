package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.PayMethodModule;
import com.cytadex.yx.mvp.ui.activity.PayMethodActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for PayMethodActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = PayMethodModule.class, dependencies = AppComponent.class)
public interface PayMethodComponent {
    void inject(PayMethodActivity activity);
}
