/*
 * Dagger component for the cart-sell goods list screen; its builder needs the screen's view and
 * the parent AppComponent before build() returns an injector.
 */
package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.GoodsListCartSellModule;
import com.cytadex.yx.mvp.contract.GoodsListCartSellContract;
import com.cytadex.yx.mvp.ui.activity.GoodsListCartSellActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component for GoodsListCartSellActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = GoodsListCartSellModule.class, dependencies = AppComponent.class)
public interface GoodsListCartSellComponent {
    void inject(GoodsListCartSellActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes this instance injectable as GoodsListCartSellContract.View anywhere in the
         * component's graph.
         */
        @BindsInstance
        GoodsListCartSellComponent.Builder view(GoodsListCartSellContract.View view);

        /**
         * Required; build() throws IllegalStateException if it is missing.
         */
        GoodsListCartSellComponent.Builder appComponent(AppComponent appComponent);

        GoodsListCartSellComponent build();
    }
}
