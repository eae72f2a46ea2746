/*
 * Fills the injected fields of a MerchantListmFrag from two providers. injectMembers hands the
 * presenter to the base fragment's injector and then assigns mAdapter directly. It calls get() on
 * each provider once per injection, so whether instances are shared depends on how the providers
 * are scoped.
 */
package com.cytadex.yx.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.cytadex.yx.mvp.presenter.MerchantListmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantListmFrag_MembersInjector implements MembersInjector<MerchantListmFrag> {
  private final Provider<MerchantListmPresenter> mPresenterProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;



  public MerchantListmFrag_MembersInjector(Provider<MerchantListmPresenter> mPresenterProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MerchantListmFrag> create(
      Provider<MerchantListmPresenter> mPresenterProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider) {
    return new MerchantListmFrag_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MerchantListmFrag instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }


  /**
   * Works only because mAdapter is package-visible and this class is in the fragment's package.
   */
  public static void injectMAdapter(MerchantListmFrag instance, RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

}
