/*
 * Dagger module that exposes the BusinessLocationContract.View passed to its constructor and binds
 * the injected BusinessLocationModel as BusinessLocationContract.Model.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.BusinessLocationContract;
import com.cytadex.yx.mvp.model.BusinessLocationModel;

import dagger.Provides;

@dagger.Module
public class BusinessLocationModule {
    /**
     * Kept as passed in; a null here surfaces only when the view factory's non-null check runs.
     */
    private BusinessLocationContract.View view;

    /**
     * 构建BusinessLocationModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link dagger.Provides} 的方法了
     *
     * @param view
     */
    public BusinessLocationModule(BusinessLocationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BusinessLocationContract.View provideBusinessLocationView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    BusinessLocationContract.Model provideBusinessLocationModel(BusinessLocationModel model) {
        return model;
    }
}
