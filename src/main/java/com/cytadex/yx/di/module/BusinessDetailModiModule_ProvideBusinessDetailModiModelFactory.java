/*
 * Supplies BusinessDetailModiContract.Model to Dagger by asking the model provider for a
 * BusinessDetailModiModel and passing it through the module's provides method. The module instance
 * and the provider are fixed at construction, and each get call repeats the lookup.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.BusinessDetailModiContract;
import com.cytadex.yx.mvp.model.BusinessDetailModiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessDetailModiModule_ProvideBusinessDetailModiModelFactory implements Factory<BusinessDetailModiContract.Model> {
  private final BusinessDetailModiModule module;

  /**
   * Consulted on every get call, so the factory itself caches nothing; any reuse of one model
   * comes from how this provider was built.
   */
  private final Provider<BusinessDetailModiModel> modelProvider;

  public BusinessDetailModiModule_ProvideBusinessDetailModiModelFactory(
      BusinessDetailModiModule module, Provider<BusinessDetailModiModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BusinessDetailModiContract.Model get() {
    return provideBusinessDetailModiModel(module, modelProvider.get());
  }

  public static BusinessDetailModiModule_ProvideBusinessDetailModiModelFactory
      create(BusinessDetailModiModule module, Provider<BusinessDetailModiModel> modelProvider) {
    return new BusinessDetailModiModule_ProvideBusinessDetailModiModelFactory(
        module, modelProvider);
  }

  /** Proxies {@link BusinessDetailModiModule#provideBusinessDetailModiModel(BusinessDetailModiModel)}. */
  public static BusinessDetailModiContract.Model provideBusinessDetailModiModel(
      BusinessDetailModiModule instance, BusinessDetailModiModel model) {
    // A null from the module throws NullPointerException with this message rather than reaching
    // the injected field.
    return Preconditions.checkNotNull(
        instance.provideBusinessDetailModiModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
