/*
 * Hands out the LocationContract.View stored in a LocationModule by calling the module's
 * provideLocationView on each get() and failing at once if it yields null.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.LocationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModule_ProvideLocationViewFactory implements Factory<LocationContract.View> {
  /**
   * Module whose stored view every get() returns; nothing is cached here.
   */
  private final LocationModule module;

  public LocationModule_ProvideLocationViewFactory(LocationModule module) {
    this.module = module;
  }

  @Override
  public LocationContract.View get() {
    return provideLocationView(module);
  }

  public static LocationModule_ProvideLocationViewFactory create(LocationModule module) {
    return new LocationModule_ProvideLocationViewFactory(module);
  }

  public static LocationContract.View provideLocationView(LocationModule instance) {
    // A null view passed to the LocationModule constructor surfaces here as a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideLocationView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
