/*
 * Returns the splash screen's View by calling provideSplashView on the stored SplashModule for
 * each get(). The result is null-checked, so a module that yields no View fails here with a
 * NullPointerException.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideSplashViewFactory implements Factory<SplashContract.View> {
  private final SplashModule module;

  public SplashModule_ProvideSplashViewFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashContract.View get() {
    return provideSplashView(module);
  }

  public static SplashModule_ProvideSplashViewFactory create(SplashModule module) {
    return new SplashModule_ProvideSplashViewFactory(module);
  }

  public static SplashContract.View provideSplashView(SplashModule instance) {
    return Preconditions.checkNotNull(instance.provideSplashView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
