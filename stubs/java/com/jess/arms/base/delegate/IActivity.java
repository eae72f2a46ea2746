// Stand-in for MVPArms' IActivity: the steps of a framework activity's start.
package com.jess.arms.base.delegate;

import android.os.Bundle;

import com.jess.arms.di.component.AppComponent;

public interface IActivity {
    void setupActivityComponent(AppComponent appComponent);

    /** Whether this activity's EventBus @Subscriber methods receive events while it is open. */
    boolean useEventBus();

    /**
     * Whether this activity holds framework fragments. Here each BaseFragment runs its own start,
     * so the answer changes nothing.
     */
    boolean useFragment();

    /** Returns the layout to show, or 0 when initView sets the content itself. */
    int initView(Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);
}
