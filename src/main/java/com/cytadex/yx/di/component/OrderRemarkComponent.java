/*
 * Dagger component for the order remark screen; its builder takes the screen's view and the parent
 * AppComponent, then build() returns an injector for the activity.
 */
package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.OrderRemarkModule;
import com.cytadex.yx.mvp.contract.OrderRemarkContract;
import com.cytadex.yx.mvp.ui.activity.OrderRemarkActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component for OrderRemarkActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = OrderRemarkModule.class, dependencies = AppComponent.class)
public interface OrderRemarkComponent {
    void inject(OrderRemarkActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this object as OrderRemarkContract.View; passing null fails since it is not marked
         * nullable.
         */
        @BindsInstance
        OrderRemarkComponent.Builder view(OrderRemarkContract.View view);

        /**
         * Required dependency for AppComponent's exposed bindings.
         */
        OrderRemarkComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view() or appComponent() was not called.
         */
        OrderRemarkComponent build();
    }
}
