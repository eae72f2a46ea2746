/*
 * Activity-scoped model for the Protocol2 screen that sends no requests of its own. It keeps the
 * repository manager through BaseModel plus the injected Gson and Application, and onDestroy
 * clears both references after BaseModel's own cleanup.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.Protocol2Contract;

import javax.inject.Inject;

@ActivityScope
public class Protocol2Model extends BaseModel implements Protocol2Contract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public Protocol2Model(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
