/*
 * Dagger component for the cart-sell goods details screen; its builder takes that screen's view
 * and the parent AppComponent, then build() creates a component that injects the activity.
 */
package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.GoodsDetailsCartSellModule;
import com.cytadex.yx.mvp.contract.GoodsDetailsCartSellContract;
import com.cytadex.yx.mvp.ui.activity.GoodsDetailsCartSellActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component for GoodsDetailsCartSellActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = GoodsDetailsCartSellModule.class, dependencies = AppComponent.class)
public interface GoodsDetailsCartSellComponent {
    void inject(GoodsDetailsCartSellActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed view as GoodsDetailsCartSellContract.View; passing null fails because
         * the parameter is not marked nullable.
         */
        @BindsInstance
        GoodsDetailsCartSellComponent.Builder view(GoodsDetailsCartSellContract.View view);

        /**
         * Required dependency; without it build() throws IllegalStateException.
         */
        GoodsDetailsCartSellComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Each call returns a new component, so scoped objects are not shared with earlier builds.
         */
        GoodsDetailsCartSellComponent build();
    }
}
