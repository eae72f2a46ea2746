/*
 * Supplies the WorkTrackContract.View stored in a WorkTrackModule. Both get() and the static
 * provideWorkTrackView read it through the module.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.WorkTrackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkTrackModule_ProvideWorkTrackViewFactory implements Factory<WorkTrackContract.View> {
  private final WorkTrackModule module;

  public WorkTrackModule_ProvideWorkTrackViewFactory(WorkTrackModule module) {
    this.module = module;
  }

  @Override
  public WorkTrackContract.View get() {
    return provideWorkTrackView(module);
  }

  public static WorkTrackModule_ProvideWorkTrackViewFactory create(WorkTrackModule module) {
    return new WorkTrackModule_ProvideWorkTrackViewFactory(module);
  }

  public static WorkTrackContract.View provideWorkTrackView(WorkTrackModule instance) {
    // The module returns the view given to its constructor, so building WorkTrackModule with null
    // makes this throw NullPointerException.
    return Preconditions.checkNotNull(instance.provideWorkTrackView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
