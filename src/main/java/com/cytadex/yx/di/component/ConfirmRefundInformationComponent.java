/*
 * Dagger component in activity scope that injects ConfirmRefundInformationActivity using
 * ConfirmRefundInformationModule and the application-wide AppComponent bindings.
 */
package com.cytadex.yx.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.di.module.ConfirmRefundInformationModule;
import com.cytadex.yx.mvp.ui.activity.ConfirmRefundInformationActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ConfirmRefundInformationModule.class, dependencies = AppComponent.class)
public interface ConfirmRefundInformationComponent {
    void inject(ConfirmRefundInformationActivity activity);
}
