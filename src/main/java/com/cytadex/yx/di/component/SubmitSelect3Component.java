/*
 * Injects SubmitSelect3Activity; since SubmitSelect3Module takes its View through the constructor,
 * the generated builder must receive a module instance alongside AppComponent.
 */
package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.SubmitSelect3Module;
import com.cytadex.yx.mvp.ui.activity.SubmitSelect3Activity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for SubmitSelect3Activity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = SubmitSelect3Module.class, dependencies = AppComponent.class)
public interface SubmitSelect3Component {
    void inject(SubmitSelect3Activity activity);
}
