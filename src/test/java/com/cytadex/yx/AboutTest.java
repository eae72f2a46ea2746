/*
 * Robolectric tests that drive the About screen, the update flow and the service agreement page
 * through real activities. They log in, move between screens by clicking views, and wait on the
 * base class helpers until an activity starts or a condition holds, then check texts, dialogs,
 * toasts and started intents. The update test lowers the installed version so that the server's
 * version is newer, and checks the downloaded package and the install intent. The static helpers
 * clear FileProvider's cached roots and drain started intents until one with a given action
 * appears.
 */
package com.cytadex.yx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.cytadex.yx.mvp.ui.activity.AboutYXActivity;
import com.cytadex.yx.mvp.ui.activity.AgreementChangeActivity;
import com.cytadex.yx.mvp.ui.activity.HideActivity;
import com.cytadex.yx.mvp.ui.activity.MainActivity;
import com.cytadex.yx.mvp.ui.activity.PhoneLoginActivity;
import com.cytadex.yx.mvp.ui.activity.ProtocolActivity;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** About, update and customer service; the privacy agreement. */
public class AboutTest extends AppTest {

    /**
     * Goes from login through the third bottom tab to About, then checks the version row, the
     * agreement link, the call dialog and the hidden page reached by tapping the version.
     */
    @Test
    public void aboutIsReachedFromMyTabAndOffersServiceAgreementAndHiddenPage() {
        Application app = RuntimeEnvironment.getApplication();
        PhoneLoginActivity login = open(PhoneLoginActivity.class, new Intent(app, PhoneLoginActivity.class));
        LaunchTest.login(login, "liqiang", "abc12345");
        MainActivity main = open(MainActivity.class, waitForStart(MainActivity.class));
        View tabs = main.findViewById(R.id.main_bottome_switcher_container);
        // Index 2 is the third child of the tab bar, the tab that holds the About row.
        click(((android.view.ViewGroup) tabs).getChildAt(2));
        waitFor("the my tab", () -> main.findViewById(R.id.rl_fmt_my_about) != null && main.findViewById(R.id.rl_fmt_my_about).isShown());
        click(main.findViewById(R.id.rl_fmt_my_about));
        AboutYXActivity about = open(AboutYXActivity.class, waitForStart(AboutYXActivity.class));

        // The app is as new as the server's version: no update link, the row says so.
        waitFor("the update check", () -> about.findViewById(R.id.tv_version_update).getVisibility() == View.GONE);
        assertEquals("示例云销 v2.9.3", ((TextView) about.findViewById(R.id.btn_ac_ayx_)).getText().toString());
        click(about.findViewById(R.id.rl_ac_set_update));
        assertEquals("当前为最新版本", ShadowToast.getTextOfLatestToast());

        click(about.findViewById(R.id.ll_ac_ayx_ysxy));
        open(AgreementChangeActivity.class, waitForStart(AgreementChangeActivity.class));

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        click(about.findViewById(R.id.ll_ac_ayx_kfdh));
        SweetAlertDialog call = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("400 000 1111", ((TextView) call.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString());
        click(call.findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        // The dial intent is taken from the shadow application's queue of started activities.
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:400 000 1111", dial.getDataString());

        // Five quick taps on the version open the hidden page; four do not (the device has been up a while).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        View version = about.findViewById(R.id.btn_ac_ayx_);
        // Every intent queued so far is drained, so the check after four taps sees only what those
        // taps start.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what was started before
        }
        // Four taps must start nothing, and the fifth tap below opens HideActivity.
        for (int i = 0; i < 4; i++) {
            click(version);
        }
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        click(version);
        HideActivity hide = open(HideActivity.class, waitForStart(HideActivity.class));
        // The hidden page lists the app version among its information.
        assertTrue(((TextView) hide.findViewById(R.id.tv_ac_hide_info)).getText().toString().contains("2.9.3"));
    }

    /**
     * Sets the installed app to 2.9.0 with code 290 so that the server's 2.9.3 is newer, then
     * accepts the offer and checks the install intent and the file written to the external cache.
     */
    @Test
    public void anOlderAppIsOfferedTheUpdateAndInstallsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Called at both the start and the end, so neither an earlier test's roots nor this test's
        // roots carry over.
        forgetFileRoots();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.9.0";
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 290;
        AboutYXActivity about = open(AboutYXActivity.class, new Intent(app, AboutYXActivity.class));
        // The test waits until the update row turns disabled, which it takes as the sign that the
        // check finished and found a newer version.
        waitFor("the update check", () -> !about.findViewById(R.id.rl_ac_set_update).isEnabled());
        assertEquals(View.VISIBLE, about.findViewById(R.id.tv_version_update).getVisibility());

        click(about.findViewById(R.id.tv_version_update));
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 v2.9.3", shadowOf(offer).getTitle().toString());
        click(offer.getButton(DialogInterface.BUTTON_POSITIVE));
        // The install intent starts only after the download, so it is polled for rather than read
        // at once.
        Intent install = waitForAction(Intent.ACTION_VIEW);
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(app.getExternalCacheDir(), "ys.apk");
        // The file is read back as UTF-8 text and must match exactly what the server sent.
        assertEquals("stand-in apk 2.9.3", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        forgetFileRoots();
    }

    /** The installer's file provider keeps its folders for the process; here each test has folders of its own. */
    static void forgetFileRoots() throws Exception {
        // sCache is a private static map in FileProvider. Clearing it by reflection makes the next
        // lookup rebuild the roots from this test's folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Returns the first started intent with the given action and discards any others met along the
     * way. It relies on waitFor to retry until one appears.
     */
    static Intent waitForAction(String action) {
        // A one-element array lets the lambda hand back the intent it found.
        Intent[] started = new Intent[1];
        waitFor(action, () -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (action.equals(next.getAction())) {
                    started[0] = next;
                    return true;
                }
            }
            return false;
        });
        return started[0];
    }

    /**
     * Opens the agreement page the way the upgrade screen does, then checks that the toolbar is
     * hidden, that the login name is added to the url, and that a backtonative prompt finishes the
     * activity.
     */
    @Test
    public void theServiceAgreementOpensForTheUserAndClosesWhenThePageAsks() {
        Application app = RuntimeEnvironment.getApplication();
        PhoneLoginActivity login = open(PhoneLoginActivity.class, new Intent(app, PhoneLoginActivity.class));
        LaunchTest.login(login, "liqiang", "abc12345");
        waitForStart(MainActivity.class);
        // As the upgrade screen opens it, with the page at the local stand-in.
        String page = System.getProperty("yx.api.domain") + "contract";
        ProtocolActivity protocol = open(ProtocolActivity.class, new Intent(app, ProtocolActivity.class)
                .putExtra("url", page).putExtra("title", "服务协议"));
        assertEquals(View.GONE, protocol.findViewById(R.id.toolbar).getVisibility());
        WebView web = protocol.findViewById(R.id.wv_ac_protocol);
        // The logged-in user is appended as a loginName query parameter, and the SDK WebView is
        // checked through its underlying platform view.
        assertEquals(page + "?loginName=liqiang", shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl());

        // The prompt is handed straight to the chrome client. The JsPromptResult does nothing
        // because only the finish is checked.
        web.getWebChromeClient().onJsPrompt(web, page, "", "backtonative", new JsPromptResult() {
            public void confirm(String result) {
            }

            public void confirm() {
            }

            public void cancel() {
            }
        });
        // isFinishing becomes true as soon as finish has been called.
        assertTrue(protocol.isFinishing());
    }
}
