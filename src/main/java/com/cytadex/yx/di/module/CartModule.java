/*
 * Supplies a CartContract graph: the View passed to the constructor and CartModel exposed as the
 * Model, each kept once per component.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.CartContract;
import com.cytadex.yx.mvp.model.CartModel;

import dagger.Provides;

@dagger.Module
public class CartModule {
    private CartContract.View view;

    /**
     * 构建CartModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link dagger.Provides} 的方法了
     *
     * @param view
     */
    public CartModule(CartContract.View view) {
        // A stored null makes provideCartView throw, as Dagger rejects null from a non-@Nullable
        // @Provides method.
        this.view = view;
    }

    @ActivityScope
    @Provides
    CartContract.View provideCartView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CartContract.Model provideCartModel(CartModel model) {
        return model;
    }
}
