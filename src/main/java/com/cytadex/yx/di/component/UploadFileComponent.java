package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.UploadFileModule;
import com.cytadex.yx.mvp.ui.function.UploadFileHelper;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for UploadFileHelper; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = UploadFileModule.class, dependencies = AppComponent.class)
public interface UploadFileComponent {
    void inject(UploadFileHelper helper);
}
