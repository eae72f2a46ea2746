/*
 * Wires AgencyOpenContract.Model to AgencyOpenModel: get() draws an AgencyOpenModel from
 * modelProvider and returns it through AgencyOpenModule.provideAgencyOpenModel, which passes it
 * back unchanged.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.AgencyOpenContract;
import com.cytadex.yx.mvp.model.AgencyOpenModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AgencyOpenModule_ProvideAgencyOpenModelFactory implements Factory<AgencyOpenContract.Model> {
  private final AgencyOpenModule module;

  /**
   * Held as a Provider rather than an instance, so the model is only obtained when get() runs, not
   * when the factory is created.
   */
  private final Provider<AgencyOpenModel> modelProvider;

  public AgencyOpenModule_ProvideAgencyOpenModelFactory(AgencyOpenModule module,
      Provider<AgencyOpenModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AgencyOpenContract.Model get() {
    return provideAgencyOpenModel(module, modelProvider.get());
  }

  public static AgencyOpenModule_ProvideAgencyOpenModelFactory create(AgencyOpenModule module,
      Provider<AgencyOpenModel> modelProvider) {
    return new AgencyOpenModule_ProvideAgencyOpenModelFactory(module, modelProvider);
  }

  public static AgencyOpenContract.Model provideAgencyOpenModel(AgencyOpenModule instance,
      AgencyOpenModel model) {
    // A null return from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAgencyOpenModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
