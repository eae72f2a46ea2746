/*
 * Factory for the dialog's RecyclerView.LayoutManager, delegating to
 * FiltrateDialogModule.provideLayoutManager and rejecting a null result.
 */
package com.cytadex.yx.di.module;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FiltrateDialogModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final FiltrateDialogModule module;

  public FiltrateDialogModule_ProvideLayoutManagerFactory(FiltrateDialogModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Each call into the module creates a new three-column GridLayoutManager from the View's
    // context, and a layout manager can be attached to only one RecyclerView at a time.
    return provideLayoutManager(module);
  }

  public static FiltrateDialogModule_ProvideLayoutManagerFactory create(
      FiltrateDialogModule module) {
    return new FiltrateDialogModule_ProvideLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(FiltrateDialogModule instance) {
    return Preconditions.checkNotNull(instance.provideLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
