/*
 * Dagger members injector for WorkTrackMapFrag: it keeps a Provider of WorkTrackMapPresenter, and
 * each injectMembers call takes a presenter from it and passes it to
 * BaseFragment_MembersInjector.injectMPresenter for that fragment.
 */
package com.cytadex.yx.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.cytadex.yx.mvp.presenter.WorkTrackMapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkTrackMapFrag_MembersInjector implements MembersInjector<WorkTrackMapFrag> {
  private final Provider<WorkTrackMapPresenter> mPresenterProvider;

  public WorkTrackMapFrag_MembersInjector(Provider<WorkTrackMapPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkTrackMapFrag> create(
      Provider<WorkTrackMapPresenter> mPresenterProvider) {
    return new WorkTrackMapFrag_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkTrackMapFrag instance) {
    // Calls get() on every injection, so the provider's own scoping decides whether fragments
    // share a presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
