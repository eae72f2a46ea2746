package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.WorkTrackMapModule;
import com.cytadex.yx.mvp.ui.fragment.WorkTrackMapFrag;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for WorkTrackMapFrag; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = WorkTrackMapModule.class, dependencies = AppComponent.class)
public interface WorkTrackMapComponent {
    void inject(WorkTrackMapFrag fragment);
}
