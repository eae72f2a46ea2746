/*
 * Supplies UpdateApkComponent's graph, used to inject UpdateApkHelper: the UpdateApkContract View
 * from the constructor and UpdateApkModel as the Model.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.UpdateApkContract;
import com.cytadex.yx.mvp.model.UpdateApkModel;

import dagger.Provides;

@dagger.Module
public class UpdateApkModule {
    private UpdateApkContract.View view;

    /**
     * 构建UpdateApkModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link dagger.Provides} 的方法了
     *
     * @param view
     */
    public UpdateApkModule(UpdateApkContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UpdateApkContract.View provideUpdateApkView() {
        return this.view;
    }

    /**
     * Requests for the Model interface resolve to this UpdateApkModel.
     */
    @ActivityScope
    @Provides
    UpdateApkContract.Model provideUpdateApkModel(UpdateApkModel model) {
        return model;
    }
}
