/*
 * Gives BusinessDetailModiAct its presenter for Dagger: the stored Provider is queried on each
 * injectMembers call and the result is handed, with the activity, to the base-activity injector.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.BusinessDetailModiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessDetailModiAct_MembersInjector implements MembersInjector<BusinessDetailModiAct> {
  private final Provider<BusinessDetailModiPresenter> mPresenterProvider;

  public BusinessDetailModiAct_MembersInjector(
      Provider<BusinessDetailModiPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor; the provider is only stored here and is not
   * called until injection.
   */
  public static MembersInjector<BusinessDetailModiAct> create(
      Provider<BusinessDetailModiPresenter> mPresenterProvider) {
    return new BusinessDetailModiAct_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusinessDetailModiAct instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
