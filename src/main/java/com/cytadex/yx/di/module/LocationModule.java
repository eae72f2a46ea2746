/*
 * Dagger module that returns the LocationContract.View given to its constructor and exposes the
 * injected LocationModel as LocationContract.Model; both bindings are ActivityScope, so a
 * component caches one instance of each.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.LocationContract;
import com.cytadex.yx.mvp.model.LocationModel;

import dagger.Provides;

@dagger.Module
public class LocationModule {
    private LocationContract.View view;

    /**
     * 构建LocationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LocationModule(LocationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LocationContract.View provideLocationView() {
        // No null check happens here; the matching factory rejects a null view when it is
        // requested.
        return this.view;
    }

    @ActivityScope
    @Provides
    LocationContract.Model provideLocationModel(LocationModel model) {
        return model;
    }
}
