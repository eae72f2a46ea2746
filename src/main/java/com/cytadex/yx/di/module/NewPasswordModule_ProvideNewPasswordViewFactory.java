/*
 * Supplies the new-password screen's View to Dagger. It calls
 * NewPasswordModule.provideNewPasswordView and rejects a null result.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.NewPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewPasswordModule_ProvideNewPasswordViewFactory implements Factory<NewPasswordContract.View> {
  private final NewPasswordModule module;

  public NewPasswordModule_ProvideNewPasswordViewFactory(NewPasswordModule module) {
    this.module = module;
  }

  @Override
  public NewPasswordContract.View get() {
    // This class caches nothing, so each call goes back to the module.
    return provideNewPasswordView(module);
  }

  public static NewPasswordModule_ProvideNewPasswordViewFactory create(NewPasswordModule module) {
    return new NewPasswordModule_ProvideNewPasswordViewFactory(module);
  }

  /**
   * Static path that needs only the module instance. If the module returns null, checkNotNull
   * throws NullPointerException with the quoted message.
   */
  public static NewPasswordContract.View provideNewPasswordView(NewPasswordModule instance) {
    return Preconditions.checkNotNull(instance.provideNewPasswordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
