/*
 * Activity-scoped model for the redemption screen that only holds its dependencies. The
 * constructor takes the repository manager, while Gson and Application are set afterwards by field
 * injection and set to null again in onDestroy.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.RedemptionContract;

import javax.inject.Inject;

@ActivityScope
public class RedemptionModel extends BaseModel implements RedemptionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RedemptionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
