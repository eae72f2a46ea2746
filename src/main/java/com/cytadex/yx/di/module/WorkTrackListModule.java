/*
 * Dagger module that keeps the View handed to its constructor and binds it, with the concrete
 * WorkTrackListModel, to the WorkTrackListContract interfaces under ActivityScope.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.WorkTrackListContract;
import com.cytadex.yx.mvp.model.WorkTrackListModel;

import dagger.Provides;

@dagger.Module
public class WorkTrackListModule {
    private WorkTrackListContract.View view;

    /**
     * 构建WorkTrackListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WorkTrackListModule(WorkTrackListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WorkTrackListContract.View provideWorkTrackListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    WorkTrackListContract.Model provideWorkTrackListModel(WorkTrackListModel model) {
        return model;
    }
}
