/*
 * Supplies SplashComponent's graph: the SplashContract View given to the constructor and
 * SplashModel exposed as the Model, each kept once per component.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.SplashContract;
import com.cytadex.yx.mvp.model.SplashModel;

import dagger.Provides;

@dagger.Module
public class SplashModule {
    private SplashContract.View view;

    /**
     * 构建SplashModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link dagger.Provides} 的方法了
     *
     * @param view
     */
    public SplashModule(SplashContract.View view) {
        // A stored null makes provideSplashView throw, since the method is not @Nullable.
        this.view = view;
    }

    @ActivityScope
    @Provides
    SplashContract.View provideSplashView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SplashContract.Model provideSplashModel(SplashModel model) {
        return model;
    }
}
