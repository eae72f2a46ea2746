/*
 * Dagger factory for the replace order list contract Model: get() obtains a ReplaceOrderListModel
 * from modelProvider, hands it to the module's provides method and checks the result for null.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.ReplaceOrderListContract;
import com.cytadex.yx.mvp.model.ReplaceOrderListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReplaceOrderListModule_ProvideReplaceOrderListModelFactory implements Factory<ReplaceOrderListContract.Model> {
  private final ReplaceOrderListModule module;

  private final Provider<ReplaceOrderListModel> modelProvider;

  public ReplaceOrderListModule_ProvideReplaceOrderListModelFactory(ReplaceOrderListModule module,
      Provider<ReplaceOrderListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReplaceOrderListContract.Model get() {
    // Each call goes to modelProvider, so whether an instance is reused depends on how that
    // provider was built.
    return provideReplaceOrderListModel(module, modelProvider.get());
  }

  public static ReplaceOrderListModule_ProvideReplaceOrderListModelFactory create(
      ReplaceOrderListModule module, Provider<ReplaceOrderListModel> modelProvider) {
    return new ReplaceOrderListModule_ProvideReplaceOrderListModelFactory(module, modelProvider);
  }

  public static ReplaceOrderListContract.Model provideReplaceOrderListModel(
      ReplaceOrderListModule instance, ReplaceOrderListModel model) {
    // This throws a NullPointerException with this message when the module returns null, since the
    // provides method lacks @Nullable.
    return Preconditions.checkNotNull(instance.provideReplaceOrderListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
