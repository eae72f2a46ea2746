/*
 * Builds the search screen's Model. get() obtains an OrderSearchModel from its provider and runs
 * it through OrderSearchModule.provideOrderSearchModel. That module method returns its argument as
 * the contract type, so the instance passes through unchanged.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.OrderSearchContract;
import com.cytadex.yx.mvp.model.OrderSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderSearchModule_ProvideOrderSearchModelFactory implements Factory<OrderSearchContract.Model> {
  private final OrderSearchModule module;

  /**
   * Supplies the concrete model on each get() call; this factory adds no caching of its own.
   */
  private final Provider<OrderSearchModel> modelProvider;

  public OrderSearchModule_ProvideOrderSearchModelFactory(OrderSearchModule module, Provider<OrderSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderSearchContract.Model get() {
    return provideOrderSearchModel(module, modelProvider.get());
  }

  public static OrderSearchModule_ProvideOrderSearchModelFactory create(OrderSearchModule module, Provider<OrderSearchModel> modelProvider) {
    return new OrderSearchModule_ProvideOrderSearchModelFactory(module, modelProvider);
  }

  public static OrderSearchContract.Model provideOrderSearchModel(OrderSearchModule instance, OrderSearchModel model) {
    return Preconditions.checkNotNull(instance.provideOrderSearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
