/*
 * Binds CartSellModel as the CartSellContract.Model implementation; the abstract module has no
 * instance state.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.CartSellContract;
import com.cytadex.yx.mvp.model.CartSellModel;

import dagger.Binds;

@dagger.Module
public abstract class CartSellModule {

    @Binds
    abstract CartSellContract.Model bindCartSellModel(CartSellModel model);
}
