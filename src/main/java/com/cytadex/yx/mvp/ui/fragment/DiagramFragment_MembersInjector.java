/*
 * Injects DiagramFragment's presenter: each injectMembers call takes a value from the provider and
 * passes it to BaseFragment's injector, which sets mPresenter.
 */
package com.cytadex.yx.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.cytadex.yx.mvp.presenter.DiagramPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagramFragment_MembersInjector implements MembersInjector<DiagramFragment> {
  private final Provider<DiagramPresenter> mPresenterProvider;

  public DiagramFragment_MembersInjector(Provider<DiagramPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiagramFragment> create(
      Provider<DiagramPresenter> mPresenterProvider) {
    return new DiagramFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DiagramFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
