package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.UpdateApkModule;
import com.cytadex.yx.mvp.ui.function.UpdateApkHelper;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for UpdateApkHelper; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = UpdateApkModule.class, dependencies = AppComponent.class)
public interface UpdateApkComponent {
    void inject(UpdateApkHelper helper);
}
