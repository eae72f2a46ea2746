/*
 * Lets Dagger answer requests for OrderRemarkContract.Model with an OrderRemarkModel instance,
 * with no extra logic between them.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.OrderRemarkContract;
import com.cytadex.yx.mvp.model.OrderRemarkModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderRemarkModule {

    @Binds
    abstract OrderRemarkContract.Model bindOrderRemarkModel(OrderRemarkModel model);
}
