package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.WorkTrackModule;
import com.cytadex.yx.mvp.ui.activity.WorkTrackAct;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for WorkTrackAct; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = WorkTrackModule.class, dependencies = AppComponent.class)
public interface WorkTrackComponent {
    void inject(WorkTrackAct activity);
}
