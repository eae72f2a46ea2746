/*
 * The model keeps the repository manager in BaseModel and receives a Gson and an Application by
 * field injection after construction. It defines no requests of its own.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.OrderAddressContract;

import javax.inject.Inject;

@ActivityScope
public class OrderAddressModel extends BaseModel implements OrderAddressContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderAddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both references are dropped only after the base cleanup has run.
        this.mGson = null;
        this.mApplication = null;
    }
}
