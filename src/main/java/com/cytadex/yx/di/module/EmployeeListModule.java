/*
 * Dagger module for the employee list screen: it returns the View given to its constructor and
 * binds the contract's Model interface to the injected EmployeeListModel, so a presenter can
 * receive both under one activity scope.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.EmployeeListContract;
import com.cytadex.yx.mvp.model.EmployeeListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class EmployeeListModule {
    private EmployeeListContract.View view;

    /**
     * 构建EmployeeListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public EmployeeListModule(EmployeeListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EmployeeListContract.View provideSearchSuccessView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    EmployeeListContract.Model provideSearchSuccessModel(EmployeeListModel model) {
        return model;
    }
}
