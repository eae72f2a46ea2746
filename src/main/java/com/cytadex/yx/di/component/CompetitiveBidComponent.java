/*
 * Fragment-scoped Dagger component that injects CompetitiveBidFragment from CompetitiveBidModule
 * and AppComponent, using a builder that takes the view directly.
 */
package com.cytadex.yx.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.cytadex.yx.di.module.CompetitiveBidModule;
import com.cytadex.yx.mvp.contract.CompetitiveBidContract;
import com.cytadex.yx.mvp.ui.fragment.CompetitiveBidFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = CompetitiveBidModule.class, dependencies = AppComponent.class)
public interface CompetitiveBidComponent {
    void inject(CompetitiveBidFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * BindsInstance exposes the given object as CompetitiveBidContract.View inside this graph.
         * Dagger's generated build() throws when it or appComponent is missing.
         */
        @BindsInstance
        CompetitiveBidComponent.Builder view(CompetitiveBidContract.View view);

        CompetitiveBidComponent.Builder appComponent(AppComponent appComponent);

        CompetitiveBidComponent build();
    }
}
