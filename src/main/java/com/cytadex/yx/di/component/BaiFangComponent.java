/*
 * Dagger component, activity scoped, that fills BaiFangActivity's injected fields from
 * BaiFangModule and the AppComponent dependency.
 */
package com.cytadex.yx.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.di.module.BaiFangModule;
import com.cytadex.yx.mvp.ui.activity.BaiFangActivity;

import dagger.Component;

@ActivityScope
@Component(modules = BaiFangModule.class, dependencies = AppComponent.class)
public interface BaiFangComponent {
    void inject(BaiFangActivity activity);
}
