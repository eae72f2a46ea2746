/*
 * Dagger module that keeps the View given to its constructor and binds it and the concrete
 * WebViewModel to the WebViewContract interfaces, both scoped with ActivityScope.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.WebViewContract;
import com.cytadex.yx.mvp.model.WebViewModel;

import dagger.Provides;

@dagger.Module
public class WebViewModule {
    private WebViewContract.View view;

    /**
     * 构建WebViewModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WebViewModule(WebViewContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WebViewContract.View provideWebViewView() {
        // Returns the stored reference; a null from the constructor is caught by the view
        // factory's null check.
        return this.view;
    }

    @ActivityScope
    @Provides
    WebViewContract.Model provideWebViewModel(WebViewModel model) {
        return model;
    }
}
