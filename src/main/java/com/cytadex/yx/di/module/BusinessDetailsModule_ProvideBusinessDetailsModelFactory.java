/*
 * Builds BusinessDetailsContract.Model instances for Dagger. Get pulls a BusinessDetailsModel from
 * the provider and hands it to BusinessDetailsModule, which returns it as the contract type. The
 * module and the provider are set once and never change.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.BusinessDetailsContract;
import com.cytadex.yx.mvp.model.BusinessDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessDetailsModule_ProvideBusinessDetailsModelFactory implements Factory<BusinessDetailsContract.Model> {
  private final BusinessDetailsModule module;

  /**
   * Asked afresh on each get; this factory keeps no instance of its own.
   */
  private final Provider<BusinessDetailsModel> modelProvider;

  public BusinessDetailsModule_ProvideBusinessDetailsModelFactory(
      BusinessDetailsModule module, Provider<BusinessDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BusinessDetailsContract.Model get() {
    return provideBusinessDetailsModel(module, modelProvider.get());
  }

  public static BusinessDetailsModule_ProvideBusinessDetailsModelFactory create(
      BusinessDetailsModule module, Provider<BusinessDetailsModel> modelProvider) {
    return new BusinessDetailsModule_ProvideBusinessDetailsModelFactory(module, modelProvider);
  }

  /** Proxies {@link BusinessDetailsModule#provideBusinessDetailsModel(BusinessDetailsModel)}. */
  public static BusinessDetailsContract.Model provideBusinessDetailsModel(
      BusinessDetailsModule instance, BusinessDetailsModel model) {
    // Turns a null from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideBusinessDetailsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
