/*
 * Robolectric tests of the main screen reached through the real login screen: loginToMain logs in
 * through LaunchTest.login and opens the started MainActivity, keeping its controller so tests can
 * pause, resume or destroy it. The tests check the bottom tabs per role, the home function grid
 * and its editor, the sign-in status read again on resume, and the message centre with its result
 * code and its redirect to login when the session is lost. Grid contents are read from the
 * BaseQuickAdapter data, turned into function names by names.
 */
package com.cytadex.yx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.HomeFunctionInfo;
import com.cytadex.yx.mvp.model.entity.MessageCenterInfo;
import com.cytadex.yx.mvp.ui.activity.MainActivity;
import com.cytadex.yx.mvp.ui.activity.MessageCenterActivity;
import com.cytadex.yx.mvp.ui.activity.MoreAppActivity;
import com.cytadex.yx.mvp.ui.activity.MyOrderActivity;
import com.cytadex.yx.mvp.ui.activity.PhoneLoginActivity;
import com.cytadex.yx.utils.SPUtils;
import com.cytadex.yx.utils.SaveInfoUtil;
import com.cytadex.yx.utils.ToRequestBodyUtil;
import com.jess.arms.utils.ArmsUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The main shell, home functions, customising them, message centre. */
public class HomeTest extends AppTest {

    @Test
    public void mainShowsTabsByRoleAndFollowsTheSignInStatus() {
        Context app = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> shell = loginToMain("liqiang", "abc12345");
        MainActivity main = shell.get();
        RecyclerView grid = main.findViewById(R.id.rv_fmt_home_function);
        waitFor("home functions", () -> grid.getAdapter().getItemCount() > 0);
        // A salesman's bottom bar must hold three tabs, where the dealer's below holds two.
        assertEquals(3, ((ViewGroup) main.findViewById(R.id.main_bottome_switcher_container)).getChildCount());
        AccountTest.showTab(main, 1);
        // Tab 1 must show the diagram fragment.
        assertFalse(main.getDiagramFragment().isHidden());
        // The user must not be signed on yet, so the later true comes from the call below.
        assertFalse(new SaveInfoUtil(app).getIsSign());

        // Signed on (as the sign-in map does), the next resume starts the location service.
        Map<String, Object> sign = new HashMap<>();
        sign.put("signOnLatitude", "30.2741");
        sign.put("signOnLongitude", "120.1551");
        sign.put("signOnAddr", "办公室");
        sign.put("signTryType", 0);
        // The sign-on request goes to the Retrofit UserService directly, and blockingFirst waits
        // for its answer.
        assertTrue(ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(UserService.class)
                .getSignOn(ToRequestBodyUtil.toRequestBody(sign)).blockingFirst().isSuccess());
        // Pausing then resuming runs onResume again, where the sign-in status must be read anew.
        shell.pause().resume();
        waitFor("the sign-in status", () -> new SaveInfoUtil(app).getIsSign());
    }

    @Test
    public void dealerHasNoReportsTab() {
        MainActivity main = loginToMain("wangfang", "Yx888888").get();
        assertEquals(2, ((ViewGroup) main.findViewById(R.id.main_bottome_switcher_container)).getChildCount());
    }

    @Test
    public void homeFunctionOpensItsScreen() {
        MainActivity main = loginToMain("liqiang", "abc12345").get();
        RecyclerView grid = main.findViewById(R.id.rv_fmt_home_function);
        waitFor("home functions", () -> grid.getChildCount() > 0);
        List<String> names = names(grid);
        assertFalse(names.contains("报表"));
        // The 我的订单 cell is found by adapter position, the index of its name in the adapter data.
        click(grid.findViewHolderForAdapterPosition(names.indexOf("我的订单")).itemView);
        waitForStart(MyOrderActivity.class);
    }

