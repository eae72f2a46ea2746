/*
 * Dagger members injector for WorkTrackListFrag: it keeps a Provider of WorkTrackListPresenter,
 * and each injectMembers call takes a presenter from it and passes it to
 * BaseFragment_MembersInjector.injectMPresenter for that fragment.
 */
package com.cytadex.yx.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.cytadex.yx.mvp.presenter.WorkTrackListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkTrackListFrag_MembersInjector implements MembersInjector<WorkTrackListFrag> {
  private final Provider<WorkTrackListPresenter> mPresenterProvider;

  public WorkTrackListFrag_MembersInjector(Provider<WorkTrackListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WorkTrackListFrag> create(
      Provider<WorkTrackListPresenter> mPresenterProvider) {
    return new WorkTrackListFrag_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WorkTrackListFrag instance) {
    // Calls get() on every injection, so the provider's own scoping decides whether fragments
    // share a presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
