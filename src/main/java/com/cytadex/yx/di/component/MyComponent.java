package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.MyModule;
import com.cytadex.yx.mvp.ui.fragment.MyFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for MyFragment; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = MyModule.class, dependencies = AppComponent.class)
public interface MyComponent {
    void inject(MyFragment fragment);
}
