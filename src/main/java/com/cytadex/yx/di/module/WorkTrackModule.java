/*
 * Holds the View handed to its constructor and binds WorkTrackModel as the
 * WorkTrackContract.Model, with both bindings under ActivityScope.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.WorkTrackContract;
import com.cytadex.yx.mvp.model.WorkTrackModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WorkTrackModule {
    private WorkTrackContract.View view;

    /**
     * 构建WorkTrackModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WorkTrackModule(WorkTrackContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WorkTrackContract.View provideWorkTrackView() {
        // Returns exactly the instance passed to the constructor; if that was null,
        // WorkTrackModule_ProvideWorkTrackViewFactory throws when injecting it.
        return this.view;
    }


    @ActivityScope
    @Provides
    WorkTrackContract.Model provideWorkTrackModel(WorkTrackModel model){
        return model;
    }



}
