/*
 * Activity-scoped Dagger component that combines AboutYXModule with the bindings exposed by the
 * shared AppComponent to inject AboutYXActivity.
 */
package com.cytadex.yx.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.di.module.AboutYXModule;
import com.cytadex.yx.mvp.ui.activity.AboutYXActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AboutYXModule.class, dependencies = AppComponent.class)
public interface AboutYXComponent {
    void inject(AboutYXActivity activity);
}
