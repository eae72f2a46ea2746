/*
 * Yields UserContract.Model by fetching a UserModel from modelProvider and passing it to
 * UserModule.provideUserModel via the static helper; get() repeats this on every call with no
 * caching of its own.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.UserContract;
import com.cytadex.yx.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserModelFactory implements Factory<UserContract.Model> {
  private final UserModule module;

  private final Provider<UserModel> modelProvider;

  public UserModule_ProvideUserModelFactory(
      UserModule module, Provider<UserModel> modelProvider) {
    this.module = module;
    // The provider is kept rather than its value, so the model is requested only when get() runs.
    this.modelProvider = modelProvider;
  }

  @Override
  public UserContract.Model get() {
    return provideUserModel(module, modelProvider.get());
  }

  public static UserModule_ProvideUserModelFactory create(
      UserModule module, Provider<UserModel> modelProvider) {
    return new UserModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static UserContract.Model provideUserModel(UserModule instance, UserModel model) {
    // Throws NullPointerException with this message when UserModule.provideUserModel returns null.
    return Preconditions.checkNotNull(
        instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
