/*
 * Binds CartCartSellModel as CartCartSellContract.Model, so no module instance or provides body is
 * needed.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.CartCartSellContract;
import com.cytadex.yx.mvp.model.CartCartSellModel;

import dagger.Binds;

@dagger.Module
public abstract class CartCartSellModule {

    @Binds
    abstract CartCartSellContract.Model bindCartCartSellModel(CartCartSellModel model);
}
