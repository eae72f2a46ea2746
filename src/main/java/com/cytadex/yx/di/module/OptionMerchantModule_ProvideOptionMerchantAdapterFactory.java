/*
 * Supplies the merchant RecyclerView.Adapter. get() first obtains the item list from listProvider,
 * then passes it to OptionMerchantModule.provideOptionMerchantAdapter and rejects a null result.
 * listProvider decides which list instance the adapter receives, not this class.
 */
package com.cytadex.yx.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.cytadex.yx.mvp.model.entity.OptionMerchantInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class OptionMerchantModule_ProvideOptionMerchantAdapterFactory implements Factory<RecyclerView.Adapter> {
  private final OptionMerchantModule module;

  /**
   * Resolved once on every get(). When it calls straight into provideOptionMerchantList, each call
   * yields a fresh empty ArrayList.
   */
  private final Provider<List<OptionMerchantInfo.ElementsBean>> listProvider;

  public OptionMerchantModule_ProvideOptionMerchantAdapterFactory(OptionMerchantModule module,
      Provider<List<OptionMerchantInfo.ElementsBean>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    return provideOptionMerchantAdapter(module, listProvider.get());
  }

  public static OptionMerchantModule_ProvideOptionMerchantAdapterFactory create(
      OptionMerchantModule module,
      Provider<List<OptionMerchantInfo.ElementsBean>> listProvider) {
    return new OptionMerchantModule_ProvideOptionMerchantAdapterFactory(module, listProvider);
  }

  /**
   * Static form for callers already holding the list. A null return from the module triggers
   * NullPointerException with the quoted message.
   */
  public static RecyclerView.Adapter provideOptionMerchantAdapter(OptionMerchantModule instance,
      List<OptionMerchantInfo.ElementsBean> list) {
    return Preconditions.checkNotNull(instance.provideOptionMerchantAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
