/*
 * Turns JPush broadcasts into screen navigation in two steps. When a notification arrives, its
 * extras are parsed into a small map keyed by the JPush message id. That map is appended to the
 * shared WEApplication.jpushMessages list. When the user taps the notification, the same id is
 * looked up in that list to choose a screen. The arrival step must therefore run before the tap
 * for the same id; otherwise no entry is found and the tap falls back to MainActivity.
 * Registration-id and custom-message actions are received but do nothing, and screens are started
 * through the AppManager activity stack.
 */
package com.cytadex.yx.app.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.jess.arms.integration.AppManager;
import com.cytadex.yx.app.WEApplication;
import com.cytadex.yx.mvp.ui.activity.MainActivity;
import com.cytadex.yx.mvp.ui.activity.MyOrderActivity;
import com.cytadex.yx.mvp.ui.activity.OrderDetailsActivity;
import com.cytadex.yx.mvp.ui.activity.PhoneLoginActivity;
import com.cytadex.yx.mvp.ui.activity.SignMapActivity;
import com.cytadex.yx.utils.Constant;
import com.cytadex.yx.utils.SaveInfoUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 极光推送消息广播Receiver
 */

public class MyJPushMessageReceiver extends BroadcastReceiver {
    /**
     * Filled with the system notification service on the first onReceive call on this receiver
     * instance.
     */
    private NotificationManager nm;

