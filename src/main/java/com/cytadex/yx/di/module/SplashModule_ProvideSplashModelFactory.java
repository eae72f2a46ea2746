/*
 * Produces the splash screen's Model by fetching a SplashModel from its provider and passing it to
 * provideSplashModel on the stored SplashModule instance. The method's result is checked for null.
 * A null result throws a NullPointerException with the message shown instead of being injected.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.SplashContract;
import com.cytadex.yx.mvp.model.SplashModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashModelFactory implements Factory<SplashContract.Model> {
  private final SplashModule module;

  private final Provider<SplashModel> modelProvider;

  public SplashModule_ProvideSplashModelFactory(SplashModule module,
      Provider<SplashModel> modelProvider) {
    this.module = module;
    // The module is the receiver of provideSplashModel, and the provider is queried again on each
    // get().
    this.modelProvider = modelProvider;
  }

  @Override
  public SplashContract.Model get() {
    return provideSplashModel(module, modelProvider.get());
  }

  public static SplashModule_ProvideSplashModelFactory create(SplashModule module,
      Provider<SplashModel> modelProvider) {
    return new SplashModule_ProvideSplashModelFactory(module, modelProvider);
  }

  public static SplashContract.Model provideSplashModel(SplashModule instance, SplashModel model) {
    return Preconditions.checkNotNull(instance.provideSplashModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
