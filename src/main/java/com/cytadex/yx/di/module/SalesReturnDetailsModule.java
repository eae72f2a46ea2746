/*
 * Dagger module that binds SalesReturnDetailsModel as the implementation of the sales return
 * details contract Model.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.SalesReturnDetailsContract;
import com.cytadex.yx.mvp.model.SalesReturnDetailsModel;

import dagger.Binds;

@dagger.Module
public abstract class SalesReturnDetailsModule {

    @Binds
    abstract SalesReturnDetailsContract.Model bindSalesReturnDetailsModel(
            SalesReturnDetailsModel model);


}
