/*
 * Dagger module for the goods list screen that returns the View supplied at construction and binds
 * the Model interface to the injected GoodsListModel, each marked @ActivityScope.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.GoodsListContract;
import com.cytadex.yx.mvp.model.GoodsListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class GoodsListModule {
    private GoodsListContract.View view;

    /**
     * 构建GoodsListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public GoodsListModule(GoodsListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GoodsListContract.View provideGoodsListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    GoodsListContract.Model provideGoodsListModel(GoodsListModel model) {
        return model;
    }
}
