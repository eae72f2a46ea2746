/*
 * Dagger module that keeps the View passed to its constructor and binds it, together with the
 * concrete WorkRouteListModel, to the WorkRouteListContract interfaces under ActivityScope.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.WorkRouteListContract;
import com.cytadex.yx.mvp.model.WorkRouteListModel;

import dagger.Provides;

@dagger.Module
public class WorkRouteListModule {
    private WorkRouteListContract.View view;

    /**
     * 构建WorkRouteListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WorkRouteListModule(WorkRouteListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WorkRouteListContract.View provideWorkRouteListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    WorkRouteListContract.Model provideWorkRouteListModel(WorkRouteListModel model) {
        return model;
    }
}
