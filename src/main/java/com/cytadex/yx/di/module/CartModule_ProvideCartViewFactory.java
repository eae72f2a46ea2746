/*
 * Dagger Factory that returns CartModule's view as CartContract.View, with the module as its only
 * input.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.CartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartModule_ProvideCartViewFactory implements Factory<CartContract.View> {
  private final CartModule module;

  public CartModule_ProvideCartViewFactory(CartModule module) {
    this.module = module;
  }

  @Override
  public CartContract.View get() {
    return provideCartView(module);
  }

  /**
   * Only captures the module; CartModule is not asked for its view until get runs.
   */
  public static CartModule_ProvideCartViewFactory create(CartModule module) {
    return new CartModule_ProvideCartViewFactory(module);
  }

  /** Proxies {@link CartModule#provideCartView()}. */
  public static CartContract.View provideCartView(CartModule instance) {
    // Throws NullPointerException with this message if CartModule yields a null view.
    return Preconditions.checkNotNull(
        instance.provideCartView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
