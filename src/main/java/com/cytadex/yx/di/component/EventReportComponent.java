package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.EventReportModule;
import com.cytadex.yx.mvp.ui.activity.EventReportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for EventReportActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = EventReportModule.class, dependencies = AppComponent.class)
public interface EventReportComponent {
    void inject(EventReportActivity activity);
}
