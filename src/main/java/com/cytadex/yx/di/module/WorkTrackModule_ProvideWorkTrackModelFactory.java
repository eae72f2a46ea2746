/*
 * Supplies WorkTrackContract.Model by taking a WorkTrackModel from modelProvider and passing it to
 * WorkTrackModule.provideWorkTrackModel, which returns that same object. The static create builds
 * the factory, and the static provideWorkTrackModel lets the binding be called directly with a
 * module and a model.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.WorkTrackContract;
import com.cytadex.yx.mvp.model.WorkTrackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkTrackModule_ProvideWorkTrackModelFactory implements Factory<WorkTrackContract.Model> {
  private final WorkTrackModule module;

  private final Provider<WorkTrackModel> modelProvider;

  public WorkTrackModule_ProvideWorkTrackModelFactory(WorkTrackModule module, Provider<WorkTrackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkTrackContract.Model get() {
    return provideWorkTrackModel(module, modelProvider.get());
  }

  public static WorkTrackModule_ProvideWorkTrackModelFactory create(WorkTrackModule module, Provider<WorkTrackModel> modelProvider) {
    return new WorkTrackModule_ProvideWorkTrackModelFactory(module, modelProvider);
  }

  public static WorkTrackContract.Model provideWorkTrackModel(WorkTrackModule instance, WorkTrackModel model) {
    // The module returns its argument unchanged, so this check fails only when modelProvider
    // yields null.
    return Preconditions.checkNotNull(instance.provideWorkTrackModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
