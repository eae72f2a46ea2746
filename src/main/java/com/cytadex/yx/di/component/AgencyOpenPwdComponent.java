/*
 * Injects AgencyOpenPwdActivity through an activity-scoped Dagger graph built from
 * AgencyOpenPwdModule and the shared AppComponent.
 */
package com.cytadex.yx.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.di.module.AgencyOpenPwdModule;
import com.cytadex.yx.mvp.ui.activity.AgencyOpenPwdActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AgencyOpenPwdModule.class, dependencies = AppComponent.class)
public interface AgencyOpenPwdComponent {
    void inject(AgencyOpenPwdActivity activity);
}
