/*
 * Supplies UpLoadWbPicComponent's graph, used to inject UpLoadWbPic: the UpLoadWbPicContract View
 * from the constructor and UpLoadWbPicModel as the Model.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.UpLoadWbPicContract;
import com.cytadex.yx.mvp.model.UpLoadWbPicModel;

import dagger.Provides;

@dagger.Module
public class UpLoadWbPicModule {
    private UpLoadWbPicContract.View view;

    /**
     * 构建UpLoadWbPicModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link dagger.Provides} 的方法了
     *
     * @param view
     */
    public UpLoadWbPicModule(UpLoadWbPicContract.View view) {
        // If null is stored, provideUpLoadWbPicView throws at provision time, since the method is
        // not @Nullable.
        this.view = view;
    }

    @ActivityScope
    @Provides
    UpLoadWbPicContract.View provideUpLoadWbPicView() {
        return this.view;
    }

    /**
     * Dagger builds UpLoadWbPicModel, so it needs a binding.
     */
    @ActivityScope
    @Provides
    UpLoadWbPicContract.Model provideUpLoadWbPicModel(UpLoadWbPicModel model) {
        return model;
    }
}
