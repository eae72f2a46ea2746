package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.DownloadFileModule;
import com.cytadex.yx.mvp.ui.function.DownloadFileHelper;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for DownloadFileHelper; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = DownloadFileModule.class, dependencies = AppComponent.class)
public interface DownloadFileComponent {
    void inject(DownloadFileHelper helper);
}
