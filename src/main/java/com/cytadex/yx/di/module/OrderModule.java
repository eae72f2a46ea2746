/*
 * Supplies an OrderContract graph: the View passed to the constructor and OrderModel exposed as
 * the Model, each kept once per component.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.OrderContract;
import com.cytadex.yx.mvp.model.OrderModel;

import dagger.Provides;

@dagger.Module
public class OrderModule {
    private OrderContract.View view;

    /**
     * 构建OrderModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link dagger.Provides} 的方法了
     *
     * @param view
     */
    public OrderModule(OrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderContract.View provideOrderView() {
        return this.view;
    }

    /**
     * OrderModel is constructed by Dagger and returned as the interface.
     */
    @ActivityScope
    @Provides
    OrderContract.Model provideOrderModel(OrderModel model) {
        return model;
    }
}
