/*
 * Dagger module for the goods details screen: it returns the View passed to its constructor and
 * maps the Model interface to the injected GoodsDetailsModel, both under @ActivityScope so one
 * component reuses each result.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.GoodsDetailsContract;
import com.cytadex.yx.mvp.model.GoodsDetailsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class GoodsDetailsModule {
    private GoodsDetailsContract.View view;

    /**
     * 构建GoodsDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public GoodsDetailsModule(GoodsDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GoodsDetailsContract.View provideGoodsDetailsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    GoodsDetailsContract.Model provideGoodsDetailsModel(GoodsDetailsModel model) {
        return model;
    }
}
