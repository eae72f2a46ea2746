/*
 * Supplies a WorkTrackMapContract.Model to the injector. It asks modelProvider for a
 * WorkTrackMapModel and hands that to the module's provideWorkTrackMapModel. The static create
 * builds the factory, and the static provideWorkTrackMapModel lets the binding run without a
 * factory instance. Both paths end in the same null check.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.WorkTrackMapContract;
import com.cytadex.yx.mvp.model.WorkTrackMapModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkTrackMapModule_ProvideWorkTrackMapModelFactory implements Factory<WorkTrackMapContract.Model> {
  private final WorkTrackMapModule module;

  private final Provider<WorkTrackMapModel> modelProvider;

  public WorkTrackMapModule_ProvideWorkTrackMapModelFactory(WorkTrackMapModule module, Provider<WorkTrackMapModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkTrackMapContract.Model get() {
    // Calls modelProvider.get() on every get(), so whether callers share one model depends on how
    // that provider is scoped.
    return provideWorkTrackMapModel(module, modelProvider.get());
  }

  public static WorkTrackMapModule_ProvideWorkTrackMapModelFactory create(WorkTrackMapModule module, Provider<WorkTrackMapModel> modelProvider) {
    return new WorkTrackMapModule_ProvideWorkTrackMapModelFactory(module, modelProvider);
  }

  public static WorkTrackMapContract.Model provideWorkTrackMapModel(WorkTrackMapModule instance, WorkTrackMapModel model) {
    // If the module returns null, Preconditions throws NullPointerException with this message
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.provideWorkTrackMapModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
