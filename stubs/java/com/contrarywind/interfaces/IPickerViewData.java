// Stand-in for Android-PickerView's IPickerViewData: the text a picker wheel shows for a row.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
