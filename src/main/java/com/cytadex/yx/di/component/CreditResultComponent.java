/*
 * Activity-scoped Dagger graph of CreditResultModule plus the AppComponent dependency, used to
 * inject CreditResultActivity.
 */
package com.cytadex.yx.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.di.module.CreditResultModule;
import com.cytadex.yx.mvp.ui.activity.CreditResultActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CreditResultModule.class, dependencies = AppComponent.class)
public interface CreditResultComponent {
    void inject(CreditResultActivity activity);
}
