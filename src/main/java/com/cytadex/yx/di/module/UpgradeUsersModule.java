/*
 * Dagger module that keeps the View given to its constructor and binds both that View and the
 * concrete UpgradeUsersModel to their UpgradeUsersContract interfaces, both in ActivityScope.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.UpgradeUsersContract;
import com.cytadex.yx.mvp.model.UpgradeUsersModel;

import dagger.Provides;

@dagger.Module
public class UpgradeUsersModule {
    private UpgradeUsersContract.View view;

    /**
     * 构建UpgradeUsersModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public UpgradeUsersModule(UpgradeUsersContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UpgradeUsersContract.View provideUpgradeUsersView() {
        // Returns the stored reference unchanged; a null given to the constructor is caught by the
        // view factory's null check.
        return this.view;
    }

    @ActivityScope
    @Provides
    UpgradeUsersContract.Model provideUpgradeUsersModel(UpgradeUsersModel model) {
        return model;
    }
}
