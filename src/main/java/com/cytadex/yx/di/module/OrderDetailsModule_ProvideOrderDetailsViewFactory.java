/*
 * Hands Dagger the View from an OrderDetailsModule. It calls provideOrderDetailsView and throws
 * NullPointerException if the result is null.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.OrderDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailsModule_ProvideOrderDetailsViewFactory implements Factory<OrderDetailsContract.View> {
  private final OrderDetailsModule module;

  public OrderDetailsModule_ProvideOrderDetailsViewFactory(OrderDetailsModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailsContract.View get() {
    // Nothing is cached here, so every call invokes the module method again.
    return provideOrderDetailsView(module);
  }

  public static OrderDetailsModule_ProvideOrderDetailsViewFactory create(OrderDetailsModule module) {
    return new OrderDetailsModule_ProvideOrderDetailsViewFactory(module);
  }

  /**
   * Static variant that needs only the module instance.
   */
  public static OrderDetailsContract.View provideOrderDetailsView(OrderDetailsModule instance) {
    return Preconditions.checkNotNull(instance.provideOrderDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
