/*
 * Dagger module for NewPasswordContract that returns the View its constructor received and exposes
 * NewPasswordModel as the contract's Model, both bound under ActivityScope so each component of
 * that scope reuses one instance of each.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.NewPasswordContract;
import com.cytadex.yx.mvp.model.NewPasswordModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NewPasswordModule {
	private NewPasswordContract.View view;

	/**
	 * 构建NewPasswordModule时,将View的实现类传进来,这样就可以提供View的实现类
	 *
	 * @param view
	 */
	public NewPasswordModule(NewPasswordContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	NewPasswordContract.View provideNewPasswordView() {
		return view;
	}

	@ActivityScope
	@Provides
	NewPasswordContract.Model provideNewPasswordModel(NewPasswordModel model) {
		return model;
	}
}
