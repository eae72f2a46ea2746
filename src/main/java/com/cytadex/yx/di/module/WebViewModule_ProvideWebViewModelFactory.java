/*
 * Provides WebViewContract.Model: get() obtains a WebViewModel from modelProvider and routes it
 * through WebViewModule.provideWebViewModel using the static helper. No instance is held here, so
 * sharing depends on the provider passed to create.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.WebViewContract;
import com.cytadex.yx.mvp.model.WebViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewModule_ProvideWebViewModelFactory implements Factory<WebViewContract.Model> {
  private final WebViewModule module;

  private final Provider<WebViewModel> modelProvider;

  public WebViewModule_ProvideWebViewModelFactory(
      WebViewModule module, Provider<WebViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WebViewContract.Model get() {
    return provideWebViewModel(module, modelProvider.get());
  }

  public static WebViewModule_ProvideWebViewModelFactory create(
      WebViewModule module, Provider<WebViewModel> modelProvider) {
    return new WebViewModule_ProvideWebViewModelFactory(module, modelProvider);
  }

  public static WebViewContract.Model provideWebViewModel(
      WebViewModule instance, WebViewModel model) {
    // Throws NullPointerException with this message if the module returns null rather than passing
    // null on.
    return Preconditions.checkNotNull(
        instance.provideWebViewModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
