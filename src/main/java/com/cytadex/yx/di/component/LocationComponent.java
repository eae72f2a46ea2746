package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.LocationModule;
import com.cytadex.yx.mvp.ui.activity.LocationAct;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for LocationAct; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = LocationModule.class, dependencies = AppComponent.class)
public interface LocationComponent {
    void inject(LocationAct activity);
}
