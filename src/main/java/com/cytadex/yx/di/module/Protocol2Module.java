/*
 * Supplies the View and Model contracts for Protocol2 to Dagger. The View is the constructor
 * argument, and the Model is an injected Protocol2Model returned as the contract type. Both are
 * marked @ActivityScope, so one instance of each serves a scoped component.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.Protocol2Contract;
import com.cytadex.yx.mvp.model.Protocol2Model;

import dagger.Module;
import dagger.Provides;

@Module
public class Protocol2Module {
    private  Protocol2Contract.View view;

    /**
     * 构建Protocol2Module时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public Protocol2Module(Protocol2Contract.View view) {
        // Returned as-is later; a null here reaches the View factory's check.
        this.view = view;
    }

    @ActivityScope
    @Provides
    Protocol2Contract.View provideProtocol2View() {
        return this.view;
    }

    @ActivityScope
    @Provides
    Protocol2Contract.Model provideProtocol2Model(Protocol2Model model) {
        return model;
    }
}
