/*
 * Dagger module that returns the ManageLocationContract.View given to its constructor and exposes
 * the injected ManageLocationModel as ManageLocationContract.Model; both are ActivityScope, so a
 * component keeps one instance of each.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.ManageLocationContract;
import com.cytadex.yx.mvp.model.ManageLocationModel;

import dagger.Provides;

@dagger.Module
public class ManageLocationModule {
    private ManageLocationContract.View view;

    /**
     * 构建ManageLocationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ManageLocationModule(ManageLocationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ManageLocationContract.View provideManageLocationView() {
        // A null view is not caught here; the matching factory rejects it when it is requested.
        return this.view;
    }

    @ActivityScope
    @Provides
    ManageLocationContract.Model provideManageLocationModel(ManageLocationModel model) {
        return model;
    }
}
