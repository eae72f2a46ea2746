package com.cytadex.yx;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytadex.yx.app.WEApplication;
import com.cytadex.yx.utils.location.LocDBUtils;
import com.cytadex.yx.utils.location.LocationService;
import com.cytadex.yx.utils.location.NetworkLocUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.simple.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import timber.log.Timber;

/**
 * Base of the job tests: the backend stand-in runs on 127.0.0.1 and the app reaches it through
 * the yx.api.domain setting, as on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        int port = StubServer.start(0);
        System.setProperty("yx.api.domain", "http://127.0.0.1:" + port + "/");
    }

    /**
     * Each test is a new start of the app, as in a new process: the app's static state, its handler and
     * ButterKnife's click gate (left shut when a screen closes right after a click), the event bus,
     * which still holds the screens of earlier tests, and the location singletons start afresh.
     */
    @Before
    public void newProcess() throws Exception {
        WEApplication.mainHandler = new Handler(Looper.getMainLooper());
        WEApplication.appLoginInfo = null;
        WEApplication.jumpType = null;
        WEApplication.goSn = null;
        Field gate = DebouncingOnClickListener.class.getDeclaredField("enabled");
        gate.setAccessible(true);
        gate.setBoolean(null, true);
        Field subscribers = EventBus.class.getDeclaredField("subscribers");
        subscribers.setAccessible(true);
        ((Map<?, ?>) subscribers.get(EventBus.getDefault())).clear();
        Field busHandler = EventBus.class.getDeclaredField("mainHandler");
        busHandler.setAccessible(true);
        busHandler.set(EventBus.getDefault(), null);
        // the location singletons keep the app they were made with
        for (Class<?> c : new Class<?>[]{LocDBUtils.class, NetworkLocUtils.class, LocationService.class}) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }

    /** Starts the stand-in again from its data, on the port the app already uses. */
    public static void restartServer() throws Exception {
        String domain = System.getProperty("yx.api.domain");
        StubServer.start(Integer.parseInt(domain.replaceAll(".*:(\\d+)/$", "$1")));
    }

    public static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * Taps as a user does: after what is due has run, the view is brought onto the screen as a user scrolls
     * to it (its lists and scroll views scroll), and only a view that is shown with an area in its window is
     * tapped; then what the tap posted runs (ButterKnife lets one click through per frame).
     */
    public static void click(View view) {
        // once more after a frame, in which a row may have grown under the view, and again while a page still lays
        // out what it has just loaded, until the view stays on the screen through the tasks that the scroll left
        for (int frame = 0; frame < 2 || frame < 10 && !view.getGlobalVisibleRect(new Rect()); frame++) {
            layout(view);
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!view.isShown()) {
            fail("tapped a view that is not shown: " + view);
        }
        if (!view.getGlobalVisibleRect(new Rect())) {
            fail("tapped a view that has no visible area on the screen: " + view);
        }
        if (view.getParent() instanceof AdapterView && !view.hasOnClickListeners()) {
            AdapterView<?> list = (AdapterView<?>) view.getParent(); // a row of a ListView or GridView: the list takes the tap
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the window lay its screens out, as a frame does (the paged lists load on when their last row shows). */
    public static boolean layout(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    /** Scrolls the list row by row, as a user does, to the first row whose view of this id is shown and holds the text (null: any); returns that view, or null. */
    public static View scrolledTo(RecyclerView list, int id, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            layout(list);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            View view = row == null ? null : row.itemView.findViewById(id);
            if (view != null && view.isShown() && (text == null || holds(view, text))) {
                return view;
            }
        }
        return null;
    }

    /** Waits until the list has a row whose view of this id shows the text, scrolled onto the screen. */
    public static View scrollTo(RecyclerView list, int id, String text) {
        waitFor("a row showing " + text, () -> scrolledTo(list, id, text) != null);
        return scrolledTo(list, id, text);
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Whether the view or one below it shows the text. */
    public static boolean holds(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (holds(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Runs the main looper, with its clock, until done holds; the server answers on its own threads. */
    public static void waitFor(String what, BooleanSupplier done) {
        for (int i = 0; i < 200; i++) {
            if (done.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what + " (the last toast: " + ShadowToast.getTextOfLatestToast() + ")");
    }

    /** Waits until the app starts an activity of the given class, and returns its intent. */
    public static Intent waitForStart(Class<? extends Activity> screen) {
        Intent[] started = new Intent[1];
        waitFor(screen.getSimpleName(), () -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    started[0] = next;
                    return true;
                }
            }
            return false;
        });
        return started[0];
    }

    /** Opens the screen that the intent names, as Android would. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return openController(screen, intent).get();
    }

    /**
     * Opens the screen and waits until it has ended as many loads as it starts: a screen that asks for its list in
     * initData and again in onResume is tapped only after both answers, or the later one may undo the tap. Each
     * load ends in hideLoading, which these screens log.
     */
    public static <T extends Activity> T openLoaded(Class<T> screen, Intent intent, int loads) {
        int[] ended = new int[1];
        Timber.Tree log = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                if (screen.getSimpleName().equals(tag) && "hideLoading".equals(message)) {
                    ended[0]++;
                }
            }
        };
        Timber.plant(log);
        try {
            T opened = open(screen, intent);
            waitFor("the loads of " + screen.getSimpleName(), () -> ended[0] == loads);
            return opened;
        } finally {
            Timber.uproot(log);
        }
    }

    /** Opens the screen as {@link #open} does, for a test that drives its lifecycle; it closes with the test. */
    public static <T extends Activity> ActivityController<T> openController(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(controller);
        return controller;
    }

    /** Turns the phone, or turns it back: Android makes the opened screen again from the state that it saved; returns the new one. */
    public static <T extends Activity> T turn(T screen) {
        boolean upright = screen.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        RuntimeEnvironment.setQualifiers(upright ? "+land" : "+port");
        return controllerOf(screen).configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration()).visible().get();
    }

    /**
     * The app's process ends while the screen is in the background, and the user comes back to it: Android makes it
     * again from the intent that started it, as it was sent, and from the state that the screen saved, as written out.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T comeBack(T screen, Intent sent) {
        Bundle state = new Bundle();
        controllerOf(screen).pause().saveInstanceState(state).stop();
        ActivityController<T> again = Robolectric.buildActivity((Class<T>) screen.getClass(), writtenOut(sent)).setup(writtenOut(state));
        OPENED.add(again);
        return again.get();
    }

    /** The thing as another process reads it: written to a parcel and read back. */
    public static <P extends Parcelable> P writtenOut(P thing) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(thing, 0);
            parcel.setDataPosition(0);
            return parcel.readParcelable(RuntimeEnvironment.getApplication().getClassLoader());
        } finally {
            parcel.recycle();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> controllerOf(T screen) {
        for (ActivityController<?> controller : OPENED) {
            if (controller.get() == screen) {
                return (ActivityController<T>) controller;
            }
        }
        throw new IllegalArgumentException("not opened: " + screen);
    }

    /** A test's screens close with it, as they would when the app's process ends. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : OPENED) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyClosed) {
                // the screen finished itself during the test
            }
        }
        OPENED.clear();
    }
}
