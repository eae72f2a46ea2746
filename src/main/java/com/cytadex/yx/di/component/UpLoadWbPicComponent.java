package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.UpLoadWbPicModule;
import com.cytadex.yx.mvp.ui.widget.webview.UpLoadWbPic;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for UpLoadWbPic; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = UpLoadWbPicModule.class, dependencies = AppComponent.class)
public interface UpLoadWbPicComponent {
    void inject(UpLoadWbPic helper);
}
