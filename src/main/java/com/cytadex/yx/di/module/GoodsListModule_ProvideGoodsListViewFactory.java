/*
 * Factory that returns the View stored in a GoodsListModule, routing through the static
 * provideGoodsListView so that a null View throws with the given message.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.GoodsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsListModule_ProvideGoodsListViewFactory implements Factory<GoodsListContract.View> {
  private final GoodsListModule module;

  public GoodsListModule_ProvideGoodsListViewFactory(GoodsListModule module) {
    this.module = module;
  }

  @Override
  public GoodsListContract.View get() {
    return provideGoodsListView(module);
  }

  /**
   * Plain constructor wrapper that keeps the module reference for later get() calls.
   */
  public static GoodsListModule_ProvideGoodsListViewFactory create(GoodsListModule module) {
    return new GoodsListModule_ProvideGoodsListViewFactory(module);
  }

  public static GoodsListContract.View provideGoodsListView(GoodsListModule instance) {
    return Preconditions.checkNotNull(instance.provideGoodsListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
