/*
 * Builds UpLoadWbPicPresenter instances for dependency injection from six providers, one per
 * constructor argument. create wraps the providers in a factory, get pulls a value from each
 * provider and passes them to newInstance, and newInstance calls the presenter constructor
 * directly. Every get call constructs a new presenter; any reuse comes from the scope applied by
 * whatever component holds this factory.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.UpLoadWbPicContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// EN: Generated Dagger2
public final class UpLoadWbPicPresenter_Factory implements Factory<UpLoadWbPicPresenter> {
    /**
     * Providers are stored rather than resolved values, so each get call asks every provider
     * again.
     */
    private final Provider<UpLoadWbPicContract.Model> modelProvider;

    private final Provider<UpLoadWbPicContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public UpLoadWbPicPresenter_Factory(Provider<UpLoadWbPicContract.Model> modelProvider,
                                        Provider<UpLoadWbPicContract.View> rootViewProvider,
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
    public UpLoadWbPicPresenter get() {

        // Values are fetched in constructor order: model, view, error handler, application, image
        // loader, then app manager.
        return newInstance(modelProvider.get(), rootViewProvider.get(),
                handlerProvider.get(), applicationProvider.get(),
                imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Static equivalent of the constructor; it keeps no cache and returns a new factory on every
     * call.
     */
    public static UpLoadWbPicPresenter_Factory create(Provider<UpLoadWbPicContract.Model> modelProvider,
                                                      Provider<UpLoadWbPicContract.View> rootViewProvider,
                                                      Provider<RxErrorHandler> handlerProvider,
                                                      Provider<Application> applicationProvider,
                                                      Provider<ImageLoader> imageLoaderProvider,
                                                      Provider<AppManager> appManagerProvider) {

        return new UpLoadWbPicPresenter_Factory(modelProvider, rootViewProvider,
                handlerProvider, applicationProvider,
                imageLoaderProvider, appManagerProvider);
    }

    /**
     * Lets a caller that already holds the six values build a presenter without going through
     * providers.
     */
    public static UpLoadWbPicPresenter newInstance(UpLoadWbPicContract.Model model,
                                                   UpLoadWbPicContract.View rootView,
                                                   RxErrorHandler handler,
                                                   Application application,
                                                   ImageLoader imageLoader,
                                                   AppManager appManager) {

        return new UpLoadWbPicPresenter(model, rootView,
                handler, application,
                imageLoader, appManager);
    }
}
