/*
 * Builds the phone-login Model. get() fetches a PhoneLoginModel from modelProvider and passes it
 * through PhoneLoginModule.providePhoneLoginModel, which hands the same object back as
 * PhoneLoginContract.Model. A null result throws a NullPointerException with the @Provides
 * message.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.PhoneLoginContract;
import com.cytadex.yx.mvp.model.PhoneLoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneLoginModule_ProvidePhoneLoginModelFactory implements Factory<PhoneLoginContract.Model> {
  private final PhoneLoginModule module;

  private final Provider<PhoneLoginModel> modelProvider;

  public PhoneLoginModule_ProvidePhoneLoginModelFactory(PhoneLoginModule module,
      Provider<PhoneLoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PhoneLoginContract.Model get() {
    // Each call asks modelProvider again; instance sharing comes only from that provider's own
    // scoping.
    return providePhoneLoginModel(module, modelProvider.get());
  }

  public static PhoneLoginModule_ProvidePhoneLoginModelFactory create(PhoneLoginModule module,
      Provider<PhoneLoginModel> modelProvider) {
    return new PhoneLoginModule_ProvidePhoneLoginModelFactory(module, modelProvider);
  }

  /**
   * Static entry so a component can run the module step with an already built model.
   */
  public static PhoneLoginContract.Model providePhoneLoginModel(PhoneLoginModule instance,
      PhoneLoginModel model) {
    return Preconditions.checkNotNull(instance.providePhoneLoginModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
