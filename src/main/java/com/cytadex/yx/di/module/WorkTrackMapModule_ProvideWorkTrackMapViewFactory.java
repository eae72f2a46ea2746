/*
 * Supplies the WorkTrackMapContract.View from a WorkTrackMapModule, with no other dependency. Both
 * get() and the static provideWorkTrackMapView go through the module.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.WorkTrackMapContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkTrackMapModule_ProvideWorkTrackMapViewFactory implements Factory<WorkTrackMapContract.View> {
  private final WorkTrackMapModule module;

  public WorkTrackMapModule_ProvideWorkTrackMapViewFactory(WorkTrackMapModule module) {
    this.module = module;
  }

  @Override
  public WorkTrackMapContract.View get() {
    return provideWorkTrackMapView(module);
  }

  public static WorkTrackMapModule_ProvideWorkTrackMapViewFactory create(WorkTrackMapModule module) {
    return new WorkTrackMapModule_ProvideWorkTrackMapViewFactory(module);
  }

  public static WorkTrackMapContract.View provideWorkTrackMapView(WorkTrackMapModule instance) {
    // If the module's provideWorkTrackMapView returns null, this throws NullPointerException with
    // the message below, so the failure shows up at injection time rather than later in the
    // screen.
    return Preconditions.checkNotNull(instance.provideWorkTrackMapView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
