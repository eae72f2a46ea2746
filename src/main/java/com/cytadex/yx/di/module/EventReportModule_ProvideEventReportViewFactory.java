/*
 * Factory that returns the View stored in an EventReportModule, calling the module through the
 * static provideEventReportView so that a null View throws with the given message instead of being
 * returned.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.EventReportContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventReportModule_ProvideEventReportViewFactory implements Factory<EventReportContract.View> {
  private final EventReportModule module;

  public EventReportModule_ProvideEventReportViewFactory(EventReportModule module) {
    this.module = module;
  }

  @Override
  public EventReportContract.View get() {
    return provideEventReportView(module);
  }

  /**
   * Only wraps the constructor; the module reference is kept as is.
   */
  public static EventReportModule_ProvideEventReportViewFactory create(EventReportModule module) {
    return new EventReportModule_ProvideEventReportViewFactory(module);
  }

  public static EventReportContract.View provideEventReportView(EventReportModule instance) {
    return Preconditions.checkNotNull(instance.provideEventReportView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
