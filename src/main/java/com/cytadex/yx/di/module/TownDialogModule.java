/*
 * Supplies TownDialogComponent's graph, used to inject TownDialog: the TownDialogContract View
 * from the constructor and TownDialogModel as the Model.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.TownDialogContract;
import com.cytadex.yx.mvp.model.TownDialogModel;

import dagger.Provides;

@dagger.Module
public class TownDialogModule {
    private TownDialogContract.View view;

    /**
     * 构建TownDialogModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link dagger.Provides} 的方法了
     *
     * @param view
     */
    public TownDialogModule(TownDialogContract.View view) {
        // A null stored here makes provideTownDialogView throw, since the method isn't @Nullable.
        this.view = view;
    }

    @ActivityScope
    @Provides
    TownDialogContract.View provideTownDialogView() {
        return this.view;
    }

    /**
     * Dagger builds TownDialogModel, so it needs a binding for it.
     */
    @ActivityScope
    @Provides
    TownDialogContract.Model provideTownDialogModel(TownDialogModel model) {
        return model;
    }
}
