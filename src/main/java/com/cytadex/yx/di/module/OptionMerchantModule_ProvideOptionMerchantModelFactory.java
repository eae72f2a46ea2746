/*
 * Produces OptionMerchantContract.Model for Dagger. get() takes an OptionMerchantModel from
 * modelProvider, runs it through OptionMerchantModule.provideOptionMerchantModel and checks that
 * the result is non-null. The constructor and create() only store references, so resolution waits
 * until get().
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.OptionMerchantContract;
import com.cytadex.yx.mvp.model.OptionMerchantModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OptionMerchantModule_ProvideOptionMerchantModelFactory implements Factory<OptionMerchantContract.Model> {
  private final OptionMerchantModule module;

  /**
   * Asked for the concrete model once per get() call.
   */
  private final Provider<OptionMerchantModel> modelProvider;

  public OptionMerchantModule_ProvideOptionMerchantModelFactory(OptionMerchantModule module,
      Provider<OptionMerchantModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OptionMerchantContract.Model get() {
    return provideOptionMerchantModel(module, modelProvider.get());
  }

  public static OptionMerchantModule_ProvideOptionMerchantModelFactory create(
      OptionMerchantModule module, Provider<OptionMerchantModel> modelProvider) {
    return new OptionMerchantModule_ProvideOptionMerchantModelFactory(module, modelProvider);
  }

  /**
   * Static form for callers that already have the model. A null module result throws
   * NullPointerException with the quoted message.
   */
  public static OptionMerchantContract.Model provideOptionMerchantModel(OptionMerchantModule instance,
      OptionMerchantModel model) {
    return Preconditions.checkNotNull(instance.provideOptionMerchantModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
