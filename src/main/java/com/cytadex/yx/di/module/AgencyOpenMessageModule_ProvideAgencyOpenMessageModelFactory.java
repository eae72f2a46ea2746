/*
 * Supplies the agency-open-message Model. create() or the constructor stores the module and a
 * provider for AgencyOpenMessageModel. Each get() then fetches an instance from that provider,
 * passes it through the module's @Provides method and checks that the result is not null.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.AgencyOpenMessageContract;
import com.cytadex.yx.mvp.model.AgencyOpenMessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AgencyOpenMessageModule_ProvideAgencyOpenMessageModelFactory implements Factory<AgencyOpenMessageContract.Model> {
  private final AgencyOpenMessageModule module;

  private final Provider<AgencyOpenMessageModel> modelProvider;

  public AgencyOpenMessageModule_ProvideAgencyOpenMessageModelFactory(
      AgencyOpenMessageModule module, Provider<AgencyOpenMessageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AgencyOpenMessageContract.Model get() {
    // The provider is queried on every call, so whether the same model comes back twice depends on
    // that provider, not on this class.
    return provideAgencyOpenMessageModel(module, modelProvider.get());
  }

  public static AgencyOpenMessageModule_ProvideAgencyOpenMessageModelFactory create(
      AgencyOpenMessageModule module, Provider<AgencyOpenMessageModel> modelProvider) {
    return new AgencyOpenMessageModule_ProvideAgencyOpenMessageModelFactory(module, modelProvider);
  }

  public static AgencyOpenMessageContract.Model provideAgencyOpenMessageModel(
      AgencyOpenMessageModule instance, AgencyOpenMessageModel model) {
    return Preconditions.checkNotNull(instance.provideAgencyOpenMessageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
