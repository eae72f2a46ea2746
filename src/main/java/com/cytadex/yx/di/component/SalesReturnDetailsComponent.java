/*
 * Dagger component that injects SalesReturnDetailsActivity; its builder binds the contract View
 * directly, so the View needs no module constructor to reach presenters.
 */
package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.SalesReturnDetailsModule;
import com.cytadex.yx.mvp.contract.SalesReturnDetailsContract;
import com.cytadex.yx.mvp.ui.activity.SalesReturnDetailsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component for SalesReturnDetailsActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = SalesReturnDetailsModule.class, dependencies = AppComponent.class)
public interface SalesReturnDetailsComponent {
    void inject(SalesReturnDetailsActivity activity);

    /**
     * build() throws IllegalStateException unless both view and appComponent were set beforehand.
     */
    @Component.Builder
    interface Builder {
        /**
         * Binds the given View into the graph as is; passing null throws NullPointerException.
         */
        @BindsInstance
        SalesReturnDetailsComponent.Builder view(SalesReturnDetailsContract.View view);

        SalesReturnDetailsComponent.Builder appComponent(AppComponent appComponent);

        SalesReturnDetailsComponent build();
    }
}
