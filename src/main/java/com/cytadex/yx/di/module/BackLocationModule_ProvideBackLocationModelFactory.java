/*
 * Provides BackLocationContract.Model: get() fetches a BackLocationModel from modelProvider,
 * passes it to BackLocationModule.provideBackLocationModel and null-checks what comes back, so the
 * contract type resolves to that concrete model.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.BackLocationContract;
import com.cytadex.yx.mvp.model.BackLocationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackLocationModule_ProvideBackLocationModelFactory implements Factory<BackLocationContract.Model> {
  private final BackLocationModule module;

  private final Provider<BackLocationModel> modelProvider;

  public BackLocationModule_ProvideBackLocationModelFactory(BackLocationModule module,
      Provider<BackLocationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BackLocationContract.Model get() {
    // modelProvider.get() runs before the module method, so any failure in obtaining the model
    // surfaces from this line.
    return provideBackLocationModel(module, modelProvider.get());
  }

  public static BackLocationModule_ProvideBackLocationModelFactory create(BackLocationModule module,
      Provider<BackLocationModel> modelProvider) {
    return new BackLocationModule_ProvideBackLocationModelFactory(module, modelProvider);
  }

  public static BackLocationContract.Model provideBackLocationModel(BackLocationModule instance,
      BackLocationModel model) {
    // A null result raises a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideBackLocationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
