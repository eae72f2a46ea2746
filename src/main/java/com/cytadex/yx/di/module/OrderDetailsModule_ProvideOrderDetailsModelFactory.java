/*
 * Produces OrderDetailsContract.Model for Dagger. get() pulls an OrderDetailsModel from
 * modelProvider, passes it to OrderDetailsModule.provideOrderDetailsModel and rejects a null
 * return. Creating the factory resolves nothing, and the model is obtained only when get() runs.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.OrderDetailsContract;
import com.cytadex.yx.mvp.model.OrderDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailsModule_ProvideOrderDetailsModelFactory implements Factory<OrderDetailsContract.Model> {
  private final OrderDetailsModule module;

  /**
   * Consulted once on each get() call.
   */
  private final Provider<OrderDetailsModel> modelProvider;

  public OrderDetailsModule_ProvideOrderDetailsModelFactory(OrderDetailsModule module,
      Provider<OrderDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderDetailsContract.Model get() {
    return provideOrderDetailsModel(module, modelProvider.get());
  }

  public static OrderDetailsModule_ProvideOrderDetailsModelFactory create(OrderDetailsModule module,
      Provider<OrderDetailsModel> modelProvider) {
    return new OrderDetailsModule_ProvideOrderDetailsModelFactory(module, modelProvider);
  }

  /**
   * Static form for callers already holding the model. A null result from the module throws
   * NullPointerException carrying the quoted message.
   */
  public static OrderDetailsContract.Model provideOrderDetailsModel(OrderDetailsModule instance,
      OrderDetailsModel model) {
    return Preconditions.checkNotNull(instance.provideOrderDetailsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
