package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.GoodsListModule;
import com.cytadex.yx.mvp.ui.activity.GoodsListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for GoodsListActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = GoodsListModule.class, dependencies = AppComponent.class)
public interface GoodsListComponent {
    void inject(GoodsListActivity activity);
}
