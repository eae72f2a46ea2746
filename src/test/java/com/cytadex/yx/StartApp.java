package com.cytadex.yx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytadex.yx.mvp.ui.activity.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The README's start command (not one of the tests): the backend stand-in on 127.0.0.1 at
 * yx.stub.port, and the app from its start, WEApplication then SplashActivity, under Robolectric,
 * pointed at that server by yx.api.domain. It prints what the first screen shows and where it goes.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @BeforeClass
    public static void startServer() throws Exception {
        int port = StubServer.start(Integer.getInteger("yx.stub.port", 8686));
        System.out.println("backend stand-in on http://127.0.0.1:" + port + "/");
        System.setProperty("yx.api.domain", "http://127.0.0.1:" + port + "/");
    }

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(screen);
        // The first start asks for the privacy agreement; the run agrees.
        View agreement = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        print(agreement);
        agreement.findViewById(R.id.tv_right).performClick();
        Intent[] next = new Intent[1];
        AppTest.waitFor("the next screen",
                () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> nextClass = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
        show(AppTest.open(nextClass, next[0]));
        StubServer.stop();
    }

    private static void show(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + " (" + screen.getTitle() + ")");
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
