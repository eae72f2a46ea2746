/*
 * Factory that returns the filter dialog's View from the module, via the static
 * provideFiltrateDialogView, which throws with the given message if the module holds null.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.FiltrateDialogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FiltrateDialogModule_ProvideFiltrateDialogViewFactory implements Factory<FiltrateDialogContract.View> {
  private final FiltrateDialogModule module;

  public FiltrateDialogModule_ProvideFiltrateDialogViewFactory(FiltrateDialogModule module) {
    this.module = module;
  }

  @Override
  public FiltrateDialogContract.View get() {
    // This is the same View object the module was built with; nothing is created here, and the
    // factory keeps no state besides the module.
    return provideFiltrateDialogView(module);
  }

  public static FiltrateDialogModule_ProvideFiltrateDialogViewFactory create(
      FiltrateDialogModule module) {
    return new FiltrateDialogModule_ProvideFiltrateDialogViewFactory(module);
  }

  public static FiltrateDialogContract.View provideFiltrateDialogView(FiltrateDialogModule instance) {
    return Preconditions.checkNotNull(instance.provideFiltrateDialogView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
