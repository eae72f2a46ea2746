/*
 * Supplies the activity's presenter through Dagger's MembersInjector. create wraps a Provider, and
 * injectMembers asks that Provider for a MessageCenterPresenter and passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which stores it on the activity.
 */
package com.cytadex.yx.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.cytadex.yx.mvp.presenter.MessageCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MessageCenterActivity_MembersInjector implements MembersInjector<MessageCenterActivity> {
  private final Provider<MessageCenterPresenter> mPresenterProvider;

  public MessageCenterActivity_MembersInjector(Provider<MessageCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageCenterActivity> create(
      Provider<MessageCenterPresenter> mPresenterProvider) {
    return new MessageCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageCenterActivity instance) {
    // Calls get on every injection; this class keeps no copy of the presenter it hands over.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
