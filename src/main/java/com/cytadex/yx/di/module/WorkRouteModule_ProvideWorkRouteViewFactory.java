/*
 * Exposes the View held by a WorkRouteModule as a Factory: get() calls the static
 * provideWorkRouteView, which asks the module on every call.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.WorkRouteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkRouteModule_ProvideWorkRouteViewFactory implements Factory<WorkRouteContract.View> {
  private final WorkRouteModule module;

  public WorkRouteModule_ProvideWorkRouteViewFactory(WorkRouteModule module) {
    this.module = module;
  }

  @Override
  public WorkRouteContract.View get() {
    return provideWorkRouteView(module);
  }

  public static WorkRouteModule_ProvideWorkRouteViewFactory create(WorkRouteModule module) {
    return new WorkRouteModule_ProvideWorkRouteViewFactory(module);
  }

  public static WorkRouteContract.View provideWorkRouteView(WorkRouteModule instance) {
    // Throws NullPointerException with this message when the module returns a null View.
    return Preconditions.checkNotNull(
        instance.provideWorkRouteView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
