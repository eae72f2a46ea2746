/*
 * Supplies SubmitSelect2Component's graph: the SubmitSelect2Contract View given to the constructor
 * and SubmitSelect2Model as the Model, each kept once per component instance.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.SubmitSelect2Contract;
import com.cytadex.yx.mvp.model.SubmitSelect2Model;

import dagger.Provides;

@dagger.Module
public class SubmitSelect2Module {
    private SubmitSelect2Contract.View view;

    /**
     * 构建SubmitSelect2Module时,将View的实现类传进来,这样就可以提供View的实现类给{@link dagger.Provides} 的方法了
     *
     * @param view
     */
    public SubmitSelect2Module(SubmitSelect2Contract.View view) {
        // With no no-argument constructor, Dagger can't create this module, so the caller must
        // pass it into the component builder.
        this.view = view;
    }

    @ActivityScope
    @Provides
    SubmitSelect2Contract.View provideSubmitSelect2View() {
        return this.view;
    }

    /**
     * Presenters asking for the Model interface get this SubmitSelect2Model.
     */
    @ActivityScope
    @Provides
    SubmitSelect2Contract.Model provideSubmitSelect2Model(SubmitSelect2Model model) {
        return model;
    }
}
