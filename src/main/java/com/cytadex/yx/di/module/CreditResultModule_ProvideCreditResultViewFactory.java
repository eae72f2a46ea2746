/*
 * Supplies a CreditResultContract.View to Dagger by asking the held CreditResultModule on each
 * get(). The module returns the view it was built with, so every call gives that same object.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.CreditResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditResultModule_ProvideCreditResultViewFactory implements Factory<CreditResultContract.View> {
  private final CreditResultModule module;

  public CreditResultModule_ProvideCreditResultViewFactory(CreditResultModule module) {
    this.module = module;
  }

  @Override
  public CreditResultContract.View get() {
    return provideCreditResultView(module);
  }

  public static CreditResultModule_ProvideCreditResultViewFactory create(CreditResultModule module) {
    return new CreditResultModule_ProvideCreditResultViewFactory(module);
  }

  public static CreditResultContract.View provideCreditResultView(CreditResultModule instance) {
    // Raises NullPointerException with this message when the module was constructed with a null
    // view.
    return Preconditions.checkNotNull(instance.provideCreditResultView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
