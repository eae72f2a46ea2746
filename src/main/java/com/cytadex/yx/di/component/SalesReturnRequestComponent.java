/*
 * Dagger component that injects SalesReturnRequestActivity; the builder binds its contract View
 * directly, so presenters built here receive that exact instance.
 */
package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.SalesReturnRequestModule;
import com.cytadex.yx.mvp.contract.SalesReturnRequestContract;
import com.cytadex.yx.mvp.ui.activity.SalesReturnRequestActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component for SalesReturnRequestActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = SalesReturnRequestModule.class, dependencies = AppComponent.class)
public interface SalesReturnRequestComponent {
    void inject(SalesReturnRequestActivity activity);

    /**
     * Both setters must be called before build(), otherwise it throws IllegalStateException.
     */
    @Component.Builder
    interface Builder {
        /**
         * The View is bound as given; passing null throws NullPointerException.
         */
        @BindsInstance
        SalesReturnRequestComponent.Builder view(SalesReturnRequestContract.View view);

        SalesReturnRequestComponent.Builder appComponent(AppComponent appComponent);

        SalesReturnRequestComponent build();
    }
}
