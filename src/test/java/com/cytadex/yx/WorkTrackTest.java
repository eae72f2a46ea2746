/*
 * Robolectric tests that drive the work-track map, the department and employee search and the
 * staff page, using the login, open, click and wait helpers of AppTest and ClockInTest. Each test
 * logs in first, opens a screen, waits for data to arrive and then checks the map markers, started
 * intents or list rows. The static helpers pick a date in the track's date dialog, collect the
 * map's Marker overlays, tap a marker by sending touch events at its projected pixel, and read the
 * newest window through reflection.
 */
package com.cytadex.yx;

import static com.cytadex.yx.ClockInTest.row;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cytadex.yx.mvp.ui.activity.DepartmentSearchActivity;
import com.cytadex.yx.mvp.ui.activity.EmployeeListAct;
import com.cytadex.yx.mvp.ui.activity.SignMapActivity;
import com.cytadex.yx.mvp.ui.activity.WebViewActivity;
import com.cytadex.yx.mvp.ui.activity.WorkTrackAct;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The work track and finding an employee. */
public class WorkTrackTest extends AppTest {

    @Test
    public void leaderPicksAnEmployeeAndSeesHisTrack() {
        ClockInTest.login("liqiang", "abc12345");
        // The property is cleared once the clock-in has succeeded, so the leader's screens and any
        // later test do not see this location.
        System.setProperty("yx.location", "30.3000,120.2000"); // away from the office, off the leader's map as it opens
        SignMapActivity sign = open(SignMapActivity.class, new Intent(RuntimeEnvironment.getApplication(), SignMapActivity.class));
        ClockInTest.clock(sign, "拜访客户后打卡");
        waitFor("the clock-in", () -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        System.clearProperty("yx.location");

        // The second login switches to the leader; the clock-in above must come first so his track
        // has a point for today.
        ClockInTest.login("zhangwei", "abc12345");
        WorkTrackAct track = open(WorkTrackAct.class, new Intent(RuntimeEnvironment.getApplication(), WorkTrackAct.class));
        // The toolbar's right button is expected to start DepartmentSearchActivity; waitForStart
        // returns that intent so it can be opened here.
        click(track.findViewById(R.id.toolbar_right));
        DepartmentSearchActivity departments = open(DepartmentSearchActivity.class, waitForStart(DepartmentSearchActivity.class));
        RecyclerView right = departments.findViewById(R.id.recyclerView_right);
        waitFor("the departments", () -> row(right, "杭州区域") != null);
        click(row(right, "杭州区域"));
        EmployeeListAct employees = open(EmployeeListAct.class, waitForStart(EmployeeListAct.class));
        RecyclerView list = ClockInTest.field(employees, "recyclerView");
        waitFor("the employees", () -> row(list, "李强") != null);
        ClockInTest.tap(row(list, "李强"));
        // Today's clock-in gives exactly one marker; a count above one would mean other points
        // leaked into his track.
        waitFor("his clock-in on the map", () -> markers(track).size() == 1);
        // The clock-in was made today, so yesterday's track has no point and the marker must go.
        yesterday(track);
        waitFor("his clock-in off the map", () -> markers(track).isEmpty());
    }

    @Test
    public void employeeSearchOpensTheStaffPage() {
        ClockInTest.login("zhangwei", "abc12345");
        // Set before the list opens; with this state a tapped row is expected to start
        // WebViewActivity rather than another screen.
        WEApplication_state("1");
        EmployeeListAct employees = open(EmployeeListAct.class, new Intent(RuntimeEnvironment.getApplication(), EmployeeListAct.class).putExtra("keyWords", "李"));
        RecyclerView list = ClockInTest.field(employees, "recyclerView");
        waitFor("the employees found", () -> row(list, "李强") != null);
        ClockInTest.tap(row(list, "李强"));
        Intent web = waitForStart(WebViewActivity.class);
        assertTrue(web.getStringExtra("url").endsWith("staffIndex?mobile=liqiang"));
    }

    @Test
    public void trackMarkersOpenTheVisitAndTheListShowsTheDay() {
        ClockInTest.login("wangfang", "Yx888888");
        WorkTrackAct track = open(WorkTrackAct.class, new Intent(RuntimeEnvironment.getApplication(), WorkTrackAct.class));
        // Markers are then taken by index, so this relies on getOverlays listing the visit before
        // the report.
        waitFor("the visit and the report on the map", () -> markers(track).size() >= 2);
        tapMarker(track, markers(track).get(0));
        assertTrue(waitForStart(WebViewActivity.class).getStringExtra("url").endsWith("visitrecord?id=9001"));
        tapMarker(track, markers(track).get(1));
        assertTrue(waitForStart(WebViewActivity.class).getStringExtra("url").endsWith("yetdone?id=9002"));

        click(track.findViewById(R.id.list_ll)); // the list tab
        android.widget.ListView list = track.findViewById(R.id.rc_list);
        // The adapter is null until the list loads, so it is checked before getCount; two rows
        // match the two markers.
        waitFor("the day's rows", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertTrue(ClockInTest.holds(list.getAdapter().getView(0, null, list), "拜访商户:海曙老街酒坊"));
        assertTrue(ClockInTest.holds(list.getAdapter().getView(1, null, list), "事件报备:新品推广"));
    }

    /** The day's markers go once another day, with no track, is picked. */
    @Test
    public void anotherDayTakesTheMarkersOff() {
        ClockInTest.login("wangfang", "Yx888888");
        WorkTrackAct track = open(WorkTrackAct.class, new Intent(RuntimeEnvironment.getApplication(), WorkTrackAct.class));
        waitFor("the day's markers", () -> markers(track).size() == 2);
        yesterday(track);
        waitFor("no marker left", () -> markers(track).isEmpty());
    }

    /** Picks yesterday in the track's date picker. */
    static void yesterday(WorkTrackAct track) {
        click(track.findViewById(R.id.date_spinner_ll));
        // The click must have opened a DatePickerDialog as the newest dialog, otherwise this cast
        // throws.
        android.app.DatePickerDialog days = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.Calendar yesterday = java.util.Calendar.getInstance();
        // Calendar.add rolls the month and year over, so on 1 March the picked date is the last
        // day of February.
        yesterday.add(java.util.Calendar.DAY_OF_MONTH, -1);
        // Calendar.MONTH is zero-based, which is what updateDate expects, so no conversion is
        // needed.
        days.updateDate(yesterday.get(java.util.Calendar.YEAR), yesterday.get(java.util.Calendar.MONTH), yesterday.get(java.util.Calendar.DAY_OF_MONTH));
        click(days.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Keeps only Marker overlays, in overlay order, and skips lines and other shapes; an empty map
     * gives an empty list.
     */
    static java.util.List<com.baidu.mapapi.map.Marker> markers(android.app.Activity screen) {
        java.util.List<com.baidu.mapapi.map.Marker> found = new java.util.ArrayList<>();
        for (com.baidu.mapapi.map.Overlay o : ClockInTest.map(screen).getOverlays()) {
            if (o instanceof com.baidu.mapapi.map.Marker) {
                found.add((com.baidu.mapapi.map.Marker) o);
            }
        }
        return found;
    }

    /** Taps the map where the marker shows, as a finger would. */
    static void tapMarker(android.app.Activity screen, com.baidu.mapapi.map.Marker marker) {
        com.baidu.mapapi.map.MapView view = ClockInTest.find(screen.getWindow().getDecorView(), com.baidu.mapapi.map.MapView.class);
        // The projection turns the marker's coordinate into pixels inside the MapView, so the
        // touch lands where the marker is drawn.
        android.graphics.Point p = view.getMap().getProjection().toScreenLocation(marker.getPosition());
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, p.x, p.y, 0));
        // Running the posted main-looper work lets the tap's handlers finish before the caller
        // checks for a started activity.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The view of the window shown last (a popup's content). */
    static android.view.View topWindow() {
        try {
            // WindowManagerGlobal is a hidden platform class, so it and its mViews list are
            // reached by reflection.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            java.util.List<?> shown = (java.util.List<?>) views.get(instance);
            // mViews holds the root views in the order they were added, so the last one is the
            // newest window; an empty list throws IndexOutOfBoundsException.
            return (android.view.View) shown.get(shown.size() - 1);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure fails the test rather than being hidden.
            throw new AssertionError(e);
        }
    }

    static void WEApplication_state(String state) {
        // This static field is shared by every test in the process and is not reset here.
        com.cytadex.yx.app.WEApplication.globalField.employeeList_state = state;
    }
}
