/*
 * Binds OrderAddressModel as OrderAddressContract.Model, so Dagger must be able to supply an
 * OrderAddressModel itself.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.OrderAddressContract;
import com.cytadex.yx.mvp.model.OrderAddressModel;

import dagger.Binds;

@dagger.Module
public abstract class OrderAddressModule {

    @Binds
    abstract OrderAddressContract.Model bindOrderAddressModel(OrderAddressModel model);
}
