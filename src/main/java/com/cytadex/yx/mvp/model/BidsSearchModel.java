/*
 * Adds no request methods of its own: it receives Gson and Application by field injection and
 * clears them in onDestroy, so the only other state it has is the repository manager from
 * BaseModel.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.BidsSearchContract;

import javax.inject.Inject;

@ActivityScope
public class BidsSearchModel extends BaseModel implements BidsSearchContract.Model {
    @Inject
    Gson     mGson;
    @Inject
    Application mApplication;

    @Inject
    public BidsSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulling the fields lets the injected Application and Gson be released once the model's owner
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
