package com.cytadex.yx;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cytadex.yx.mvp.ui.activity.MyOrderActivity;
import com.cytadex.yx.mvp.ui.adapter.NewSplitmentHistoryAdapter;
import com.cytadex.yx.mvp.ui.activity.SplitShipmentActivity;
import com.cytadex.yx.mvp.ui.activity.SplitmentHistoryActivity;
import com.cytadex.yx.mvp.ui.activity.SplitmentSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Requesting shipment of the remaining items, in boxes and bottles as ordered; its history and search. */
public class ShipmentTest extends AppTest {

    @Before
    public void freshServer() throws Exception {
        restartServer();
    }

    @Test
    public void requestShipmentThenSeeItInTheHistory() {
        String sn = requestShipment();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplitmentHistoryActivity.class);
        intent.putExtra("orderSn", sn);
        SplitmentHistoryActivity history = open(SplitmentHistoryActivity.class, intent);
        RecyclerView rows = history.findViewById(R.id.rv_ac_sh_body);
        waitFor("the history", () -> rows.getAdapter() != null && ((NewSplitmentHistoryAdapter) rows.getAdapter()).getData().size() == 1);
        waitFor("one of the line's two boxes shipped", () -> layout(rows) && holds(rows, "总数 2箱") && holds(rows, "提货 1箱"));
    }

    @Test
    public void searchTheHistoryByBuyerName() {
        requestShipment();
        SplitmentHistoryActivity history = open(SplitmentHistoryActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplitmentHistoryActivity.class));
        OrderManageTest.click(history.findViewById(R.id.toolbar_right));
        SplitmentSearchActivity search = open(SplitmentSearchActivity.class, waitForStart(SplitmentSearchActivity.class));
        EditText name = search.findViewById(R.id.et_ac_ss_search);
        RecyclerView rows = search.findViewById(R.id.rv_ac_ss_record);
        // The search key sends its action from the focused field, as on a device; Robolectric's activity keeps its own focus.
        shadowOf(search).setCurrentFocus(name);
        name.setText("湖滨");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the buyer's shipment", () -> ((NewSplitmentHistoryAdapter) rows.getAdapter()).getData().size() == 1);
        name.setText("西湖");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("no shipment of that buyer", () -> ((NewSplitmentHistoryAdapter) rows.getAdapter()).getData().isEmpty());
    }

    @Test
    public void boxesAndBottlesShipAsOrdered() {
        SplitShipmentActivity ship = openShipment();
        View rows = ship.findViewById(android.R.id.content);
        for (View add : OrderManageTest.buttons(rows, R.id.iv_item_ss_add)) {
            click(add);
        }
        RecyclerView shipped = confirm(ship);
        waitFor("a box and a box of bottles shipped", () -> layout(shipped) && holds(shipped, "提货 1箱") && holds(shipped, "提货 24瓶"));
    }

    /** Confirms the shipment of what is counted on the screen; returns the rows of that order's shipment history. */
    static RecyclerView confirm(SplitShipmentActivity ship) {
        click(ship.findViewById(R.id.btn_ac_ss_sure));
        waitFor("the shipment", () -> "发货成功".equals(ShadowToast.getTextOfLatestToast()));
        return open(SplitmentHistoryActivity.class, intent(SplitmentHistoryActivity.class).putExtra("orderSn", ship.getIntent().getStringExtra("orderSn"))).findViewById(R.id.rv_ac_sh_body);
    }

    /** zhangwei opens the shipment of his order waiting for it (湖滨大酒店). */
    private static SplitShipmentActivity openShipment() {
        MyOrderActivity list = OrderManageTest.orders("zhangwei", 2);
        click(OrderManageTest.waitForButton(list, R.id.tv_item_cod, "通知发货"));
        SplitShipmentActivity ship = open(SplitShipmentActivity.class, waitForStart(SplitShipmentActivity.class));
        View rows = ship.findViewById(android.R.id.content);
        // 2 boxes of SKU3001; 24 bottles of SKU1003, 24 to a box: the rows may be laid out a frame after the first shows
        waitFor("both lines", () -> layout(rows) && holds(rows, "总数 2箱") && holds(rows, "总数 1箱"));
        return ship;
    }

    /** zhangwei asks for one unit of that order to be shipped; returns its sn. */
    private static String requestShipment() {
        SplitShipmentActivity ship = openShipment();
        click(OrderManageTest.buttons(ship.findViewById(android.R.id.content), R.id.iv_item_ss_add).get(0));
        click(ship.findViewById(R.id.btn_ac_ss_sure));
        waitFor("the shipment", () -> "发货成功".equals(ShadowToast.getTextOfLatestToast()));
        return ship.getIntent().getStringExtra("orderSn");
    }
}
