/*
 * Builds the MerchantInsertContract.Model binding on each get() by pulling a MerchantInsertModel
 * from modelProvider and passing it to MerchantInsertModule.provideMerchantInsertModel, which
 * returns it unchanged. The static create lets a component wire the factory to its module and
 * provider, and the static method lets it apply the null-checked call to a model it already has.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.MerchantInsertContract;
import com.cytadex.yx.mvp.model.MerchantInsertModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantInsertModule_ProvideMerchantInsertModelFactory implements Factory<MerchantInsertContract.Model> {
  private final MerchantInsertModule module;

  /**
   * Source of the concrete model; its own binding decides whether get() calls share one object.
   */
  private final Provider<MerchantInsertModel> modelProvider;

  public MerchantInsertModule_ProvideMerchantInsertModelFactory(MerchantInsertModule module,
      Provider<MerchantInsertModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MerchantInsertContract.Model get() {
    // The provider is read before the module call, so the module always receives a finished model.
    return provideMerchantInsertModel(module, modelProvider.get());
  }

  public static MerchantInsertModule_ProvideMerchantInsertModelFactory create(
      MerchantInsertModule module, Provider<MerchantInsertModel> modelProvider) {
    return new MerchantInsertModule_ProvideMerchantInsertModelFactory(module, modelProvider);
  }

  public static MerchantInsertContract.Model provideMerchantInsertModel(
      MerchantInsertModule instance, MerchantInsertModel model) {
    // Since the module returns its argument as is, this check fails only when the provider yields
    // null.
    return Preconditions.checkNotNull(instance.provideMerchantInsertModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
