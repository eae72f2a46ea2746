/*
 * Dagger module for MoreAppContract that binds the View passed to its constructor and exposes
 * MoreAppModel as the contract's Model, both under ActivityScope.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.MoreAppContract;
import com.cytadex.yx.mvp.model.MoreAppModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MoreAppModule {
    private MoreAppContract.View view;

    public MoreAppModule(MoreAppContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MoreAppContract.View provideMoreAppView() {
        return view;
    }

    @ActivityScope
    @Provides
    MoreAppContract.Model provideMoreAppModel(MoreAppModel model) {
        return model;
    }
}
