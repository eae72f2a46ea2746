package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.WorkTrackListModule;
import com.cytadex.yx.mvp.ui.fragment.WorkTrackListFrag;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for WorkTrackListFrag; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = WorkTrackListModule.class, dependencies = AppComponent.class)
public interface WorkTrackListComponent {
    void inject(WorkTrackListFrag fragment);
}
