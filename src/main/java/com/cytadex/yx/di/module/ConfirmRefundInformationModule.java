/*
 * Gives Dagger the view and model of the refund-confirmation screen so that a presenter can be
 * built for it. Because the view comes only through the constructor, this module must be created
 * with it before the component is built, while the model is whatever ConfirmRefundInformationModel
 * Dagger injects.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.ConfirmRefundInformationContract;
import com.cytadex.yx.mvp.model.ConfirmRefundInformationModel;

import dagger.Provides;

@dagger.Module
public class ConfirmRefundInformationModule {

    //构建ConfirmRefundInformationModule时,将ConfirmRefundInformationContract.View的实现类传进来,这样dagger就可以构建出ConfirmRefundInformationPresenter的实例
    private ConfirmRefundInformationContract.View view;

    /**
     * 构建ConfirmRefundInformationModule时,将ConfirmRefundInformationContract.View的实现类传进来,这样dagger才能够提供present的实例
     *
     * @param view
     */
    public ConfirmRefundInformationModule(ConfirmRefundInformationContract.View view) {
        this.view = view;
    }

    /**
     * Activity scope makes Dagger cache this binding, so one component returns the same view
     * object each time.
     */
    @ActivityScope
    @Provides
    ConfirmRefundInformationContract.View provideConfirmRefundInformationView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ConfirmRefundInformationContract.Model provideConfirmRefundInformationModel(ConfirmRefundInformationModel model) {
        return model;
    }
}
