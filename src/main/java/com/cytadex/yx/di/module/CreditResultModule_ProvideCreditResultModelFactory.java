/*
 * Supplies a CreditResultContract.Model to Dagger: get() takes a CreditResultModel from the
 * provider, runs it through the module's provider method, which returns it unchanged, and checks
 * it for null. The module and provider are fixed when the factory is made.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.CreditResultContract;
import com.cytadex.yx.mvp.model.CreditResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditResultModule_ProvideCreditResultModelFactory implements Factory<CreditResultContract.Model> {
  private final CreditResultModule module;

  private final Provider<CreditResultModel> modelProvider;

  public CreditResultModule_ProvideCreditResultModelFactory(CreditResultModule module,
      Provider<CreditResultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CreditResultContract.Model get() {
    // Asks modelProvider on every call, so any caching is up to that provider.
    return provideCreditResultModel(module, modelProvider.get());
  }

  public static CreditResultModule_ProvideCreditResultModelFactory create(CreditResultModule module,
      Provider<CreditResultModel> modelProvider) {
    return new CreditResultModule_ProvideCreditResultModelFactory(module, modelProvider);
  }

  public static CreditResultContract.Model provideCreditResultModel(CreditResultModule instance,
      CreditResultModel model) {
    // Can fail only if modelProvider produced null, since the module echoes its argument.
    return Preconditions.checkNotNull(instance.provideCreditResultModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
