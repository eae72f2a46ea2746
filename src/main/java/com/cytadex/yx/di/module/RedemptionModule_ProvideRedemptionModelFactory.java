/*
 * Dagger factory for the redemption contract Model: get() takes a RedemptionModel from
 * modelProvider, routes it through the module's provides method and refuses a null result.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.RedemptionContract;
import com.cytadex.yx.mvp.model.RedemptionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RedemptionModule_ProvideRedemptionModelFactory implements Factory<RedemptionContract.Model> {
  private final RedemptionModule module;

  private final Provider<RedemptionModel> modelProvider;

  public RedemptionModule_ProvideRedemptionModelFactory(RedemptionModule module, Provider<RedemptionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RedemptionContract.Model get() {
    // The provider is queried on each call, and this factory caches nothing itself.
    return provideRedemptionModel(module, modelProvider.get());
  }

  /**
   * Each call to create builds a new factory.
   */
  public static RedemptionModule_ProvideRedemptionModelFactory create(RedemptionModule module, Provider<RedemptionModel> modelProvider) {
    return new RedemptionModule_ProvideRedemptionModelFactory(module, modelProvider);
  }

  public static RedemptionContract.Model provideRedemptionModel(RedemptionModule instance, RedemptionModel model) {
    // checkNotNull throws a NullPointerException with this message if the provides method returns
    // null.
    return Preconditions.checkNotNull(instance.provideRedemptionModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
