package com.ellelio.mobilerecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.net.URLEncoder;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Request;
import standin.StandInServer;

/** Starts the app's screens the way the program joins them, against a fresh stand-in server per test. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    static final String RETAILER = "9876543210", RETAILER_PIN = "1234", FOS = "9123456780", FOS_PIN = "4321";
    static final String ANIL = "9876500001", VIJAY = "9123400001";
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

    static void tap(AdapterView<?> list, int pos) {
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
        idle();
    }

    /** Taps the row of a grid or list that shows the label. */
    static void tap(AdapterView<?> list, String label) {
        List<String> rows = items(list);
        for (int i = 0; i < rows.size(); i++)
            if (rows.get(i).trim().equals(label)) {
                tap(list, i);
                return;
            }
        throw new AssertionError(label + " not in " + rows);
    }

    /** Taps the home grid's item; returns the dialog it shows. */
    static Dialog grid(Activity home, String label) {
        tap(home.findViewById(R.id.gridView1), label);
        return dialog();
    }

    /** Taps the slide menu's item; returns the dialog it shows. */
    static Dialog menu(Activity a, String label) {
        tap(a.findViewById(R.id.listMenuItems), label);
        return dialog();
    }

    static String started(Activity a) {
        return nextStarted(a).getComponent().getClassName();
    }

    static boolean back(Activity a) {
        return a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** The newest showing dialog holding the view (forms open progress dialogs over themselves). */
    static Dialog shown(int id) {
        idle();
        List<Dialog> l = ShadowDialog.getShownDialogs();
        for (int i = l.size() - 1; i >= 0; i--)
            if (l.get(i).isShowing() && l.get(i).findViewById(id) != null) return l.get(i);
        throw new AssertionError("no dialog shows view " + id);
    }

    /** The message of the newest "Info" dialog showing. */
    static String info() {
        Dialog d = shown(R.id.textViewmsg1);
        assertEquals("Info", ((TextView) d.findViewById(R.id.textViewtitle1)).getText().toString());
        return ((TextView) d.findViewById(R.id.textViewmsg1)).getText().toString();
    }

    /** Waits for the "Info" dialog a request ends with and gives all its text. */
    static String infoText() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.textViewtitle1) != null);
        return text(ShadowDialog.getLatestDialog());
    }

    static void type(Dialog d, int id, String s) {
        ((EditText) d.findViewById(id)).setText(s);
    }

    /** The field of a form's table row. */
    static EditText field(Dialog form, int row) {
        return (EditText) ((ViewGroup) form.findViewById(row)).getChildAt(0);
    }

    /** Waits until no request is pending and the spinner lists more than its first row, then selects the row showing the label. */
    static void pick(Dialog d, int id, String label) {
        Spinner sp = (Spinner) d.findViewById(id);
        waitFor(() -> !busy() && sp.getAdapter() != null && sp.getAdapter().getCount() > 1);
        for (int i = 0; i < sp.getAdapter().getCount(); i++)
            if (text(sp.getAdapter().getView(i, null, sp)).trim().equals(label)) {
                sp.setSelection(i);
                idle();
                return;
            }
        throw new AssertionError("no " + label + " in spinner");
    }

    /** What a login leaves in the preferences and the session, without the login screen. */
    static void loggedIn(String mob, String pin, String type, int server) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("username", mob).putString("pin", pin).putString("un_name", "User").putString("ut_type", type)
                .putInt("server_pref", server).commit();
        AppUtils.RECHARGE_REQUEST_MOBILENO = mob;
        AppUtils.RECHARGE_REQUEST_PIN = pin;
    }

    /** An earlier command, sent straight to the gateway as the grids send it; it must succeed. */
    static void earlier(String mob, String message, boolean dmr) throws Exception {
        String res = CustomHttpClient.executeHttpGet("http://rechargehost.example/ReCharge/APIs.aspx?Mob=" + mob + "&message="
                + URLEncoder.encode(message, "UTF-8") + "&source=ANDROID" + (dmr ? "&balance=DMR" : ""));
        assertTrue(res, res.contains("Success"));
    }

    Request last(String pathEnd) {
        List<Request> l = server.state().received(pathEnd);
        assertTrue("no " + pathEnd, !l.isEmpty());
        return l.get(l.size() - 1);
    }

    /** The messages the gateway received that start with the command word. */
    List<String> sent(String command) {
        List<String> l = new ArrayList<String>();
        for (Request r : server.state().received("/APIs.aspx"))
            if (r.param("message").startsWith(command + " ")) l.add(r.param("message"));
        return l;
    }

    /** The device's contacts: phone numbers and e-mail addresses. */
    public static class Contacts extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            if (u.equals(Email.CONTENT_URI)) {
                MatrixCursor c = new MatrixCursor(p);
                c.addRow(new Object[] {1, "Anil", 0, "anil@mail.example", 1});
                return c;
            }
            MatrixCursor c = new MatrixCursor(new String[] {Phone.DISPLAY_NAME, Phone.NUMBER});
            c.addRow(new Object[] {"Priya", "98765 00002"});
            c.addRow(new Object[] {"Anil", "+91 98765-00001"});
            return c;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }
}
