/*
 * Yields MoreAppContract.Model by taking a MoreAppModel from its provider and letting the module
 * return it as the interface type, with a null check on the way out.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.MoreAppContract;
import com.cytadex.yx.mvp.model.MoreAppModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreAppModule_ProvideMoreAppModelFactory implements Factory<MoreAppContract.Model> {
  private final MoreAppModule module;

  private final Provider<MoreAppModel> modelProvider;

  public MoreAppModule_ProvideMoreAppModelFactory(MoreAppModule module, Provider<MoreAppModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MoreAppContract.Model get() {
    // The provider is asked on each get() call, so any reuse of one model comes from how that
    // binding is scoped, not from this class.
    return provideMoreAppModel(module, modelProvider.get());
  }

  /**
   * Static creator that does the same as the public constructor.
   */
  public static MoreAppModule_ProvideMoreAppModelFactory create(MoreAppModule module, Provider<MoreAppModel> modelProvider) {
    return new MoreAppModule_ProvideMoreAppModelFactory(module, modelProvider);
  }

  public static MoreAppContract.Model provideMoreAppModel(MoreAppModule instance, MoreAppModel model) {
    return Preconditions.checkNotNull(instance.provideMoreAppModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
