/*
 * Activity-scoped Dagger component for AgencyOpenMessageActivity; its graph is
 * AgencyOpenMessageModule on top of whatever the AppComponent dependency exposes.
 */
package com.cytadex.yx.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.di.module.AgencyOpenMessageModule;
import com.cytadex.yx.mvp.ui.activity.AgencyOpenMessageActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AgencyOpenMessageModule.class, dependencies = AppComponent.class)
public interface AgencyOpenMessageComponent {
    void inject(AgencyOpenMessageActivity activity);
}
