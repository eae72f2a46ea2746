/*
 * Supplies the phone-login View from PhoneLoginModule on each get() call. The module returns the
 * View passed to its constructor. If that View is null, Preconditions.checkNotNull throws a
 * NullPointerException with the @Provides message.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.PhoneLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneLoginModule_ProvidePhoneLoginViewFactory implements Factory<PhoneLoginContract.View> {
  private final PhoneLoginModule module;

  public PhoneLoginModule_ProvidePhoneLoginViewFactory(PhoneLoginModule module) {
    this.module = module;
  }

  @Override
  public PhoneLoginContract.View get() {
    return providePhoneLoginView(module);
  }

  public static PhoneLoginModule_ProvidePhoneLoginViewFactory create(PhoneLoginModule module) {
    return new PhoneLoginModule_ProvidePhoneLoginViewFactory(module);
  }

  /**
   * Can be called without a factory instance, given only a module.
   */
  public static PhoneLoginContract.View providePhoneLoginView(PhoneLoginModule instance) {
    return Preconditions.checkNotNull(instance.providePhoneLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
