/*
 * Supplies a DotMapContract.View to Dagger by reading it from the held DotMapModule on each get().
 * That module returns the view it was built with, so the same object comes back every time.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.DotMapContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DotMapModule_ProvideDotMapViewFactory implements Factory<DotMapContract.View> {
  private final DotMapModule module;

  public DotMapModule_ProvideDotMapViewFactory(DotMapModule module) {
    this.module = module;
  }

  @Override
  public DotMapContract.View get() {
    return provideDotMapView(module);
  }

  public static DotMapModule_ProvideDotMapViewFactory create(DotMapModule module) {
    return new DotMapModule_ProvideDotMapViewFactory(module);
  }

  public static DotMapContract.View provideDotMapView(DotMapModule instance) {
    // Throws NullPointerException with this message if DotMapModule was constructed with a null
    // view.
    return Preconditions.checkNotNull(instance.provideDotMapView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
