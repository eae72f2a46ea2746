/*
 * Dagger component in activity scope that injects AgencyOpenActivity from AgencyOpenModule plus
 * the application-wide AppComponent dependency.
 */
package com.cytadex.yx.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.di.module.AgencyOpenModule;
import com.cytadex.yx.mvp.ui.activity.AgencyOpenActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AgencyOpenModule.class, dependencies = AppComponent.class)
public interface AgencyOpenComponent {
    void inject(AgencyOpenActivity activity);
}
