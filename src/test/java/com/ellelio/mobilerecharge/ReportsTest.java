/*
 * Drives the report screens against the test server: each test seeds earlier commands, opens a
 * report from a home screen's grid, submits a date range, then checks the listed rows, the summary
 * text and the request the server received. report() is the shared path for the retailer's
 * main-balance reports: it seeds a 10.00 recharge and a 25.00 transfer and submits with the
 * default dates. submit() presses Submit and returns the rows once the list has an adapter. The
 * FOS and DMR tests build their own setup, and several end by pressing back to check which home
 * screen is started next.
 */
package com.ellelio.mobilerecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/** The reports, opened from the home grids after a recharge and a transfer, between today and today. */
public class ReportsTest extends JobTest {
    /**
     * Uses the default time zone and the same yyyy-MM-dd form the date fields show and the
     * reports' first column uses. It is taken once per test instance, and JUnit builds a new
     * instance for each test.
     */
    final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /** Submit on a report screen: the rows it lists. */
    static List<String> submit(Activity a) {
        click(a.findViewById(R.id.btnSubmit));
        ListView list = (ListView) a.findViewById(R.id.lazyList);
        // This holds as soon as any adapter is set, so it cannot tell a second submit on the same
        // screen apart from the first. The recharge test waits on busy() in that case.
        waitFor(() -> list.getAdapter() != null);
        return items(list);
    }

    /** Retailer's grid → Reports → the given row → Submit with the default dates (today, today). */
    Activity report(int row) throws Exception {
        loggedIn(RETAILER, RETAILER_PIN, "Retailer", 1);
        // The tests check these figures: from an opening of 1500.00, the 10.00 recharge leaves
        // 1490.00 and the 25.00 transfer then leaves 1465.00.
        earlier(RETAILER, "Rr VF 9812345678 10 " + RETAILER_PIN, false);
        earlier(RETAILER, "TFR 9876500001 25 " + RETAILER_PIN, false);
        Activity home = start(HomeScreenActivity.class);
        grid(home, "Reports");
        // The row id picks which report the Reports dialog opens, and each test asserts which
        // activity comes up.
        click(dialog().findViewById(row));
        Activity a = startFrom(nextStarted(home));
        // The start date is expected to default to today before anything is typed, so the submit
        // below covers today only.
        assertEquals(today, ((android.widget.EditText) a.findViewById(R.id.edtStartDT)).getText().toString());
        submit(a);
        return a;
    }

    @Test
    public void dailyStatementShowsTheDayWithOpeningAndClosing() throws Exception {
        Activity a = report(R.id.relDailyStatement);
        assertEquals(DailyStatementReportsActivity.class, a.getClass());
        List<String> rows = items((ListView) a.findViewById(R.id.lazyList));
        assertEquals(1, rows.size());
        // There is one row for the one day: its date, then the opening of 1500.00 from before both
        // debits.
        assertTrue(rows.get(0), rows.get(0).startsWith(today + "\n1500.00\n"));
        // The recharge and transfer amounts appear as separate fields of that single row.
        assertTrue(rows.get(0), rows.get(0).contains("\n10.00\n") && rows.get(0).contains("\n25.00\n"));
        String shown = text(a);
        // The summary holds the range's opening and closing: 1500.00 - 10.00 - 25.00 = 1465.00.
        assertTrue(shown, shown.contains("Opening\n1500.00") && shown.contains("Closing\n1465.00"));
        assertTrue(server.state().received("APIAndroid.aspx").stream().anyMatch(r -> r.param("Cmd").equals("DailyStatement")));
        back(a);
        // Back from the report is expected to start the main home screen again.
        assertEquals(HomeScreenActivity.class.getName(), started(a));
    }

