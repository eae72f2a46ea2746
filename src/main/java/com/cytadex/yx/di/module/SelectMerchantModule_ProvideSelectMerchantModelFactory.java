/*
 * Produces the merchant-selection Model by fetching a SelectMerchantModel from its provider and
 * passing it to the module instance's provideSelectMerchantModel, which returns it unchanged as
 * the contract type. Because that provider method is not static, this factory keeps the module
 * instance as well as the model provider.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.SelectMerchantContract;
import com.cytadex.yx.mvp.model.SelectMerchantModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectMerchantModule_ProvideSelectMerchantModelFactory implements Factory<SelectMerchantContract.Model> {
  /**
   * The module object the instance method is called on. create() stores whatever it is given.
   */
  private final SelectMerchantModule module;

  private final Provider<SelectMerchantModel> modelProvider;

  public SelectMerchantModule_ProvideSelectMerchantModelFactory(SelectMerchantModule module,
      Provider<SelectMerchantModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectMerchantContract.Model get() {
    // SelectMerchantModel is resolved before the module method runs, so any failure to build it
    // surfaces here.
    return provideSelectMerchantModel(module, modelProvider.get());
  }

  public static SelectMerchantModule_ProvideSelectMerchantModelFactory create(
      SelectMerchantModule module, Provider<SelectMerchantModel> modelProvider) {
    return new SelectMerchantModule_ProvideSelectMerchantModelFactory(module, modelProvider);
  }

  public static SelectMerchantContract.Model provideSelectMerchantModel(SelectMerchantModule instance,
      SelectMerchantModel model) {
    return Preconditions.checkNotNull(instance.provideSelectMerchantModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
