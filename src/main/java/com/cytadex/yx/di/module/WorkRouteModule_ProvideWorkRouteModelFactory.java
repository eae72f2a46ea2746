/*
 * Provides WorkRouteContract.Model: get() pulls a WorkRouteModel from modelProvider and runs it
 * through WorkRouteModule.provideWorkRouteModel via the static helper. It caches nothing, so
 * whether callers share one model depends on the provider given to create.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.WorkRouteContract;
import com.cytadex.yx.mvp.model.WorkRouteModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkRouteModule_ProvideWorkRouteModelFactory implements Factory<WorkRouteContract.Model> {
  private final WorkRouteModule module;

  private final Provider<WorkRouteModel> modelProvider;

  public WorkRouteModule_ProvideWorkRouteModelFactory(
      WorkRouteModule module, Provider<WorkRouteModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkRouteContract.Model get() {
    return provideWorkRouteModel(module, modelProvider.get());
  }

  public static WorkRouteModule_ProvideWorkRouteModelFactory create(
      WorkRouteModule module, Provider<WorkRouteModel> modelProvider) {
    return new WorkRouteModule_ProvideWorkRouteModelFactory(module, modelProvider);
  }

  public static WorkRouteContract.Model provideWorkRouteModel(
      WorkRouteModule instance, WorkRouteModel model) {
    // A null result from the module is turned into NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideWorkRouteModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
