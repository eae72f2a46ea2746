/*
 * Leads a location feature to a usable location permission and reports the outcome through
 * LocPerm. Each request toasts when there is no network but carries on. When location services are
 * off, it shows a dialog leading to system location settings. Otherwise it reports success at once
 * below Android 6.0; on newer versions it shows a full-screen explanation popup if fine location
 * is not granted yet and asks through PermUtils. The popup lives in a field and is dismissed by
 * whichever permission callback runs.
 */
package com.cytadex.yx.utils.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.hjq.toast.ToastUtils;
import com.cytadex.yx.R;
import com.cytadex.yx.utils.AppUtil;
import com.cytadex.yx.utils.DialogUtil;
import com.cytadex.yx.utils.NetUtil;
import com.cytadex.yx.utils.PermUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class LocPermUtil {
    static String TAG = "LocPermUtil";

    /**
     * Created on the first services-off dialog and reused by later requests.
     */
    DialogUtil dialogUtil;
    /**
     * Shared by authorityDescriptionInform and the permission callbacks. One instance serves every
     * request, and its content is rebuilt each time it is shown.
     */
    PopupWindow popupWindow;
    /**
     * 请求定位权限
     */
    public void requestLocPerm(Activity activity, LocPerm locPerm, RxPermissions rxPermissions) {
        // Only warns: the checks below run whether or not a network is available.
        if (!NetUtil.isNetworkAvailable(activity)) {
            ToastUtils.show("请开启网络");
        }
        //1.判断定位服务是否开启
        if (!AppUtil.isLocEnabled()) {
            // Button labels and the message shown in the services-off dialog.
            String[] gpsDialogs = {"去设置", "取消", "请进入系统[设置]-[隐私]-[定位服务]中开启定位服务"};

            dialogUtil = dialogUtil == null ? new DialogUtil() : dialogUtil;
            // Neither button calls locPerm here, so the caller receives no outcome on this path.
            // The web variant reports both choices.
            dialogUtil.showOkCancelDialog(activity, gpsDialogs, new DialogUtil.AlertListener() {
                @Override
                public void setOkButton(DialogInterface dialog) {
                    dialog.dismiss();
                    // Sends the user to system location settings; nothing in this method repeats
                    // the request afterwards.
                    AppUtil.openGpsSet(activity);
                }

                @Override
                public void setCancelButton(DialogInterface dialog) {
                    dialog.dismiss();
                }
            }, "定位服务已关闭", true);
        } else {
            //2.判断权限
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // Runtime permissions start with Android 6.0 (API 23), so older versions report
                // success at once.
                locPerm.onPermSuccess();
            } else {
                // The explanation popup appears only when fine location is not yet granted, but
                // PermUtils.requestLocation below runs in both cases.
                if (!rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    authorityDescriptionInform(activity);
                }
                String[] dialogs = {"确认", "取消", "使用该功能需要访问定位权限，请在权限设置页面提供该权限！"};
                // PermUtils gets the caller's RxPermissions and reports back through RequestPerm.
                PermUtils.requestLocation(new PermUtils.RequestPerm() {
                                              @Override
                                              public void onPermSuccess() {
                                                  // Posting to the main looper makes the popup
                                                  // dismissal and onPermSuccess run on the UI thread,
                                                  // whatever thread this callback arrives on.
                                                  Handler handler = new Handler(Looper.getMainLooper());
                                                  handler.post(new Runnable() {
                                                                   @Override
                                                                   public void run() {
                                                                       // The isShowing check skips a popup that was never
                                                                       // shown or is already closed.
                                                                       if (popupWindow != null && popupWindow.isShowing()) {
                                                                           popupWindow.dismiss();
                                                                       }
                                                                       locPerm.onPermSuccess();
                                                                   }
                                                               }
                                                  );
                                              }

                                              @Override
                                              public void onPermFailure() {
                                                  // showPermDialog is called statically, so it does
                                                  // not use the dialogUtil field.
                                                  DialogUtil.showPermDialog(activity, dialogs, new DialogUtil.AlertListener() {
                                                      @Override
                                                      public void setOkButton(DialogInterface dialog) {
                                                          // The popup closes first, and onPermFailOk runs
                                                          // before the app settings screen opens.
                                                          if (popupWindow != null && popupWindow.isShowing()) {
                                                              popupWindow.dismiss();
                                                          }
                                                          dialog.dismiss();
                                                          locPerm.onPermFailOk();
                                                          AppUtil.startAppSettings(activity);
                                                      }

                                                      @Override
                                                      public void setCancelButton(DialogInterface dialog) {
                                                          // Cancel closes the popup and the dialog, then
                                                          // reports onPermFailCancel without opening any
                                                          // settings.
                                                          if (popupWindow != null && popupWindow.isShowing()) {
                                                              popupWindow.dismiss();
                                                          }
                                                          dialog.dismiss();
                                                          locPerm.onPermFailCancel();
                                                      }
                                                  });
                                              }
                                          },
                        rxPermissions);
            }
        }
    }

    /**
     * Web页面请求定位权限
     */
    public void requestWebLocPerm(Activity activity, LocPerm locPerm) {
        // Same network warning as in requestLocPerm; it does not stop the request.
        if (!NetUtil.isNetworkAvailable(activity)) {
            ToastUtils.show("请开启网络");
        }
        //1.判断定位服务是否开启
        if (!AppUtil.isLocEnabled()) {
            String[] gpsDialogs = {"去设置", "取消", "请进入系统[设置]-[隐私]-[定位服务]中开启定位服务"};

            dialogUtil = dialogUtil == null ? new DialogUtil() : dialogUtil;
            // Unlike requestLocPerm, both buttons here report to locPerm: the settings choice
            // counts as onPermFailOk and cancel as onPermFailCancel.
            dialogUtil.showOkCancelDialog(activity, gpsDialogs, new DialogUtil.AlertListener() {
                @Override
                public void setOkButton(DialogInterface dialog) {
                    dialog.dismiss();
                    // The callback runs before the location settings screen opens.
                    locPerm.onPermFailOk();
                    AppUtil.openGpsSet(activity);
                }

                @Override
                public void setCancelButton(DialogInterface dialog) {
                    dialog.dismiss();
                    locPerm.onPermFailCancel();
                }
            }, "定位服务已关闭", true);
        } else {
            //2.判断权限
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                locPerm.onPermSuccess();
            } else {
                // The cast needs a FragmentActivity; any other Activity type throws
                // ClassCastException here.
                RxPermissions rxPermissions = new RxPermissions((FragmentActivity) activity);
                if (!rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // Showing the popup is posted to the main looper, so it runs on the UI thread
                    // after the work already queued there.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            authorityDescriptionInform(activity);
                        }
                    });
                }
                String[] dialogs = {"确认", "取消", "使用该功能需要访问定位权限，请在权限设置页面提供该权限！"};
                // The request below gets a new RxPermissions for the same activity, built the same
                // way as the one used for the check above.
                PermUtils.requestLocation(new PermUtils.RequestPerm() {
                                              @Override
                                              public void onPermSuccess() {
                                                  // Same main-thread handling as in requestLocPerm:
                                                  // the popup closes and onPermSuccess runs on the UI
                                                  // thread.
                                                  Handler handler = new Handler(Looper.getMainLooper());
                                                  handler.post(new Runnable() {
                                                                   @Override
                                                                   public void run() {
                                                                       if (popupWindow != null && popupWindow.isShowing()) {
                                                                           popupWindow.dismiss();
                                                                       }
                                                                       locPerm.onPermSuccess();
                                                                   }
                                                               }
                                                  );
                                              }

                                              @Override
                                              public void onPermFailure() {
                                                  DialogUtil.showPermDialog(activity, dialogs, new DialogUtil.AlertListener() {
                                                      @Override
                                                      public void setOkButton(DialogInterface dialog) {
                                                          // Closes the popup, reports onPermFailOk and then
                                                          // opens the app settings screen, in that order.
                                                          if (popupWindow != null && popupWindow.isShowing()) {
                                                              popupWindow.dismiss();
                                                          }
                                                          dialog.dismiss();
                                                          locPerm.onPermFailOk();
                                                          AppUtil.startAppSettings(activity);
                                                      }

                                                      @Override
                                                      public void setCancelButton(DialogInterface dialog) {
                                                          // Cancel only closes the popup and dialog and
                                                          // reports onPermFailCancel.
                                                          if (popupWindow != null && popupWindow.isShowing()) {
                                                              popupWindow.dismiss();
                                                          }
                                                          dialog.dismiss();
                                                          locPerm.onPermFailCancel();
                                                      }
                                                  });
                                              }
                                          },
                        new RxPermissions((FragmentActivity) activity));
            }
        }
    }

    /**
     * Builds the explanation popup from act_pop_authority_layout, fills in its title and text, and
     * shows it over the whole window. Because the PopupWindow field is reused, a second call
     * replaces the content of the same instance rather than creating another popup.
     */
    public void authorityDescriptionInform(Activity activity) {
        if (popupWindow == null) {
            // Created only once; later calls reuse the same PopupWindow.
            popupWindow = new PopupWindow();
        }
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //自定义布局，应该在这里解析
        View popView = layoutInflater.inflate(R.layout.act_pop_authority_layout, null);
        // 权限说明
        TextView tvAuthorityTitle = popView.findViewById(R.id.tv_ac_authority_title);
        tvAuthorityTitle.setText("访问地址位置信息说明");
        TextView tvAuthorityContent = popView.findViewById(R.id.tv_ac_authority_content);
        String contentStr = "用于打卡/工作轨迹/商户管理/商户录入/编码申请等服务,以提升用户体验,或帮助你展示门店信息或位置显示等";
        tvAuthorityContent.setText(contentStr);
        //设置PopupWindow加载的View，宽高
        popupWindow.setContentView(popView);
        // MATCH_PARENT in both directions makes the popup cover the entire window.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Black at alpha 128 of 255 dims the screen behind the popup by about half. mutate() keeps
        // the alpha change on this drawable alone.
        ColorDrawable dw = new ColorDrawable(Color.BLACK);
        dw.mutate();
        dw.setAlpha(128);
        popupWindow.setBackgroundDrawable(dw);
        //点击弹窗外不隐藏
        popupWindow.setOutsideTouchable(false);
        // Anchoring on the decor view places the popup at the top of the activity's window with no
        // offset.
        View view = activity.getWindow().getDecorView();
        popupWindow.showAtLocation(view, Gravity.TOP, 0, 0);
    }


    /**
     * Caller-side hooks for the three outcomes: the permission is usable, the user chose settings,
     * or the user cancelled.
     */
    public interface LocPerm {
        void onPermSuccess();

        /**
         * Called when the user picks a dialog's settings button, just before the settings screen
         * opens.
         */
        void onPermFailOk();

        /**
         * Called when the user cancels a dialog instead of going to settings.
         */
        void onPermFailCancel();
    }
}
