/*
 * Dagger module offering the ClientAreaContract.View given to its constructor and the injected
 * ClientAreaModel as ClientAreaContract.Model.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.ClientAreaContract;
import com.cytadex.yx.mvp.model.ClientAreaModel;

import dagger.Provides;

@dagger.Module
public class ClientAreaModule {
    /**
     * Returned unchanged by provideClientAreaView, with no null check in this module.
     */
    private ClientAreaContract.View view;

    /**
     * 构建ClientAreaModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link dagger.Provides} 的方法了
     *
     * @param view
     */
    public ClientAreaModule(ClientAreaContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ClientAreaContract.View provideClientAreaView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ClientAreaContract.Model provideClientAreaModel(ClientAreaModel model) {
        return model;
    }
}
