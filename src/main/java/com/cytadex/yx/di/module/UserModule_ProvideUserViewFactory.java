/*
 * Supplies UserContract.View from a UserModule: get() calls the static provideUserView, which asks
 * the module for its View on each call.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideUserViewFactory implements Factory<UserContract.View> {
  private final UserModule module;

  public UserModule_ProvideUserViewFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public UserContract.View get() {
    return provideUserView(module);
  }

  public static UserModule_ProvideUserViewFactory create(UserModule module) {
    return new UserModule_ProvideUserViewFactory(module);
  }

  public static UserContract.View provideUserView(UserModule instance) {
    // A null View from the module makes this throw NullPointerException with the given message.
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
