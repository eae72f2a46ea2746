/*
 * Lets Dagger fetch BusinessManageContract.View from BusinessManageModule, which needs no other
 * input.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.BusinessManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessManageModule_ProvideBusinessManageViewFactory implements Factory<BusinessManageContract.View> {
  private final BusinessManageModule module;

  public BusinessManageModule_ProvideBusinessManageViewFactory(BusinessManageModule module) {
    this.module = module;
  }

  @Override
  public BusinessManageContract.View get() {
    return provideBusinessManageView(module);
  }

  /**
   * Creates the factory without reading the module; the view is fetched on each get call.
   */
  public static BusinessManageModule_ProvideBusinessManageViewFactory create(BusinessManageModule module) {
    return new BusinessManageModule_ProvideBusinessManageViewFactory(module);
  }

  /** Proxies {@link BusinessManageModule#provideBusinessManageView()}. */
  public static BusinessManageContract.View provideBusinessManageView(
      BusinessManageModule instance) {
    // A module holding null makes this throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideBusinessManageView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
