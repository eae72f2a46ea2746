/*
 * Dagger component that combines GoodsDetailsModule with the parent AppComponent to inject the
 * goods details screen.
 */
package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.GoodsDetailsModule;
import com.cytadex.yx.mvp.ui.activity.GoodsDetailsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for GoodsDetailsActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = GoodsDetailsModule.class, dependencies = AppComponent.class)
public interface GoodsDetailsComponent {
    /**
     * Must run before the activity reads any of its injected fields.
     */
    void inject(GoodsDetailsActivity activity);
}
