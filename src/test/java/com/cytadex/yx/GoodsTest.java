/*
 * Robolectric tests of the goods screens: each logs in, opens a buyer's goods list through
 * OrderSubmitTest.openGoods and drives the filter drawer, search, rows, details and cart as a user
 * would, polling with waitFor while lists load in the background. Search goes through the search
 * screen's keyword history: searchFor stores the keyword in SPUtils, taps the history row and
 * hands the search screen's result back to the list by receiveResult, since Robolectric does not
 * deliver results between activities by itself. dealersGoods logs in as a dealer and waits for the
 * dealer's own goods, giving the count and details tests their list.
 */
package com.cytadex.yx;

import static com.cytadex.yx.OrderSubmitTest.loginAs;
import static com.cytadex.yx.OrderSubmitTest.openGoods;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.cytadex.yx.mvp.ui.activity.ChooseBrandsActivity;
import com.cytadex.yx.mvp.ui.activity.GoodsDetailsActivity;
import com.cytadex.yx.mvp.ui.activity.GoodsListActivity;
import com.cytadex.yx.mvp.ui.activity.OrderActivity;
import com.cytadex.yx.mvp.ui.activity.SearchActivity;
import com.cytadex.yx.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Filtering goods, search, details and add to cart, buy now, brands; stopped goods (OS1096); a dealer's own goods. */
public class GoodsTest extends AppTest {

    @Test
    public void priceFilterNarrowsTheListAndRejectsAReversedRange() {
        loginAs("liqiang");
        GoodsListActivity list = openGoods(1001);
        RecyclerView rv = list.findViewById(R.id.rv_goods_list);
        waitFor("goods", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // The unfiltered count is kept so the later filter can be shown to narrow the list.
        int all = rv.getAdapter().getItemCount();
        openFilter(list);
        ((EditText) list.findViewById(R.id.ed_text1)).setText("300");
        ((EditText) list.findViewById(R.id.ed_text2)).setText("100");
        // A minimum of 300 above a maximum of 100 must be refused with a toast.
        click(list.findViewById(R.id.tv_affirm));
        assertEquals("最高价不能低于最低价", ShadowToast.getTextOfLatestToast());
        ((EditText) list.findViewById(R.id.ed_text1)).setText("0");
        ((EditText) list.findViewById(R.id.ed_text2)).setText("100");
        click(list.findViewById(R.id.tv_affirm));
        // Between 0 and 100 the list must keep some goods, but fewer than before.
        waitFor("fewer goods", () -> rv.getAdapter().getItemCount() > 0 && rv.getAdapter().getItemCount() < all);
    }

    @Test
    public void searchKeywordReloadsTheList() {
        loginAs("liqiang");
        GoodsListActivity list = openGoods(1001);
        RecyclerView rv = list.findViewById(R.id.rv_goods_list);
        waitFor("goods", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        int all = rv.getAdapter().getItemCount();
        searchFor(list, "江南春");
        waitFor("the goods found", () -> rv.getAdapter().getItemCount() > 0 && rv.getAdapter().getItemCount() < all);
        // layout attaches the rows as views so the first row's name can be read.
        layout(rv);
        assertTrue(((TextView) rv.getChildAt(0).findViewById(R.id.tv_name)).getText().toString().contains("江南春"));
    }

    @Test
    public void detailsAddToCartAndBuyNow() {
        loginAs("liqiang");
        RecyclerView rv = openGoods(1001).findViewById(R.id.rv_goods_list);
        click((View) scrollTo(rv, R.id.tv_name, "江南春").getParent()); // the row's picture and name open its details
        GoodsDetailsActivity details = open(GoodsDetailsActivity.class, waitForStart(GoodsDetailsActivity.class));
        TextView name = details.findViewById(R.id.tv_goods_name);
        waitFor("details", () -> name.getText().toString().contains("江南春"));
        click(details.findViewById(R.id.tv_add_cart));
        waitFor("added", () -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));

        // Buy now opens the order screen directly; OrderSubmitTest.submit must give back a
        // non-empty string.
        click(details.findViewById(R.id.tv_to_buy));
        OrderActivity order = open(OrderActivity.class, waitForStart(OrderActivity.class));
        assertTrue(OrderSubmitTest.submit(order).length() > 0);
    }

    @Test
    public void chooseBrandsReturnsTheTappedBrand() {
        loginAs("liqiang");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ChooseBrandsActivity.class);
        // The screen reads a longId list; an empty one is passed here.
        i.putStringArrayListExtra("longId", new ArrayList<>());
        ChooseBrandsActivity brands = open(ChooseBrandsActivity.class, i);
        RecyclerView rv = brands.findViewById(R.id.recycler_view);
        waitFor("brands", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 1);
        layout(rv);
        // The row at index 1 is tapped; the wait above required more than one row so that it
        // exists.
        click(rv.getChildAt(1).findViewById(R.id.rl_choose));
        click(brands.findViewById(R.id.tv_submit));
        // Submitting must set result code 6789 with a brandId list holding the one tapped brand.
        assertEquals(6789, shadowOf(brands).getResultCode());
        assertEquals(1, ((ArrayList<?>) shadowOf(brands).getResultIntent().getSerializableExtra("brandId")).size());
    }

