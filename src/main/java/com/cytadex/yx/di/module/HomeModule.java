/*
 * Supplies a HomeContract graph: the View passed to the constructor and HomeModel exposed as the
 * Model, each kept once per component.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.HomeContract;
import com.cytadex.yx.mvp.model.HomeModel;

import dagger.Provides;

@dagger.Module
public class HomeModule {
    private HomeContract.View view;

    /**
     * 构建HomeModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link dagger.Provides} 的方法了
     *
     * @param view
     */
    public HomeModule(HomeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeContract.View provideHomeView() {
        return this.view;
    }

    /**
     * HomeModel is built by Dagger, which needs a binding for it.
     */
    @ActivityScope
    @Provides
    HomeContract.Model provideHomeModel(HomeModel model) {
        return model;
    }
}
