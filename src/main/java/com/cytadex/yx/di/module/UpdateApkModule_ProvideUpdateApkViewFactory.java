/*
 * Hands the View held by an UpdateApkModule to the injection graph: get() forwards to the static
 * provideUpdateApkView, which asks the module for it again on each call.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.UpdateApkContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateApkModule_ProvideUpdateApkViewFactory implements Factory<UpdateApkContract.View> {
  private final UpdateApkModule module;

  public UpdateApkModule_ProvideUpdateApkViewFactory(UpdateApkModule module) {
    this.module = module;
  }

  @Override
  public UpdateApkContract.View get() {
    return provideUpdateApkView(module);
  }

  public static UpdateApkModule_ProvideUpdateApkViewFactory create(UpdateApkModule module) {
    return new UpdateApkModule_ProvideUpdateApkViewFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the module's provideUpdateApkView
   * returns null, so a missing View fails here rather than where it is used.
   */
  public static UpdateApkContract.View provideUpdateApkView(UpdateApkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUpdateApkView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
