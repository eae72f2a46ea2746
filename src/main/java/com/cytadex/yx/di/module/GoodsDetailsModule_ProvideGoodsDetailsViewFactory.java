/*
 * Factory that returns the goods details View held by a GoodsDetailsModule, going through the
 * static provideGoodsDetailsView so a null View raises an error at the first get().
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.GoodsDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsDetailsModule_ProvideGoodsDetailsViewFactory implements Factory<GoodsDetailsContract.View> {
  private final GoodsDetailsModule module;

  /**
   * Keeps only the module; the View is read from it on each get(), not stored here.
   */
  public GoodsDetailsModule_ProvideGoodsDetailsViewFactory(GoodsDetailsModule module) {
    this.module = module;
  }

  @Override
  public GoodsDetailsContract.View get() {
    return provideGoodsDetailsView(module);
  }

  public static GoodsDetailsModule_ProvideGoodsDetailsViewFactory create(
      GoodsDetailsModule module) {
    return new GoodsDetailsModule_ProvideGoodsDetailsViewFactory(module);
  }

  public static GoodsDetailsContract.View provideGoodsDetailsView(GoodsDetailsModule instance) {
    return Preconditions.checkNotNull(instance.provideGoodsDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
