/*
 * Binds OrderCartSellModel as OrderCartSellContract.Model, so Dagger needs its own binding for
 * OrderCartSellModel.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.OrderCartSellContract;
import com.cytadex.yx.mvp.model.OrderCartSellModel;

import dagger.Binds;

@dagger.Module
public abstract class OrderCartSellModule {

    @Binds
    abstract OrderCartSellContract.Model bindOrderCartSellModel(OrderCartSellModel model);
}
