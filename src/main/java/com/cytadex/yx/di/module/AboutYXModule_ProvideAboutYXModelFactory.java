/*
 * Supplies the About screen's Model to Dagger's object graph: get() pulls an AboutYXModel from the
 * held provider, hands it to the module's provideAboutYXModel, and rejects a null result.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.AboutYXContract;
import com.cytadex.yx.mvp.model.AboutYXModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutYXModule_ProvideAboutYXModelFactory implements Factory<AboutYXContract.Model> {
  /**
   * Nothing here caches the result, so each get() call asks the model provider again and runs the
   * module method again.
   */
  private final AboutYXModule module;

  private final Provider<AboutYXModel> modelProvider;

  public AboutYXModule_ProvideAboutYXModelFactory(AboutYXModule module,
      Provider<AboutYXModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AboutYXContract.Model get() {
    return provideAboutYXModel(module, modelProvider.get());
  }

  public static AboutYXModule_ProvideAboutYXModelFactory create(AboutYXModule module,
      Provider<AboutYXModel> modelProvider) {
    return new AboutYXModule_ProvideAboutYXModelFactory(module, modelProvider);
  }

  public static AboutYXContract.Model provideAboutYXModel(AboutYXModule instance,
      AboutYXModel model) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so a null never enters the graph.
    return Preconditions.checkNotNull(instance.provideAboutYXModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
