/*
 * Drives the profile screen through Robolectric with a logged-in user and a running server. The
 * first test logs in, opens the profile from the main screen's tab 2, and checks the name, account
 * and area shown. It then hands one picture back through the picker's result and waits until the
 * stored login info holds a server file URL. Finally it checks that the screen's result and a
 * fresh server lookup give that same URL. The second test opens the screen directly and taps the
 * push switch twice, checking the push state, the switch icon and a stored preference.
 */
package com.cytadex.yx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.LoginInfo;
import com.cytadex.yx.mvp.ui.activity.MainActivity;
import com.cytadex.yx.mvp.ui.activity.MyInformationActivity;
import com.cytadex.yx.utils.SPUtils;
import com.cytadex.yx.utils.ToRequestBodyUtil;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import cn.jpush.android.ups.JPushUPSManager;

/** My profile: what it shows, a new avatar uploaded and kept by the server, the push switch. */
public class ProfileTest extends AppTest {

    @Test
    public void newAvatarIsUploadedAndKept() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The name, account and area asserted below have to match what the server returns for this
        // login.
        MainActivity main = AccountTest.loginToMain("liqiang", "abc12345");
        AccountTest.showTab(main, 2);
        // The row only starts the profile screen; waitForStart returns its intent and open builds
        // the activity from it.
        click(main.findViewById(R.id.rl_fmt_my_info));
        MyInformationActivity info = open(MyInformationActivity.class, waitForStart(MyInformationActivity.class));
        assertEquals("李强", ((TextView) info.findViewById(R.id.tv_ac_mi_name)).getText().toString());
        assertEquals("liqiang", ((TextView) info.findViewById(R.id.tv_ac_mi_account)).getText().toString());
        assertEquals("浙江省杭州市西湖区", ((TextView) info.findViewById(R.id.tv_ac_mi_arrea)).getText().toString());

        // The picker is a gallery on a device: here it hands back one picture file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The permissions are granted before the tap, so the tap can go straight to starting the
        // picker.
        click(info.findViewById(R.id.rl_ac_mi_head));
        // Keeping the picker's intent lets the result below be delivered for the same request.
        ShadowActivity.IntentForResult picker = shadowOf(info).getNextStartedActivityForResult();
        File picture = new File(app.getCacheDir(), "head.jpg");
        // A few bytes are enough, because the checks below look only at the URL the upload yields,
        // not at the image.
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        // putIntentResult packs the picked list into the extras the picker library reads back, and
        // receiveResult runs the screen's onActivityResult with them.
        shadowOf(info).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // String.valueOf turns a null headportraitUrl into "null", so the poll keeps waiting
        // instead of failing until the upload's URL is stored under "loginInfo".
        waitFor("the avatar saved", () -> String.valueOf(((LoginInfo) SPUtils.getObject(app, "loginInfo", null)).headportraitUrl).contains("/files/"));

        // Leaving the screen sets result code 655 with the new URL under "headUrl", which is what
        // the caller receives.
        info.onBackPressed();
        assertEquals(655, shadowOf(info).getResultCode());
        String headUrl = shadowOf(info).getResultIntent().getStringExtra("headUrl");
        assertTrue(headUrl.contains("/files/"));
        // This is the same body shape the app sends for a login-info lookup: a map holding only
        // loginName.
        Map<String, Object> me = new HashMap<>();
        me.put("loginName", "liqiang");
        // Asks the server through the app's own Retrofit service, and blockingFirst waits for the
        // reply. An equal URL shows the server kept the new avatar, not only the local store.
        assertEquals(headUrl, ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(UserService.class)
                .getLoginInfo(ToRequestBodyUtil.toRequestBody(me)).blockingFirst().getData().headportraitUrl);
    }

    @Test
    public void pushSwitchTurnsPushOffAndOn() {
        Context app = RuntimeEnvironment.getApplication();
        // Opened without the login step, so only the switch's own effects are checked.
        MyInformationActivity info = open(MyInformationActivity.class, new Intent(app, MyInformationActivity.class));
        // Push starts on, so the first tap turns it off and deselects the icon; the second tap
        // turns it back on.
        click(info.findViewById(R.id.iv_ac_ss_need_cod));
        assertFalse(JPushUPSManager.isPushOn());
        assertFalse(info.findViewById(R.id.iv_ac_ss_need_cod).isSelected());
        click(info.findViewById(R.id.iv_ac_ss_need_cod));
        assertTrue(JPushUPSManager.isPushOn());
        // SPUtils.get returns an Object here, so it is compared with a boxed true.
        assertEquals(true, SPUtils.get(app, "notificationSwitch", false));
    }
}
