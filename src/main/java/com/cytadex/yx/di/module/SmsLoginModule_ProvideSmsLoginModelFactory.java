/*
 * Produces the SMS login Model by resolving an SmsLoginModel from its provider and routing it
 * through the module's instance method provideSmsLoginModel, which returns it unchanged. Because
 * that method is not static, the factory keeps the module alongside the provider. A null return
 * throws a NullPointerException with the fixed message.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.SmsLoginContract;
import com.cytadex.yx.mvp.model.SmsLoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmsLoginModule_ProvideSmsLoginModelFactory implements Factory<SmsLoginContract.Model> {
  private final SmsLoginModule module;

  private final Provider<SmsLoginModel> modelProvider;

  public SmsLoginModule_ProvideSmsLoginModelFactory(SmsLoginModule module,
      Provider<SmsLoginModel> modelProvider) {
    this.module = module;
    // Both fields are used together on every get(): the provider supplies the argument and the
    // module supplies the receiver.
    this.modelProvider = modelProvider;
  }

  @Override
  public SmsLoginContract.Model get() {
    return provideSmsLoginModel(module, modelProvider.get());
  }

  public static SmsLoginModule_ProvideSmsLoginModelFactory create(SmsLoginModule module,
      Provider<SmsLoginModel> modelProvider) {
    return new SmsLoginModule_ProvideSmsLoginModelFactory(module, modelProvider);
  }

  public static SmsLoginContract.Model provideSmsLoginModel(SmsLoginModule instance,
      SmsLoginModel model) {
    return Preconditions.checkNotNull(instance.provideSmsLoginModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
