/*
 * Dagger component that injects ResultAccoPeriodPayActivity using ResultAccoPeriodPayModule plus
 * AppComponent's exposed bindings, one @ActivityScope instance each per component.
 */
package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.ResultAccoPeriodPayModule;
import com.cytadex.yx.mvp.ui.activity.ResultAccoPeriodPayActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for ResultAccoPeriodPayActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = ResultAccoPeriodPayModule.class, dependencies = AppComponent.class)
public interface ResultAccoPeriodPayComponent {
    void inject(ResultAccoPeriodPayActivity activity);
}
