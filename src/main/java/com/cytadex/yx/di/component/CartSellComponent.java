/*
 * Activity-scoped Dagger graph that injects CartSellActivity from CartSellModule and AppComponent,
 * with the view supplied through the builder.
 */
package com.cytadex.yx.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.di.module.CartSellModule;
import com.cytadex.yx.mvp.contract.CartSellContract;
import com.cytadex.yx.mvp.ui.activity.CartSellActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CartSellModule.class, dependencies = AppComponent.class)
public interface CartSellComponent {
    void inject(CartSellActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes the CartSellContract.View binding. Dagger's build() fails
         * if it or appComponent was not provided.
         */
        @BindsInstance
        CartSellComponent.Builder view(CartSellContract.View view);

        CartSellComponent.Builder appComponent(AppComponent appComponent);

        CartSellComponent build();
    }
}
