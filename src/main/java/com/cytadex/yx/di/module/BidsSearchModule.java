/*
 * Maps BidsSearchContract.Model onto BidsSearchModel through @Binds, with no module instance or
 * View needed.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.BidsSearchContract;
import com.cytadex.yx.mvp.model.BidsSearchModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BidsSearchModule {

    @Binds
    abstract BidsSearchContract.Model bindBidsSearchModel(BidsSearchModel model);

}
