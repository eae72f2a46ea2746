/*
 * Supplies a DiagramContract.View to Dagger by asking the held DiagramModule on each get(). That
 * module returns its constructor-supplied view, so each call yields the same object.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.DiagramContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiagramModule_ProvideDiagramViewFactory implements Factory<DiagramContract.View> {
  private final DiagramModule module;

  public DiagramModule_ProvideDiagramViewFactory(DiagramModule module) {
    this.module = module;
  }

  @Override
  public DiagramContract.View get() {
    return provideDiagramView(module);
  }

  public static DiagramModule_ProvideDiagramViewFactory create(DiagramModule module) {
    return new DiagramModule_ProvideDiagramViewFactory(module);
  }

  public static DiagramContract.View provideDiagramView(DiagramModule instance) {
    // Raises NullPointerException with this message when the module holds a null view.
    return Preconditions.checkNotNull(instance.provideDiagramView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
