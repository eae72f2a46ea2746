/*
 * Provides NewPasswordContract.Model by pulling a NewPasswordModel from the provider and passing
 * it through the module's provide method, which returns it unchanged as the interface type.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.NewPasswordContract;
import com.cytadex.yx.mvp.model.NewPasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewPasswordModule_ProvideNewPasswordModelFactory implements Factory<NewPasswordContract.Model> {
  private final NewPasswordModule module;

  private final Provider<NewPasswordModel> modelProvider;

  public NewPasswordModule_ProvideNewPasswordModelFactory(NewPasswordModule module, Provider<NewPasswordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewPasswordContract.Model get() {
    // The provider is asked on every call, before the module method runs.
    return provideNewPasswordModel(module, modelProvider.get());
  }

  public static NewPasswordModule_ProvideNewPasswordModelFactory create(NewPasswordModule module, Provider<NewPasswordModel> modelProvider) {
    return new NewPasswordModule_ProvideNewPasswordModelFactory(module, modelProvider);
  }

  /**
   * Being static, this runs the provide step without a factory, and a null result throws
   * NullPointerException with the message below.
   */
  public static NewPasswordContract.Model provideNewPasswordModel(NewPasswordModule instance, NewPasswordModel model) {
    return Preconditions.checkNotNull(instance.provideNewPasswordModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
