/*
 * Abstract module that maps SplitmentSearchContract.Model to SplitmentSearchModel; the @Binds adds
 * no scope, so scoping comes from SplitmentSearchModel's own binding.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.SplitmentSearchContract;
import com.cytadex.yx.mvp.model.SplitmentSearchModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SplitmentSearchModule {

    @Binds
    abstract SplitmentSearchContract.Model bindSplitmentSearchModel(SplitmentSearchModel model);
}
