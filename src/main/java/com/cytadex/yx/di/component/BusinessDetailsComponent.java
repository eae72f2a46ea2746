/*
 * Dagger component in activity scope that supplies BusinessDetailsActivity from
 * BusinessDetailsModule and the AppComponent dependency.
 */
package com.cytadex.yx.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.di.module.BusinessDetailsModule;
import com.cytadex.yx.mvp.ui.activity.BusinessDetailsActivity;

import dagger.Component;

@ActivityScope
@Component(modules = BusinessDetailsModule.class, dependencies = AppComponent.class)
public interface BusinessDetailsComponent {
    void inject(BusinessDetailsActivity activity);
}
