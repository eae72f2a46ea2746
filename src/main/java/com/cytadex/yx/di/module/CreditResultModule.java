/*
 * Feeds Dagger the credit-result screen's view and model so that its presenter can be assembled.
 * The view must be passed to the constructor before the component is built, and the model is the
 * injected CreditResultModel, returned as is.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.CreditResultContract;
import com.cytadex.yx.mvp.model.CreditResultModel;

import dagger.Provides;

@dagger.Module
public class CreditResultModule {

    //构建CreditResultModule时,将CreditResultContract.View的实现类传进来,这样dagger就可以构建出CreditResultPresenter的实例
    private CreditResultContract.View view;

    /**
     * 构建CreditResultModule时,将CreditResultContract.View的实现类传进来,这样dagger才能够提供present的实例
     *
     * @param view
     */
    public CreditResultModule(CreditResultContract.View view) {
        this.view = view;
    }

    /**
     * Activity-scoped, so within one component this yields the same cached view on each request.
     */
    @ActivityScope
    @Provides
    CreditResultContract.View provideCreditResultView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CreditResultContract.Model provideCreditResultModel(CreditResultModel model) {
        return model;
    }
}
