/*
 * Feeds Dagger the file-download screen's view and model so that its presenter can be assembled.
 * The view has to be passed to the constructor before the component is built, and the model is the
 * injected DownloadFileModel, bound to its contract type as is.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.DownloadFileContract;
import com.cytadex.yx.mvp.model.DownloadFileModel;

import dagger.Provides;

@dagger.Module
public class DownloadFileModule {

    // 构建DownloadFileModule时,将DownloadFileContract.View的实现类传进来,这样dagger就可以构建出DownloadFilePresenter的实例
    private DownloadFileContract.View view;

    /**
     * 构建DownloadFileModule时,将DownloadFileContract.View的实现类传进来,这样dagger才能够提供present的实例
     *
     * @param view
     */
    public DownloadFileModule(DownloadFileContract.View view) {
        this.view = view;
    }

    /**
     * Activity scope makes Dagger cache this binding, so one component keeps a single view
     * reference.
     */
    @ActivityScope
    @Provides
    DownloadFileContract.View provideDownloadFileView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    DownloadFileContract.Model provideDownloadFileModel(DownloadFileModel model) {
        return model;
    }
}
