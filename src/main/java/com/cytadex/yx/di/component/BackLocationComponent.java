/*
 * Activity-scoped Dagger component on AppComponent and BackLocationModule. Its overloaded inject
 * methods serve two non-activity types, DemoService and NetworkLocUtils, from the same module.
 */
package com.cytadex.yx.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.app.service.DemoService;
import com.cytadex.yx.di.module.BackLocationModule;
import com.cytadex.yx.utils.location.NetworkLocUtils;

import dagger.Component;

@ActivityScope
@Component(modules = BackLocationModule.class, dependencies = AppComponent.class)
public interface BackLocationComponent {
    void inject(DemoService demoService);
    void inject(NetworkLocUtils networkLocUtils);
}
