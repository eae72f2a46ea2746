/*
 * The model keeps the repository manager in BaseModel and has a Gson and an Application written
 * into its fields after construction. It declares no requests of its own.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.NoPaySuccessContract;

import javax.inject.Inject;

@ActivityScope
public class NoPaySuccessModel extends BaseModel implements NoPaySuccessContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NoPaySuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The two fields are cleared only after the base cleanup has run.
        this.mGson = null;
        this.mApplication = null;
    }
}
