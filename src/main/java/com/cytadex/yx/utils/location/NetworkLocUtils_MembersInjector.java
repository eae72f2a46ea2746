/*
 * Sets the mPresenter field of NetworkLocUtils from a Provider, calling get() each time
 * injectMembers runs. The static injectMPresenter writes that package-private field directly,
 * which works because this class is in the same package.
 */
package com.cytadex.yx.utils.location;

import com.cytadex.yx.mvp.presenter.BackLocationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkLocUtils_MembersInjector implements MembersInjector<NetworkLocUtils> {
  private final Provider<BackLocationPresenter> mPresenterProvider;

  public NetworkLocUtils_MembersInjector(Provider<BackLocationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NetworkLocUtils> create(
      Provider<BackLocationPresenter> mPresenterProvider) {
    return new NetworkLocUtils_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NetworkLocUtils instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(NetworkLocUtils instance, BackLocationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
