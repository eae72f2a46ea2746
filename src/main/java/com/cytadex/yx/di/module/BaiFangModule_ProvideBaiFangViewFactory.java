/*
 * Returns the View stored in BaiFangModule to Dagger; get() delegates to the static method, which
 * calls the module and null-checks the result.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.BaiFangContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaiFangModule_ProvideBaiFangViewFactory implements Factory<BaiFangContract.View> {
  private final BaiFangModule module;

  public BaiFangModule_ProvideBaiFangViewFactory(BaiFangModule module) {
    this.module = module;
  }

  @Override
  public BaiFangContract.View get() {
    return provideBaiFangView(module);
  }

  public static BaiFangModule_ProvideBaiFangViewFactory create(BaiFangModule module) {
    return new BaiFangModule_ProvideBaiFangViewFactory(module);
  }

  public static BaiFangContract.View provideBaiFangView(BaiFangModule instance) {
    // Throws a NullPointerException with this message when the module was given a null view.
    return Preconditions.checkNotNull(instance.provideBaiFangView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
