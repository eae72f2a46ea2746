/*
 * Builds OrderPresenter for Dagger from six providers, one for each constructor argument. get()
 * pulls a fresh value from every provider on each call and passes them through newInstance. create
 * is the static entry point for building the factory, and newInstance is the one place that calls
 * the constructor. Scoping to ActivityScope is applied by the component around this factory, not
 * here.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.OrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
    private final Provider<OrderContract.Model> modelProvider;
    private final Provider<OrderContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public OrderPresenter_Factory(
            Provider<OrderContract.Model> modelProvider,
            Provider<OrderContract.View> rootViewProvider,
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
    public OrderPresenter get() {
        return newInstance(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Only stores the providers; none is queried until get() is called.
     */
    public static OrderPresenter_Factory create(
            Provider<OrderContract.Model> modelProvider,
            Provider<OrderContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new OrderPresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Lets callers build a presenter with ready-made dependencies and no providers.
     */
    public static OrderPresenter newInstance(
            OrderContract.Model model,
            OrderContract.View rootView,
            RxErrorHandler handler,
            Application application,
            ImageLoader imageLoader,
            AppManager appManager) {
        return new OrderPresenter(model, rootView, handler, application, imageLoader, appManager);
    }
}
