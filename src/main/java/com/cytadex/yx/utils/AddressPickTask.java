/*
 * Runs as an AsyncTask that shows an address picker over address data supplied from outside. Call
 * order: construct with the data, optionally set the hide flags and the callback, then execute
 * with up to three default names. onPreExecute shows a progress dialog. doInBackground only
 * records the default names and hands the same list back. onPostExecute closes the progress dialog
 * and either reports failure or builds and shows the picker.
 */
package com.cytadex.yx.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import java.util.ArrayList;

import cn.addapp.pickers.entity.ItemBean;
import cn.addapp.pickers.listeners.OnLinkageListener;
import cn.addapp.pickers.picker.AddressPicker;

/**
 * 省市区选择：用已取到的省市区数据弹出地址选择器，execute 的参数为默认选中的省、市、区名称
 */
public class AddressPickTask extends AsyncTask<String, Void, ArrayList<ItemBean>> {
    private Activity activity;
    private ProgressDialog dialog;
    private Callback callback;
    private ArrayList<ItemBean> addressJson;
    /**
     * These stay "" when execute gets fewer names than the level needs.
     */
    private String selectedProvince = "", selectedCity = "", selectedCounty = "";
    private boolean hideProvince = false;
    private boolean hideCounty = false;

    public AddressPickTask(Activity activity, ArrayList<ItemBean> addressJson) {
        this.activity = activity;
        this.addressJson = addressJson;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        // The last argument lets the back key close the progress dialog; that does not cancel the
        // task.
        dialog = ProgressDialog.show(activity, null, "正在初始化数据...", true, true);
    }

    @Override
    protected ArrayList<ItemBean> doInBackground(String... params) {
        if (params != null) {
            // Zero names, or more than three, leave all three defaults at "".
            switch (params.length) {
                case 1:
                    selectedProvince = params[0];
                    break;
                case 2:
                    selectedProvince = params[0];
                    selectedCity = params[1];
                    break;
                case 3:
                    selectedProvince = params[0];
                    selectedCity = params[1];
                    selectedCounty = params[2];
                    break;
                default:
                    break;
            }
        }
        // No loading happens here: the list given to the constructor is returned as it is.
        return addressJson;
    }

    @Override
    protected void onPostExecute(ArrayList<ItemBean> result) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Without a callback the progress dialog still closes, but no picker is shown and nothing
        // is reported.
        if (callback == null) {
            return;
        }
        // Null or empty data, or an activity that is finishing, ends in onAddressInitFailed
        // instead of a picker.
        if (result == null || result.isEmpty() || activity.isFinishing()) {
            callback.onAddressInitFailed();
            return;
        }
        AddressPicker picker = new AddressPicker(activity, result);
        picker.setHideProvince(hideProvince);
        picker.setHideCounty(hideCounty);
        picker.setSelectedItem(selectedProvince, selectedCity, selectedCounty);
        // The callback itself is the picker's linkage listener, so the pick goes straight to it.
        picker.setOnLinkageListener(callback);
        picker.show();
    }

    /**
     * 选中省市区时回调 onAddressPicked，数据为空时回调 onAddressInitFailed
     */
    public interface Callback extends OnLinkageListener {
        void onAddressInitFailed();
    }
}
