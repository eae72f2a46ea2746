/*
 * Supplies UserComponent's graph: the UserContract View passed to the constructor and UserModel
 * exposed as the Model, each kept once per component.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.UserContract;
import com.cytadex.yx.mvp.model.UserModel;

import dagger.Provides;

@dagger.Module
public class UserModule {
    private UserContract.View view;

    /**
     * 构建UserModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link dagger.Provides} 的方法了
     *
     * @param view
     */
    public UserModule(UserContract.View view) {
        // A stored null makes provideUserView throw, as Dagger rejects null from a non-@Nullable
        // @Provides method.
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserContract.View provideUserView() {
        return this.view;
    }

    /**
     * Dagger constructs UserModel and returns it as the interface.
     */
    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(UserModel model) {
        return model;
    }
}
