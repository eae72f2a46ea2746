/*
 * Exposes the View held by an UploadFileModule as a Factory: get() defers to the static
 * provideUploadFileView, which calls into the module each time.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.UploadFileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadFileModule_ProvideUploadFileViewFactory implements Factory<UploadFileContract.View> {
  private final UploadFileModule module;

  public UploadFileModule_ProvideUploadFileViewFactory(UploadFileModule module) {
    this.module = module;
  }

  @Override
  public UploadFileContract.View get() {
    return provideUploadFileView(module);
  }

  public static UploadFileModule_ProvideUploadFileViewFactory create(UploadFileModule module) {
    return new UploadFileModule_ProvideUploadFileViewFactory(module);
  }

  public static UploadFileContract.View provideUploadFileView(UploadFileModule instance) {
    // Rejects a null View with NullPointerException and this message; the module returns whatever
    // its constructor received.
    return Preconditions.checkNotNull(
        instance.provideUploadFileView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
