/*
 * Dagger component for the gift goods screen whose builder must be given the screen's view and the
 * parent AppComponent before build.
 */
package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.GiftGoodsModule;
import com.cytadex.yx.mvp.contract.GiftGoodsContract;
import com.cytadex.yx.mvp.ui.activity.GiftGoodsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component for GiftGoodsActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = GiftGoodsModule.class, dependencies = AppComponent.class)
public interface GiftGoodsComponent {
    void inject(GiftGoodsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        GiftGoodsComponent.Builder view(GiftGoodsContract.View view);

        /**
         * Only bindings that AppComponent exposes as provision methods are visible here.
         */
        GiftGoodsComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view() or appComponent() was not called first.
         */
        GiftGoodsComponent build();
    }
}
