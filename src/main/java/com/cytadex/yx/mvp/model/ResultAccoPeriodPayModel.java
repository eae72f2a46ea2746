/*
 * Activity-scoped model for the account-period payment result screen that only holds dependencies.
 * The constructor takes the repository manager, Gson and Application arrive afterwards by field
 * injection, and onDestroy sets both to null.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.ResultAccoPeriodPayContract;

import javax.inject.Inject;

@ActivityScope
public class ResultAccoPeriodPayModel extends BaseModel implements ResultAccoPeriodPayContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ResultAccoPeriodPayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
