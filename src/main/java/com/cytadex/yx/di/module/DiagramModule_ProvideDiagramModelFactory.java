/*
 * Supplies a DiagramContract.Model to Dagger: get() pulls a DiagramModel from the provider, passes
 * it through the module, which returns it unchanged, and null-checks the result. The module and
 * provider are set once at construction.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.DiagramContract;
import com.cytadex.yx.mvp.model.DiagramModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiagramModule_ProvideDiagramModelFactory implements Factory<DiagramContract.Model> {
  private final DiagramModule module;

  private final Provider<DiagramModel> modelProvider;

  public DiagramModule_ProvideDiagramModelFactory(DiagramModule module,
      Provider<DiagramModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DiagramContract.Model get() {
    // A fresh provider lookup runs on every call. Reuse depends on the provider passed in.
    return provideDiagramModel(module, modelProvider.get());
  }

  public static DiagramModule_ProvideDiagramModelFactory create(DiagramModule module,
      Provider<DiagramModel> modelProvider) {
    return new DiagramModule_ProvideDiagramModelFactory(module, modelProvider);
  }

  public static DiagramContract.Model provideDiagramModel(DiagramModule instance,
      DiagramModel model) {
    // Only a null from modelProvider can trigger this check.
    return Preconditions.checkNotNull(instance.provideDiagramModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
