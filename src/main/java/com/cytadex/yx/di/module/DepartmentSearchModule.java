/*
 * Supplies Dagger with the department-search screen's view and model so that a presenter can be
 * built. The view arrives only through the constructor, so the module must be created with it
 * first, and the model is the injected DepartmentSearchModel, passed through unchanged.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.DepartmentSearchContract;
import com.cytadex.yx.mvp.model.DepartmentSearchModel;

import dagger.Provides;

@dagger.Module
public class DepartmentSearchModule {

    //构建DepartmentSearchModule时,将DepartmentSearchContract.View的实现类传进来,这样dagger就可以构建出DepartmentSearchPresenter的实例
    private DepartmentSearchContract.View view;

    /**
     * 构建DepartmentSearchModule时,将DepartmentSearchContract.View的实现类传进来,这样dagger才能够提供present的实例
     *
     * @param view
     */
    public DepartmentSearchModule(DepartmentSearchContract.View view) {
        this.view = view;
    }

    /**
     * With activity scope, Dagger caches this result, so one component shares a single view
     * reference.
     */
    @ActivityScope
    @Provides
    DepartmentSearchContract.View provideDepartmentSearchView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    DepartmentSearchContract.Model provideDepartmentSearchModel(DepartmentSearchModel model) {
        return model;
    }


}
