/*
 * Dagger component for the order submit success screen; its builder must receive the screen's view
 * and the parent AppComponent before build() returns an injector.
 */
package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.OrderSubmitSuccModule;
import com.cytadex.yx.mvp.contract.OrderSubmitSuccContract;
import com.cytadex.yx.mvp.ui.activity.OrderSubmitSuccActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component for OrderSubmitSuccActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = OrderSubmitSuccModule.class, dependencies = AppComponent.class)
public interface OrderSubmitSuccComponent {
    void inject(OrderSubmitSuccActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes this instance injectable as OrderSubmitSuccContract.View across the component's
         * graph.
         */
        @BindsInstance
        OrderSubmitSuccComponent.Builder view(OrderSubmitSuccContract.View view);

        /**
         * Required; only AppComponent's provision methods become visible here.
         */
        OrderSubmitSuccComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if a setter was skipped; each call builds a new component.
         */
        OrderSubmitSuccComponent build();
    }
}
