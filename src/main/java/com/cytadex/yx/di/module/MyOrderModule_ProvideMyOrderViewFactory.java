/*
 * Provides MyOrderContract.View by asking MyOrderModule for its view and null-checking the answer
 * before returning it.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.MyOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrderModule_ProvideMyOrderViewFactory implements Factory<MyOrderContract.View> {
  private final MyOrderModule module;

  public MyOrderModule_ProvideMyOrderViewFactory(MyOrderModule module) {
    this.module = module;
  }

  @Override
  public MyOrderContract.View get() {
    return provideMyOrderView(module);
  }

  public static MyOrderModule_ProvideMyOrderViewFactory create(MyOrderModule module) {
    return new MyOrderModule_ProvideMyOrderViewFactory(module);
  }

  /**
   * A null view from the module surfaces here, on the first request for the View, as a
   * NullPointerException carrying the message below.
   */
  public static MyOrderContract.View provideMyOrderView(MyOrderModule instance) {
    return Preconditions.checkNotNull(instance.provideMyOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
