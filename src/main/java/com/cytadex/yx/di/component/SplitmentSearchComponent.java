/*
 * Dagger component that injects SplitmentSearchActivity; the builder binds the View, and the
 * abstract SplitmentSearchModule supplies the Model, so no module instance is passed.
 */
package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.SplitmentSearchModule;
import com.cytadex.yx.mvp.contract.SplitmentSearchContract;
import com.cytadex.yx.mvp.ui.activity.SplitmentSearchActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component for SplitmentSearchActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = SplitmentSearchModule.class, dependencies = AppComponent.class)
public interface SplitmentSearchComponent {
    void inject(SplitmentSearchActivity activity);

    /**
     * build() throws IllegalStateException unless view and appComponent were both set.
     */
    @Component.Builder
    interface Builder {
        /**
         * The View is bound as given; a null argument throws NullPointerException.
         */
        @BindsInstance
        SplitmentSearchComponent.Builder view(SplitmentSearchContract.View view);

        SplitmentSearchComponent.Builder appComponent(AppComponent appComponent);

        SplitmentSearchComponent build();
    }
}
