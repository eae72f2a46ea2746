/*
 * Dagger members injector for LocationAct that sets the activity's presenter field from a
 * provider, using the base activity's injection helper.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.LocationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationAct_MembersInjector implements MembersInjector<LocationAct> {
  /**
   * Queried on each injectMembers call, so the provider's scope decides whether instances are
   * shared.
   */
  private final Provider<LocationPresenter> mPresenterProvider;

  public LocationAct_MembersInjector(Provider<LocationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LocationAct> create(
      Provider<LocationPresenter> mPresenterProvider) {
    return
        new LocationAct_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LocationAct instance) {
    // Writes the presenter into the mPresenter field declared by BaseActivity, which LocationAct
    // inherits.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
