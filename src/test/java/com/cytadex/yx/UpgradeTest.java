/*
 * Runs the upgrade form of intention customer 1003 from start to finish: after login it waits for
 * the form to fill from the details, uploads two photos through a simulated gallery answer, sets
 * the text fields, picks a type and a customer group from dialogs, and submits, expecting the
 * success screen to start. pickFile answers the screen's gallery request with a one-item
 * PictureSelector result, and choosePhoto then waits until the screen's named field is non-empty.
 */
package com.cytadex.yx;

import static com.cytadex.yx.ClockInTest.field;
import static com.cytadex.yx.ClockInTest.row;
import static com.cytadex.yx.MerchantTest.confirmPicker;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytadex.yx.mvp.ui.activity.UpgradeUsersActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** Upgrading an intention customer; a class of its own, as it turns the data's only intention customer into a platform one. */
public class UpgradeTest extends AppTest {

    @Test
    public void upgradeAnIntentionCustomer() throws Exception {
        ClockInTest.login("liqiang", "abc12345");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UpgradeUsersActivity upgrade = open(UpgradeUsersActivity.class, new Intent(RuntimeEnvironment.getApplication(), UpgradeUsersActivity.class).putExtra("id", "1003"));
        // The text fields below are set only after this, since the details answer fills the form
        // when it arrives.
        waitFor("the form filled from the details", () -> "拱墅便利超市".contentEquals(((TextView) upgrade.findViewById(R.id.et_ac_rrr_sname)).getText()));
        // The licence and the shop photo: the gallery hands back a picture, which the screen uploads.
        choosePhoto(upgrade, R.id.iv_ac_rc_yyzz, "yyzzUrl");
        // pickFile sleeps a second before each tap, so this second pick is not ignored as a
        // repeated open of the gallery.
        choosePhoto(upgrade, R.id.iv_ac_rc_mdzp1, "mdzpUrl1");
        ((EditText) upgrade.findViewById(R.id.et_ac_rrr_yyzz)).setText("913301000000000099");
        ((EditText) upgrade.findViewById(R.id.et_ac_rrr_pwd)).setText("abc123");
        ((EditText) upgrade.findViewById(R.id.et_ac_rc_tel)).setText("13900000003");
        ((EditText) upgrade.findViewById(R.id.et_ac_rc_store_linkman)).setText("赵丽");
        click(upgrade.findViewById(R.id.ll_ac_uu_type));
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog_content);
        ClockInTest.tap(row(types, "零售客户"));
        click(upgrade.findViewById(R.id.ll_ac_uu_dealer));
        // confirmPicker runs only once the screen has its class list and the picker dialog is
        // showing.
        waitFor("the customer groups", () -> field(upgrade, "classListInfos") != null && ShadowDialog.getLatestDialog().isShowing());
        confirmPicker();
        View submit = upgrade.findViewById(R.id.btn_ac_rrr_submit);
        // Checked before the click, so a form the screen still finds incomplete fails here rather
        // than as a missing success screen.
        assertTrue(submit.isEnabled());
        click(submit);
        waitForStart(com.cytadex.yx.mvp.ui.activity.UpdateSuccessAct.class);
    }

    /**
     * Returns once the activity's field named by kept, read through ClockInTest.field, is
     * non-empty, which is when the upload has come back.
     */
    static void choosePhoto(Activity screen, int view, String kept) throws Exception {
        pickFile(screen, screen.findViewById(view));
        waitFor("the photo uploaded", () -> !android.text.TextUtils.isEmpty(field(screen, kept)));
    }

    /** Taps the view that opens the gallery, which hands back a picked file as PictureSelector does. */
    static void pickFile(Activity screen, View tap) throws Exception {
        java.io.File photo = java.io.File.createTempFile("photo", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        Thread.sleep(1000); // the gallery opens once a second at most
        click(tap);
        org.robolectric.shadows.ShadowActivity.IntentForResult gallery;
        // The tap may start other activities for a result first; the loop skips them until the one
        // with the selector's choose request code.
        do {
            gallery = shadowOf(screen).getNextStartedActivityForResult();
        } while (gallery.requestCode != com.luck.picture.lib.config.PictureConfig.CHOOSE_REQUEST);
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(photo.getPath());
        // Path and compressed path name the same file, so the screen finds the photo whichever one
        // it reads.
        media.setCompressPath(photo.getPath());
        ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, com.luck.picture.lib.PictureSelector.putIntentResult(picked));
    }
}