    @Test
    public void stoppedGoodsAreRefusedWithADialog() {
        loginAs("liqiang");
        GoodsListActivity list = openGoods(1001);
        RecyclerView rv = list.findViewById(R.id.rv_goods_list);
        waitFor("goods", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        searchFor(list, "桃红");
        waitFor("the stopped goods", () -> {
            // Each poll lays the list out again, since its rows change once the search result
            // arrives.
            layout(rv);
            return rv.getChildCount() > 0 && holds(rv.getChildAt(0), "桃红");
        });
        click(rv.getChildAt(0).findViewById(R.id.rl_add));
        // Adding asks for confirmation first; only after btn_sure must the stopped goods be
        // refused in a SweetAlertDialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        waitFor("the refusal", () -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && holds(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已停售"));
    }

    @Test
    public void dealerCountsHisGoodsUpToTheirStock() {
        RecyclerView rv = dealersGoods();
        click(rv.getChildAt(0).findViewById(R.id.rl_add));
        layout(rv);
        // One tap on add must set the row's count to 1.
        assertEquals("1", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_count)).getText().toString());
        click(rv.getChildAt(0).findViewById(R.id.rl_count));
        Dialog count = ShadowDialog.getLatestDialog();
        ((EditText) count.findViewById(R.id.ed_number)).setText("601");
        click(count.findViewById(R.id.tv_commit));
        assertEquals("可用库存为600", ((TextView) count.findViewById(R.id.tv_desc)).getText().toString());
    }

    /** A dealer's goods row opens its details, which count the cart and the gifts chosen on the list. */
    @Test
    public void dealersGoodsRowOpensItsDetails() {
        RecyclerView rv = dealersGoods();
        click(rv.getChildAt(0).findViewById(R.id.rl_add));
        TextView inCart = rv.getRootView().findViewById(R.id.tv_cart_count);
        // The cart count on the list's root view confirms the add before the row is opened.
        waitFor("the goods in the cart", () -> "1".equals(inCart.getText().toString()));
        click(rv.getChildAt(0).findViewById(R.id.item_goods_list));
        Intent opened = waitForStart(GoodsDetailsActivity.class);
        assertEquals(1, ((ArrayList<?>) opened.getSerializableExtra("CartIDs")).size()); // the goods just added
        GoodsDetailsActivity details = open(GoodsDetailsActivity.class, opened);
        // The details are waited for until the goods name has loaded.
        waitFor("the details", () -> text(details, R.id.tv_goods_name).length() > 0);
    }

    /** wangfang, a dealer, on buyer 1004's goods list, once her own goods show; returns the list. */
    static RecyclerView dealersGoods() {
        CarSaleTest.logInAs("wangfang", "Yx888888");
        RecyclerView rv = openGoods(1004).findViewById(R.id.rv_goods_list);
        // layout returns a boolean so it can lead the condition; the wait lasts until the dealer's
        // own goods label shows somewhere in the list.
        waitFor("his goods", () -> layout(rv) && holds(rv, "经销商自营"));
        return rv;
    }

    /** Opens the filter drawer as a person does, by the sort header's 筛选. */
    static void openFilter(Activity list) {
        // selct_ll is the sort header's filter entry; the drawer opens animated, so its state is
        // polled.
        click(list.findViewById(R.id.selct_ll));
        DrawerLayout drawerLayout = list.findViewById(R.id.drawerlayout);
        View drawer = list.findViewById(R.id.drawer);
        waitFor("the filter drawer open", () -> {
            drawerLayout.computeScroll(); // a frame's drawing moves the drawer on
            return drawerLayout.isDrawerOpen(drawer);
        });
    }

    /** Searches as a person would, through the search screen's history of keywords. */
    static void searchFor(GoodsListActivity list, String keyword) {
        // The keyword is stored as the history the search screen lists, so the first history row
        // is the keyword.
        SPUtils.put(list, "history", keyword);
        click(list.findViewById(R.id.et_search));
        Intent started = waitForStart(SearchActivity.class);
        SearchActivity search = open(SearchActivity.class, started);
        RecyclerView history = search.findViewById(R.id.rv_ac_search_history);
        layout(history);
        click(history.getChildAt(0));
        // A history tap must finish the search with code 333; its intent is then handed to the
        // list, which reloads as after a real search.
        assertEquals(333, shadowOf(search).getResultCode());
        shadowOf(list).receiveResult(started, 333, shadowOf(search).getResultIntent());
    }
}
