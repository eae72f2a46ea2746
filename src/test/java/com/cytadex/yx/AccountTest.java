/*
 * Drives the app's account flows end to end under Robolectric against the stub server: the splash
 * screen's update check (offered, forced, and with the server unreachable), demo and SMS login,
 * refused SMS codes, a password change and logout. Each test opens a screen, taps through it with
 * the base class's click and waitFor helpers, then checks the next started activity, the latest
 * toast or dialog, and stored preferences. The server is started once for the class, so any test
 * that changes its published version or stops it restores it in a finally block. Two static
 * helpers at the end log in and switch bottom tabs.
 */
package com.cytadex.yx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cytadex.yx.app.WEApplication;
import com.cytadex.yx.mvp.ui.activity.ChangePwdActivity;
import com.cytadex.yx.mvp.ui.activity.MainActivity;
import com.cytadex.yx.mvp.ui.activity.NewPasswordActivity;
import com.cytadex.yx.mvp.ui.activity.PhoneLoginActivity;
import com.cytadex.yx.mvp.ui.activity.SmsLoginActivity;
import com.cytadex.yx.mvp.ui.activity.SplashActivity;
import com.cytadex.yx.utils.SPUtils;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import stubserver.StubServer;

/** Update check (offered, forced, unreachable), demo login, SMS login, change password, logout. */
public class AccountTest extends AppTest {

