/*
 * Dagger component that injects SalesReturnGoodsUnrelatedFragment; its builder binds the contract
 * View directly, and it is @FragmentScope, so scoped providers in its module must use that scope.
 */
package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.SalesReturnGoodsUnrelatedModule;
import com.cytadex.yx.mvp.contract.SalesReturnGoodsUnrelatedContract;
import com.cytadex.yx.mvp.ui.fragment.SalesReturnGoodsUnrelatedFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component for SalesReturnGoodsUnrelatedFragment; it needs AppComponent supplied before build.
 */
@FragmentScope
@Component(modules = SalesReturnGoodsUnrelatedModule.class, dependencies = AppComponent.class)
public interface SalesReturnGoodsUnrelatedComponent {
    void inject(SalesReturnGoodsUnrelatedFragment fragment);

    /**
     * Both view and appComponent must be set, or build() throws IllegalStateException.
     */
    @Component.Builder
    interface Builder {
        /**
         * The View is bound as given; a null argument throws NullPointerException.
         */
        @BindsInstance
        SalesReturnGoodsUnrelatedComponent.Builder view(SalesReturnGoodsUnrelatedContract.View view);

        SalesReturnGoodsUnrelatedComponent.Builder appComponent(AppComponent appComponent);

        SalesReturnGoodsUnrelatedComponent build();
    }
}
