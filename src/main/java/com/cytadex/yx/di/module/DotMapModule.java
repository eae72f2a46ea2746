/*
 * Gives Dagger the dot-map screen's view and model. The view comes in through the constructor, so
 * the module has to be made with it first, while the model is the injected DotMapModel, returned
 * unchanged.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.DotMapContract;
import com.cytadex.yx.mvp.model.DotMapModel;

import dagger.Provides;

@dagger.Module
public class DotMapModule {

    //构建DotMapModule时,将DotMapContract.View的实现类传进来,这样dagger就可以构建出DotMapPresenter的实例
    private DotMapContract.View view;

    /**
     * 构建DotMapModule时,将DotMapContract.View的实现类传进来,这样dagger才能够提供present的实例
     *
     * @param view
     */
    public DotMapModule(DotMapContract.View view) {
        this.view = view;
    }

    /**
     * Scoped to the activity, so Dagger caches the view and shares it within one component.
     */
    @ActivityScope
    @Provides
    DotMapContract.View provideDotMapView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    DotMapContract.Model provideDotMapModel(DotMapModel model) {
        return model;
    }
}
