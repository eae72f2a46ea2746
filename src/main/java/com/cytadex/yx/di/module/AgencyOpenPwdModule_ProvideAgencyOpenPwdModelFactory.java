/*
 * Turns an AgencyOpenPwdModel provider and an AgencyOpenPwdModule into a Factory for the password
 * screen's Model contract; each get() takes a model from the provider and runs it through the
 * module's @Provides method.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.AgencyOpenPwdContract;
import com.cytadex.yx.mvp.model.AgencyOpenPwdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AgencyOpenPwdModule_ProvideAgencyOpenPwdModelFactory implements Factory<AgencyOpenPwdContract.Model> {
  private final AgencyOpenPwdModule module;

  private final Provider<AgencyOpenPwdModel> modelProvider;

  public AgencyOpenPwdModule_ProvideAgencyOpenPwdModelFactory(AgencyOpenPwdModule module,
      Provider<AgencyOpenPwdModel> modelProvider) {
    this.module = module;
    // Both fields are final and set only here, so a factory stays bound to one module and one
    // provider for its whole life.
    this.modelProvider = modelProvider;
  }

  @Override
  public AgencyOpenPwdContract.Model get() {
    return provideAgencyOpenPwdModel(module, modelProvider.get());
  }

  public static AgencyOpenPwdModule_ProvideAgencyOpenPwdModelFactory create(
      AgencyOpenPwdModule module, Provider<AgencyOpenPwdModel> modelProvider) {
    return new AgencyOpenPwdModule_ProvideAgencyOpenPwdModelFactory(module, modelProvider);
  }

  public static AgencyOpenPwdContract.Model provideAgencyOpenPwdModel(AgencyOpenPwdModule instance,
      AgencyOpenPwdModel model) {
    // checkNotNull turns a null return from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideAgencyOpenPwdModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
