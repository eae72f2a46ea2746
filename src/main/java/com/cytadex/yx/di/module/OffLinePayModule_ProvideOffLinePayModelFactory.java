/*
 * Builds OffLinePayContract.Model on demand. get() asks modelProvider for an OffLinePayModel,
 * hands it to OffLinePayModule.provideOffLinePayModel and verifies that the result is non-null.
 * Construction only stores references, so the model is obtained lazily when get() runs.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.OffLinePayContract;
import com.cytadex.yx.mvp.model.OffLinePayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OffLinePayModule_ProvideOffLinePayModelFactory implements Factory<OffLinePayContract.Model> {
  private final OffLinePayModule module;

  /**
   * Queried once on every get() call.
   */
  private final Provider<OffLinePayModel> modelProvider;

  public OffLinePayModule_ProvideOffLinePayModelFactory(OffLinePayModule module,
      Provider<OffLinePayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OffLinePayContract.Model get() {
    return provideOffLinePayModel(module, modelProvider.get());
  }

  public static OffLinePayModule_ProvideOffLinePayModelFactory create(OffLinePayModule module,
      Provider<OffLinePayModel> modelProvider) {
    return new OffLinePayModule_ProvideOffLinePayModelFactory(module, modelProvider);
  }

  /**
   * Usable directly when the caller already has the model. A null return from the module raises
   * NullPointerException with the quoted message.
   */
  public static OffLinePayContract.Model provideOffLinePayModel(OffLinePayModule instance,
      OffLinePayModel model) {
    return Preconditions.checkNotNull(instance.provideOffLinePayModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
