/*
 * Produces NoPaySuccessContract.Model for Dagger. get() first pulls a NoPaySuccessModel from
 * modelProvider, then passes it through NoPaySuccessModule.provideNoPaySuccessModel and checks
 * that the result is non-null. create() and the constructor only store the module and the
 * provider, so nothing is resolved until get().
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.NoPaySuccessContract;
import com.cytadex.yx.mvp.model.NoPaySuccessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoPaySuccessModule_ProvideNoPaySuccessModelFactory implements Factory<NoPaySuccessContract.Model> {
  private final NoPaySuccessModule module;

  /**
   * Source of the concrete model, asked once on every get() call.
   */
  private final Provider<NoPaySuccessModel> modelProvider;

  public NoPaySuccessModule_ProvideNoPaySuccessModelFactory(NoPaySuccessModule module,
      Provider<NoPaySuccessModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoPaySuccessContract.Model get() {
    return provideNoPaySuccessModel(module, modelProvider.get());
  }

  public static NoPaySuccessModule_ProvideNoPaySuccessModelFactory create(NoPaySuccessModule module,
      Provider<NoPaySuccessModel> modelProvider) {
    return new NoPaySuccessModule_ProvideNoPaySuccessModelFactory(module, modelProvider);
  }

  /**
   * Static form for callers that already hold the model. A null return from the module raises
   * NullPointerException carrying the quoted message.
   */
  public static NoPaySuccessContract.Model provideNoPaySuccessModel(NoPaySuccessModule instance,
      NoPaySuccessModel model) {
    return Preconditions.checkNotNull(instance.provideNoPaySuccessModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
