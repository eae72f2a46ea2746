/*
 * Feeds Dagger the diagram screen's view and model. The view must be handed to the constructor
 * before the component is built, and the model is the injected DiagramModel, bound to its contract
 * type unchanged.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.DiagramContract;
import com.cytadex.yx.mvp.model.DiagramModel;

import dagger.Provides;

@dagger.Module
public class DiagramModule {

    //构建DiagramModule时,将DiagramContract.View的实现类传进来,这样dagger就可以构建出DiagramPresenter的实例
    private DiagramContract.View view;

    /**
     * 构建DiagramModule时,将DiagramContract.View的实现类传进来,这样dagger才能够提供present的实例
     *
     * @param view
     */
    public DiagramModule(DiagramContract.View view) {
        this.view = view;
    }

    /**
     * Activity scope means Dagger caches this view and returns the same instance within one
     * component.
     */
    @ActivityScope
    @Provides
    DiagramContract.View provideDiagramView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    DiagramContract.Model provideDiagramModel(DiagramModel model) {
        return model;
    }
}
