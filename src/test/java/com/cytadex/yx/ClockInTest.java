/*
 * Drives clock-in and clock-out on the sign map screen, and the background service that uploads
 * track points. The yx.location system property holds a latitude,longitude pair; it is set before
 * the location is needed and cleared after each test. clock walks through the button tap, the
 * confirm dialog and the server's place check dialog, and fills in a remark when one is passed.
 * The track screen then shows the clock-in point and the uploaded points as map overlays. The
 * other static helpers find views by type, by text or by field name.
 */
package com.cytadex.yx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.cytadex.yx.mvp.ui.activity.MainActivity;
import com.cytadex.yx.mvp.ui.activity.PhoneLoginActivity;
import com.cytadex.yx.mvp.ui.activity.SignMapActivity;
import com.cytadex.yx.mvp.ui.activity.WorkTrackAct;
import com.cytadex.yx.mvp.ui.widget.includeView.DialogInputSign;
import com.cytadex.yx.utils.locdaemon.TraceServiceImpl;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Clocking in and out with the background track upload. */
public class ClockInTest extends AppTest {

    @After
    public void backToTheOffice() {
        // Clearing the property keeps a location set by one test from reaching the next.
        System.clearProperty("yx.location");
    }

    @Test
    public void clockInStartsTheTrackUploadAndClockOutEndsTheDay() {
        login("liqiang", "abc12345");
        SignMapActivity sign = open(SignMapActivity.class, new Intent(RuntimeEnvironment.getApplication(), SignMapActivity.class));
        // The first tap of the day clocks in; null means the place check must not ask for a
        // remark.
        clock(sign, null);
        waitFor("the clock-in", () -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));

        // The kept-alive service that clock-in starts locates and uploads the track points.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Clock-in must have started TraceServiceImpl. Its intent is reused to run the service
        // here, since Robolectric only records started services and does not run them.
        assertEquals(TraceServiceImpl.class.getName(), service.getComponent().getClassName());
        // The point is set before the service is created, so the service reads it from its first
        // run.
        System.setProperty("yx.location", "30.2750,120.1560");
        // startCommand(0, 1) delivers the start with no flags and start id 1.
        Robolectric.buildService(TraceServiceImpl.class, service).create().startCommand(0, 1);
        // A one-element array lets the lambda keep a counter. The condition turns true on its 31st
        // evaluation and only gives the upload time to finish.
        int[] ticks = {0};
        waitFor("the upload", () -> ++ticks[0] > 30);
        WorkTrackAct track = open(WorkTrackAct.class, new Intent(RuntimeEnvironment.getApplication(), WorkTrackAct.class));
        // At least three overlays are expected: the clock-in point, one uploaded point and the
        // line that joins them.
        waitFor("the clock-in point, a point the service uploaded and the line between", () -> map(track).getOverlays().size() >= 3);

        // The second tap on the same screen clocks out.
        clock(sign, null);
        waitFor("the clock-out", () -> "签退成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已签退", ((TextView) sign.findViewById(R.id.sign_state_tv)).getText().toString());
    }

    @Test
    public void clockInAwayFromTheOfficeNeedsARemark() {
        // This point lies away from the office, so the place check asks for a remark.
        System.setProperty("yx.location", "30.3000,120.2000");
        login("zhangwei", "abc12345");
        SignMapActivity sign = open(SignMapActivity.class, new Intent(RuntimeEnvironment.getApplication(), SignMapActivity.class));
        // An empty remark shows the input but is refused, so the clock is tried again with text.
        clock(sign, "");
        waitFor("the refusal", () -> "打卡异常，请填写备注".equals(ShadowToast.getTextOfLatestToast()));
        clock(sign, "拜访客户后打卡");
        waitFor("the clock-in", () -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the clock button, confirms, and confirms the server's first answer (with a remark when asked). */
    static void clock(SignMapActivity sign, String remark) {
        waitFor("the clock status", () -> sign.findViewById(R.id.sign_time_rl).isShown() && ((TextView) sign.findViewById(R.id.sign_state_tv)).getText().length() > 0);
        // The idle and the sleep both move past the button's 800 ms guard: the idle advances the
        // looper's clock, and the sleep advances real time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        try {
            Thread.sleep(900); // the button takes one tap in 800 ms
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        click(sign.findViewById(R.id.sign_time_rl));
        // The first dialog asks to confirm the tap, and confirm_tv accepts it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.confirm_tv));
        waitFor("the check of the place", () -> ShadowDialog.getLatestDialog() instanceof DialogInputSign && ShadowDialog.getLatestDialog().isShowing());
        DialogInputSign check = (DialogInputSign) ShadowDialog.getLatestDialog();
        // The input shows only when a remark is required, and whether the caller passed a remark
        // must agree with that.
        assertEquals(remark != null, check.etInput.getVisibility() == View.VISIBLE);
        if (remark != null) {
            check.etInput.setText(remark);
        }
        click(check.findViewById(R.id.bt_confrim));
    }

    static void login(String name, String password) {
        // Both location permissions are granted before login, ahead of any screen that locates the
        // user.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        PhoneLoginActivity login = open(PhoneLoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), PhoneLoginActivity.class));
        LaunchTest.login(login, name, password);
        waitForStart(MainActivity.class);
    }

    /** The map that a screen (or its fragment) shows. */
    static BaiduMap map(android.app.Activity screen) {
        // The screen must show a MapView; otherwise find returns null and getMap throws.
        MapView view = find(screen.getWindow().getDecorView(), MapView.class);
        return view.getMap();
    }

    /** The shown row of a list that holds the text (the list is laid out first, as on a screen). */
    static View row(androidx.recyclerview.widget.RecyclerView list, String text) {
        // Only the children present after layout are searched, so a row scrolled out of view is
        // not found and null comes back.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (holds(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Taps a row of a list as a finger would: on its item view when the row binds one. */
    static void tap(View row) {
        // A row whose layout has rl_item is tapped there; any other row is tapped on itself.
        View item = row.findViewById(R.id.rl_item);
        click(item != null ? item : row);
    }

    /** A view that a screen keeps in a field (a loading view may stand in its place on screen). */
    @SuppressWarnings("unchecked")
    static <V> V field(Object owner, String name) {
        try {
            // getDeclaredField looks only at the owner's own class, not at its superclasses; a
            // missing field becomes an AssertionError.
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            // The cast is unchecked, so a wrong V only fails where the caller uses the value.
            return (V) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static <V extends View> V find(View root, Class<V> type) {
        // Searches depth-first, checking a parent before its children: the first shown view of the
        // type wins, and isShown skips anything under a hidden ancestor.
        if (type.isInstance(root) && root.isShown()) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
