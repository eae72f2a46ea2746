/*
 * Maps PaymentQrcodeShareContract.Model to PaymentQrcodeShareModel, so Dagger injects that
 * concrete model wherever the contract is requested.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.PaymentQrcodeShareContract;
import com.cytadex.yx.mvp.model.PaymentQrcodeShareModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PaymentQrcodeShareModule {

    @Binds
    abstract PaymentQrcodeShareContract.Model bindPaymentQrcodeShareModel(PaymentQrcodeShareModel model);
}
