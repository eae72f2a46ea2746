/*
 * Supplies a DownloadFileContract.View to Dagger by asking the held DownloadFileModule on each
 * get(). The module returns its constructor-supplied view, so every call gives that same object.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.DownloadFileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadFileModule_ProvideDownloadFileViewFactory implements Factory<DownloadFileContract.View> {
  private final DownloadFileModule module;

  public DownloadFileModule_ProvideDownloadFileViewFactory(DownloadFileModule module) {
    this.module = module;
  }

  @Override
  public DownloadFileContract.View get() {
    return provideDownloadFileView(module);
  }

  public static DownloadFileModule_ProvideDownloadFileViewFactory create(DownloadFileModule module) {
    return new DownloadFileModule_ProvideDownloadFileViewFactory(module);
  }

  public static DownloadFileContract.View provideDownloadFileView(DownloadFileModule instance) {
    // Throws NullPointerException with this message when the module was built with a null view.
    return Preconditions.checkNotNull(instance.provideDownloadFileView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
