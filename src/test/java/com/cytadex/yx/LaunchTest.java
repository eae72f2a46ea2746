/*
 * Robolectric tests of start-up: the splash screen's privacy dialog, the guide, password login
 * reaching the main screen and surviving a restart, and the refusal of a wrong password. login
 * fills the phone and password fields, ticks the checkbox and taps the login button, and HomeTest
 * uses it as well.
 */
package com.cytadex.yx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.cytadex.yx.mvp.ui.activity.GuideActivity;
import com.cytadex.yx.mvp.ui.activity.MainActivity;
import com.cytadex.yx.mvp.ui.activity.PhoneLoginActivity;
import com.cytadex.yx.mvp.ui.activity.SplashActivity;
import com.cytadex.yx.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** App launch and password login. */
public class LaunchTest extends AppTest {

    @Test
    public void firstStartAsksForThePrivacyAgreementThenShowsTheGuide() {
        // Declining closes the app; the next start asks again.
        SplashActivity declined = open(SplashActivity.class, null);
        // tv_lift declines, and the splash must then be finishing.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_lift));
        assertTrue(declined.isFinishing());
        open(SplashActivity.class, null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        // Accepting with tv_right must store firstAgreement as false, so the dialog no longer
        // shows.
        assertEquals(false, SPUtils.get(RuntimeEnvironment.getApplication(), "firstAgreement", true));
        GuideActivity guide = open(GuideActivity.class, waitForStart(GuideActivity.class));
        click(guide.findViewById(R.id.btn_ac_guide_start));
        waitForStart(PhoneLoginActivity.class);
    }

    @Test
    public void passwordLoginReachesMainAndSurvivesARestart() {
        Context app = RuntimeEnvironment.getApplication();
        SPUtils.put(app, "first", false);
        // Both flags set to false leave out the privacy dialog and the guide, so the splash leads
        // to the login screen.
        SPUtils.put(app, "firstAgreement", false);
        open(SplashActivity.class, null);
        PhoneLoginActivity login = open(PhoneLoginActivity.class, waitForStart(PhoneLoginActivity.class));
        login(login, "liqiang", "abc12345");
        waitForStart(MainActivity.class);
        // The login name must be kept in SPUtils, which the next start relies on.
        assertEquals("liqiang", SPUtils.get(app, "loginName", ""));

        // The next start checks the kept login with the server and goes straight to the main screen.
        open(SplashActivity.class, null);
        waitForStart(MainActivity.class);
    }

    @Test
    public void wrongPasswordIsRefused() {
        PhoneLoginActivity login = open(PhoneLoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), PhoneLoginActivity.class));
        login(login, "liqiang", "wrong123");
        // The wrong password must be answered with the 用户名或密码错误 toast.
        waitFor("the refusal", () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    static void login(PhoneLoginActivity screen, String name, String password) {
        ((EditText) screen.findViewById(R.id.et_ac_pl_phone)).setText(name);
        ((EditText) screen.findViewById(R.id.et_ac_pl_password)).setText(password);
        ((CheckBox) screen.findViewById(R.id.cb)).setChecked(true);
        click(((Button) screen.findViewById(R.id.btn_ac_pl_login)));
    }
}
