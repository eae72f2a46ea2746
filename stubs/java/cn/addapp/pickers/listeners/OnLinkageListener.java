// Stand-in for AndroidPicker (cn.addapp) OnLinkageListener: gets the province, city and county picked (county may be null).
package cn.addapp.pickers.listeners;

import cn.addapp.pickers.entity.ItemBean;

public interface OnLinkageListener {
    void onAddressPicked(ItemBean province, ItemBean city, ItemBean county);
}
