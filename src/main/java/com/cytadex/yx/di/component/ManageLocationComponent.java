package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.ManageLocationModule;
import com.cytadex.yx.mvp.ui.activity.ManageLocationAct;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for ManageLocationAct; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = ManageLocationModule.class, dependencies = AppComponent.class)
public interface ManageLocationComponent {
    void inject(ManageLocationAct activity);
}
