/*
 * Drives the bid screens against the stub server: the open-bid list and its state filter, applying
 * to a running bid, the user's own bid records with their buyer search, that search surviving
 * screen turns, and an expired login. Before each test the server is restarted on the app's port
 * and the user logs in again. Rows are counted from the adapter's data rather than from the list's
 * children, because a list can hold its data before laying out rows, and an empty list can still
 * show one empty-view item.
 */
package com.cytadex.yx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cytadex.yx.mvp.ui.activity.BidsDetailsActivity;
import com.cytadex.yx.mvp.ui.activity.BidsListActivity;
import com.cytadex.yx.mvp.ui.activity.BidsSearchActivity;
import com.cytadex.yx.mvp.ui.activity.CompetitiveBidsActivity;
import com.cytadex.yx.mvp.ui.activity.PhoneLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

/** Bids. */
public class BidsTest extends AppTest {

    /**
     * The server is restarted before logging in, so each test begins with a new login against it.
     */
    @Before
    public void logIn() throws Exception {
        restartServer();
        CarSaleTest.logInAs("liqiang", "abc12345");
    }

    /**
     * Returns 0 while the list has no adapter, so waits can poll before the first load ends.
     */
    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void listShowsOpenBidsAndFiltersByState() {
        BidsListActivity bids = open(BidsListActivity.class, intent(BidsListActivity.class)
                .putExtra("buyerId", "1001").putExtra("buyerName", "西湖名酒行"));
        RecyclerView list = bids.findViewById(R.id.rv_fmt_jicai_bid);
        // Two open bids are expected for the buyer passed in as an extra.
        waitFor("the open bids", () -> rows(list) == 2);
        click(bids.findViewById(R.id.iv_fmt_jicai_filtrate));
        RecyclerView states = bids.findViewById(R.id.rv_fmt_bids_filter_state);
        View drawer = bids.findViewById(R.id.drawerlayout_fmt_jc);
        // The drawer counts as open only once its third state row has a visible area, so click
        // below does not fail on it.
        waitFor("the filter drawer open", () -> {
            drawer.computeScroll(); // a frame's drawing moves the drawer on
            return states.isShown() && states.getChildCount() == 3 && states.getChildAt(2).getGlobalVisibleRect(new Rect());
        });
        click(states.getChildAt(2));
        click(bids.findViewById(R.id.btn_commodity_gosearch));
        waitFor("the running bid", () -> rows(list) == 1);
        // Data and laid-out rows are waited for separately: rows(list) can reach 1 while the child
        // still belongs to the unfiltered list.
        waitFor("its row", () -> list.getChildCount() == 1);
        click(list.getChildAt(0));
        Intent details = waitForStart(BidsDetailsActivity.class);
        // The tapped row hands its bid id and the buyer on to the details screen.
        assertEquals("1", details.getStringExtra("id"));
        assertEquals("1001", details.getStringExtra("buyerId"));
    }

    @Test
    public void applyingToARunningBidIsRecorded() {
        BidsDetailsActivity details = open(BidsDetailsActivity.class, intent(BidsDetailsActivity.class)
                .putExtra("id", "1").putExtra("buyerId", "1001"));
        // The product name is waited for first, since it is filled only after the bid has loaded.
        waitFor("the bid", () -> text(details, R.id.tv_ac_bid_details_uncompetitive_skuname).length() > 0);
        RecyclerView tiers = details.findViewById(R.id.rv_ac_bid_details_uncompetitive_price);
        // layout returns true, so each check first lets a frame lay out the tier list before
        // counting its children.
        waitFor("the tiers", () -> layout(tiers) && tiers.getChildCount() == 2);
        click(tiers.getChildAt(1)); // 满300箱
        click(details.findViewById(R.id.btn_ac_bid_details_apply));
        // The apply button raises a confirm dialog at once; nothing is sent until its confirm
        // button is tapped.
        SweetAlertDialog ask = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        click(ask.findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        waitFor("the application", () -> "报名成功".equals(ShadowToast.getTextOfLatestToast()));
        // The details screen reloads and shows the tier that was chosen.
        waitFor("the bid applied for", () -> text(details, R.id.tv_ac_bid_details_price).startsWith("满300箱,每箱680.0元"));

        CompetitiveBidsActivity mine = open(CompetitiveBidsActivity.class, intent(CompetitiveBidsActivity.class)
                .putExtra("buyerId", "1001").putExtra("buyerName", "西湖名酒行"));
        click(((TabLayout) mine.findViewById(R.id.tablayout_ac_cpb_tab)).getTabAt(1).view); // 竞标中
        waitFor("the record", () -> {
            // The list is looked up again on each check from the second fragment, the one behind
            // tab 1.
            RecyclerView list = mine.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv_fmt_cb_bid);
            return rows(list) == 1;
        });
    }

