/*
 * Produces UploadFileContract.Model: get() pulls an UploadFileModel from modelProvider and hands
 * it to UploadFileModule.provideUploadFileModel through the static helper. Nothing is cached here,
 * so each get() repeats both calls.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.UploadFileContract;
import com.cytadex.yx.mvp.model.UploadFileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadFileModule_ProvideUploadFileModelFactory implements Factory<UploadFileContract.Model> {
  private final UploadFileModule module;

  private final Provider<UploadFileModel> modelProvider;

  public UploadFileModule_ProvideUploadFileModelFactory(
      UploadFileModule module, Provider<UploadFileModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UploadFileContract.Model get() {
    return provideUploadFileModel(module, modelProvider.get());
  }

  /**
   * Static entry point for building the factory; it stores both arguments without checking them.
   */
  public static UploadFileModule_ProvideUploadFileModelFactory create(
      UploadFileModule module, Provider<UploadFileModel> modelProvider) {
    return new UploadFileModule_ProvideUploadFileModelFactory(module, modelProvider);
  }

  public static UploadFileContract.Model provideUploadFileModel(
      UploadFileModule instance, UploadFileModel model) {
    // A null result from the module throws NullPointerException carrying this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        instance.provideUploadFileModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
