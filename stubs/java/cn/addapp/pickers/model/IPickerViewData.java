// Stand-in for AndroidPicker (cn.addapp) IPickerViewData: the text a picker row shows.
package cn.addapp.pickers.model;

public interface IPickerViewData {
    String getPickerViewText();
}
