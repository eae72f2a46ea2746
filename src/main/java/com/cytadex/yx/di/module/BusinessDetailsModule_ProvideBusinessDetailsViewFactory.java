/*
 * Dagger Factory that yields whatever view BusinessDetailsModule holds, typed as
 * BusinessDetailsContract.View, with the module as its only input.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.BusinessDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessDetailsModule_ProvideBusinessDetailsViewFactory implements Factory<BusinessDetailsContract.View> {
  private final BusinessDetailsModule module;

  public BusinessDetailsModule_ProvideBusinessDetailsViewFactory(BusinessDetailsModule module) {
    this.module = module;
  }

  @Override
  public BusinessDetailsContract.View get() {
    return provideBusinessDetailsView(module);
  }

  /**
   * Wraps the module without touching it; the view is read only when get runs.
   */
  public static BusinessDetailsModule_ProvideBusinessDetailsViewFactory create(BusinessDetailsModule module) {
    return new BusinessDetailsModule_ProvideBusinessDetailsViewFactory(module);
  }

  /** Proxies {@link BusinessDetailsModule#provideBusinessDetailsView()}. */
  public static BusinessDetailsContract.View provideBusinessDetailsView(
      BusinessDetailsModule instance) {
    // A module constructed with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideBusinessDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
