/*
 * Turns the View held by a WebViewModule into a Factory: get() calls the static
 * provideWebViewView, which reads it from the module on each call.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.WebViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewModule_ProvideWebViewViewFactory implements Factory<WebViewContract.View> {
  private final WebViewModule module;

  public WebViewModule_ProvideWebViewViewFactory(WebViewModule module) {
    this.module = module;
  }

  @Override
  public WebViewContract.View get() {
    return provideWebViewView(module);
  }

  public static WebViewModule_ProvideWebViewViewFactory create(WebViewModule module) {
    return new WebViewModule_ProvideWebViewViewFactory(module);
  }

  public static WebViewContract.View provideWebViewView(WebViewModule instance) {
    // Throws NullPointerException with this message when the module's View is null.
    return Preconditions.checkNotNull(
        instance.provideWebViewView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
