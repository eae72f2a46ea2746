/*
 * Dagger component for the order address screen; its builder takes the screen's view and the
 * parent AppComponent, and build() returns an injector for the activity.
 */
package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.OrderAddressModule;
import com.cytadex.yx.mvp.contract.OrderAddressContract;
import com.cytadex.yx.mvp.ui.activity.OrderAddressActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component for OrderAddressActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = OrderAddressModule.class, dependencies = AppComponent.class)
public interface OrderAddressComponent {
    void inject(OrderAddressActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this object as OrderAddressContract.View; a null argument fails because it is not
         * marked nullable.
         */
        @BindsInstance
        OrderAddressComponent.Builder view(OrderAddressContract.View view);

        /**
         * Required dependency, exposing only AppComponent's provision methods.
         */
        OrderAddressComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if either setter was skipped.
         */
        OrderAddressComponent build();
    }
}
