/*
 * Supplies a ConfirmRefundInformationContract.View to Dagger by reading it back from the held
 * module on each get() call. Since that module just returns the view it was constructed with, the
 * factory hands out that same object every time.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.ConfirmRefundInformationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmRefundInformationModule_ProvideConfirmRefundInformationViewFactory implements Factory<ConfirmRefundInformationContract.View> {
  private final ConfirmRefundInformationModule module;

  public ConfirmRefundInformationModule_ProvideConfirmRefundInformationViewFactory(
      ConfirmRefundInformationModule module) {
    this.module = module;
  }

  @Override
  public ConfirmRefundInformationContract.View get() {
    return provideConfirmRefundInformationView(module);
  }

  public static ConfirmRefundInformationModule_ProvideConfirmRefundInformationViewFactory create(
      ConfirmRefundInformationModule module) {
    // Same as calling the constructor directly.
    return new ConfirmRefundInformationModule_ProvideConfirmRefundInformationViewFactory(module);
  }

  public static ConfirmRefundInformationContract.View provideConfirmRefundInformationView(
      ConfirmRefundInformationModule instance) {
    // Throws NullPointerException with this message only if the module was constructed with a null
    // view.
    return Preconditions.checkNotNull(instance.provideConfirmRefundInformationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
