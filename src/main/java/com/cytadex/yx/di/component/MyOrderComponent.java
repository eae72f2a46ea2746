package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.MyOrderModule;
import com.cytadex.yx.mvp.ui.fragment.MyOrderFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for MyOrderFragment; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = MyOrderModule.class, dependencies = AppComponent.class)
public interface MyOrderComponent {
    void inject(MyOrderFragment fragment);
}
