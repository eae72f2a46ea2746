/*
 * Returns the search screen's View through OrderSearchModule.provideOrderSearchView, which gives
 * back the View stored by the module's constructor. If that constructor received null, each get()
 * throws a NullPointerException, so the error is reported where the View is injected.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.OrderSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderSearchModule_ProvideOrderSearchViewFactory implements Factory<OrderSearchContract.View> {
  private final OrderSearchModule module;

  public OrderSearchModule_ProvideOrderSearchViewFactory(OrderSearchModule module) {
    this.module = module;
  }

  @Override
  public OrderSearchContract.View get() {
    return provideOrderSearchView(module);
  }

  public static OrderSearchModule_ProvideOrderSearchViewFactory create(OrderSearchModule module) {
    return new OrderSearchModule_ProvideOrderSearchViewFactory(module);
  }

  public static OrderSearchContract.View provideOrderSearchView(OrderSearchModule instance) {
    return Preconditions.checkNotNull(instance.provideOrderSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
