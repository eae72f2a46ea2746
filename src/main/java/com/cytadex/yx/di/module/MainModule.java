/*
 * Supplies a MainContract graph: the View passed to the constructor and MainModel exposed as the
 * Model, each kept once per component.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.MainContract;
import com.cytadex.yx.mvp.model.MainModel;

import dagger.Provides;

@dagger.Module
public class MainModule {
    private MainContract.View view;

    /**
     * 构建MainModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link dagger.Provides} 的方法了
     *
     * @param view
     */
    public MainModule(MainContract.View view) {
        // If null is stored, provideMainView throws at provision time, since the method isn't
        // @Nullable.
        this.view = view;
    }

    @ActivityScope
    @Provides
    MainContract.View provideMainView() {
        return this.view;
    }

    /**
     * Presenters asking for the Model interface receive this MainModel.
     */
    @ActivityScope
    @Provides
    MainContract.Model provideMainModel(MainModel model) {
        return model;
    }
}
