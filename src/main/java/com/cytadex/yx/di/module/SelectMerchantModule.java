/*
 * Supplies the merchant-selection screen's View and Model to the injector. The View is the
 * instance passed to the constructor, and the Model is the injected SelectMerchantModel exposed as
 * the contract type.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.SelectMerchantContract;
import com.cytadex.yx.mvp.model.SelectMerchantModel;

import dagger.Provides;

@dagger.Module
public class SelectMerchantModule {
	private SelectMerchantContract.View view;

	/**
	 * 构建SelectMerchantModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public SelectMerchantModule(SelectMerchantContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	SelectMerchantContract.View provideSelectMerchantView() {
		// Returns the constructor argument unchanged. A null View therefore fails only later, in
		// the factory's null check.
		return this.view;
	}

	@ActivityScope
	@Provides
	SelectMerchantContract.Model provideSelectMerchantModel(SelectMerchantModel model) {
		return model;
	}
}
