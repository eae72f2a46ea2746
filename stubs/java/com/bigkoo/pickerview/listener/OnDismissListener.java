// Stand-in for Android-PickerView OnDismissListener: told when a picker closes, with the picker.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
