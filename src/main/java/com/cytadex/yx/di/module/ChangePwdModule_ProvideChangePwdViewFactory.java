/*
 * Lets Dagger obtain ChangePwdContract.View by calling ChangePwdModule, with no other dependency.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.ChangePwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePwdModule_ProvideChangePwdViewFactory implements Factory<ChangePwdContract.View> {
  private final ChangePwdModule module;

  public ChangePwdModule_ProvideChangePwdViewFactory(ChangePwdModule module) {
    this.module = module;
  }

  @Override
  public ChangePwdContract.View get() {
    return provideChangePwdView(module);
  }

  /**
   * Only captures the module; its view is read when get runs.
   */
  public static ChangePwdModule_ProvideChangePwdViewFactory create(ChangePwdModule module) {
    return new ChangePwdModule_ProvideChangePwdViewFactory(module);
  }

  /** Proxies {@link ChangePwdModule#provideChangePwdView()}. */
  public static ChangePwdContract.View provideChangePwdView(ChangePwdModule instance) {
    // A null view from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideChangePwdView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
