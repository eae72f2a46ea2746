/*
 * Exposes the View stored in AgencyOpenMessageModule to the graph; the static
 * provideAgencyOpenMessageView lets callers get the view straight from a module without building a
 * factory.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.AgencyOpenMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgencyOpenMessageModule_ProvideAgencyOpenMessageViewFactory implements Factory<AgencyOpenMessageContract.View> {
  private final AgencyOpenMessageModule module;

  public AgencyOpenMessageModule_ProvideAgencyOpenMessageViewFactory(
      AgencyOpenMessageModule module) {
    this.module = module;
  }

  @Override
  public AgencyOpenMessageContract.View get() {
    return provideAgencyOpenMessageView(module);
  }

  public static AgencyOpenMessageModule_ProvideAgencyOpenMessageViewFactory create(
      AgencyOpenMessageModule module) {
    return new AgencyOpenMessageModule_ProvideAgencyOpenMessageViewFactory(module);
  }

  public static AgencyOpenMessageContract.View provideAgencyOpenMessageView(
      AgencyOpenMessageModule instance) {
    // A null from the module's field, for example from a module constructed with a null view, ends
    // here in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAgencyOpenMessageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
