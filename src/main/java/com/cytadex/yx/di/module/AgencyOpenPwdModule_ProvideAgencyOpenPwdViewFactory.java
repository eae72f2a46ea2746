/*
 * Gives the graph the View held by AgencyOpenPwdModule; create() and the constructor only store
 * the module, and the view is read from it when get() runs.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.AgencyOpenPwdContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgencyOpenPwdModule_ProvideAgencyOpenPwdViewFactory implements Factory<AgencyOpenPwdContract.View> {
  private final AgencyOpenPwdModule module;

  public AgencyOpenPwdModule_ProvideAgencyOpenPwdViewFactory(AgencyOpenPwdModule module) {
    this.module = module;
  }

  @Override
  public AgencyOpenPwdContract.View get() {
    return provideAgencyOpenPwdView(module);
  }

  public static AgencyOpenPwdModule_ProvideAgencyOpenPwdViewFactory create(
      AgencyOpenPwdModule module) {
    return new AgencyOpenPwdModule_ProvideAgencyOpenPwdViewFactory(module);
  }

  public static AgencyOpenPwdContract.View provideAgencyOpenPwdView(AgencyOpenPwdModule instance) {
    // Fails with a NullPointerException when the module holds a null view, since the @Provides
    // method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideAgencyOpenPwdView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
