/*
 * Supplies a MyOrderContract graph: the View given to the constructor and MyOrderModel exposed as
 * the Model, each created once per component instance.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.MyOrderContract;
import com.cytadex.yx.mvp.model.MyOrderModel;

import dagger.Provides;

@dagger.Module
public class MyOrderModule {
    private MyOrderContract.View view;

    /**
     * 构建MyOrderModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link dagger.Provides} 的方法了
     *
     * @param view
     */
    public MyOrderModule(MyOrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyOrderContract.View provideMyOrderView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyOrderContract.Model provideMyOrderModel(MyOrderModel model) {
        return model;
    }
}
