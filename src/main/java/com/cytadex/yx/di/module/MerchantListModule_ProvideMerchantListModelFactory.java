/*
 * Builds the MerchantListContract.Model binding on each get() by pulling a MerchantListModel from
 * modelProvider and passing it to MerchantListModule.provideMerchantListModel, which returns it
 * unchanged. The static create lets a component wire the factory to its module and provider, and
 * the static method applies the same null-checked call to a model it already has.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.MerchantListContract;
import com.cytadex.yx.mvp.model.MerchantListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantListModule_ProvideMerchantListModelFactory implements Factory<MerchantListContract.Model> {
  private final MerchantListModule module;

  /**
   * Source of the concrete model; its own binding decides whether get() calls share one object.
   */
  private final Provider<MerchantListModel> modelProvider;

  public MerchantListModule_ProvideMerchantListModelFactory(MerchantListModule module,
      Provider<MerchantListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MerchantListContract.Model get() {
    // The provider is read before the module call, so the module always receives a finished model.
    return provideMerchantListModel(module, modelProvider.get());
  }

  public static MerchantListModule_ProvideMerchantListModelFactory create(MerchantListModule module,
      Provider<MerchantListModel> modelProvider) {
    return new MerchantListModule_ProvideMerchantListModelFactory(module, modelProvider);
  }

  public static MerchantListContract.Model provideMerchantListModel(MerchantListModule instance,
      MerchantListModel model) {
    // Since the module returns its argument as is, this check fails only when the provider yields
    // null.
    return Preconditions.checkNotNull(instance.provideMerchantListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
