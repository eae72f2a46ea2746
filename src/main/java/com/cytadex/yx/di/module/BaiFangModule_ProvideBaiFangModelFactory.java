/*
 * Resolves BaiFangContract.Model by taking a BaiFangModel from modelProvider and returning it
 * through BaiFangModule.provideBaiFangModel, with a null check on the result.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.BaiFangContract;
import com.cytadex.yx.mvp.model.BaiFangModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaiFangModule_ProvideBaiFangModelFactory implements Factory<BaiFangContract.Model> {
  private final BaiFangModule module;

  /**
   * Queried once per get() call; this class keeps no copy of the model it returns.
   */
  private final Provider<BaiFangModel> modelProvider;

  public BaiFangModule_ProvideBaiFangModelFactory(BaiFangModule module,
      Provider<BaiFangModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BaiFangContract.Model get() {
    return provideBaiFangModel(module, modelProvider.get());
  }

  public static BaiFangModule_ProvideBaiFangModelFactory create(BaiFangModule module,
      Provider<BaiFangModel> modelProvider) {
    return new BaiFangModule_ProvideBaiFangModelFactory(module, modelProvider);
  }

  public static BaiFangContract.Model provideBaiFangModel(BaiFangModule instance,
      BaiFangModel model) {
    // A module method that returns null causes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideBaiFangModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
