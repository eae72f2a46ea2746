/*
 * Supplies the View stored in a WorkRouteListModule: get() forwards to the static
 * provideWorkRouteListView, which calls the module on each request, and create wraps one module
 * instance.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.WorkRouteListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkRouteListModule_ProvideWorkRouteListViewFactory implements Factory<WorkRouteListContract.View> {
  private final WorkRouteListModule module;

  public WorkRouteListModule_ProvideWorkRouteListViewFactory(WorkRouteListModule module) {
    this.module = module;
  }

  @Override
  public WorkRouteListContract.View get() {
    return provideWorkRouteListView(module);
  }

  public static WorkRouteListModule_ProvideWorkRouteListViewFactory create(WorkRouteListModule module) {
    return new WorkRouteListModule_ProvideWorkRouteListViewFactory(module);
  }

  public static WorkRouteListContract.View provideWorkRouteListView(WorkRouteListModule instance) {
    // Throws NullPointerException with this message when the module holds a null View, so the
    // failure shows at injection rather than at first use.
    return Preconditions.checkNotNull(
        instance.provideWorkRouteListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
