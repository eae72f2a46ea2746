/*
 * Activity-scoped Dagger component on ClientAreaModule and AppComponent. One graph serves two
 * targets, ClientAreaActivity and the DialogClientArea dialog, through overloaded inject methods.
 */
package com.cytadex.yx.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.cytadex.yx.di.module.ClientAreaModule;
import com.cytadex.yx.mvp.ui.activity.ClientAreaActivity;
import com.cytadex.yx.mvp.ui.widget.businessFiltrate.DialogClientArea;

import dagger.Component;

@ActivityScope
@Component(modules = ClientAreaModule.class, dependencies = AppComponent.class)
public interface ClientAreaComponent {
    void inject(ClientAreaActivity activity);

    void inject(DialogClientArea dialog);
}
