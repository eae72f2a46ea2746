/*
 * Supplies the order screen's View by asking the held OrderModule for it on each get() call. A
 * null from the module raises a NullPointerException carrying the @Provides message, so a missing
 * view fails at injection time instead of showing up later as a null reference.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.OrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModule_ProvideOrderViewFactory implements Factory<OrderContract.View> {
  private final OrderModule module;

  public OrderModule_ProvideOrderViewFactory(OrderModule module) {
    this.module = module;
  }

  @Override
  public OrderContract.View get() {
    return provideOrderView(module);
  }

  public static OrderModule_ProvideOrderViewFactory create(OrderModule module) {
    return new OrderModule_ProvideOrderViewFactory(module);
  }

  public static OrderContract.View provideOrderView(OrderModule instance) {
    return Preconditions.checkNotNull(instance.provideOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
