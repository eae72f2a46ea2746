/*
 * Injects SubmitSelect2Activity; since SubmitSelect2Module takes its View through the constructor,
 * the generated builder must receive a module instance alongside AppComponent.
 */
package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.SubmitSelect2Module;
import com.cytadex.yx.mvp.ui.activity.SubmitSelect2Activity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for SubmitSelect2Activity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = SubmitSelect2Module.class, dependencies = AppComponent.class)
public interface SubmitSelect2Component {
    void inject(SubmitSelect2Activity activity);
}
