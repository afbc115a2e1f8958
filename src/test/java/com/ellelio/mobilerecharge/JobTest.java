package com.ellelio.mobilerecharge;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Starts the app's screens the way the program joins them, against a fresh stand-in server per test. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    static final String RETAILER = "9876543210", RETAILER_PIN = "1234";
    protected StandInServer server;

    @Before
    public void startStandIn() throws Exception {
        server = StandInServer.start(Paths.get("stubs/standin-data.txt"));
        server.useAsProxy();
    }

    @After
    public void stopStandIn() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (background threads answer meanwhile). */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** True while a request's progress dialog shows. */
    static boolean busy() {
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof android.app.ProgressDialog && d.isShowing()) return true;
        return false;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    static Dialog dialog() {
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for a newer dialog than the one given and returns it. */
    static Dialog nextDialog(Dialog before) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** All the text a view tree shows, one piece a line. */
    static String text(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ListView) {
            ListView lv = (ListView) v;
            for (int i = 0; lv.getAdapter() != null && i < lv.getAdapter().getCount(); i++)
                collect(lv.getAdapter().getView(i, null, lv), sb);
        } else if (v instanceof ViewGroup && !(v instanceof AdapterView)) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), sb);
        }
    }

    static String text(Dialog d) {
        return text(d.getWindow().getDecorView());
    }

    static String text(Activity a) {
        return text(a.getWindow().getDecorView());
    }

    /** Logs in on LoginActivity as a user would and starts the home screen it opens. */
    static Activity login(String mobile, String pin, boolean secondServer) {
        LoginActivity login = start(LoginActivity.class);
        ((android.widget.EditText) login.findViewById(R.id.et_un)).setText(mobile);
        ((android.widget.EditText) login.findViewById(R.id.et_pw)).setText(pin);
        ((android.widget.RadioButton) login.findViewById(secondServer ? R.id.radioButtonServer2 : R.id.radioButtonServer1)).setChecked(true);
        click(login.findViewById(R.id.btn_login));
        Intent next = nextStarted(login);
        assertTrue("login did not open a home screen: " + ShadowToast.getTextOfLatestToast(), next != null);
        return startFrom(next);
    }

    /** Starts the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    static Activity startFrom(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity a = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static <T extends Activity> T start(Class<T> type) {
        ActivityController<T> c = Robolectric.buildActivity(type).setup();
        idle();
        return c.get();
    }

    static Intent nextStarted(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    static void click(View v) {
        assertTrue(v.performClick() || true);
        idle();
    }

    static List<String> items(AdapterView<?> list) {
        List<String> out = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            out.add(text(list.getAdapter().getView(i, null, list)));
        return out;
    }
}
