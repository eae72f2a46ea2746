/*
 * Dagger module for the recharge remittance screen. It keeps the View handed to its constructor
 * and returns it on request, and it exposes RechargeRemittanceModel, which Dagger builds itself,
 * as the contract Model.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.RechargeRemittanceContract;
import com.cytadex.yx.mvp.model.RechargeRemittanceModel;

import dagger.Provides;

@dagger.Module
public class RechargeRemittanceModule {
    /**
     * Only the constructor sets this field, and a null here makes the view factory throw.
     */
    private RechargeRemittanceContract.View view;

    /**
     * 构建RechargeRemittanceModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RechargeRemittanceModule(RechargeRemittanceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RechargeRemittanceContract.View provideRechargeRemittanceContractView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    RechargeRemittanceContract.Model provideRechargeRemittanceContractModel(RechargeRemittanceModel model) {
        return model;
    }
}
