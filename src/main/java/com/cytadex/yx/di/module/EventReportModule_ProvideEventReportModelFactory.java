/*
 * Factory that builds the event report Model: each get() pulls an EventReportModel from its
 * provider and routes it through the module's provideEventReportModel, whose static twin below
 * checks the result for null. The create method only wraps the constructor.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.EventReportContract;
import com.cytadex.yx.mvp.model.EventReportModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventReportModule_ProvideEventReportModelFactory implements Factory<EventReportContract.Model> {
  private final EventReportModule module;

  private final Provider<EventReportModel> modelProvider;

  public EventReportModule_ProvideEventReportModelFactory(EventReportModule module,
      Provider<EventReportModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EventReportContract.Model get() {
    // The provider is asked on every call, so whether the same model comes back depends on how
    // that provider is scoped.
    return provideEventReportModel(module, modelProvider.get());
  }

  public static EventReportModule_ProvideEventReportModelFactory create(EventReportModule module,
      Provider<EventReportModel> modelProvider) {
    return new EventReportModule_ProvideEventReportModelFactory(module, modelProvider);
  }

  public static EventReportContract.Model provideEventReportModel(EventReportModule instance,
      EventReportModel model) {
    return Preconditions.checkNotNull(instance.provideEventReportModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
