/*
 * Dagger module that stores the View passed to its constructor and binds it and the concrete
 * WorkTrackMapModel to the WorkTrackMapContract interfaces, both under ActivityScope.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.WorkTrackMapContract;
import com.cytadex.yx.mvp.model.WorkTrackMapModel;

import dagger.Provides;

@dagger.Module
public class WorkTrackMapModule {
    private WorkTrackMapContract.View view;

    /**
     * 构建WorkTrackMapModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WorkTrackMapModule(WorkTrackMapContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WorkTrackMapContract.View provideWorkTrackMapView() {
        // Returns the stored reference unchanged, so a null given to the constructor is handed out
        // as is.
        return this.view;
    }

    @ActivityScope
    @Provides
    WorkTrackMapContract.Model provideWorkTrackMapModel(WorkTrackMapModel model) {
        return model;
    }
}
