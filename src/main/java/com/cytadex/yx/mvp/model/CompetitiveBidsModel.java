/*
 * Activity-scoped model for the competitive-bids screen. It defines no requests of its own. It
 * holds only the Gson and Application references set by field injection, and clears both in
 * onDestroy.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.CompetitiveBidsContract;

import javax.inject.Inject;

@ActivityScope
public class CompetitiveBidsModel extends BaseModel implements CompetitiveBidsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CompetitiveBidsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
