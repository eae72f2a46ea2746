/*
 * Factory that supplies the filter dialog Model by pulling a FiltrateDialogModel from its provider
 * on each get() and returning it through the module's provideFiltrateDialogModel, which hands back
 * the same object typed as the contract interface.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.FiltrateDialogContract;
import com.cytadex.yx.mvp.model.FiltrateDialogModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FiltrateDialogModule_ProvideFiltrateDialogModelFactory implements Factory<FiltrateDialogContract.Model> {
  private final FiltrateDialogModule module;

  private final Provider<FiltrateDialogModel> modelProvider;

  public FiltrateDialogModule_ProvideFiltrateDialogModelFactory(FiltrateDialogModule module,
      Provider<FiltrateDialogModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FiltrateDialogContract.Model get() {
    return provideFiltrateDialogModel(module, modelProvider.get());
  }

  public static FiltrateDialogModule_ProvideFiltrateDialogModelFactory create(
      FiltrateDialogModule module, Provider<FiltrateDialogModel> modelProvider) {
    return new FiltrateDialogModule_ProvideFiltrateDialogModelFactory(module, modelProvider);
  }

  public static FiltrateDialogContract.Model provideFiltrateDialogModel(
      FiltrateDialogModule instance, FiltrateDialogModel model) {
    // The module method returns its argument unchanged, so this check fails only when the provider
    // itself yields null.
    return Preconditions.checkNotNull(instance.provideFiltrateDialogModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