    @Test
    public void newerVersionIsOfferedOnceADay() {
        // Both first and firstAgreement are preset to false before the splash opens; the steps
        // below expect the splash to go to the update prompt and then to PhoneLoginActivity.
        Context app = RuntimeEnvironment.getApplication();
        SPUtils.put(app, "first", false);
        SPUtils.put(app, "firstAgreement", false);
        // The second argument picks the prompt's kind: with 2 the prompt keeps a negative button,
        // while 3 in the forced test hides it.
        StubServer.publishVersion("2.9.4", "2");
        try {
            open(SplashActivity.class, null);
            waitFor("the update prompt", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
            // Declining the offer lets the start go on to the login screen.
            click(prompt.getButton(DialogInterface.BUTTON_NEGATIVE));
            waitForStart(PhoneLoginActivity.class);

            // The same day the same version is not offered again: the start goes straight on.
            ShadowDialog.reset();
            // ShadowDialog.reset above clears the latest dialog, so the assertNull below only sees
            // a prompt raised by this second start.
            open(SplashActivity.class, null);
            waitForStart(PhoneLoginActivity.class);
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            // Restores 2.9.3 even when an assertion fails, because the server outlives this test.
            StubServer.publishVersion("2.9.3", "2");
        }
    }

    @Test
    public void forcedUpdateHasNoWayPastItAndInstalls() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SPUtils.put(app, "first", false);
        SPUtils.put(app, "firstAgreement", false);
        StubServer.publishVersion("2.9.4", "3");
        AboutTest.forgetFileRoots();
        // The installed versionCode is written into Robolectric's package manager before the
        // splash opens and reads it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 293;
        try {
            SplashActivity splash = open(SplashActivity.class, null);
            waitFor("the update prompt", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(View.GONE, prompt.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
            // A forced prompt offers neither a negative button nor a back-key cancel, so the
            // upgrade is the only way on.
            assertFalse(shadowOf(prompt).isCancelable());

            // Upgrading downloads and installs the new apk; the start does not go on to the login.
            click(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
            Intent install = AboutTest.waitForAction(Intent.ACTION_VIEW);
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The downloaded apk must be in the external cache with some content before the
            // install intent is counted as real.
            assertTrue(new File(app.getExternalCacheDir(), "ys.apk").length() > 0);
            // Three seconds of looper time pass with no new activity and the splash still alive,
            // showing the start stopped at the install.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            assertFalse(splash.isFinishing());
        } finally {
            StubServer.publishVersion("2.9.3", "2");
            AboutTest.forgetFileRoots();
        }
    }

    @Test
    public void updateCheckWithoutTheServerSaysSoAndCloses() throws Exception {
        SPUtils.put(RuntimeEnvironment.getApplication(), "firstAgreement", false);
        // With the server stopped, every attempt of the update check fails.
        StubServer.stop();
        try {
            SplashActivity splash = open(SplashActivity.class, null);
            Thread.sleep(6500); // the check is tried again three times, two seconds apart
            waitFor("the error", () -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog().isShowing());
            click(ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
            // Confirming the error dialog finishes the splash without starting any other screen.
            assertTrue(splash.isFinishing());
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            // restartServer reads the port back out of yx.api.domain, because the app already
            // points there; a new random port would leave it unreachable.
            restartServer();
        }
    }

    @Test
    public void demoLoginReachesMain() {
        PhoneLoginActivity login = open(PhoneLoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), PhoneLoginActivity.class));
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        // The cb checkbox is ticked first; the tap on ll_experience then leads to MainActivity and
        // stores the demo account's number as loginName.
        click(login.findViewById(R.id.ll_experience));
        waitForStart(MainActivity.class);
        assertEquals("15555555555", SPUtils.get(RuntimeEnvironment.getApplication(), "loginName", ""));
    }

    @Test
    public void smsLoginReachesMain() {
        PhoneLoginActivity login = open(PhoneLoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), PhoneLoginActivity.class));
        click(login.findViewById(R.id.ll_message_login));
        // The screen is opened from the intent the app actually started, so any extras it put in
        // carry over.
        SmsLoginActivity sms = open(SmsLoginActivity.class, waitForStart(SmsLoginActivity.class));
        ((EditText) sms.findViewById(R.id.et_ac_sl_phone)).setText("13800000002");
        click(sms.findViewById(R.id.btn_ac_sl_get_vcode));
        waitFor("the code", () -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) sms.findViewById(R.id.et_ac_sl_vcode)).setText(StubServer.smsCode("13800000002"));
        ((CheckBox) sms.findViewById(R.id.cb)).setChecked(true);
        click(sms.findViewById(R.id.btn_ac_sl_login));
        waitForStart(MainActivity.class);
        // The stored loginName is the account's name, not the phone number that was typed.
        assertEquals("liqiang", SPUtils.get(RuntimeEnvironment.getApplication(), "loginName", ""));
    }

    @Test
    public void unregisteredMobileGetsNoCode() {
        SmsLoginActivity sms = open(SmsLoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), SmsLoginActivity.class).putExtra("type", 1));
        ((EditText) sms.findViewById(R.id.et_ac_sl_phone)).setText("13900000009");
        click(sms.findViewById(R.id.btn_ac_sl_get_vcode));
        waitFor("the refusal", () -> "用户未注册,如需使用,请体验登录".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal toast alone is not enough; the server must also have issued no code for the
        // unregistered number.
        assertNull(StubServer.smsCode("13900000009"));
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        SmsLoginActivity sms = open(SmsLoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), SmsLoginActivity.class).putExtra("type", 1));
        ((EditText) sms.findViewById(R.id.et_ac_sl_phone)).setText("13800000001");
        click(sms.findViewById(R.id.btn_ac_sl_get_vcode));
        waitFor("the code", () -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        // Picks a code that cannot match the issued one: if the server issued 000000 the test
        // types 111111, otherwise it types 000000.
        String wrong = "000000".equals(StubServer.smsCode("13800000001")) ? "111111" : "000000";
        ((EditText) sms.findViewById(R.id.et_ac_sl_vcode)).setText(wrong);
        ((CheckBox) sms.findViewById(R.id.cb)).setChecked(true);
        click(sms.findViewById(R.id.btn_ac_sl_login));
        // The refusal comes as a SweetAlertDialog whose title is checked, not as a toast.
        waitFor("the refusal", () -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && "登录失败".equals(((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText()));
    }

    @Test
    public void changedPasswordLogsInAgain() {
        MainActivity main = loginToMain("wangfang", "Yx888888");
        showTab(main, 1);
        click(main.findViewById(R.id.rl_fmt_my_pwd));
        ChangePwdActivity change = open(ChangePwdActivity.class, waitForStart(ChangePwdActivity.class));
        // The phone field is prefilled with the logged-in account's number, and the code below is
        // requested for that number.
        assertEquals("13800000003", ((EditText) change.findViewById(R.id.et_ac_cp_phone)).getText().toString());
        click(change.findViewById(R.id.btn_ac_cp_get_vcode));
        waitFor("the code", () -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) change.findViewById(R.id.et_ac_cp_vcode)).setText(StubServer.smsCode("13800000003"));
        click(change.findViewById(R.id.btn_ac_cp_next));
        NewPasswordActivity next = open(NewPasswordActivity.class, waitForStart(NewPasswordActivity.class));

        ((EditText) next.findViewById(R.id.et_ac_np_pwd)).setText("Yx999999");
        ((EditText) next.findViewById(R.id.et_ac_np_sure_pwd)).setText("Yx999998");
        click(next.findViewById(R.id.btn_ac_np_submit));
        // The mismatch toast is checked right after the click without waiting.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        ((EditText) next.findViewById(R.id.et_ac_np_sure_pwd)).setText("Yx999999");
        click(next.findViewById(R.id.btn_ac_np_submit));
        // A matching pair is accepted and the app sends the user back to PhoneLoginActivity; the
        // old session no longer counts.
        PhoneLoginActivity login = open(PhoneLoginActivity.class, waitForStart(PhoneLoginActivity.class));
        assertEquals("修改成功，请您重新登录", ShadowToast.getTextOfLatestToast());
        // Logging in with the new password proves the change reached the server.
        LaunchTest.login(login, "wangfang", "Yx999999");
        waitForStart(MainActivity.class);
    }

    @Test
    public void logoutEndsTheSession() {
        Context app = RuntimeEnvironment.getApplication();
        MainActivity main = loginToMain("liqiang", "abc12345");
        showTab(main, 2);
        click(main.findViewById(R.id.btn_fmt_my_logout));
        // The logout button asks first; only the dialog's confirm button ends the session.
        click(ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        waitForStart(PhoneLoginActivity.class);
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        // Logout must clear both the stored loginInfo and every cookie in the application's cookie
        // store.
        assertNull(SPUtils.get(app, "loginInfo", null));
        assertTrue(WEApplication.getCookieStore().getCookies().isEmpty());
    }

    /** Logs in through the login screen and opens the main screen it leads to. */
    static MainActivity loginToMain(String name, String password) {
        // Presetting first to false before the login screen opens lets the steps below go straight
        // to logging in.
        SPUtils.put(RuntimeEnvironment.getApplication(), "first", false);
        PhoneLoginActivity login = open(PhoneLoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), PhoneLoginActivity.class));
        LaunchTest.login(login, name, password);
        // The started MainActivity is opened from its intent and returned for the caller to drive.
        return open(MainActivity.class, waitForStart(MainActivity.class));
    }

    /** Taps the bottom tab at the index and lets the fragment show. */
    static void showTab(MainActivity main, int index) {
        ViewGroup tabs = main.findViewById(R.id.main_bottome_switcher_container);
        // The index is the child position inside main_bottome_switcher_container; click idles the
        // looper after the tap, so the fragment is in place when it returns.
        click(tabs.getChildAt(index));
    }
}
