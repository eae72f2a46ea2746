/*
 * Supplies CartContract.Model to Dagger by taking a CartModel from modelProvider, passing it
 * through CartModule's provides method, and then rejecting a null result.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.CartContract;
import com.cytadex.yx.mvp.model.CartModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartModule_ProvideCartModelFactory implements Factory<CartContract.Model> {
  private final CartModule module;

  /**
   * Called on each get, so any sharing of one CartModel depends on this provider, not on this
   * factory.
   */
  private final Provider<CartModel> modelProvider;

  public CartModule_ProvideCartModelFactory(
      CartModule module, Provider<CartModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CartContract.Model get() {
    return provideCartModel(module, modelProvider.get());
  }

  public static CartModule_ProvideCartModelFactory create(
      CartModule module, Provider<CartModel> modelProvider) {
    return new CartModule_ProvideCartModelFactory(module, modelProvider);
  }

  /** Proxies {@link CartModule#provideCartModel(CartModel)}. */
  public static CartContract.Model provideCartModel(CartModule instance, CartModel model) {
    // A null from CartModule becomes a NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideCartModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
