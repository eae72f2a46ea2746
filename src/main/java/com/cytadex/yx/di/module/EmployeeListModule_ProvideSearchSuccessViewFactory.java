/*
 * Factory that returns the View held by an EmployeeListModule; get() delegates to the static
 * provideSearchSuccessView, which calls the module's method and rejects a null result.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.EmployeeListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmployeeListModule_ProvideSearchSuccessViewFactory implements Factory<EmployeeListContract.View> {
  private final EmployeeListModule module;

  public EmployeeListModule_ProvideSearchSuccessViewFactory(EmployeeListModule module) {
    this.module = module;
  }

  @Override
  public EmployeeListContract.View get() {
    return provideSearchSuccessView(module);
  }

  public static EmployeeListModule_ProvideSearchSuccessViewFactory create(
      EmployeeListModule module) {
    return new EmployeeListModule_ProvideSearchSuccessViewFactory(module);
  }

  public static EmployeeListContract.View provideSearchSuccessView(EmployeeListModule instance) {
    // The View is whatever was passed to the module's constructor, so a module built with null
    // fails here on the first get(), not at construction.
    return Preconditions.checkNotNull(instance.provideSearchSuccessView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
