/*
 * Activity-scoped Dagger component that injects ChangePwdActivity from ChangePwdModule and the
 * shared AppComponent.
 */
package com.cytadex.yx.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.di.module.ChangePwdModule;
import com.cytadex.yx.mvp.ui.activity.ChangePwdActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ChangePwdModule.class, dependencies = AppComponent.class)
public interface ChangePwdComponent {
    void inject(ChangePwdActivity activity);
}
