package com.cytadex.yx;

import static com.cytadex.yx.ClockInTest.click;
import static com.cytadex.yx.ClockInTest.field;
import static com.cytadex.yx.ClockInTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytadex.yx.mvp.ui.activity.ManageLocationAct;
import com.cytadex.yx.mvp.ui.activity.MerchantInsertActivity;
import com.cytadex.yx.mvp.ui.activity.MerchantInsertSucAct;
import com.cytadex.yx.mvp.ui.activity.MerchantListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** J1-J5 and J8-J10: registering, locating, listing, viewing and editing merchants (area 3). */
public class MerchantTest extends AppTest {

    @Test
    public void registerANewMerchantPlacedOnTheMap() {
        ClockInTest.login("liqiang", "abc12345");
        MerchantInsertActivity insert = open(MerchantInsertActivity.class, new Intent(RuntimeEnvironment.getApplication(), MerchantInsertActivity.class));
        ((EditText) insert.findViewById(R.id.et_ac_mi_phone)).setText("13900000099");
        waitFor("the channels and grades", () -> field(insert, "data") != null && field(insert, "data_client") != null && ((View) insert.findViewById(R.id.et_ac_mi_store_name)).isEnabled());
        ((EditText) insert.findViewById(R.id.et_ac_mi_store_name)).setText("城西新酒行");
        ((EditText) insert.findViewById(R.id.et_ac_mi_name)).setText("王五");

        // J3a: the place comes from the map screen, which hands back the nearby shop picked.
        click(insert.findViewById(R.id.rl_map_loc));
        Intent toMap = waitForStart(ManageLocationAct.class);
        ManageLocationAct map = open(ManageLocationAct.class, toMap);
        waitFor("the nearby shops", () -> ((android.widget.ListView) map.findViewById(R.id.listView)).getCount() > 0);
        click(map.findViewById(R.id.toolbar_right));
        waitFor("the place picked", map::isFinishing);
        shadowOf(insert).receiveResult(toMap, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals("已定位", ((TextView) insert.findViewById(R.id.tv_maploc_value)).getText().toString());

        ((EditText) insert.findViewById(R.id.et_address)).setText("文三路90号");
        click(insert.findViewById(R.id.tv_ac_mi_street));
        waitFor("the streets " + ShadowToast.getTextOfLatestToast(), () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        confirmPicker();
        click(insert.findViewById(R.id.rl_channel_type));
        confirmPicker();
        click(insert.findViewById(R.id.rl_client_grade));
        confirmPicker();
        // The shop photo comes from the camera or gallery picker (not here): its uploaded address.
        ArrayList<String> photos = new ArrayList<>();
        photos.add(System.getProperty("yx.api.domain") + "files/shop.jpg");
        click(insert.findViewById(R.id.rl_ac_mi_mdzp));
        shadowOf(insert).receiveResult(waitForStart(com.cytadex.yx.utils.pick.PickPreView.class), Activity.RESULT_OK, new Intent().putStringArrayListExtra("urlList", photos));

        View submit = insert.findViewById(R.id.btn_ac_mi_insert);
        assertTrue(submit.isEnabled());
        click(submit);
        waitForStart(MerchantInsertSucAct.class);

        MerchantListActivity list = open(MerchantListActivity.class, new Intent(RuntimeEnvironment.getApplication(), MerchantListActivity.class));
        RecyclerView rows = list.findViewById(R.id.rv_ac_ml_list);
        waitFor("the new merchant in the list", () -> row(rows, "城西新酒行") != null);
    }

    /** Confirms the picker dialog that shows, on its current choice. */
    static void confirmPicker() {
        Dialog picker = ShadowDialog.getLatestDialog();
        View finish = picker.findViewById(R.id.tv_finish);
        if (finish == null) {
            finish = textView(picker.getWindow().getDecorView(), "确定");
        }
        click(finish);
    }

    static View textView(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = textView(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
