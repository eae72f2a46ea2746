/*
 * Builds ChangePwdContract.Model for Dagger. Get resolves a ChangePwdModel from the provider,
 * passes it to ChangePwdModule, and fails on a null result. The module and the provider never
 * change after construction.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.ChangePwdContract;
import com.cytadex.yx.mvp.model.ChangePwdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePwdModule_ProvideChangePwdModelFactory implements Factory<ChangePwdContract.Model> {
  private final ChangePwdModule module;

  /**
   * Asked again on each get; this factory caches nothing.
   */
  private final Provider<ChangePwdModel> modelProvider;

  public ChangePwdModule_ProvideChangePwdModelFactory(
      ChangePwdModule module, Provider<ChangePwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChangePwdContract.Model get() {
    return provideChangePwdModel(module, modelProvider.get());
  }

  public static ChangePwdModule_ProvideChangePwdModelFactory create(
      ChangePwdModule module, Provider<ChangePwdModel> modelProvider) {
    return new ChangePwdModule_ProvideChangePwdModelFactory(module, modelProvider);
  }

  /** Proxies {@link ChangePwdModule#provideChangePwdModel(ChangePwdModel)}. */
  public static ChangePwdContract.Model provideChangePwdModel(
      ChangePwdModule instance, ChangePwdModel model) {
    // A null from the module turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideChangePwdModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
