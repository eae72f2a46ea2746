package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.Protocol2Module;
import com.cytadex.yx.mvp.ui.activity.Protocol2Activity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for Protocol2Activity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = Protocol2Module.class, dependencies = AppComponent.class)
public interface Protocol2Component {
    void inject(Protocol2Activity activity);
}
