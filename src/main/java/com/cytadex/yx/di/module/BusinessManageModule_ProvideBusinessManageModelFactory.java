/*
 * Dagger Factory for BusinessManageContract.Model. Get takes a BusinessManageModel from
 * modelProvider, passes it to BusinessManageModule, and checks that the result is not null. Both
 * inputs are final and set by the constructor or by create.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.BusinessManageContract;
import com.cytadex.yx.mvp.model.BusinessManageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessManageModule_ProvideBusinessManageModelFactory implements Factory<BusinessManageContract.Model> {
  private final BusinessManageModule module;

  /**
   * Queried on every get call; this class holds no model between calls.
   */
  private final Provider<BusinessManageModel> modelProvider;

  public BusinessManageModule_ProvideBusinessManageModelFactory(
      BusinessManageModule module, Provider<BusinessManageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BusinessManageContract.Model get() {
    return provideBusinessManageModel(module, modelProvider.get());
  }

  public static BusinessManageModule_ProvideBusinessManageModelFactory create(
      BusinessManageModule module, Provider<BusinessManageModel> modelProvider) {
    return new BusinessManageModule_ProvideBusinessManageModelFactory(module, modelProvider);
  }

  /** Proxies {@link BusinessManageModule#provideBusinessManageModel(BusinessManageModel)}. */
  public static BusinessManageContract.Model provideBusinessManageModel(
      BusinessManageModule instance, BusinessManageModel model) {
    // A null return from the module raises NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideBusinessManageModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
