/*
 * Activity-scoped model for the event report screen. It issues no requests of its own. It keeps
 * the constructor-injected Gson and Application references and sets them to null in onDestroy.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.EventReportContract;

import javax.inject.Inject;

@ActivityScope
public class EventReportModel extends BaseModel implements EventReportContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public EventReportModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