    @Test
    public void statementReportListsRechargeAndTransfer() throws Exception {
        Activity a = report(R.id.relStatementReport);
        assertEquals(StatementReportActivity.class, a.getClass());
        List<String> rows = items((ListView) a.findViewById(R.id.lazyList));
        assertEquals(2, rows.size());
        // Rows follow the order the commands ran, each giving number, amount, opening and closing:
        // 1500.00 - 10.00 = 1490.00, then 1490.00 - 25.00 = 1465.00.
        assertTrue(rows.get(0), rows.get(0).contains("9812345678\n10.00\n1500.00\n1490.00"));
        assertTrue(rows.get(1), rows.get(1).contains("9876500001\n25.00\n1490.00\n1465.00"));
        // The Amount total adds both rows: 10.00 + 25.00 = 35.00.
        assertTrue(text(a).contains("Amount\n35.00"));
    }

    @Test
    public void rechargeReportFromTodayToTodayListsTodaysRecharge() throws Exception {
        Activity a = report(R.id.relRechargeReport);
        assertEquals(RechargeReportActivity.class, a.getClass());
        List<String> rows = items((ListView) a.findViewById(R.id.lazyList));
        // Only one row appears, because the 25.00 transfer seeded by report() is left out of the
        // recharge report.
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("9812345678\n10.00"));
        assertTrue(text(a).contains("Amount\n10.00"));
        // Six more 10.00 recharges go to numbers 9812345600 to 9812345605, so the next submit
        // should list seven rows.
        for (int i = 0; i < 6; i++) earlier(RETAILER, "Rr VF 981234560" + i + " 10 " + RETAILER_PIN, false);
        ListView list = (ListView) a.findViewById(R.id.lazyList);
        click(a.findViewById(R.id.btnSubmit));
        // This waits on busy() rather than calling submit(), because the adapter set by the first
        // submit already satisfies its check.
        waitFor(() -> !busy());
        // submitted again, and the shown rows scrolled up and down while the request is on its way
        a.findViewById(R.id.btnSubmit).performClick();
        // For 300 ms the list is scrolled down and back by its own height, again and again, so
        // rows are rebuilt while the reply is handled.
        for (long end = System.currentTimeMillis() + 300; System.currentTimeMillis() < end; ) {
            list.scrollListBy(list.getHeight());
            list.scrollListBy(-list.getHeight());
        }
        waitFor(() -> !busy());
        // 7 rows = the first recharge plus the six new ones, and the transfer is still left out.
        assertEquals(7, items(list).size());
        // 70.00 = 7 × 10.00.
        assertTrue(text(a).contains("Amount\n70.00"));
    }

    @Test
    public void fosStatementFromDmrHomeAsksDmrBalanceAndGoesBackThere() throws Exception {
        loggedIn(FOS, FOS_PIN, "FOS", 2);
        earlier(FOS, "TFR 9123400001 40 " + FOS_PIN, true);
        Activity home = start(HomeScreenActivityDMR.class);
        grid(home, "FOS Statements");
        Activity a = startFrom(nextStarted(home));
        assertEquals(FOSstatementsActivity.class, a.getClass());
        List<String> rows = submit(a);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("40.00"));
        // From the DMR home, the FOS statement request carries balance=DMR.
        assertTrue(server.state().received("APIAndroid.aspx").stream()
                .anyMatch(r -> r.param("Cmd").equals("FosStatement") && r.param("balance").equals("DMR")));
        back(a);
        // Back returns to the DMR home it came from, not the main one.
        assertEquals(HomeScreenActivityDMR.class.getName(), started(a));
    }

    @Test
    public void fosStatementFromRetailerServerGridListsTheTransfer() throws Exception {
        // Logging in with false lands the FOS user on the main home, whose grid also offers FOS
        // Statements.
        Activity home = login(FOS, FOS_PIN, false);
        assertEquals(HomeScreenActivity.class, home.getClass());
        earlier(FOS, "TFR 9123400001 40 " + FOS_PIN, false);
        grid(home, "FOS Statements");
        Activity a = startFrom(nextStarted(home));
        assertEquals(FOSstatementsActivity.class, a.getClass());
        List<String> rows = submit(a);
        assertEquals(1, rows.size());
        // The one row reads as a 40.00 transfer debited, with -40.00 as its signed change and the
        // name Vijay before the number it went to.
        assertTrue(rows.get(0), rows.get(0).contains("\nDebit\nTransfer\n40.00\n840.00\n25000.00\n-40.00\nVijay\n9123400001\n"));
        assertTrue(server.state().received("APIAndroid.aspx").stream()
                .anyMatch(r -> r.param("Cmd").equals("FosStatement") && r.param("Mob").equals(FOS) && r.param("balance").isEmpty()));
        back(a);
        assertEquals(HomeScreenActivity.class.getName(), started(a));
    }

    @Test
    public void fosStatementWantsBothDates() throws Exception {
        loggedIn(FOS, FOS_PIN, "FOS", 1);
        Activity a = start(FOSstatementsActivity.class);
        android.widget.EditText start = (android.widget.EditText) a.findViewById(R.id.edtStartDT),
                end = (android.widget.EditText) a.findViewById(R.id.edtEndDT);
        // Clearing only the start date gives the first message, and the end date is checked only
        // once the start date is filled again.
        start.setText("");
        click(a.findViewById(R.id.btnSubmit));
        assertEquals("Invalid Start Date", toast());
        start.setText(today);
        end.setText("");
        click(a.findViewById(R.id.btnSubmit));
        assertEquals("Invalid End Date", toast());
        // Neither refused submit reaches the server, so the date checks run before any request is
        // made.
        assertTrue(server.state().received("APIAndroid.aspx").isEmpty());
    }

    /** DMR home → Reports → Daily Statement from yesterday: a row a day on the DMR balance, each opening the last one's closing. */
    @Test
    public void dailyStatementFromDmrHomeFollowsTheDmrBalanceOverTwoDays() throws Exception {
        Activity home = login(RETAILER, RETAILER_PIN, true);
        assertEquals(HomeScreenActivityDMR.class, home.getClass());
        earlier(RETAILER, "TFR 9876500001 100 " + RETAILER_PIN, true);
        earlier(RETAILER, "TFR 9876500002 50 " + RETAILER_PIN, true);
        earlier(RETAILER, "Rr VF 9812345678 10 " + RETAILER_PIN, false);
        // Moves the first DMR transaction, the 100.00 transfer, to yesterday so the range spans
        // two days. The 10.00 recharge was seeded with false and must not show in this DMR
        // statement.
        server.state().txns(server.state().user(RETAILER), true).get(0).time = java.time.LocalDateTime.now().minusDays(1);
        LocalDate y = LocalDate.now().minusDays(1);
        grid(home, "Reports");
        click(dialog().findViewById(R.id.relDailyStatement));
        Activity a = startFrom(nextStarted(home));
        assertEquals(DailyStatementReportsActivity.class, a.getClass());
        click(a.findViewById(R.id.edtStartDT));
        DatePickerDialog picker = (DatePickerDialog) dialog();
        // DatePicker months count from 0, hence getMonthValue() - 1.
        picker.updateDate(y.getYear(), y.getMonthValue() - 1, y.getDayOfMonth());
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // There is one row per day, each with date, opening, eleven columns and closing. Yesterday
        // goes 5000.00 - 100.00 = 4900.00, and today opens at 4900.00 and drops by 50.00 to
        // 4850.00, with each debit in the seventh column.
        assertEquals(java.util.Arrays.asList(
                y + "\n5000.00\n0.00\n0.00\n0.00\n0.00\n0.00\n0.00\n100.00\n0.00\n0.00\n0.00\n0.00\n4900.00\n",
                today + "\n4900.00\n0.00\n0.00\n0.00\n0.00\n0.00\n0.00\n50.00\n0.00\n0.00\n0.00\n0.00\n4850.00\n"), submit(a));
        String shown = text(a);
        // Opening comes from the first day's row and Closing from the last day's.
        assertTrue(shown, shown.contains("Opening\n5000.00") && shown.contains("Closing\n4850.00"));
        assertTrue(server.state().received("APIAndroid.aspx").stream().anyMatch(r -> r.param("Cmd").equals("DailyStatement")
                && r.param("balance").equals("DMR") && r.param("StartDate").equals(y + " 00:00:00")));
        back(a);
        assertEquals(HomeScreenActivityDMR.class.getName(), started(a));
    }
}
