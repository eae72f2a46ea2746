/*
 * Injects BusinessLocationAct through an activity-scoped Dagger graph made of
 * BusinessLocationModule and the application AppComponent.
 */
package com.cytadex.yx.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.di.module.BusinessLocationModule;
import com.cytadex.yx.mvp.ui.activity.BusinessLocationAct;

import dagger.Component;

@ActivityScope
@Component(modules = BusinessLocationModule.class, dependencies = AppComponent.class)
public interface BusinessLocationComponent {
    void inject(BusinessLocationAct activity);
}
