/*
 * Activity-scoped model for the payment QR code share screen that sends no requests of its own. It
 * only holds the repository manager passed to BaseModel and the field-injected Gson and
 * Application, which onDestroy drops.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.PaymentQrcodeShareContract;

import javax.inject.Inject;

@ActivityScope
public class PaymentQrcodeShareModel extends BaseModel implements PaymentQrcodeShareContract.Model {
    /**
     * Set by field injection after the constructor returns, so the constructor cannot use it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PaymentQrcodeShareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