    @Test
    public void myRecordsAreSearchedByBuyer() {
        CompetitiveBidsActivity mine = open(CompetitiveBidsActivity.class, intent(CompetitiveBidsActivity.class).putExtra("jicai", true));
        RecyclerView won = mine.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_fmt_cb_bid);
        waitFor("the won bid", () -> rows(won) == 1);
        click(won.getChildAt(0));
        // A row in the user's own records opens the details with isCompetitive set.
        assertTrue(waitForStart(BidsDetailsActivity.class).getBooleanExtra("isCompetitive", false));

        click(mine.findViewById(R.id.toolbar_right));
        Intent asked = waitForStart(BidsSearchActivity.class);
        BidsSearchActivity search = open(BidsSearchActivity.class, asked);
        EditText input = search.findViewById(R.id.et_ac_bs_search);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An empty search is refused with a toast and produces no result.
        assertEquals("请输入买家名称", ShadowToast.getTextOfLatestToast());
        input.setText("西湖");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(333, shadowOf(search).getResultCode());
        // The search result, with code 333, is handed back to the records screen by hand, as
        // Android would on return.
        shadowOf(mine).receiveResult(asked, 333, shadowOf(search).getResultIntent());
        waitFor("no record of that buyer", () -> rows(won) == 0);
    }

    @Test
    public void myRecordsStayAndKeepTheirSearchWhenThePhoneTurns() {
        // The screen is turned before its first load, so the list is read from the recreated
        // activity.
        CompetitiveBidsActivity mine = turn(open(CompetitiveBidsActivity.class, intent(CompetitiveBidsActivity.class).putExtra("jicai", true)));
        RecyclerView won = mine.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_fmt_cb_bid);
        waitFor("the won bid", () -> rows(won) == 1);
        click(mine.findViewById(R.id.toolbar_right));
        Intent asked = waitForStart(BidsSearchActivity.class);
        BidsSearchActivity search = open(BidsSearchActivity.class, asked);
        EditText input = search.findViewById(R.id.et_ac_bs_search);
        input.setText("西湖");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(mine).receiveResult(asked, 333, shadowOf(search).getResultIntent());
        waitFor("no record of that buyer", () -> rows(won) == 0);
        RecyclerView back = turn(mine).getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_fmt_cb_bid);
        // After turning back, the filtered search must still apply: the data holds 0 rows, while
        // getItemCount is 1 for the empty view.
        waitFor("the empty view still, when the phone is turned back", () -> layout(back) && rows(back) == 0 && back.getAdapter().getItemCount() == 1);
    }

    @Test
    public void anExpiredLoginOnMyRecordsGoesToTheLogin() {
        // With the cookie store emptied, opening the records must lead to PhoneLoginActivity.
        com.cytadex.yx.app.WEApplication.getCookieStore().removeAll();
        open(CompetitiveBidsActivity.class, intent(CompetitiveBidsActivity.class).putExtra("jicai", true));
        waitForStart(PhoneLoginActivity.class);
    }
}
