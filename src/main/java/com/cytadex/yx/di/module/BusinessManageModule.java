/*
 * Dagger module carrying one BusinessManageContract.View from its constructor and binding the
 * injected BusinessManageModel to BusinessManageContract.Model.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.BusinessManageContract;
import com.cytadex.yx.mvp.model.BusinessManageModel;

import dagger.Provides;

@dagger.Module
public class BusinessManageModule {
    /**
     * Returned unchanged by the view provider; null is not rejected here but by the matching
     * factory's check.
     */
    private BusinessManageContract.View view;

    /**
     * 构建BusinessManageModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link dagger.Provides} 的方法了
     *
     * @param view
     */
    public BusinessManageModule(BusinessManageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BusinessManageContract.View provideBusinessManageView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    BusinessManageContract.Model provideBusinessManageModel(BusinessManageModel model) {
        return model;
    }
}
