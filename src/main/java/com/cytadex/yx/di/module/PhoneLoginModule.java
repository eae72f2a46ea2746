/*
 * Provides the phone-login screen's View and Model to Dagger. The View is the one passed to the
 * constructor, and the Model is an injected PhoneLoginModel returned as the contract type. Both
 * bindings carry @ActivityScope, so each is reused within a component of that scope.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.PhoneLoginContract;
import com.cytadex.yx.mvp.model.PhoneLoginModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PhoneLoginModule {
    private  PhoneLoginContract.View view;

    /**
     * 构建PhoneLoginModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PhoneLoginModule(PhoneLoginContract.View view) {
        // Not checked here; a null View is caught only by the View factory.
        this.view = view;
    }

    @ActivityScope
    @Provides
    PhoneLoginContract.View providePhoneLoginView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PhoneLoginContract.Model providePhoneLoginModel(PhoneLoginModel model) {
        return model;
    }
}
