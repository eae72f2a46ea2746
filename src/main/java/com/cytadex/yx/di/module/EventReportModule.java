/*
 * Dagger module for the event report screen that returns the View given to its constructor and
 * binds the Model interface to the injected EventReportModel; both provide methods are marked
 * @ActivityScope.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.EventReportContract;
import com.cytadex.yx.mvp.model.EventReportModel;

import dagger.Module;
import dagger.Provides;

@Module
public class EventReportModule {
    private EventReportContract.View view;

    /**
     * 构建EventReportModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public EventReportModule(EventReportContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EventReportContract.View provideEventReportView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    EventReportContract.Model provideEventReportModel(EventReportModel model) {
        return model;
    }
}
