/*
 * Activity-scoped Dagger component that injects BidsDetailsActivity from BidsDetailsModule and
 * AppComponent, using a custom builder that receives the view object directly.
 */
package com.cytadex.yx.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.di.module.BidsDetailsModule;
import com.cytadex.yx.mvp.contract.BidsDetailsContract;
import com.cytadex.yx.mvp.ui.activity.BidsDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BidsDetailsModule.class, dependencies = AppComponent.class)
public interface BidsDetailsComponent {
    void inject(BidsDetailsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * BindsInstance makes the given object injectable as BidsDetailsContract.View. Dagger's
         * generated build() fails if the view or appComponent was never set.
         */
        @BindsInstance
        BidsDetailsComponent.Builder view(BidsDetailsContract.View view);

        BidsDetailsComponent.Builder appComponent(AppComponent appComponent);

        BidsDetailsComponent build();
    }
}
