/*
 * Dagger factory that builds UpLoadProofPresenter from six providers matching its constructor.
 * create stores the providers. get reads one value from each when it is called and hands them to
 * newInstance, which calls the constructor, so every get call yields a new presenter.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.UpLoadProofContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpLoadProofPresenter_Factory
        implements Factory<UpLoadProofPresenter> {
    /**
     * The providers are stored instead of their values, so nothing is resolved until get runs;
     * what each one returns depends on its own binding.
     */
    private final Provider<UpLoadProofContract.Model> modelProvider;

    private final Provider<UpLoadProofContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public UpLoadProofPresenter_Factory(Provider<UpLoadProofContract.Model> modelProvider,
                                        Provider<UpLoadProofContract.View> rootViewProvider,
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
    public UpLoadProofPresenter get() {
        // Values are read in constructor parameter order: model, view, error handler, application,
        // image loader, app manager.
        return newInstance(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Static factory used to wire the providers; it only stores them and reads none of them.
     */
    public static UpLoadProofPresenter_Factory create(
            Provider<UpLoadProofContract.Model> modelProvider,
            Provider<UpLoadProofContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new UpLoadProofPresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Constructs the presenter from values already in hand, without the providers; get delegates
     * here so there is a single construction step.
     */
    public static UpLoadProofPresenter newInstance(
            UpLoadProofContract.Model model,
            UpLoadProofContract.View rootView,
            RxErrorHandler handler,
            Application application,
            ImageLoader imageLoader,
            AppManager appManager) {
        return new UpLoadProofPresenter(model, rootView, handler, application, imageLoader, appManager);
    }
}
