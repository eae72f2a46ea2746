/*
 * Builds the sign-map Model. Each get() obtains a SignMapModel from the provider and passes it to
 * the module's provideSignMapModel, which returns it as SignMapContract.Model. A null result is
 * rejected with a NullPointerException before it is injected.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.SignMapContract;
import com.cytadex.yx.mvp.model.SignMapModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignMapModule_ProvideSignMapModelFactory implements Factory<SignMapContract.Model> {
  /**
   * Kept because provideSignMapModel is an instance method on SignMapModule and needs an object to
   * be called on.
   */
  private final SignMapModule module;

  private final Provider<SignMapModel> modelProvider;

  public SignMapModule_ProvideSignMapModelFactory(SignMapModule module,
      Provider<SignMapModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SignMapContract.Model get() {
    return provideSignMapModel(module, modelProvider.get());
  }

  public static SignMapModule_ProvideSignMapModelFactory create(SignMapModule module,
      Provider<SignMapModel> modelProvider) {
    return new SignMapModule_ProvideSignMapModelFactory(module, modelProvider);
  }

  public static SignMapContract.Model provideSignMapModel(SignMapModule instance,
      SignMapModel model) {
    return Preconditions.checkNotNull(instance.provideSignMapModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
