/*
 * Supplies the SMS login screen's View from the constructor argument. Its Model is the injected
 * SmsLoginModel, seen through SmsLoginContract.Model. Both bindings carry the activity scope.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.SmsLoginContract;
import com.cytadex.yx.mvp.model.SmsLoginModel;

import dagger.Provides;

@dagger.Module
public class SmsLoginModule {
	private SmsLoginContract.View view;

	/**
	 * 构建SmsLoginModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public SmsLoginModule(SmsLoginContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	SmsLoginContract.View provideSmsLoginView() {
		// The same stored reference is returned on every call, with no copy made.
		return this.view;
	}

	@ActivityScope
	@Provides
	SmsLoginContract.Model provideSmsLoginModel(SmsLoginModel model) {
		return model;
	}
}
