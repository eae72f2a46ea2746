/*
 * Abstract module that maps SplitmentHistoryContract.Model to SplitmentHistoryModel; the @Binds
 * adds no scope, so scoping comes from SplitmentHistoryModel's own binding.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.SplitmentHistoryContract;
import com.cytadex.yx.mvp.model.SplitmentHistoryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SplitmentHistoryModule {

    @Binds
    abstract SplitmentHistoryContract.Model bindSplitmentHistoryModel(SplitmentHistoryModel model);
}
