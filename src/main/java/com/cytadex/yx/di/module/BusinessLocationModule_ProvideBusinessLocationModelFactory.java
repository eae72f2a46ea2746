/*
 * Supplies BusinessLocationContract.Model to Dagger. On each get it first resolves a
 * BusinessLocationModel through modelProvider, then lets BusinessLocationModule convert it, and
 * finally rejects a null result.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.BusinessLocationContract;
import com.cytadex.yx.mvp.model.BusinessLocationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessLocationModule_ProvideBusinessLocationModelFactory implements Factory<BusinessLocationContract.Model> {
  private final BusinessLocationModule module;

  /**
   * No caching happens in this class, so whether get returns the same model each time rests on
   * this provider.
   */
  private final Provider<BusinessLocationModel> modelProvider;

  public BusinessLocationModule_ProvideBusinessLocationModelFactory(
      BusinessLocationModule module, Provider<BusinessLocationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BusinessLocationContract.Model get() {
    // The provider runs before the module method, since the module needs the model as its
    // argument.
    return provideBusinessLocationModel(module, modelProvider.get());
  }

  public static BusinessLocationModule_ProvideBusinessLocationModelFactory create(
      BusinessLocationModule module, Provider<BusinessLocationModel> modelProvider) {
    return new BusinessLocationModule_ProvideBusinessLocationModelFactory(module, modelProvider);
  }

  /** Proxies {@link BusinessLocationModule#provideBusinessLocationModel(BusinessLocationModel)}. */
  public static BusinessLocationContract.Model provideBusinessLocationModel(
      BusinessLocationModule instance, BusinessLocationModel model) {
    return Preconditions.checkNotNull(
        instance.provideBusinessLocationModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
