/*
 * Feeds JPush received and opened calls into the app and checks the screen each opened
 * notification starts. Each push's extras carry a jumpJson string whose jumpType picks the target.
 * Type 1 opens order details with its sn as parentOrderSn, type 3 the sign-in map, and type 4 the
 * order list. When the user is logged out, the opened push leads to the login screen, and its
 * target is kept in WEApplication's static fields until the login; the @After method empties those
 * fields so one test's target cannot carry into the next. The last test starts the WeChat entry
 * screen with a "get" request, which leads to the splash screen, and with a "show" request, which
 * toasts the passed info and finishes.
 */
package com.cytadex.yx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.cytadex.yx.app.WEApplication;
import com.cytadex.yx.mvp.ui.activity.MainActivity;
import com.cytadex.yx.mvp.ui.activity.MyOrderActivity;
import com.cytadex.yx.mvp.ui.activity.OrderDetailsActivity;
import com.cytadex.yx.mvp.ui.activity.PhoneLoginActivity;
import com.cytadex.yx.mvp.ui.activity.SignMapActivity;
import com.cytadex.yx.mvp.ui.activity.SplashActivity;

import com.cytadex.yx.utils.SaveInfoUtil;
import com.cytadex.yx.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Opening a push notification opens the screen its jump type names; WeChat's entry. */
public class PushTest extends AppTest {

    /** A push's target stays in the app's statics; a new process starts without one. */
    @After
    public void forgetThePush() {
        // All three fields are reset; a leftover jumpType or queued message would be acted on at
        // the next test's login.
        WEApplication.jumpType = null;
        WEApplication.goSn = null;
        WEApplication.jpushMessages.clear();
    }

    @Test
    public void anOpenedPushOpensTheOrderOrTheSignIn() {
        Application app = RuntimeEnvironment.getApplication();
        PhoneLoginActivity login = open(PhoneLoginActivity.class, new Intent(app, PhoneLoginActivity.class));
        // Waiting for the main screen confirms the login finished before any push arrives.
        LaunchTest.login(login, "liqiang", "abc12345");
        waitForStart(MainActivity.class);

        // notifyReceived stores the extras under the message id "m1", and notifyOpened then opens
        // that same id.
        JPushInterface.notifyReceived(app, "m1", jump("{\"jumpType\":\"1\",\"sn\":\"P20261201000001\",\"isParentOrderSn\":true}"));
        JPushInterface.notifyOpened(app, "m1");
        // Because isParentOrderSn is true, the sn reaches the details screen under
        // "parentOrderSn".
        assertEquals("P20261201000001", waitForStart(OrderDetailsActivity.class).getStringExtra("parentOrderSn"));

        // A jumpType of 3 needs no sn to open the sign-in map.
        JPushInterface.notifyReceived(app, "m2", jump("{\"jumpType\":\"3\"}"));
        JPushInterface.notifyOpened(app, "m2");
        waitForStart(SignMapActivity.class);
    }

    @Test
    public void aPushOpenedWhenLoggedOutOpensItsScreenOnceAfterTheLogin() {
        Application app = RuntimeEnvironment.getApplication();
        // Logged out, as the app's logout leaves it (a login of an earlier test stays in statics).
        new SaveInfoUtil(app).clearLoginInfo();
        WEApplication.appLoginInfo = null;
        // An empty sn still leads to the order list once the user has logged in.
        JPushInterface.notifyReceived(app, "m3", jump("{\"jumpType\":\"4\",\"sn\":\"\"}"));
        JPushInterface.notifyOpened(app, "m3");
        // The opened push first leads to the login screen, because no one is logged in.
        PhoneLoginActivity login = open(PhoneLoginActivity.class, waitForStart(PhoneLoginActivity.class));
        LaunchTest.login(login, "liqiang", "abc12345");
        open(MainActivity.class, waitForStart(MainActivity.class));
        // The pending target is acted on right after the login's main screen: the order list
        // starts.
        open(MyOrderActivity.class, waitForStart(MyOrderActivity.class));
        // a later start of the home screen opens no order list
        open(MainActivity.class, intent(MainActivity.class));
        // getNextStartedActivity pops each queued start until none is left. A MyOrderActivity
        // among them would mean the pending target was used a second time.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals(MyOrderActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void weChatBringsTheAppUpOrShowsItsMessage() {
        Application app = RuntimeEnvironment.getApplication();
        // A "get" request carries no message and brings the app up at its splash screen.
        open(WXEntryActivity.class, new Intent(app, WXEntryActivity.class).putExtra(WechatHandlerActivity.EXTRA_REQUEST, "get"));
        waitForStart(SplashActivity.class);
        // A "show" request's extra info is shown as a toast, after which the entry screen finishes
        // itself.
        WXEntryActivity shown = open(WXEntryActivity.class, new Intent(app, WXEntryActivity.class)
                .putExtra(WechatHandlerActivity.EXTRA_REQUEST, "show").putExtra(WechatHandlerActivity.EXTRA_EXT_INFO, "订单P20261201000001"));
        assertEquals("订单P20261201000001", ShadowToast.getTextOfLatestToast());
        assertTrue(shown.isFinishing());
    }

    /** The extras of a push: its jump target as a JSON string under jumpJson. */
    static String jump(String jumpJson) {
        // Escapes each quote so the target JSON nests as a string value. For example,
        // {"jumpType":"3"} becomes {"jumpJson":"{\"jumpType\":\"3\"}"}. Backslashes are not
        // escaped, so the argument must not contain any.
        return "{\"jumpJson\":\"" + jumpJson.replace("\"", "\\\"") + "\"}";
    }
}
