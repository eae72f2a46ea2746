/*
 * Dagger factory that builds UpLoadPicViewPresenter from six providers, one for each constructor
 * parameter. create wraps the providers in a factory. get asks each provider for a value when it
 * is called and passes the values through newInstance, which calls the presenter constructor
 * directly.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.UploadFileContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpLoadPicViewPresenter_Factory
        implements Factory<UpLoadPicViewPresenter> {
    /**
     * Each provider is held instead of its value, so every get call fetches the values afresh;
     * whether they are new objects depends on how each provider is scoped.
     */
    private final Provider<UploadFileContract.Model> modelProvider;

    private final Provider<UploadFileContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public UpLoadPicViewPresenter_Factory(
            Provider<UploadFileContract.Model> modelProvider,
            Provider<UploadFileContract.View> rootViewProvider,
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
    public UpLoadPicViewPresenter get() {
        // Each call builds a new presenter, reading the providers in the same order as the
        // constructor parameters.
        return newInstance(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Static entry point that stores the providers without reading any of them, so no dependency
     * is created until get is called.
     */
    public static UpLoadPicViewPresenter_Factory create(
            Provider<UploadFileContract.Model> modelProvider,
            Provider<UploadFileContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new UpLoadPicViewPresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Builds a presenter from values already resolved, without the providers; get delegates here
     * so both paths share one construction step.
     */
    public static UpLoadPicViewPresenter newInstance(
            UploadFileContract.Model model,
            UploadFileContract.View rootView,
            RxErrorHandler handler,
            Application application,
            ImageLoader imageLoader,
            AppManager appManager) {
        return new UpLoadPicViewPresenter(model, rootView, handler, application, imageLoader, appManager);
    }
}
