/*
 * Tells Dagger to satisfy requests for CompetitiveBidContract.Model with an injected
 * CompetitiveBidModel, without any hand-written provider method.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.CompetitiveBidContract;
import com.cytadex.yx.mvp.model.CompetitiveBidModel;

import dagger.Binds;

@dagger.Module
public abstract class CompetitiveBidModule {
    @Binds
    abstract CompetitiveBidContract.Model bindCompetitiveBidModel(CompetitiveBidModel model);
}
