/*
 * Produces the RecyclerView.Adapter by fetching the ElementsBean list from listProvider and
 * handing it to MerchantListmModule.provideMerchantListmAdapter on each get(). Whether the adapter
 * shares its list with other consumers depends on the provider passed in; the module marks its
 * list binding ActivityScope, which lets a component give one list to both.
 */
package com.cytadex.yx.di.module;

import androidx.recyclerview.widget.RecyclerView;

import com.cytadex.yx.mvp.model.entity.MerchantListPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MerchantListmModule_ProvideMerchantListmAdapterFactory implements Factory<RecyclerView.Adapter> {
  private final MerchantListmModule module;

  /**
   * Supplier of the list the adapter is built with; it is read once per get().
   */
  private final Provider<List<MerchantListPage.DataBean.ElementsBean>> listProvider;

  public MerchantListmModule_ProvideMerchantListmAdapterFactory(MerchantListmModule module,
      Provider<List<MerchantListPage.DataBean.ElementsBean>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    // Each call builds a new MerchantListPageAdapter, since neither this factory nor the module
    // method keeps one.
    return provideMerchantListmAdapter(module, listProvider.get());
  }

  public static MerchantListmModule_ProvideMerchantListmAdapterFactory create(
      MerchantListmModule module, Provider<List<MerchantListPage.DataBean.ElementsBean>> listProvider) {
    return new MerchantListmModule_ProvideMerchantListmAdapterFactory(module, listProvider);
  }

  public static RecyclerView.Adapter provideMerchantListmAdapter(MerchantListmModule instance,
      List<MerchantListPage.DataBean.ElementsBean> list) {
    // Cannot fire for the module shown, because it always returns a newly constructed adapter.
    return Preconditions.checkNotNull(instance.provideMerchantListmAdapter(list), "Cannot return null from a non-@Nullable @Provides method");
  }
}
