/*
 * Supplies the order screen's Model on request. get() takes an OrderModel from the injected
 * provider, passes it to OrderModule.provideOrderModel, and throws a NullPointerException if the
 * result is null. The static create and provideOrderModel methods let a component either build the
 * factory or run the module step directly.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.OrderContract;
import com.cytadex.yx.mvp.model.OrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderModelFactory implements Factory<OrderContract.Model> {
  private final OrderModule module;

  private final Provider<OrderModel> modelProvider;

  public OrderModule_ProvideOrderModelFactory(OrderModule module, Provider<OrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderContract.Model get() {
    // The provider is asked again on each call, so any reuse of one OrderModel depends on how that
    // provider is scoped.
    return provideOrderModel(module, modelProvider.get());
  }

  public static OrderModule_ProvideOrderModelFactory create(OrderModule module, Provider<OrderModel> modelProvider) {
    return new OrderModule_ProvideOrderModelFactory(module, modelProvider);
  }

  public static OrderContract.Model provideOrderModel(OrderModule instance, OrderModel model) {
    return Preconditions.checkNotNull(instance.provideOrderModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
