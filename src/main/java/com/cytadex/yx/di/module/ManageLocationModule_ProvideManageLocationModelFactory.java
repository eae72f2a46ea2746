/*
 * Builds the ManageLocationContract.Model binding on each get() by pulling a ManageLocationModel
 * from modelProvider and passing it to ManageLocationModule.provideManageLocationModel, which
 * returns it unchanged. The static create lets a component wire the factory to its module and
 * provider, and the static method lets it apply the null-checked call to a model it already has.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.ManageLocationContract;
import com.cytadex.yx.mvp.model.ManageLocationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageLocationModule_ProvideManageLocationModelFactory implements Factory<ManageLocationContract.Model> {
  private final ManageLocationModule module;

  /**
   * Source of the concrete model; its own binding decides whether get() calls share one object.
   */
  private final Provider<ManageLocationModel> modelProvider;

  public ManageLocationModule_ProvideManageLocationModelFactory(ManageLocationModule module,
      Provider<ManageLocationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ManageLocationContract.Model get() {
    // The provider is read before the module call, so the module always receives a finished model.
    return provideManageLocationModel(module, modelProvider.get());
  }

  public static ManageLocationModule_ProvideManageLocationModelFactory create(
      ManageLocationModule module, Provider<ManageLocationModel> modelProvider) {
    return new ManageLocationModule_ProvideManageLocationModelFactory(module, modelProvider);
  }

  public static ManageLocationContract.Model provideManageLocationModel(ManageLocationModule instance,
      ManageLocationModel model) {
    // Since the module returns its argument as is, this check fails only when the provider yields
    // null.
    return Preconditions.checkNotNull(instance.provideManageLocationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
