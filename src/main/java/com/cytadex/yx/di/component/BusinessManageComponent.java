/*
 * Activity-scoped Dagger component combining BusinessManageModule with AppComponent to fill
 * BusinessManageActivity's injected fields.
 */
package com.cytadex.yx.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.di.module.BusinessManageModule;
import com.cytadex.yx.mvp.ui.activity.BusinessManageActivity;

import dagger.Component;

@ActivityScope
@Component(modules = BusinessManageModule.class, dependencies = AppComponent.class)
public interface BusinessManageComponent {
    void inject(BusinessManageActivity activity);
}
