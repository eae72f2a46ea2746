/*
 * Produces WorkTrackListContract.Model: get() obtains a WorkTrackListModel from modelProvider and
 * passes it to WorkTrackListModule.provideWorkTrackListModel through the static helper, repeating
 * both calls each time.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.WorkTrackListContract;
import com.cytadex.yx.mvp.model.WorkTrackListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkTrackListModule_ProvideWorkTrackListModelFactory implements Factory<WorkTrackListContract.Model> {
  private final WorkTrackListModule module;

  /**
   * The provider is stored instead of a model, so the model is requested only when get() runs.
   */
  private final Provider<WorkTrackListModel> modelProvider;

  public WorkTrackListModule_ProvideWorkTrackListModelFactory(
      WorkTrackListModule module, Provider<WorkTrackListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkTrackListContract.Model get() {
    return provideWorkTrackListModel(module, modelProvider.get());
  }

  public static WorkTrackListModule_ProvideWorkTrackListModelFactory create(
      WorkTrackListModule module, Provider<WorkTrackListModel> modelProvider) {
    return new WorkTrackListModule_ProvideWorkTrackListModelFactory(module, modelProvider);
  }

  public static WorkTrackListContract.Model provideWorkTrackListModel(
      WorkTrackListModule instance, WorkTrackListModel model) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideWorkTrackListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
