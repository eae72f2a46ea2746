/*
 * Supplies UpdateApkPresenter objects for dependency injection by holding one provider per
 * constructor argument. create builds the factory from the six providers, get resolves each
 * provider and forwards the values to newInstance, and newInstance invokes the presenter
 * constructor. A new presenter results from every get call, so sharing one instance relies on the
 * scope of the component that uses this factory.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.UpdateApkContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// EN: Generated Dagger2
public final class UpdateApkPresenter_Factory implements Factory<UpdateApkPresenter> {
    /**
     * Each provider is resolved lazily inside get, not at construction, so values are obtained
     * only when a presenter is requested.
     */
    private final Provider<UpdateApkContract.Model> modelProvider;

    private final Provider<UpdateApkContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public UpdateApkPresenter_Factory(Provider<UpdateApkContract.Model> modelProvider,
                                      Provider<UpdateApkContract.View> rootViewProvider,
                                      Provider<RxErrorHandler> handlerProvider,
                                      Provider<Application> applicationProvider,
                                      Provider<ImageLoader> imageLoaderProvider,
                                      Provider<AppManager> appManagerProvider) {

        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public UpdateApkPresenter get() {

        // Arguments are resolved in the constructor's parameter order: model, view, error handler,
        // application, image loader, app manager.
        return newInstance(modelProvider.get(), rootViewProvider.get(),
                handlerProvider.get(), applicationProvider.get(),
                imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Static factory method matching the constructor; each call returns a fresh factory around the
     * given providers.
     */
    public static UpdateApkPresenter_Factory create(Provider<UpdateApkContract.Model> modelProvider,
                                                    Provider<UpdateApkContract.View> rootViewProvider,
                                                    Provider<RxErrorHandler> handlerProvider,
                                                    Provider<Application> applicationProvider,
                                                    Provider<ImageLoader> imageLoaderProvider,
                                                    Provider<AppManager> appManagerProvider) {

        return new UpdateApkPresenter_Factory(modelProvider, rootViewProvider,
                handlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds a presenter straight from already-resolved values, bypassing the stored providers.
     */
    public static UpdateApkPresenter newInstance(UpdateApkContract.Model model,
                                                 UpdateApkContract.View rootView,
                                                 RxErrorHandler handler,
                                                 Application application,
                                                 ImageLoader imageLoader,
                                                 AppManager appManager) {

        return new UpdateApkPresenter(model, rootView,
                handler, application,
                imageLoader, appManager);
    }
}
