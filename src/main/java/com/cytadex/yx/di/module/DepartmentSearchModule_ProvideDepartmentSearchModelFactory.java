/*
 * Supplies a DepartmentSearchContract.Model to Dagger: each get() fetches a DepartmentSearchModel
 * from the provider, hands it to the module's provider method and null-checks what comes back.
 * That method returns its argument as is, so the result is whatever modelProvider produced.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.DepartmentSearchContract;
import com.cytadex.yx.mvp.model.DepartmentSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepartmentSearchModule_ProvideDepartmentSearchModelFactory implements Factory<DepartmentSearchContract.Model> {
  private final DepartmentSearchModule module;

  private final Provider<DepartmentSearchModel> modelProvider;

  public DepartmentSearchModule_ProvideDepartmentSearchModelFactory(DepartmentSearchModule module,
      Provider<DepartmentSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DepartmentSearchContract.Model get() {
    // Goes to modelProvider on every call. Whether the instance is reused depends on that provider
    // alone.
    return provideDepartmentSearchModel(module, modelProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same module and provider.
   */
  public static DepartmentSearchModule_ProvideDepartmentSearchModelFactory create(
      DepartmentSearchModule module, Provider<DepartmentSearchModel> modelProvider) {
    return new DepartmentSearchModule_ProvideDepartmentSearchModelFactory(module, modelProvider);
  }

  public static DepartmentSearchContract.Model provideDepartmentSearchModel(
      DepartmentSearchModule instance, DepartmentSearchModel model) {
    // Fails only when modelProvider returned null, because the module does not alter the model.
    return Preconditions.checkNotNull(instance.provideDepartmentSearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
