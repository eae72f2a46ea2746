/*
 * Supplies MainContract.Model by taking a MainModel from modelProvider on each get() and routing
 * it through MainModule.provideMainModel; a null result is rejected by checkNotNull. The static
 * provideMainModel applies the same call and check to a model the caller already built.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.MainContract;
import com.cytadex.yx.mvp.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMainModelFactory implements Factory<MainContract.Model> {
  private final MainModule module;

  private final Provider<MainModel> modelProvider;

  public MainModule_ProvideMainModelFactory(MainModule module,
      Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainContract.Model get() {
    // The provider is read first, so the MainModel is fully built before the module method sees
    // it.
    return provideMainModel(module, modelProvider.get());
  }

  public static MainModule_ProvideMainModelFactory create(MainModule module,
      Provider<MainModel> modelProvider) {
    return new MainModule_ProvideMainModelFactory(module, modelProvider);
  }

  public static MainContract.Model provideMainModel(MainModule instance, MainModel model) {
    return Preconditions.checkNotNull(instance.provideMainModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
