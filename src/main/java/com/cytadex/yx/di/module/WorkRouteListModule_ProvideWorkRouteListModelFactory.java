/*
 * Produces WorkRouteListContract.Model: get() takes a WorkRouteListModel from modelProvider and
 * passes it to WorkRouteListModule.provideWorkRouteListModel through the static helper, repeating
 * both steps on every call.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.WorkRouteListContract;
import com.cytadex.yx.mvp.model.WorkRouteListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkRouteListModule_ProvideWorkRouteListModelFactory implements Factory<WorkRouteListContract.Model> {
  private final WorkRouteListModule module;

  /**
   * Holding the provider rather than a model means the model is fetched only when get() runs.
   */
  private final Provider<WorkRouteListModel> modelProvider;

  public WorkRouteListModule_ProvideWorkRouteListModelFactory(
      WorkRouteListModule module, Provider<WorkRouteListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkRouteListContract.Model get() {
    return provideWorkRouteListModel(module, modelProvider.get());
  }

  public static WorkRouteListModule_ProvideWorkRouteListModelFactory create(
      WorkRouteListModule module, Provider<WorkRouteListModel> modelProvider) {
    return new WorkRouteListModule_ProvideWorkRouteListModelFactory(module, modelProvider);
  }

  public static WorkRouteListContract.Model provideWorkRouteListModel(
      WorkRouteListModule instance, WorkRouteListModel model) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideWorkRouteListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
