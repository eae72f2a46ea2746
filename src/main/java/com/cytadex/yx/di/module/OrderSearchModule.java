/*
 * Gives Dagger the search screen's View and Model. The View is the object passed to the
 * constructor, and the Model is an injected OrderSearchModel. Both bindings are @ActivityScope, so
 * a component of that scope reuses one instance of each.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.OrderSearchContract;
import com.cytadex.yx.mvp.model.OrderSearchModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderSearchModule {
    private  OrderSearchContract.View view;

    /**
     * 构建OrderSearchModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrderSearchModule(OrderSearchContract.View view) {
        // Kept for the module's lifetime and returned unchanged by provideOrderSearchView; nothing
        // here checks it for null.
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderSearchContract.View provideOrderSearchView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OrderSearchContract.Model provideOrderSearchModel(OrderSearchModel model) {
        return model;
    }
}
