/*
 * Dagger module that feeds one screen's view, given through the constructor, and the concrete
 * BusinessDetailsModel into the graph under the BusinessDetailsContract types.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.BusinessDetailsContract;
import com.cytadex.yx.mvp.model.BusinessDetailsModel;

import dagger.Provides;

@dagger.Module
public class BusinessDetailsModule {
    /**
     * Returned as given, with no null check here; a null view fails later in the view factory's
     * checkNotNull.
     */
    private BusinessDetailsContract.View view;

    /**
     * 构建BusinessDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link dagger.Provides} 的方法了
     *
     * @param view
     */
    public BusinessDetailsModule(BusinessDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BusinessDetailsContract.View provideBusinessDetailsView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    BusinessDetailsContract.Model provideBusinessDetailsModel(BusinessDetailsModel model) {
        return model;
    }
}
