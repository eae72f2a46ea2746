/*
 * Activity-scoped Dagger component for CartCartSellActivity, built from CartCartSellModule and
 * AppComponent through the builder declared below.
 */
package com.cytadex.yx.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.di.module.CartCartSellModule;
import com.cytadex.yx.mvp.contract.CartCartSellContract;
import com.cytadex.yx.mvp.ui.activity.CartCartSellActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CartCartSellModule.class, dependencies = AppComponent.class)
public interface CartCartSellComponent {
    void inject(CartCartSellActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * BindsInstance binds the given object as CartCartSellContract.View for anything in the
         * graph that needs it. The generated build() throws if this call or appComponent was
         * skipped.
         */
        @BindsInstance
        CartCartSellComponent.Builder view(CartCartSellContract.View view);

        CartCartSellComponent.Builder appComponent(AppComponent appComponent);

        CartCartSellComponent build();
    }
}