    @Test
    public void addedFunctionIsKeptAndShownAtHome() throws Exception {
        ActivityController<MainActivity> shell = loginToMain("liqiang", "abc12345");
        MainActivity main = shell.get();
        RecyclerView grid = main.findViewById(R.id.rv_fmt_home_function);
        waitFor("home functions", () -> grid.getChildCount() > 0);
        // The grid's count before editing, to compare with the one after the editor's result.
        int before = grid.getAdapter().getItemCount();
        click(main.findViewById(R.id.tv_all));
        Intent request = waitForStart(MoreAppActivity.class);
        MoreAppActivity more = open(MoreAppActivity.class, request);
        RecyclerView mine = more.findViewById(R.id.rv_ac_ma_my_channel);
        RecyclerView offered = more.findViewById(R.id.rv_ac_ma_recommended_channel);
        waitFor("both lists", () -> mine.getChildCount() > 0 && offered.getChildCount() > 0);

        // The first toolbar_right click enters editing, the second below saves the edit.
        click(more.findViewById(R.id.toolbar_right));
        int last = offered.getAdapter().getItemCount() - 1; // the last offered function, below the first screenful
        String added = ((HomeFunctionInfo.DataBean) ((BaseQuickAdapter) offered.getAdapter()).getData().get(last)).resourceName;
        assertEquals("车销", added);
        layout(offered);
        // layout creates the view holder for the last position, which the first screenful leaves
        // out, so its delete handle can be clicked.
        click(offered.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.rl_item_del));
        click(more.findViewById(R.id.toolbar_right));
        waitFor("the save", () -> "编辑成功".equals(ShadowToast.getTextOfLatestToast()));
        int mineAfter = mine.getAdapter().getItemCount();
        Thread.sleep(600); // past the half second in which a second tap moves nothing
        click(mine.getChildAt(0).findViewById(R.id.rl_item_del)); // out of editing, a tap under a cell moves nothing
        assertEquals(mineAfter, mine.getAdapter().getItemCount());
        // Back must finish with result code 654 and the editor's result intent.
        more.onBackPressed();
        assertEquals(654, shadowOf(more).getResultCode());

        // The main screen hands the result to the home tab, which loads the server's list again.
        shadowOf(main).receiveResult(request, 654, shadowOf(more).getResultIntent());
        // The home grid must grow by exactly one, the function just added.
        waitFor("the new function at home", () -> grid.getAdapter().getItemCount() == before + 1 && names(grid).contains(added));

        // 报表, which the editor never shows, is still the user's at the next start
        shell.pause().stop().destroy();
        MainActivity next = loginToMain("liqiang", "abc12345").get();
        RecyclerView again = next.findViewById(R.id.rv_fmt_home_function);
        waitFor("home functions", () -> again.getChildCount() > 0);
        AccountTest.showTab(next, 1);
        // The diagram tab must still be shown after a new login, so the edit kept 报表.
        assertFalse(next.getDiagramFragment().isHidden());
    }

    @Test
    public void messageCentreListsOwnMessages() {
        loginToMain("zhangwei", "abc12345");
        // its only entry, the home toolbar's right button, stays hidden as the first commit has it: opened as that entry does
        MessageCenterActivity centre = open(MessageCenterActivity.class, intent(MessageCenterActivity.class));
        BaseQuickAdapter list = (BaseQuickAdapter) ((RecyclerView) centre.findViewById(R.id.rv_ac_mc_show)).getAdapter();
        waitFor("the messages", () -> list.getData().size() > 0);
        // Only three messages are this user's, the newest being 补签通知.
        assertEquals(3, list.getData().size());
        assertEquals("补签通知", ((MessageCenterInfo.ElementsBean) list.getData().get(0)).title);
        click(centre.findViewById(R.id.toolbar_back));
        // The back button must set result code 444.
        assertEquals(444, shadowOf(centre).getResultCode());
    }

    @Test
    public void expiredSessionInMessageCentreGoesToLogin() {
        loginToMain("zhangwei", "abc12345");
        // Emptying the cookie store drops the session, so the centre's load must lead to the login
        // screen.
        com.cytadex.yx.app.WEApplication.getCookieStore().removeAll();
        open(MessageCenterActivity.class, new Intent(RuntimeEnvironment.getApplication(), MessageCenterActivity.class));
        waitForStart(PhoneLoginActivity.class);
    }

    private static List<String> names(RecyclerView grid) {
        // Names are kept in adapter order, so indexOf gives the adapter position of a cell.
        List<String> names = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter) grid.getAdapter()).getData()) {
            names.add(((HomeFunctionInfo.DataBean) item).resourceName);
        }
        return names;
    }

    /** Logs in through the login screen and opens the main screen it leads to, keeping its controller. */
    static ActivityController<MainActivity> loginToMain(String name, String password) {
        // Storing first as false lets the login screen lead straight to MainActivity.
        SPUtils.put(RuntimeEnvironment.getApplication(), "first", false);
        PhoneLoginActivity login = open(PhoneLoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), PhoneLoginActivity.class));
        LaunchTest.login(login, name, password);
        // The controller is returned, not just the activity, so callers can drive its lifecycle.
        return openController(MainActivity.class, waitForStart(MainActivity.class));
    }
}
