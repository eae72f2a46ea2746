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

/** J14 the work track and J15 finding an employee (area 3). */
public class WorkTrackTest extends AppTest {

    @Test
    public void leaderPicksAnEmployeeAndSeesHisTrack() {
        ClockInTest.login("liqiang", "abc12345");
        SignMapActivity sign = open(SignMapActivity.class, new Intent(RuntimeEnvironment.getApplication(), SignMapActivity.class));
        ClockInTest.clock(sign, null);
        waitFor("the clock-in", () -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));

        ClockInTest.login("zhangwei", "abc12345");
        WorkTrackAct track = open(WorkTrackAct.class, new Intent(RuntimeEnvironment.getApplication(), WorkTrackAct.class));
        track.findViewById(R.id.toolbar_right).performClick();
        DepartmentSearchActivity departments = open(DepartmentSearchActivity.class, waitForStart(DepartmentSearchActivity.class));
        RecyclerView right = departments.findViewById(R.id.recyclerView_right);
        waitFor("the departments", () -> row(right, "杭州区域") != null);
        row(right, "杭州区域").performClick();
        EmployeeListAct employees = open(EmployeeListAct.class, waitForStart(EmployeeListAct.class));
        RecyclerView list = ClockInTest.field(employees, "recyclerView");
        waitFor("the employees", () -> row(list, "李强") != null);
        ClockInTest.tap(row(list, "李强"));
        waitFor("his clock-in on the map", () -> ClockInTest.map(track).getOverlays().size() >= 1);
    }

    @Test
    public void employeeSearchOpensTheStaffPage() {
        ClockInTest.login("zhangwei", "abc12345");
        WEApplication_state("1");
        EmployeeListAct employees = open(EmployeeListAct.class, new Intent(RuntimeEnvironment.getApplication(), EmployeeListAct.class).putExtra("keyWords", "李"));
        RecyclerView list = ClockInTest.field(employees, "recyclerView");
        waitFor("the employees found", () -> row(list, "李强") != null);
        ClockInTest.tap(row(list, "李强"));
        Intent web = waitForStart(WebViewActivity.class);
        assertTrue(web.getStringExtra("url").endsWith("staffIndex?mobile=liqiang"));
    }

    static void WEApplication_state(String state) {
        com.cytadex.yx.app.WEApplication.globalField.employeeList_state = state;
    }
}
