/*
 * Dagger component in activity scope that fills ChooseBrandsActivity's injected fields from
 * ChooseBrandsModule plus the AppComponent dependency.
 */
package com.cytadex.yx.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.di.module.ChooseBrandsModule;
import com.cytadex.yx.mvp.ui.activity.ChooseBrandsActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ChooseBrandsModule.class, dependencies = AppComponent.class)
public interface ChooseBrandsComponent {
    void inject(ChooseBrandsActivity activity);
}
