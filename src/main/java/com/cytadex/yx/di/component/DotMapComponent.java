package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.DotMapModule;
import com.cytadex.yx.mvp.ui.activity.DotMapAct;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for DotMapAct; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = DotMapModule.class, dependencies = AppComponent.class)
public interface DotMapComponent {
    void inject(DotMapAct activity);
}
