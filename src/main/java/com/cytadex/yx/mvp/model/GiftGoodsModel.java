/*
 * Declares no requests of its own. The constructor takes only the repository manager; Gson and
 * Application are assigned by field injection after construction, and onDestroy clears both.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.GiftGoodsContract;

import javax.inject.Inject;

@ActivityScope
public class GiftGoodsModel extends BaseModel implements GiftGoodsContract.Model {
    /**
     * Package-visible so the members injector in this package can assign it. It is still null
     * while the constructor runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GiftGoodsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
