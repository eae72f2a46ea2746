package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.UpLoadProofModule;
import com.cytadex.yx.mvp.ui.activity.UpLoadProofActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for UpLoadProofActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = UpLoadProofModule.class, dependencies = AppComponent.class)
public interface UpLoadProofComponent {
    void inject(UpLoadProofActivity activity);
}
