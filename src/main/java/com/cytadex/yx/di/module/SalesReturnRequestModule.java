/*
 * Binds SalesReturnRequestContract.Model to SalesReturnRequestModel, so every request for the
 * contract's Model receives that class, which must itself be injectable.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.SalesReturnRequestContract;
import com.cytadex.yx.mvp.model.SalesReturnRequestModel;

import dagger.Binds;

@dagger.Module
public abstract class SalesReturnRequestModule {

    @Binds
    abstract SalesReturnRequestContract.Model bindSalesReturnRequestModel(SalesReturnRequestModel model);

}
