/*
 * Supplies a DotMapContract.Model to Dagger: each get() obtains a DotMapModel from the provider,
 * runs it through the module, which echoes it, and checks it for null. The module and provider
 * never change after construction.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.DotMapContract;
import com.cytadex.yx.mvp.model.DotMapModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DotMapModule_ProvideDotMapModelFactory implements Factory<DotMapContract.Model> {
  private final DotMapModule module;

  private final Provider<DotMapModel> modelProvider;

  public DotMapModule_ProvideDotMapModelFactory(DotMapModule module,
      Provider<DotMapModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DotMapContract.Model get() {
    // Queries modelProvider on every call, so any caching belongs to that provider.
    return provideDotMapModel(module, modelProvider.get());
  }

  public static DotMapModule_ProvideDotMapModelFactory create(DotMapModule module,
      Provider<DotMapModel> modelProvider) {
    return new DotMapModule_ProvideDotMapModelFactory(module, modelProvider);
  }

  public static DotMapContract.Model provideDotMapModel(DotMapModule instance,
      DotMapModel model) {
    // Can fail only if modelProvider yielded null.
    return Preconditions.checkNotNull(instance.provideDotMapModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
