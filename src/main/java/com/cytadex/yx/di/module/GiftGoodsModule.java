/*
 * Binds the gift goods Model interface to GiftGoodsModel, so requests for the interface receive
 * that injected class.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.GiftGoodsContract;
import com.cytadex.yx.mvp.model.GiftGoodsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GiftGoodsModule {

    @Binds
    abstract GiftGoodsContract.Model bindGiftGoodsModel(GiftGoodsModel model);
}
