package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.WorkRouteModule;
import com.cytadex.yx.mvp.ui.activity.WorkRouteActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for WorkRouteActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = WorkRouteModule.class, dependencies = AppComponent.class)
public interface WorkRouteComponent {
    void inject(WorkRouteActivity activity);
}
