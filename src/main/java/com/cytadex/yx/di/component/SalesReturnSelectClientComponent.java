/*
 * Dagger component that injects SalesReturnSelectClientActivity; its builder binds the contract
 * View directly, so every binding that needs that View gets the same instance.
 */
package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.SalesReturnSelectClientModule;
import com.cytadex.yx.mvp.contract.SalesReturnSelectClientContract;
import com.cytadex.yx.mvp.ui.activity.SalesReturnSelectClientActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component for SalesReturnSelectClientActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = SalesReturnSelectClientModule.class, dependencies = AppComponent.class)
public interface SalesReturnSelectClientComponent {
    void inject(SalesReturnSelectClientActivity activity);

    /**
     * build() throws IllegalStateException unless both view and appComponent were supplied.
     */
    @Component.Builder
    interface Builder {
        /**
         * Binds the passed View into the graph; a null argument throws NullPointerException.
         */
        @BindsInstance
        SalesReturnSelectClientComponent.Builder view(SalesReturnSelectClientContract.View view);

        SalesReturnSelectClientComponent.Builder appComponent(AppComponent appComponent);

        SalesReturnSelectClientComponent build();
    }
}
