/*
 * Factory that yields the goods details Model: get() takes a GoodsDetailsModel from its provider
 * and passes it to the module's provideGoodsDetailsModel, which returns it unchanged as the
 * interface type.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.GoodsDetailsContract;
import com.cytadex.yx.mvp.model.GoodsDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsDetailsModule_ProvideGoodsDetailsModelFactory implements Factory<GoodsDetailsContract.Model> {
  private final GoodsDetailsModule module;

  private final Provider<GoodsDetailsModel> modelProvider;

  public GoodsDetailsModule_ProvideGoodsDetailsModelFactory(GoodsDetailsModule module,
      Provider<GoodsDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoodsDetailsContract.Model get() {
    return provideGoodsDetailsModel(module, modelProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor.
   */
  public static GoodsDetailsModule_ProvideGoodsDetailsModelFactory create(GoodsDetailsModule module,
      Provider<GoodsDetailsModel> modelProvider) {
    return new GoodsDetailsModule_ProvideGoodsDetailsModelFactory(module, modelProvider);
  }

  public static GoodsDetailsContract.Model provideGoodsDetailsModel(GoodsDetailsModule instance,
      GoodsDetailsModel model) {
    // Throws with this message when the module method gives null, which here happens only if the
    // provider returned null.
    return Preconditions.checkNotNull(instance.provideGoodsDetailsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
