/*
 * Returns the View stored in an OptionMerchantModule. It goes through provideOptionMerchantView
 * and fails with NullPointerException when the View is null.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.OptionMerchantContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OptionMerchantModule_ProvideOptionMerchantViewFactory implements Factory<OptionMerchantContract.View> {
  private final OptionMerchantModule module;

  public OptionMerchantModule_ProvideOptionMerchantViewFactory(OptionMerchantModule module) {
    this.module = module;
  }

  @Override
  public OptionMerchantContract.View get() {
    // This class does no caching, so each call goes back to the module for its stored view.
    return provideOptionMerchantView(module);
  }

  public static OptionMerchantModule_ProvideOptionMerchantViewFactory create(
      OptionMerchantModule module) {
    return new OptionMerchantModule_ProvideOptionMerchantViewFactory(module);
  }

  /**
   * Static entry point that needs only the module instance.
   */
  public static OptionMerchantContract.View provideOptionMerchantView(OptionMerchantModule instance) {
    return Preconditions.checkNotNull(instance.provideOptionMerchantView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
