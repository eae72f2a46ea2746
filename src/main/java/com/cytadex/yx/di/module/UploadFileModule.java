/*
 * Dagger module that stores the View passed at construction and binds it, along with the concrete
 * UploadFileModel, to the UploadFileContract interfaces under ActivityScope.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.UploadFileContract;
import com.cytadex.yx.mvp.model.UploadFileModel;

import dagger.Provides;

@dagger.Module
public class UploadFileModule {
    private UploadFileContract.View view;

    /**
     * 构建UploadFileModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public UploadFileModule(UploadFileContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UploadFileContract.View provideUploadFileView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UploadFileContract.Model provideUploadFileModel(UploadFileModel model) {
        return model;
    }
}
