package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.WebViewModule;
import com.cytadex.yx.mvp.ui.activity.WebViewActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for WebViewActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = WebViewModule.class, dependencies = AppComponent.class)
public interface WebViewComponent {
    void inject(WebViewActivity activity);
}
