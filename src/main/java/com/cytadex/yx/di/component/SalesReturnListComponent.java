/*
 * Dagger component that injects SalesReturnListActivity; its builder binds the contract View
 * directly rather than through a module constructor.
 */
package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.SalesReturnListModule;
import com.cytadex.yx.mvp.contract.SalesReturnListContract;
import com.cytadex.yx.mvp.ui.activity.SalesReturnListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component for SalesReturnListActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = SalesReturnListModule.class, dependencies = AppComponent.class)
public interface SalesReturnListComponent {
    void inject(SalesReturnListActivity activity);

    /**
     * build() throws IllegalStateException if view or appComponent was not set first.
     */
    @Component.Builder
    interface Builder {
        /**
         * Binds the passed View unchanged; null throws NullPointerException.
         */
        @BindsInstance
        SalesReturnListComponent.Builder view(SalesReturnListContract.View view);

        SalesReturnListComponent.Builder appComponent(AppComponent appComponent);

        SalesReturnListComponent build();
    }
}
