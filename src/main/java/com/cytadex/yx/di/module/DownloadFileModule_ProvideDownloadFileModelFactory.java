/*
 * Supplies a DownloadFileContract.Model to Dagger: get() fetches a DownloadFileModel from the
 * provider, hands it to the module's provider method, which returns it unchanged, and rejects a
 * null result. The module and provider stay fixed once the factory exists.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.DownloadFileContract;
import com.cytadex.yx.mvp.model.DownloadFileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadFileModule_ProvideDownloadFileModelFactory implements Factory<DownloadFileContract.Model> {
  private final DownloadFileModule module;

  private final Provider<DownloadFileModel> modelProvider;

  public DownloadFileModule_ProvideDownloadFileModelFactory(DownloadFileModule module,
      Provider<DownloadFileModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DownloadFileContract.Model get() {
    // Asks modelProvider on every call. Whether the instance is new or reused depends on that
    // provider.
    return provideDownloadFileModel(module, modelProvider.get());
  }

  public static DownloadFileModule_ProvideDownloadFileModelFactory create(DownloadFileModule module,
      Provider<DownloadFileModel> modelProvider) {
    return new DownloadFileModule_ProvideDownloadFileModelFactory(module, modelProvider);
  }

  public static DownloadFileContract.Model provideDownloadFileModel(DownloadFileModule instance,
      DownloadFileModel model) {
    // Fails only when modelProvider returned null, since the module passes the model straight
    // through.
    return Preconditions.checkNotNull(instance.provideDownloadFileModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
