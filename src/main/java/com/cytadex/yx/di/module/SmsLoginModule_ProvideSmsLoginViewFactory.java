/*
 * Returns the SMS login View held by an SmsLoginModule, calling provideSmsLoginView on each get().
 * The View is fixed when the module is built, so every call yields that same object. A null View
 * makes get() throw.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.SmsLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmsLoginModule_ProvideSmsLoginViewFactory implements Factory<SmsLoginContract.View> {
  private final SmsLoginModule module;

  public SmsLoginModule_ProvideSmsLoginViewFactory(SmsLoginModule module) {
    this.module = module;
  }

  @Override
  public SmsLoginContract.View get() {
    return provideSmsLoginView(module);
  }

  public static SmsLoginModule_ProvideSmsLoginViewFactory create(SmsLoginModule module) {
    return new SmsLoginModule_ProvideSmsLoginViewFactory(module);
  }

  public static SmsLoginContract.View provideSmsLoginView(SmsLoginModule instance) {
    return Preconditions.checkNotNull(instance.provideSmsLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
