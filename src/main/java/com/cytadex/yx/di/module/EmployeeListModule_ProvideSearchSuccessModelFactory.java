/*
 * Factory that supplies the employee list Model by asking its provider for an EmployeeListModel on
 * each get() and passing it through the module's provide method. The static create and
 * provideSearchSuccessModel methods let callers build the factory or run the provide step without
 * an instance.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.EmployeeListContract;
import com.cytadex.yx.mvp.model.EmployeeListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmployeeListModule_ProvideSearchSuccessModelFactory implements Factory<EmployeeListContract.Model> {
  private final EmployeeListModule module;

  private final Provider<EmployeeListModel> modelProvider;

  public EmployeeListModule_ProvideSearchSuccessModelFactory(EmployeeListModule module,
      Provider<EmployeeListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EmployeeListContract.Model get() {
    return provideSearchSuccessModel(module, modelProvider.get());
  }

  public static EmployeeListModule_ProvideSearchSuccessModelFactory create(EmployeeListModule module,
      Provider<EmployeeListModel> modelProvider) {
    return new EmployeeListModule_ProvideSearchSuccessModelFactory(module, modelProvider);
  }

  public static EmployeeListContract.Model provideSearchSuccessModel(EmployeeListModule instance,
      EmployeeListModel model) {
    // A null result from the module throws here with the given message instead of reaching the
    // presenter.
    return Preconditions.checkNotNull(instance.provideSearchSuccessModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
