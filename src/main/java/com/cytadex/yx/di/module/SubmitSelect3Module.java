/*
 * Supplies SubmitSelect3Component's graph: the SubmitSelect3Contract View given to the constructor
 * and SubmitSelect3Model as the Model, each kept once per component instance.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.SubmitSelect3Contract;
import com.cytadex.yx.mvp.model.SubmitSelect3Model;

import dagger.Provides;

@dagger.Module
public class SubmitSelect3Module {
    private SubmitSelect3Contract.View view;

    /**
     * 构建SubmitSelect3Module时,将View的实现类传进来,这样就可以提供View的实现类给{@link dagger.Provides} 的方法了
     *
     * @param view
     */
    public SubmitSelect3Module(SubmitSelect3Contract.View view) {
        // With no no-argument constructor, Dagger can't create this module, so the caller must
        // pass it into the component builder.
        this.view = view;
    }

    @ActivityScope
    @Provides
    SubmitSelect3Contract.View provideSubmitSelect3View() {
        return this.view;
    }

    /**
     * Requests for the Model interface resolve to this SubmitSelect3Model.
     */
    @ActivityScope
    @Provides
    SubmitSelect3Contract.Model provideSubmitSelect3Model(SubmitSelect3Model model) {
        return model;
    }
}
