/*
 * Supplies an OrderDetailsContract graph: the View handed to the constructor and OrderDetailsModel
 * exposed as the Model, each kept once per component instance.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.OrderDetailsContract;
import com.cytadex.yx.mvp.model.OrderDetailsModel;

import dagger.Provides;

@dagger.Module
public class OrderDetailsModule {
    private OrderDetailsContract.View view;

    /**
     * 构建OrderDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link dagger.Provides} 的方法了
     *
     * @param view
     */
    public OrderDetailsModule(OrderDetailsContract.View view) {
        // A null stored here makes provideOrderDetailsView throw, because Dagger forbids null from
        // a non-@Nullable @Provides method.
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderDetailsContract.View provideOrderDetailsView() {
        return this.view;
    }

    /**
     * Requests for the Model interface resolve to this OrderDetailsModel.
     */
    @ActivityScope
    @Provides
    OrderDetailsContract.Model provideOrderDetailsModel(OrderDetailsModel model) {
        return model;
    }
}
