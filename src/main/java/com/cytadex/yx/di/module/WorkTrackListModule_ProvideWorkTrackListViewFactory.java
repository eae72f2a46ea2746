/*
 * Supplies the View stored in a WorkTrackListModule: get() forwards to the static
 * provideWorkTrackListView, which calls the module on each request, and create wraps a single
 * module instance.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.WorkTrackListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkTrackListModule_ProvideWorkTrackListViewFactory implements Factory<WorkTrackListContract.View> {
  private final WorkTrackListModule module;

  public WorkTrackListModule_ProvideWorkTrackListViewFactory(WorkTrackListModule module) {
    this.module = module;
  }

  @Override
  public WorkTrackListContract.View get() {
    return provideWorkTrackListView(module);
  }

  public static WorkTrackListModule_ProvideWorkTrackListViewFactory create(
      WorkTrackListModule module) {
    return new WorkTrackListModule_ProvideWorkTrackListViewFactory(module);
  }

  public static WorkTrackListContract.View provideWorkTrackListView(WorkTrackListModule instance) {
    // Throws NullPointerException with this message when the module holds a null View, so the
    // error appears at injection time instead of at first use.
    return Preconditions.checkNotNull(
        instance.provideWorkTrackListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
