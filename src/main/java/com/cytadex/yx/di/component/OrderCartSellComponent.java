/*
 * Dagger component for the cart-sell order screen; its builder takes the screen's view and the
 * parent AppComponent, and build() returns an injector for that activity.
 */
package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.OrderCartSellModule;
import com.cytadex.yx.mvp.contract.OrderCartSellContract;
import com.cytadex.yx.mvp.ui.activity.OrderCartSellActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component for OrderCartSellActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = OrderCartSellModule.class, dependencies = AppComponent.class)
public interface OrderCartSellComponent {
    void inject(OrderCartSellActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes this instance injectable as OrderCartSellContract.View in the component's graph.
         */
        @BindsInstance
        OrderCartSellComponent.Builder view(OrderCartSellContract.View view);

        /**
         * Required; without it build() throws IllegalStateException.
         */
        OrderCartSellComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Each call creates a new component with its own scoped objects.
         */
        OrderCartSellComponent build();
    }
}
