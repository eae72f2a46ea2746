/*
 * Supplies UpLoadProofComponent's graph: the UpLoadProofContract View passed to the constructor
 * and UpLoadProofModel as the Model, each kept once per component.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.UpLoadProofContract;
import com.cytadex.yx.mvp.model.UpLoadProofModel;

import dagger.Provides;

@dagger.Module
public class UpLoadProofModule {
    private UpLoadProofContract.View view;

    /**
     * 构建UpLoadProofModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link dagger.Provides} 的方法了
     *
     * @param view
     */
    public UpLoadProofModule(UpLoadProofContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UpLoadProofContract.View provideUpLoadProofView() {
        return this.view;
    }

    /**
     * UpLoadProofModel is constructed by Dagger and handed out as the interface.
     */
    @ActivityScope
    @Provides
    UpLoadProofContract.Model provideUpLoadProofModel(UpLoadProofModel model) {
        return model;
    }
}
