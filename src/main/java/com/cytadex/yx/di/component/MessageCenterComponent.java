/*
 * Dagger component that combines MessageCenterModule with the parent AppComponent to inject the
 * message center screen.
 */
package com.cytadex.yx.di.component;

import com.cytadex.yx.di.module.MessageCenterModule;
import com.cytadex.yx.mvp.ui.activity.MessageCenterActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Dagger component for MessageCenterActivity; it needs AppComponent supplied before build.
 */
@ActivityScope
@Component(modules = MessageCenterModule.class, dependencies = AppComponent.class)
public interface MessageCenterComponent {
    /**
     * Must run before the activity reads injected fields.
     */
    void inject(MessageCenterActivity activity);
}