    /**
     * Dispatches on the intent action. Only notification-received, which records the entry, and
     * notification-opened, which routes to a screen, do any work.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if(nm == null) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            // The extras must be JSON with a string field "jumpJson" that is itself JSON holding
            // "jumpType". Bad JSON or any missing key throws JSONException, which is printed, and
            // no entry is added.
            try {
                String message = bundle.getString(JPushInterface.EXTRA_EXTRA);
                String id = bundle.getString(JPushInterface.EXTRA_MSG_ID);
                JSONObject json = new JSONObject(message);
                String jumpJson = json.getString("jumpJson");
                json = new JSONObject(jumpJson);
                // Example: message id 123 with jumpJson
                // {"jumpType":"1","sn":"A1","isParentOrderSn":false} gives the entry {id=123,
                // jumpType=1, sn=A1, isParentOrderSn=false}.
                HashMap map = new HashMap();
                String jumpType = json.getString("jumpType");
                map.put("id", id);
                if (!TextUtils.isEmpty(jumpType)) {
                    map.put("jumpType", jumpType);
                    if (jumpType.equals("1")) {//订单详情
                        // Type 1 needs both "sn" and a boolean "isParentOrderSn"; getBoolean
                        // throws when the flag is absent, so the whole entry is dropped.
                        map.put("sn", json.getString("sn"));
                        boolean isParentOrderSn = json.getBoolean("isParentOrderSn");
                        map.put("isParentOrderSn", isParentOrderSn);
                    } else if (jumpType.equals("3")) {//签到

                    } else if (jumpType.equals("4")) {//订单列表
                        // Type 4 stores only "sn"; type 3 stores nothing beyond id and jumpType.
                        map.put("sn", json.getString("sn"));
                    }
                } else {
                    // Reached only when "jumpType" is present but empty, since getString throws on
                    // a missing key. The entry then carries an empty type and Constant.Main as sn.
                    map.put("jumpType", "");
                    map.put("sn", Constant.Main);
                }
                // Entries are appended and never removed here, so the list grows by one per
                // received notification.
                WEApplication.jpushMessages.add(map);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            jumpToActivity(context,bundle);
        }
    }

    /**
     * Finds the entry whose "id" matches the tapped message id and routes by its jumpType. With no
     * match, jumpType stays null and the MainActivity branch runs.
     */
    private void jumpToActivity(Context context, Bundle bundle) {
        AppManager appManager = AppManager.getAppManager();
        String sn = null;
        String jumpType = null;
        String id = bundle.getString(JPushInterface.EXTRA_MSG_ID);
        boolean isParentOrderSn = false;
        // Linear scan where the first match wins, so a duplicated id uses the earliest entry. The
        // id is compared as ""+id, so a null id is matched as the text "null".
        for (HashMap map : WEApplication.jpushMessages) {
            if (!map.get("id").equals(""+id)){
                continue;
            }
            jumpType = (String) map.get("jumpType");
            sn = (String) map.get("sn");
            // Boolean.TRUE.equals gives false when the key is absent, as for types 3 and 4,
            // instead of failing on unboxing null.
            isParentOrderSn = Boolean.TRUE.equals(map.get("isParentOrderSn"));
            break;
        }
        // Starts MainActivity only if it is not already the current activity, so a second copy is
        // not stacked.
        if (TextUtils.isEmpty(jumpType)) {
            if (WEApplication.getInstance().getAppComponent().appManager().getCurrentActivity() == null || !WEApplication.getInstance().getAppComponent().appManager().getCurrentActivity().getClass().getName().equals(MainActivity.class.getName())) {
                WEApplication.getInstance().getAppComponent().appManager().startActivity(MainActivity.class);
            }
        } else {
            if (!TextUtils.isEmpty(jumpType)) {
                // Stored on WEApplication for every non-empty type, before any login check.
                WEApplication.jumpType = jumpType;
                if (jumpType.equals("1")) {//订单详情
                    // If an OrderDetailsActivity is alive and already holds this sn in
                    // WEApplication.sn, nothing is opened.
                    if (WEApplication.getInstance().getAppComponent().appManager().activityClassIsLive(OrderDetailsActivity.class)) {//查询订单详情页面实例是否存在
                        if (sn.equals(WEApplication.sn)) {
                            return;
                        }
                    }
                    Intent intent = new Intent(context, OrderDetailsActivity.class);//创建订单详情页面所需Intent
                    // The same sn goes under "parentOrderSn" or "orderSn" depending on the flag;
                    // for example, flag false with sn A1 gives the extra orderSn=A1.
                    if (isParentOrderSn) {
                        intent.putExtra("parentOrderSn", sn);
                    } else {
                        intent.putExtra("orderSn", sn);
                    }
                    // Without login, stores sn in goSn, sets WEApplication.isParentOrderSn to
                    // true, clears every activity and opens the login screen in place of the built
                    // intent.
                    if (SaveInfoUtil.getLoginInfo(context) == null) { //未登录
                        WEApplication.goSn = sn;
                        WEApplication.isParentOrderSn = true;
                        WEApplication.getInstance().getAppComponent().appManager().killAll();
                        WEApplication.getInstance().getAppComponent().appManager().startActivity(PhoneLoginActivity.class);
                    } else {//已登录
                        WEApplication.getInstance().getAppComponent().appManager().startActivity(intent);
                    }
                } else if (jumpType.equals("3")) {//签到
                    // Sign-in type: without login, keeps jumpType "3" and restarts from login.
                    // With login, opens SignMapActivity unless it is already on top.
                    if (SaveInfoUtil.getLoginInfo(context) == null){
                        WEApplication.jumpType = "3";
                        appManager.killAll();
                        appManager.startActivity(PhoneLoginActivity.class);
                    }else {
                        // The empty-stack test runs first, so with no activities the
                        // current-activity lookup is skipped.
                        if (appManager.getActivityList().size() == 0 || !appManager.getCurrentActivity().getClass().getName().equals(SignMapActivity.class.getName())){
                            appManager.startActivity(SignMapActivity.class);
                        }
                    }
                } else if (jumpType.equals("4")) {//订单列表
                    // Order-list type follows the same pattern as type 3, with "4" and
                    // MyOrderActivity.
                    if (SaveInfoUtil.getLoginInfo(context) == null){
                        WEApplication.jumpType = "4";
                        appManager.killAll();
                        appManager.startActivity(PhoneLoginActivity.class);
                    }else {
                        if (appManager.getActivityList().size() == 0 || !appManager.getCurrentActivity().getClass().getName().equals(MyOrderActivity.class.getName())){
                            appManager.startActivity(MyOrderActivity.class);
                        }
                    }
                } else {
                    // Any other non-empty type, such as "2", falls back to MainActivity, again
                    // only when it is not already current.
                    if (WEApplication.getInstance().getAppComponent().appManager().getCurrentActivity() == null || !WEApplication.getInstance().getAppComponent().appManager().getCurrentActivity().getClass().getName().equals(MainActivity.class.getName())) {
                    WEApplication.getInstance().getAppComponent().appManager().startActivity(MainActivity.class);
                    }
                }
            } else {
                if (!WEApplication.getInstance().getAppComponent().appManager().getCurrentActivity().getClass().getName().equals(MainActivity.class.getName())) {
                    WEApplication.getInstance().getAppComponent().appManager().startActivity(MainActivity.class);
                }
            }
        }
    }
}
