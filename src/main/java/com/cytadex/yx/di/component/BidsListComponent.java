/*
 * Dagger component for BidsListActivity in activity scope, combining BidsListModule with
 * AppComponent and built through the builder below.
 */
package com.cytadex.yx.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.di.module.BidsListModule;
import com.cytadex.yx.mvp.contract.BidsListContract;
import com.cytadex.yx.mvp.ui.activity.BidsListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = BidsListModule.class, dependencies = AppComponent.class)
public interface BidsListComponent {
    void inject(BidsListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * BindsInstance puts the passed view into the graph as BidsListContract.View. Both it and
         * appComponent must be supplied before build(), or Dagger's generated builder throws.
         */
        @BindsInstance
        BidsListComponent.Builder view(BidsListContract.View view);

        BidsListComponent.Builder appComponent(AppComponent appComponent);

        BidsListComponent build();
    }
}
