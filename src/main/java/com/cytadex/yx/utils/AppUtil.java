/*
 * Static helpers for device and app state: location providers, battery level, version name,
 * whether a package is installed. They also open system screens: location settings, this app's
 * details page and the dialer. Helpers without a Context argument use the application context from
 * WEApplication, so they work outside an Activity. The two settings screens return through
 * startActivityForResult with request codes from Constant.
 */
package com.cytadex.yx.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.cytadex.yx.app.WEApplication;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * 应用、设备相关工具类
 */
public class AppUtil {

    /**
     * 系统定位服务是否开启（GPS 或网络定位任一可用）
     */
    public static boolean isLocEnabled() {
        // Uses the application context, so it can be called from any class, not only an Activity.
        LocationManager lm = (LocationManager) WEApplication.getMyContext().getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as disabled. Either provider being on is enough.
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * GPS 是否开启
     */
    public static boolean isGpsEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 打开系统定位服务设置，返回时以 Constant.code_set_locbutton 回到页面
     */
    public static void openGpsSet(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Only an Activity can start this, because the result comes back to its onActivityResult.
        activity.startActivityForResult(intent, Constant.code_set_locbutton);
    }

    /**
     * 打开本应用的设置页（授权），从 Activity 打开时以 Constant.code_set_locperm 回到页面
     */
    public static void startAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI selects this app's own details page.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        // Only an Activity gets a result code. Any other context must add NEW_TASK to start an
        // activity at all.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, Constant.code_set_locperm);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 应用版本名，取不到时为 ""
     */
    public static String getAppVersionName(Context context) {
        try {
            // The app's own package name is always installed, so the catch below should not be
            // reached in practice.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 是否安装了包名为 packageName 的应用
     */
    public static boolean isInstallByread(String packageName) {
        try {
            // The flags are 0, so only presence is checked and no extra package data is loaded.
            WEApplication.getMyContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 当前电量百分比，取不到时为 -1
     */
    public static int getElectric() {
        // With a null receiver nothing is registered; the call only returns the last sticky
        // battery broadcast.
        Intent battery = WEApplication.getMyContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return -1;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // A missing level, or a scale of 0 or less, gives -1 and also avoids dividing by zero.
        if (level < 0 || scale <= 0) {
            return -1;
        }
        // Integer math that truncates: level 45 of scale 50 gives 90, and 1 of 3 gives 33.
        return level * 100 / scale;
    }

    /**
     * 确认后打开拨号界面
     */
    public static void callPhoneDialog(final Context context, final String tel) {
        // An empty or null number shows a toast and no dialog.
        if (TextUtils.isEmpty(tel)) {
            ToastUtils.show("暂无联系电话");
            return;
        }
        new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("拨打电话")
                .setContentText(tel)
                .setCancelText("取消")
                .setConfirmText("拨打")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();
                        // ACTION_DIAL only opens the dialer with the number filled in and places
                        // no call, so it needs no call permission.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                        // Starting an activity from a non-Activity context needs the NEW_TASK
                        // flag.
                        if (!(context instanceof Activity)) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                    }
                })
                .show();
    }
}
