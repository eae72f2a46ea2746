/*
 * Builds the MerchantListmContract.Model binding on each get() by taking a MerchantListmModel from
 * modelProvider and passing it through MerchantListmModule.provideMerchantListmModel, which
 * returns it unchanged. The static create lets a component wire the factory, and the static method
 * applies the same null-checked call to a model the caller already holds.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.MerchantListmContract;
import com.cytadex.yx.mvp.model.MerchantListmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantListmModule_ProvideMerchantListmModelFactory implements Factory<MerchantListmContract.Model> {
  private final MerchantListmModule module;

  /**
   * Source of the concrete model; its own binding decides whether repeated get() calls share one
   * object.
   */
  private final Provider<MerchantListmModel> modelProvider;

  public MerchantListmModule_ProvideMerchantListmModelFactory(MerchantListmModule module,
      Provider<MerchantListmModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MerchantListmContract.Model get() {
    // The provider is read before the module call, so the module always receives a finished model.
    return provideMerchantListmModel(module, modelProvider.get());
  }

  public static MerchantListmModule_ProvideMerchantListmModelFactory create(
      MerchantListmModule module, Provider<MerchantListmModel> modelProvider) {
    return new MerchantListmModule_ProvideMerchantListmModelFactory(module, modelProvider);
  }

  public static MerchantListmContract.Model provideMerchantListmModel(MerchantListmModule instance,
      MerchantListmModel model) {
    // Since the module returns its argument as is, this check fails only if the provider yields
    // null.
    return Preconditions.checkNotNull(instance.provideMerchantListmModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
