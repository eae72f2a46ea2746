/*
 * Abstract Dagger module with a single @Binds that maps the cart sell goods details Model
 * interface onto GoodsDetailsCartSellModel.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.GoodsDetailsCartSellContract;
import com.cytadex.yx.mvp.model.GoodsDetailsCartSellModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GoodsDetailsCartSellModule {

    @Binds
    abstract GoodsDetailsCartSellContract.Model bindGoodsDetailsCartSellModel(GoodsDetailsCartSellModel model);

}
