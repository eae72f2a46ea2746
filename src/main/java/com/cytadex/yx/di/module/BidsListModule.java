/*
 * Tells Dagger that BidsListContract.Model is satisfied by BidsListModel; this module provides no
 * View.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.BidsListContract;
import com.cytadex.yx.mvp.model.BidsListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BidsListModule {

    @Binds
    abstract BidsListContract.Model bindBidsListModel(BidsListModel model);

}
