/*
 * Supplies ChooseBrandsContract.Model to Dagger. Each get obtains a ChooseBrandsModel from
 * modelProvider, passes it to ChooseBrandsModule, and rejects a null return; the module and the
 * provider are fixed once constructed.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.ChooseBrandsContract;
import com.cytadex.yx.mvp.model.ChooseBrandsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseBrandsModule_ProvideChooseBrandsModelFactory implements Factory<ChooseBrandsContract.Model> {
  private final ChooseBrandsModule module;

  /**
   * No model is kept here between calls; reuse depends on how this provider is set up.
   */
  private final Provider<ChooseBrandsModel> modelProvider;

  public ChooseBrandsModule_ProvideChooseBrandsModelFactory(
      ChooseBrandsModule module, Provider<ChooseBrandsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChooseBrandsContract.Model get() {
    // The model must be resolved first because the module method takes it as its argument.
    return provideChooseBrandsModel(module, modelProvider.get());
  }

  public static ChooseBrandsModule_ProvideChooseBrandsModelFactory create(
      ChooseBrandsModule module, Provider<ChooseBrandsModel> modelProvider) {
    return new ChooseBrandsModule_ProvideChooseBrandsModelFactory(module, modelProvider);
  }

  /** Proxies {@link ChooseBrandsModule#provideChooseBrandsModel(ChooseBrandsModel)}. */
  public static ChooseBrandsContract.Model provideChooseBrandsModel(
      ChooseBrandsModule instance, ChooseBrandsModel model) {
    return Preconditions.checkNotNull(
        instance.provideChooseBrandsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
