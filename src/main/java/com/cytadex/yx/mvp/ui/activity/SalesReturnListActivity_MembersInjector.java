/*
 * Sets the injected fields of SalesReturnListActivity from three providers: the presenter through
 * the base activity's injector, then the layout manager and the adapter directly. injectMembers
 * calls get() on each provider every time it runs. The static helpers assign the package-private
 * fields, which is why this class sits in the activity's package. Injection from
 * setupActivityComponent must finish before initData, because initRecycleView and the pagination
 * callbacks read these fields.
 */
package com.cytadex.yx.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.SalesReturnListPresenter;
import com.cytadex.yx.mvp.ui.adapter.SalesReturnListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesReturnListActivity_MembersInjector implements MembersInjector<SalesReturnListActivity> {
  private final Provider<SalesReturnListPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<SalesReturnListAdapter> mAdapterProvider;

  public SalesReturnListActivity_MembersInjector(
      Provider<SalesReturnListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<SalesReturnListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Factory for the component; it only stores the providers, so nothing is fetched until
   * injectMembers runs.
   */
  public static MembersInjector<SalesReturnListActivity> create(
      Provider<SalesReturnListPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<SalesReturnListAdapter> mAdapterProvider) {
    return new SalesReturnListActivity_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SalesReturnListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMLayoutManager(SalesReturnListActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(SalesReturnListActivity instance,
      SalesReturnListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
