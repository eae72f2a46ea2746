/*
 * Binds BidsDetailsContract.Model to BidsDetailsModel, so any request for the contract is served
 * with that class.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.BidsDetailsContract;
import com.cytadex.yx.mvp.model.BidsDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BidsDetailsModule {

    @Binds
    abstract BidsDetailsContract.Model bindBidsDetailsModel(BidsDetailsModel model);

}
