package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.TownDialogModule;
import com.cytadex.yx.mvp.ui.widget.TownDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for TownDialog; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = TownDialogModule.class, dependencies = AppComponent.class)
public interface TownDialogComponent {
    void inject(TownDialog dialog);
}
