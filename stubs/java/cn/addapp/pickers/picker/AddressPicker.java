// Stand-in for AndroidPicker (cn.addapp) AddressPicker: a dialog of linked province/city/county wheels over an ItemBean tree.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import cn.addapp.pickers.entity.ItemBean;
import cn.addapp.pickers.listeners.OnLinkageListener;

/**
 * Builds the province, city and county columns from the platform NumberPicker inside an
 * AlertDialog, unlike AndroidPicker, which draws its own wheel views. A change of province refills
 * the city and county wheels, and a change of city refills the county wheel. A missing level shows
 * one empty row, and confirming passes the chosen ItemBeans to the listener.
 */
public class AddressPicker {

    private final Activity activity;
    private final List<ItemBean> provinces;
    private boolean hideProvince;
    private boolean hideCounty;
    private boolean canLoop = true;
    private String selectedProvince;
    private String selectedCity;
    private String selectedCounty;
    private OnLinkageListener onLinkageListener;

    private NumberPicker provinceWheel;
    private NumberPicker cityWheel;
    private NumberPicker countyWheel;

    public AddressPicker(Activity activity, ArrayList<ItemBean> provinces) {
        this.activity = activity;
        this.provinces = provinces == null ? new ArrayList<ItemBean>() : provinces;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    /** Without the county wheel the listener gets a null county. */
    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    /** Whether a wheel wraps round from its last row to its first. */
    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    /** The columns here are always wheels, so there is nothing to switch. */
    public void setWheelModeEnable(boolean enable) {
    }

    /** Opens on the areas whose names start with these (e.g. "浙江", "杭州", "江干"). */
    public void setSelectedItem(String province, String city, String county) {
        this.selectedProvince = province;
        this.selectedCity = city;
        this.selectedCounty = county;
    }

    public void setOnLinkageListener(OnLinkageListener listener) {
        this.onLinkageListener = listener;
    }

    public void show() {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        provinceWheel = addWheel(row, !hideProvince);
        cityWheel = addWheel(row, true);
        countyWheel = addWheel(row, !hideCounty);

        int p = find(provinces, selectedProvince);
        fill(provinceWheel, provinces, p);
        int c = find(children(provinces, p), selectedCity);
        fill(cityWheel, children(provinces, p), c);
        fill(countyWheel, children(children(provinces, p), c), find(children(children(provinces, p), c), selectedCounty));

        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(cityWheel, children(provinces, newVal), 0);
                fill(countyWheel, children(children(provinces, newVal), 0), 0);
            }
        });
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(countyWheel, children(children(provinces, provinceWheel.getValue()), newVal), 0);
            }
        });

        new AlertDialog.Builder(activity)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onLinkageListener == null || provinces.isEmpty()) {
                            return;
                        }
                        List<ItemBean> cities = children(provinces, provinceWheel.getValue());
                        List<ItemBean> counties = children(cities, cityWheel.getValue());
                        ItemBean province = provinces.get(provinceWheel.getValue());
                        ItemBean city = item(cities, cityWheel.getValue());
                        ItemBean county = hideCounty ? null : item(counties, countyWheel.getValue());
                        onLinkageListener.onAddressPicked(province, city, county);
                    }
                })
                .show();
    }

    private NumberPicker addWheel(LinearLayout row, boolean visible) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (visible) {
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return wheel;
    }

    private void fill(NumberPicker wheel, List<ItemBean> items, int selected) {
        String[] names = new String[Math.max(items.size(), 1)];
        names[0] = "";
        for (int i = 0; i < items.size(); i++) {
            names[i] = items.get(i).getName();
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(selected);
        wheel.setWrapSelectorWheel(canLoop);
    }

    private static List<ItemBean> children(List<ItemBean> items, int index) {
        ItemBean parent = item(items, index);
        return parent == null ? new ArrayList<ItemBean>() : parent.getCities();
    }

    private static ItemBean item(List<ItemBean> items, int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    private static int find(List<ItemBean> items, String name) {
        if (name != null) {
            for (int i = 0; i < items.size(); i++) {
                String itemName = items.get(i).getName();
                if (itemName != null && itemName.startsWith(name)) {
                    return i;
                }
            }
        }
        return 0;
    }
}
