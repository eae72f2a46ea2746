/*
 * Factory that lets Dagger obtain BusinessLocationContract.View by asking BusinessLocationModule
 * for the view it was built with.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.BusinessLocationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessLocationModule_ProvideBusinessLocationViewFactory implements Factory<BusinessLocationContract.View> {
  private final BusinessLocationModule module;

  public BusinessLocationModule_ProvideBusinessLocationViewFactory(
      BusinessLocationModule module) {
    this.module = module;
  }

  @Override
  public BusinessLocationContract.View get() {
    return provideBusinessLocationView(module);
  }

  /**
   * Stores the module only; nothing is read from it until get.
   */
  public static BusinessLocationModule_ProvideBusinessLocationViewFactory create(
      BusinessLocationModule module) {
    return new BusinessLocationModule_ProvideBusinessLocationViewFactory(module);
  }

  /** Proxies {@link BusinessLocationModule#provideBusinessLocationView()}. */
  public static BusinessLocationContract.View provideBusinessLocationView(
      BusinessLocationModule instance) {
    // Throws NullPointerException with this message when the module holds a null view.
    return Preconditions.checkNotNull(
        instance.provideBusinessLocationView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
