/*
 * Returns the view held by BusinessDetailModiModule as BusinessDetailModiContract.View, taking no
 * other dependency. Each get call goes straight to the module.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.BusinessDetailModiContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessDetailModiModule_ProvideBusinessDetailModiViewFactory implements Factory<BusinessDetailModiContract.View> {
  private final BusinessDetailModiModule module;

  public BusinessDetailModiModule_ProvideBusinessDetailModiViewFactory(
      BusinessDetailModiModule module) {
    this.module = module;
  }

  @Override
  public BusinessDetailModiContract.View get() {
    return provideBusinessDetailModiView(module);
  }

  /**
   * Only stores the module; the module's view method is not called until get.
   */
  public static BusinessDetailModiModule_ProvideBusinessDetailModiViewFactory create(BusinessDetailModiModule module) {
    return new BusinessDetailModiModule_ProvideBusinessDetailModiViewFactory(module);
  }

  /** Proxies {@link BusinessDetailModiModule#provideBusinessDetailModiView()}. */
  public static BusinessDetailModiContract.View provideBusinessDetailModiView(
      BusinessDetailModiModule instance) {
    // If the module was built with a null view, this throws NullPointerException at injection
    // time.
    return Preconditions.checkNotNull(
        instance.provideBusinessDetailModiView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
