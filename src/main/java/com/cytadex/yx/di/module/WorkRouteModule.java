/*
 * Dagger module that stores the View given at construction and binds it and the concrete
 * WorkRouteModel to the WorkRouteContract interfaces, each under ActivityScope.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.WorkRouteContract;
import com.cytadex.yx.mvp.model.WorkRouteModel;

import dagger.Provides;

@dagger.Module
public class WorkRouteModule {
    private WorkRouteContract.View view;

    /**
     * 构建WorkRouteModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WorkRouteModule(WorkRouteContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WorkRouteContract.View provideWorkRouteView() {
        // Returns the stored reference unchanged; a null from the constructor is caught by the
        // view factory's check.
        return this.view;
    }

    @ActivityScope
    @Provides
    WorkRouteContract.Model provideWorkRouteModel(WorkRouteModel model) {
        return model;
    }
}
