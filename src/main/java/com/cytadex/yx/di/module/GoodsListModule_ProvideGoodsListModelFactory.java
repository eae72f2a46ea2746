/*
 * Factory that supplies the goods list Model by requesting a GoodsListModel from its provider on
 * each get() and passing it through the module's provideGoodsListModel. The static
 * provideGoodsListModel below does the module call and the null check together.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.GoodsListContract;
import com.cytadex.yx.mvp.model.GoodsListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsListModule_ProvideGoodsListModelFactory implements Factory<GoodsListContract.Model> {
  private final GoodsListModule module;

  private final Provider<GoodsListModel> modelProvider;

  public GoodsListModule_ProvideGoodsListModelFactory(GoodsListModule module,
      Provider<GoodsListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoodsListContract.Model get() {
    return provideGoodsListModel(module, modelProvider.get());
  }

  public static GoodsListModule_ProvideGoodsListModelFactory create(GoodsListModule module,
      Provider<GoodsListModel> modelProvider) {
    return new GoodsListModule_ProvideGoodsListModelFactory(module, modelProvider);
  }

  public static GoodsListContract.Model provideGoodsListModel(GoodsListModule instance,
      GoodsListModel model) {
    // The module returns its argument as is, so a null here can only come from the model provider.
    return Preconditions.checkNotNull(instance.provideGoodsListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
