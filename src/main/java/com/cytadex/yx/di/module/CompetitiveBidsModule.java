/*
 * Makes Dagger answer requests for CompetitiveBidsContract.Model with an injected
 * CompetitiveBidsModel instance, with no provider body of its own.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.CompetitiveBidsContract;
import com.cytadex.yx.mvp.model.CompetitiveBidsModel;

import dagger.Binds;

@dagger.Module
public abstract class CompetitiveBidsModule {

    @Binds
    abstract CompetitiveBidsContract.Model bindCompetitiveBidsModel(CompetitiveBidsModel model);
}
