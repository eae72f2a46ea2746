/*
 * Dagger module giving the graph the ChangePwdContract.View passed to its constructor and the
 * injected ChangePwdModel as ChangePwdContract.Model.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.ChangePwdContract;
import com.cytadex.yx.mvp.model.ChangePwdModel;

import dagger.Provides;

@dagger.Module
public class ChangePwdModule {
    /**
     * Not checked for null here; the view factory's checkNotNull catches a null at injection.
     */
    private ChangePwdContract.View view;

    /**
     * 构建ChangePwdModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link dagger.Provides} 的方法了
     *
     * @param view
     */
    public ChangePwdModule(ChangePwdContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangePwdContract.View provideChangePwdView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ChangePwdContract.Model provideChangePwdModel(ChangePwdModel model) {
        return model;
    }
}
