/*
 * Activity-scoped Dagger component that injects BusinessDetailModiAct using
 * BusinessDetailModiModule plus the shared AppComponent bindings.
 */
package com.cytadex.yx.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.di.module.BusinessDetailModiModule;
import com.cytadex.yx.mvp.ui.activity.BusinessDetailModiAct;

import dagger.Component;

@ActivityScope
@Component(modules = BusinessDetailModiModule.class, dependencies = AppComponent.class)
public interface BusinessDetailModiComponent {
    void inject(BusinessDetailModiAct activity);
}
