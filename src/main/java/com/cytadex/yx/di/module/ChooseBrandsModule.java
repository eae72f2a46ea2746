/*
 * Dagger module that exposes the ChooseBrandsContract.View handed to its constructor and binds the
 * injected ChooseBrandsModel as ChooseBrandsContract.Model.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.ChooseBrandsContract;
import com.cytadex.yx.mvp.model.ChooseBrandsModel;

import dagger.Provides;

@dagger.Module
public class ChooseBrandsModule {
    /**
     * Returned as is; a null passes through here and is caught by the view factory's check.
     */
    private ChooseBrandsContract.View view;

    /**
     * 构建ChooseBrandsModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link dagger.Provides} 的方法了
     *
     * @param view
     */
    public ChooseBrandsModule(ChooseBrandsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChooseBrandsContract.View provideChooseBrandsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ChooseBrandsContract.Model provideChooseBrandsModel(ChooseBrandsModel model) {
        return model;
    }
}
