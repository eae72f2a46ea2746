/*
 * Abstract module whose single @Binds maps the cart sell goods list Model interface onto
 * GoodsListCartSellModel.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.GoodsListCartSellContract;
import com.cytadex.yx.mvp.model.GoodsListCartSellModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GoodsListCartSellModule {

    @Binds
    abstract GoodsListCartSellContract.Model bindGoodsListCartSellModel(GoodsListCartSellModel model);

}
