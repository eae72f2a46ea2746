// Stand-in for Android-PickerView CustomListener: hands the picker's custom header view to the app to wire its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
