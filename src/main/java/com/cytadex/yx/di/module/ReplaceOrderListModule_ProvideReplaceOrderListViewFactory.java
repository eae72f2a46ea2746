/*
 * Dagger factory for the replace order list View: get() returns the View the module was
 * constructed with and rejects null.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.ReplaceOrderListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReplaceOrderListModule_ProvideReplaceOrderListViewFactory implements Factory<ReplaceOrderListContract.View> {
  private final ReplaceOrderListModule module;

  public ReplaceOrderListModule_ProvideReplaceOrderListViewFactory(ReplaceOrderListModule module) {
    this.module = module;
  }

  @Override
  public ReplaceOrderListContract.View get() {
    // Every call yields the same object, because the module's field is only set once.
    return provideReplaceOrderListView(module);
  }

  public static ReplaceOrderListModule_ProvideReplaceOrderListViewFactory create(ReplaceOrderListModule module) {
    return new ReplaceOrderListModule_ProvideReplaceOrderListViewFactory(module);
  }

  public static ReplaceOrderListContract.View provideReplaceOrderListView(ReplaceOrderListModule instance) {
    // A null View passed to the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNull(instance.provideReplaceOrderListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
