/*
 * Dagger component that injects SplitmentHistoryActivity; the builder binds the View, and the
 * abstract SplitmentHistoryModule supplies the Model, so no module instance is passed.
 */
package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.SplitmentHistoryModule;
import com.cytadex.yx.mvp.contract.SplitmentHistoryContract;
import com.cytadex.yx.mvp.ui.activity.SplitmentHistoryActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component for SplitmentHistoryActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = SplitmentHistoryModule.class, dependencies = AppComponent.class)
public interface SplitmentHistoryComponent {
    void inject(SplitmentHistoryActivity activity);

    /**
     * build() throws IllegalStateException if view or appComponent is missing.
     */
    @Component.Builder
    interface Builder {
        /**
         * Binds the passed View unchanged; null throws NullPointerException.
         */
        @BindsInstance
        SplitmentHistoryComponent.Builder view(SplitmentHistoryContract.View view);

        SplitmentHistoryComponent.Builder appComponent(AppComponent appComponent);

        SplitmentHistoryComponent build();
    }
}
