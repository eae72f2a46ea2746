/*
 * Returns the View given to AgencyOpenModule; both get() and the static method read the module's
 * field at call time, so they see the same object.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.AgencyOpenContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgencyOpenModule_ProvideAgencyOpenViewFactory implements Factory<AgencyOpenContract.View> {
  private final AgencyOpenModule module;

  public AgencyOpenModule_ProvideAgencyOpenViewFactory(AgencyOpenModule module) {
    this.module = module;
  }

  @Override
  public AgencyOpenContract.View get() {
    return provideAgencyOpenView(module);
  }

  public static AgencyOpenModule_ProvideAgencyOpenViewFactory create(AgencyOpenModule module) {
    return new AgencyOpenModule_ProvideAgencyOpenViewFactory(module);
  }

  public static AgencyOpenContract.View provideAgencyOpenView(AgencyOpenModule instance) {
    // A null view makes checkNotNull throw a NullPointerException here rather than handing null to
    // whatever requested the View.
    return Preconditions.checkNotNull(instance.provideAgencyOpenView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
