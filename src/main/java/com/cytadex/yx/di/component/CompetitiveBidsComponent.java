/*
 * Activity-scoped Dagger component for CompetitiveBidsActivity, combining CompetitiveBidsModule
 * and AppComponent and assembled through the builder below.
 */
package com.cytadex.yx.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.di.module.CompetitiveBidsModule;
import com.cytadex.yx.mvp.contract.CompetitiveBidsContract;
import com.cytadex.yx.mvp.ui.activity.CompetitiveBidsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CompetitiveBidsModule.class, dependencies = AppComponent.class)
public interface CompetitiveBidsComponent {
    void inject(CompetitiveBidsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view supplied here becomes the CompetitiveBidsContract.View binding. Both this and
         * appComponent are required before build(), or Dagger's builder throws.
         */
        @BindsInstance
        CompetitiveBidsComponent.Builder view(CompetitiveBidsContract.View view);

        CompetitiveBidsComponent.Builder appComponent(AppComponent appComponent);

        CompetitiveBidsComponent build();
    }
}
