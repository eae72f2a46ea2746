/*
 * Activity-scoped Dagger graph for BidsSearchActivity, made of BidsSearchModule and the
 * AppComponent dependency, with a hand-declared builder.
 */
package com.cytadex.yx.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.di.module.BidsSearchModule;
import com.cytadex.yx.mvp.contract.BidsSearchContract;
import com.cytadex.yx.mvp.ui.activity.BidsSearchActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BidsSearchModule.class, dependencies = AppComponent.class)
public interface BidsSearchComponent {
    void inject(BidsSearchActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here becomes the BidsSearchContract.View binding. Dagger rejects build()
         * when it or appComponent is missing.
         */
        @BindsInstance
        BidsSearchComponent.Builder view(BidsSearchContract.View view);

        BidsSearchComponent.Builder appComponent(AppComponent appComponent);

        BidsSearchComponent build();
    }
}
