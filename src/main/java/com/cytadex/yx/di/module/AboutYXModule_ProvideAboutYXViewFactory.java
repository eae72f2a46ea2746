/*
 * Hands Dagger the View implementation that was passed into AboutYXModule's constructor, and makes
 * a null view fail at lookup time.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.AboutYXContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutYXModule_ProvideAboutYXViewFactory implements Factory<AboutYXContract.View> {
  private final AboutYXModule module;

  public AboutYXModule_ProvideAboutYXViewFactory(AboutYXModule module) {
    this.module = module;
  }

  @Override
  public AboutYXContract.View get() {
    return provideAboutYXView(module);
  }

  public static AboutYXModule_ProvideAboutYXViewFactory create(AboutYXModule module) {
    return new AboutYXModule_ProvideAboutYXViewFactory(module);
  }

  public static AboutYXContract.View provideAboutYXView(AboutYXModule instance) {
    // If the module was built with a null view, this throws a NullPointerException instead of
    // returning null.
    return Preconditions.checkNotNull(instance.provideAboutYXView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
