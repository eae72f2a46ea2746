/*
 * Binds OrderSubmitSuccContract.Model to OrderSubmitSuccModel, so requests for the contract
 * receive that concrete model directly.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.OrderSubmitSuccContract;
import com.cytadex.yx.mvp.model.OrderSubmitSuccModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderSubmitSuccModule {

    @Binds
    abstract OrderSubmitSuccContract.Model bindOrderSubmitSuccModel(OrderSubmitSuccModel model);
}
