/*
 * Dagger component that injects WorkRouteListActivity from WorkRouteListModule and AppComponent,
 * sharing @ActivityScope bindings within one component.
 */
package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.WorkRouteListModule;
import com.cytadex.yx.mvp.ui.activity.WorkRouteListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for WorkRouteListActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = WorkRouteListModule.class, dependencies = AppComponent.class)
public interface WorkRouteListComponent {
    void inject(WorkRouteListActivity activity);
}
