/*
 * Supplies a DepartmentSearchContract.View to Dagger by reading it from the held
 * DepartmentSearchModule on each get() call. That module returns the view passed to its
 * constructor, so the factory keeps returning that one object.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.DepartmentSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DepartmentSearchModule_ProvideDepartmentSearchViewFactory implements Factory<DepartmentSearchContract.View> {
  private final DepartmentSearchModule module;

  public DepartmentSearchModule_ProvideDepartmentSearchViewFactory(DepartmentSearchModule module) {
    this.module = module;
  }

  @Override
  public DepartmentSearchContract.View get() {
    return provideDepartmentSearchView(module);
  }

  public static DepartmentSearchModule_ProvideDepartmentSearchViewFactory create(
      DepartmentSearchModule module) {
    // Equivalent to using the constructor directly.
    return new DepartmentSearchModule_ProvideDepartmentSearchViewFactory(module);
  }

  public static DepartmentSearchContract.View provideDepartmentSearchView(
      DepartmentSearchModule instance) {
    // Throws NullPointerException with this message if the module was built with a null view.
    return Preconditions.checkNotNull(instance.provideDepartmentSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
