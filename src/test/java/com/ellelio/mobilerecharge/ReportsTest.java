package com.ellelio.mobilerecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ListView;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The reports, opened from the home grids after a recharge and a transfer, between today and today. */
public class ReportsTest extends JobTest {
    static final String FOS = "9123456780", FOS_PIN = "4321";
    final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    static void loggedIn(String mob, String pin, String type, int server) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("username", mob).putString("pin", pin).putString("un_name", "User").putString("ut_type", type)
                .putInt("server_pref", server).commit();
        AppUtils.RECHARGE_REQUEST_MOBILENO = mob;
        AppUtils.RECHARGE_REQUEST_PIN = pin;
    }

    /** A command as the grid sends it to the gateway. */
    static String send(String mob, String message, boolean dmr) throws Exception {
        return CustomHttpClient.executeHttpGet("http://api.example/ReCharge/APIs.aspx?Mob=" + mob + "&message="
                + URLEncoder.encode(message, "UTF-8") + "&source=ANDROID" + (dmr ? "&balance=DMR" : ""));
    }

    static void gridClick(Activity home, String label) {
        GridView gv = (GridView) home.findViewById(R.id.gridView1);
        for (int i = 0; i < gv.getAdapter().getCount(); i++)
            if (text(gv.getAdapter().getView(i, null, gv)).trim().equalsIgnoreCase(label)) {
                gv.performItemClick(gv.getAdapter().getView(i, null, gv), i, i);
                idle();
                return;
            }
        throw new AssertionError("no grid item " + label);
    }

    @SuppressWarnings("unchecked")
    static Activity follow(Activity from) throws Exception {
        Intent next = nextStarted(from);
        Activity a = Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next)
                .setup().get();
        idle();
        return a;
    }

    /** Retailer's grid → Reports → the given row → Submit with the default dates (today, today). */
    Activity report(int row) throws Exception {
        loggedIn(RETAILER, RETAILER_PIN, "Retailer", 1);
        assertTrue(send(RETAILER, "Rr VF 9812345678 10 " + RETAILER_PIN, false).contains("Success"));
        assertTrue(send(RETAILER, "TFR 9876500001 25 " + RETAILER_PIN, false).contains("Success"));
        Activity home = start(HomeScreenActivity.class);
        gridClick(home, "Reports");
        click(dialog().findViewById(row));
        Activity a = follow(home);
        assertEquals(today, ((android.widget.EditText) a.findViewById(R.id.edtStartDT)).getText().toString());
        click(a.findViewById(R.id.btnSubmit));
        ListView list = (ListView) a.findViewById(R.id.lazyList);
        waitFor(() -> list.getAdapter() != null);
        return a;
    }

    @Test
    public void dailyStatementShowsTheDayWithOpeningAndClosing() throws Exception {
        Activity a = report(R.id.relDailyStatement);
        assertEquals(DailyStatementReportsActivity.class, a.getClass());
        List<String> rows = items((ListView) a.findViewById(R.id.lazyList));
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith(today + "\n1500.00\n"));
        assertTrue(rows.get(0), rows.get(0).contains("\n10.00\n") && rows.get(0).contains("\n25.00\n"));
        String shown = text(a);
        assertTrue(shown, shown.contains("Opening\n1500.00") && shown.contains("Closing\n1465.00"));
        assertTrue(server.state().received("APIAndroid.aspx").stream().anyMatch(r -> r.param("Cmd").equals("DailyStatement")));
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(HomeScreenActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void statementReportListsRechargeAndTransfer() throws Exception {
        Activity a = report(R.id.relStatementReport);
        assertEquals(StatementReportActivity.class, a.getClass());
        List<String> rows = items((ListView) a.findViewById(R.id.lazyList));
        assertEquals(2, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("9812345678\n10.00\n1500.00\n1490.00"));
        assertTrue(rows.get(1), rows.get(1).contains("9876500001\n25.00\n1490.00\n1465.00"));
        assertTrue(text(a).contains("Amount\n35.00"));
    }

    @Test
    public void rechargeReportFromTodayToTodayListsTodaysRecharge() throws Exception {
        Activity a = report(R.id.relRechargeReport);
        assertEquals(RechargeReportActivity.class, a.getClass());
        List<String> rows = items((ListView) a.findViewById(R.id.lazyList));
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("9812345678\n10.00"));
        assertTrue(text(a).contains("Amount\n10.00"));
    }

    @Test
    public void fosStatementFromDmrHomeAsksDmrBalanceAndGoesBackThere() throws Exception {
        loggedIn(FOS, FOS_PIN, "FOS", 2);
        assertTrue(send(FOS, "TFR 9123400001 40 " + FOS_PIN, true).contains("Success"));
        Activity home = start(HomeScreenActivityDMR.class);
        gridClick(home, "FOS Statements");
        Activity a = follow(home);
        assertEquals(FOSstatementsActivity.class, a.getClass());
        click(a.findViewById(R.id.btnSubmit));
        ListView list = (ListView) a.findViewById(R.id.lazyList);
        waitFor(() -> list.getAdapter() != null);
        List<String> rows = items(list);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("40.00"));
        assertTrue(server.state().received("APIAndroid.aspx").stream()
                .anyMatch(r -> r.param("Cmd").equals("FosStatement") && r.param("balance").equals("DMR")));
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(HomeScreenActivityDMR.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void fosStatementFromRetailerServerGridListsTheTransfer() throws Exception {
        Activity home = login(FOS, FOS_PIN, false);
        assertEquals(HomeScreenActivity.class, home.getClass());
        assertTrue(send(FOS, "TFR 9123400001 40 " + FOS_PIN, false).contains("Success"));
        gridClick(home, "FOS Statements");
        Activity a = follow(home);
        assertEquals(FOSstatementsActivity.class, a.getClass());
        click(a.findViewById(R.id.btnSubmit));
        ListView list = (ListView) a.findViewById(R.id.lazyList);
        waitFor(() -> list.getAdapter() != null);
        List<String> rows = items(list);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("\nDebit\nTransfer\n40.00\n840.00\n25000.00\n-40.00\nVijay\n9123400001\n"));
        assertTrue(server.state().received("APIAndroid.aspx").stream()
                .anyMatch(r -> r.param("Cmd").equals("FosStatement") && r.param("Mob").equals(FOS) && r.param("balance").isEmpty()));
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(HomeScreenActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void fosStatementWantsBothDates() throws Exception {
        loggedIn(FOS, FOS_PIN, "FOS", 1);
        Activity a = start(FOSstatementsActivity.class);
        android.widget.EditText start = (android.widget.EditText) a.findViewById(R.id.edtStartDT),
                end = (android.widget.EditText) a.findViewById(R.id.edtEndDT);
        start.setText("");
        click(a.findViewById(R.id.btnSubmit));
        assertEquals("Invalid Start Date", toast());
        start.setText(today);
        end.setText("");
        click(a.findViewById(R.id.btnSubmit));
        assertEquals("Invalid End Date", toast());
        assertTrue(server.state().received("APIAndroid.aspx").isEmpty());
    }

    /** DMR home → Reports → Daily Statement from yesterday: a row a day on the DMR balance, each opening the last one's closing. */
    @Test
    public void dailyStatementFromDmrHomeFollowsTheDmrBalanceOverTwoDays() throws Exception {
        Activity home = login(RETAILER, RETAILER_PIN, true);
        assertEquals(HomeScreenActivityDMR.class, home.getClass());
        assertTrue(send(RETAILER, "TFR 9876500001 100 " + RETAILER_PIN, true).contains("Success"));
        assertTrue(send(RETAILER, "TFR 9876500002 50 " + RETAILER_PIN, true).contains("Success"));
        assertTrue(send(RETAILER, "Rr VF 9812345678 10 " + RETAILER_PIN, false).contains("Success"));
        server.state().txns(server.state().user(RETAILER), true).get(0).time = java.time.LocalDateTime.now().minusDays(1);
        LocalDate y = LocalDate.now().minusDays(1);
        gridClick(home, "Reports");
        click(dialog().findViewById(R.id.relDailyStatement));
        Activity a = follow(home);
        assertEquals(DailyStatementReportsActivity.class, a.getClass());
        click(a.findViewById(R.id.edtStartDT));
        DatePickerDialog picker = (DatePickerDialog) dialog();
        picker.updateDate(y.getYear(), y.getMonthValue() - 1, y.getDayOfMonth());
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        click(a.findViewById(R.id.btnSubmit));
        ListView list = (ListView) a.findViewById(R.id.lazyList);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(java.util.Arrays.asList(
                y + "\n5000.00\n0.00\n0.00\n0.00\n0.00\n0.00\n0.00\n100.00\n0.00\n0.00\n0.00\n0.00\n4900.00\n",
                today + "\n4900.00\n0.00\n0.00\n0.00\n0.00\n0.00\n0.00\n50.00\n0.00\n0.00\n0.00\n0.00\n4850.00\n"), items(list));
        String shown = text(a);
        assertTrue(shown, shown.contains("Opening\n5000.00") && shown.contains("Closing\n4850.00"));
        assertTrue(server.state().received("APIAndroid.aspx").stream().anyMatch(r -> r.param("Cmd").equals("DailyStatement")
                && r.param("balance").equals("DMR") && r.param("StartDate").equals(y + " 00:00:00")));
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(HomeScreenActivityDMR.class.getName(), nextStarted(a).getComponent().getClassName());
    }
}
