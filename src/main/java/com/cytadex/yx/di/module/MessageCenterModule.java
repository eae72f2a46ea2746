/*
 * Dagger module for MessageCenterContract that binds the View supplied to its constructor and the
 * concrete MessageCenterModel as the contract's Model, both under ActivityScope.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.MessageCenterContract;
import com.cytadex.yx.mvp.model.MessageCenterModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageCenterModule {
	private MessageCenterContract.View view;

	public MessageCenterModule(MessageCenterContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	MessageCenterContract.View provideMessageCenterView() {
		return view;
	}

	@ActivityScope
	@Provides
	MessageCenterContract.Model provideMessageCenterModel(MessageCenterModel model) {
		return model;
	}
}
