/*
 * Dagger module for MerchantManageContract that keeps the View given to its constructor and binds
 * it, along with the concrete MerchantManageModel as the contract's Model, under ActivityScope.
 */
package com.cytadex.yx.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.mvp.contract.MerchantManageContract;
import com.cytadex.yx.mvp.model.MerchantManageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MerchantManageModule {
	private MerchantManageContract.View view;

	public MerchantManageModule(MerchantManageContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	MerchantManageContract.View provideMerchantManageView() {
		return view;
	}

	@ActivityScope
	@Provides
	MerchantManageContract.Model provideMerchantManageModel(MerchantManageModel model) {
		return model;
	}
}
