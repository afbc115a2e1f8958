/*
 * Drives the DMR home screen that login opens with the second server, with the header, the bank
 * list and every grid job acting on the DMR balance. The server's state is set or seeded first,
 * either directly or through earlier(...). Each job then goes through the form, the "Confirm
 * Details" dialog and the info reply, and the server-side balances are checked after. The masked
 * command text in each confirmation is asserted, while messages() shows the unmasked commands the
 * gateway received. FOS logins get a shorter grid whose transfers and reverts move DMR balance in
 * the same way.
 */
package com.ellelio.mobilerecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.Request;
import standin.State;

/** The DMR home (second server): header and DMR balance, bank list, grid jobs on the DMR balance, FOS grid. */
public class DmrJobsTest extends JobTest {
    /**
     * Set by open(...), and the screen that grid(...), balance() and started(...) act on in each
     * test.
     */
    Activity home;

    /** Logs in with the second server and waits for the DMR balance in the header. */
    void open(String mob, String pin, String dmrBalance) {
        // The true flag gives the second-server login, and the screen it opens must be
        // HomeScreenActivityDMR.
        home = login(mob, pin, true);
        assertEquals(HomeScreenActivityDMR.class, home.getClass());
        // The header balance arrives after the screen shows, so the test waits for the expected
        // text.
        waitFor(() -> balance().equals(dmrBalance));
    }

    String balance() {
        // Reads the header balance text, which is shown with two decimals.
        return ((TextView) home.findViewById(R.id.textuserbalance)).getText().toString();
    }

    /** OK on the form (if it is one) and on "Confirm Details"; returns the text confirmed. */
    static String confirm(Dialog form) {
        // List-picked forms may have no OK button of their own, in which case the "Confirm
        // Details" dialog is already the latest one.
        if (form.findViewById(R.id.BTN_OK) != null) click(form.findViewById(R.id.BTN_OK));
        Dialog c = dialog();
        // The confirmation text is returned so tests can check the masked command, such as "Bal
        // ****".
        String shown = text(c);
        assertTrue(shown, shown.startsWith("Confirm Details"));
        click(c.findViewById(R.id.BTN_OK1));
        return shown;
    }

    /** The child-list icon of a Payment Transfer/Revert form; returns the dialog that follows the wait. */
    static Dialog children(Dialog form) {
        // The icon is the second child (index 1) of the form's first table row.
        click(((TableRow) form.findViewById(R.id.tableRow1my)).getChildAt(1));
        // Loading the children first shows a ProgressDialog, so the child list, or the error,
        // counts as shown only once the latest dialog is something else.
        waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        return dialog();
    }

    /** The list of a list dialog and the "Detail Info" text of its row. */
    static String detail(ListView lv, int row) {
        // Tapping a row opens the "Detail Info" dialog, and its message text is what is returned.
        tap(lv, row);
        Dialog d = dialog();
        assertEquals("Detail Info", ((TextView) d.findViewById(R.id.textViewtitle1)).getText().toString());
        return ((TextView) d.findViewById(R.id.textViewmsg1)).getText().toString();
    }

    State.User user(String mob) {
        return server.state().user(mob);
    }

    /** Gateway messages received, with their balance parameter. */
    List<String> messages() {
        // Each APIs.aspx request is turned into its message, plus " &" and the balance parameter
        // when that parameter is non-empty. For example, "Bal 1234" with balance "DMR" gives "Bal
        // 1234 &DMR".
        List<String> l = new ArrayList<String>();
        for (Request r : server.state().received("APIs.aspx"))
            l.add(r.param("message") + (r.param("balance").isEmpty() ? "" : " &" + r.param("balance")));
        return l;
    }

    /**
     * Checks the recharge and DMR balances separately, within 0.001. The user's name is the
     * failure message.
     */
    static void assertBalances(State.User u, double recharge, double dmr) {
        assertEquals(u.name, recharge, u.balance, 0.001);
        assertEquals(u.name, dmr, u.dmrBalance, 0.001);
    }

    @Test
    public void headerShowsUserNewsAndDmrBalanceAndRefreshes() {
        open(RETAILER, RETAILER_PIN, "5000.00");
        String shown = text(home);
        assertTrue(shown, shown.contains("4-Ever (DMR)") && shown.contains("Retailer") && shown.contains("Ramesh")
                && shown.contains("DMR-Balance"));
        waitFor(() -> text(home).contains("DTH booking is now open in all cities."));
        // The header's own balance query reached the gateway with the real PIN and "DMR" as its
        // balance parameter.
        assertTrue(messages().toString(), messages().contains("Bal 1234 &DMR"));
        // Server-side values are changed first, so the refresh icon must fetch the new balance and
        // news.
        user(RETAILER).dmrBalance = 4321.25;
        server.state().news = "DMR transfers are open till 10 PM.";
        click(home.findViewById(R.id.imagerefresh));
        waitFor(() -> balance().equals("4321.25") && text(home).contains("DMR transfers are open till 10 PM."));
    }

    @Test
    public void bankListIsLoadedOnStart() {
        // allbanklist is static and outlives each activity, so it is emptied first. Otherwise a
        // list filled by an earlier test would pass the wait.
        AppUtils.allbanklist.clear();
        open(RETAILER, RETAILER_PIN, "5000.00");
        // There are 5 entries: a "Select" placeholder with an empty short code, then the four
        // banks from the server.
        waitFor(() -> AppUtils.allbanklist.size() == 5);
        List<String> banks = new ArrayList<String>();
        for (BankBean b : AppUtils.allbanklist) banks.add(b.getBankName() + "/" + b.getShortCode());
        assertEquals(Arrays.asList("Select/", "National Bank/NATB", "City Cooperative Bank/CCOB", "Union Traders Bank/UTRB",
                "Rural Gramin Bank/RURB"), banks);
        Request r = server.state().received("moneyTransfer.asmx/BankList").get(0);
        // The bank list is requested with the login's mobile number and PIN.
        assertEquals(RETAILER + "/" + RETAILER_PIN, r.param("MobileNo") + "/" + r.param("PinNo"));
    }

    @Test
    public void balanceEnquiryAsksTheDmrBalance() {
        open(RETAILER, RETAILER_PIN, "5000.00");
        // The DMR balance is changed on the server before the enquiry, so both the reply and the
        // header must show 4750.50.
        user(RETAILER).dmrBalance = 4750.5;
        assertTrue(confirm(grid(home, "Balance Enquiry")).contains("Bal ****"));
        assertEquals("Your Balance is Rs 4750.50", info());
        waitFor(() -> balance().equals("4750.50"));
        assertTrue(messages().toString(), messages().contains("Bal 1234 &DMR"));
    }

    @Test
    public void paymentTransferToChildFromListMovesDmrBalance() {
        open(RETAILER, RETAILER_PIN, "5000.00");
        Dialog form = grid(home, "Payment Transfer");
        ListView kids = (ListView) children(form).findViewById(R.id.ListView01);
        assertEquals(Arrays.asList("Anil\n9876500001\n300.00\n", "Priya\n9876500002\n0.00\n"), items(kids));
        // Clicking a row's layout, taken from the adapter's view for row 0, fills the form's
        // mobile field with that child's number.
        click(kids.getAdapter().getView(0, null, kids).findViewById(R.id.LinearLayout01));
        assertEquals(ANIL, field(form, R.id.tableRow1my).getText().toString());
        field(form, R.id.tableRow2my).setText("3000");
        assertTrue(confirm(form).contains("TFR 9876500001 3000 ****"));
        assertEquals("Transfer Success. Txn Id 1001: Rs 3000.00 transferred to Anil (9876500001). Your balance Rs 2000.00.", info());
        waitFor(() -> balance().equals("2000.00"));
        // 3000 moves from DMR to DMR: the retailer goes from 5000 to 2000 and the child from 300
        // to 3300. The recharge balances of 1500 and 200 stay the same.
        assertBalances(user(RETAILER), 1500, 2000);
        assertBalances(user(ANIL), 200, 3300);
        // The first APIAndroid request is the child-list fetch, sent with Cmd GETCHILD and balance
        // DMR.
        Request child = server.state().received("APIAndroid.aspx").get(0);
        assertEquals("GETCHILD DMR", child.param("Cmd") + " " + child.param("balance"));
    }

    @Test
    public void paymentRevertTakesFromChildsDmrBalance() {
        open(RETAILER, RETAILER_PIN, "5000.00");
        Dialog form = grid(home, "Payment Revert");
        field(form, R.id.tableRow1my).setText(ANIL);
        field(form, R.id.tableRow2my).setText("120");
        assertTrue(confirm(form).contains("RET 9876500001 120 ****"));
        assertEquals("Revert Success. Txn Id 1002: Rs 120.00 reverted from Anil (9876500001). Your balance Rs 5120.00.", info());
        waitFor(() -> balance().equals("5120.00"));
        // The revert adds to the retailer's DMR balance (5000 + 120 = 5120) and takes from the
        // child's (300 − 120 = 180).
        assertBalances(user(RETAILER), 1500, 5120);
        assertBalances(user(ANIL), 200, 180);
    }

    @Test
    public void last10ListsDmrTransactionsAndRaisesComplaintFromOne() throws Exception {
        earlier(RETAILER, "TFR 9876500001 120 1234", true);
        earlier(RETAILER, "Rr VF 9812345678 10 1234", false);
        // The header shows 4880.00, which is 5000 less the seeded 120 transfer.
        open(RETAILER, RETAILER_PIN, "4880.00");
        assertTrue(confirm(grid(home, "Last10 Transaction")).contains("Last5 ****"));
        ListView lv = (ListView) dialog().findViewById(R.id.lvtransaction123);
        List<String> rows = items(lv);
        // Only the seeded DMR transfer is listed, while the seeded recharge line is not.
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("SUCCESS - 120.00 - 9876500001\n"));
        String d = detail(lv, 0);
        assertTrue(d, d.contains("Txn ID : 1001\nMobile : 9876500001\nOperator : PAYMENT TRANSFER\nOpening Bal : 5000.00\n"
                + "Amount : 120.00\nClosing Bal : 4880.00"));
        // OK on the detail dialog opens a Complaint form that already holds the transaction id
        // 1001.
        click(dialog().findViewById(R.id.BTN_OK1));
        Dialog form = dialog();
        assertEquals("Complaint", ((TextView) form.findViewById(R.id.textViewtitle)).getText().toString());
        assertEquals("1001", field(form, R.id.tableRow1my).getText().toString());
        field(form, R.id.tableRow2my).setText("Amount not received");
        // The confirmation shows the remark URL-encoded, with '+' for spaces, while the server
        // stores it decoded.
        assertTrue(confirm(form).contains("com 1001 **** Amount+not+received"));
        assertEquals("Complaint registered. Complaint Id 1 for Txn Id 1001 (Anil 9876500001 Rs 120.00). Status: Pending.", info());
        assertEquals("Amount not received", server.state().records("Complaint", RETAILER).get(0).fields.get("remarks"));
    }

    @Test
    public void complaintIsRegisteredForTheTransaction() throws Exception {
        earlier(RETAILER, "TFR 9876500002 75 1234", true);
        // The seeded 75 transfer leaves the header at 4925.00.
        open(RETAILER, RETAILER_PIN, "4925.00");
        Dialog form = grid(home, "Complaint");
        field(form, R.id.tableRow1my).setText("1001");
        field(form, R.id.tableRow2my).setText("Not credited");
        assertTrue(confirm(form).contains("com 1001 **** Not+credited"));
        assertEquals("Complaint registered. Complaint Id 1 for Txn Id 1001 (Priya 9876500002 Rs 75.00). Status: Pending.", info());
        assertEquals("Not credited", server.state().records("Complaint", RETAILER).get(0).fields.get("remarks"));
    }

    @Test
    public void complaintStatusShowsTheComplaint() throws Exception {
        earlier(RETAILER, "TFR 9876500002 75 1234", true);
        // A complaint with the remark "Late" is registered through a direct HTTP GET before the
        // app opens, so it becomes complaint id 1 for the status query.
        assertTrue(CustomHttpClient.executeHttpGet("http://rechargehost.example/ReCharge/APIs.aspx?Mob=" + RETAILER
                + "&message=com+1001+1234+Late&source=ANDROID&balance=DMR").startsWith("Complaint registered"));
        open(RETAILER, RETAILER_PIN, "4925.00");
        Dialog form = grid(home, "Complaint Status");
        field(form, R.id.tableRow1my).setText("1");
        assertTrue(confirm(form).contains("comstatus 1 ****"));
        assertEquals("Complaint Id 1 (Txn Id 1001, Priya 9876500002 Rs 75.00): Pending. Remarks: Late", info());
    }

    @Test
    public void rechargeStatusListsDmrRechargesOfTheNumber() throws Exception {
        earlier(RETAILER, "Rr VF 9812345678 10 1234", true);
        earlier(RETAILER, "Rr AT 9812345678 20 1234", false);
        // Three recharges are seeded, but only one is both for the searched number and listed. The
        // header's 4960.00 is 5000 less 10 and 30, the two entries seeded with true.
        earlier(RETAILER, "Rr ID 9800000000 30 1234", true);
        open(RETAILER, RETAILER_PIN, "4960.00");
        Dialog form = grid(home, "Recharge Status");
        field(form, R.id.tableRow1my).setText("9812345678");
        assertTrue(confirm(form).contains("srcmob 9812345678 ****"));
        ListView lv = (ListView) dialog().findViewById(R.id.lvtransaction123);
        List<String> rows = items(lv);
        assertEquals(rows.toString(), 1, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("SUCCESS - 10.00 - 9812345678\n"));
        assertTrue(detail(lv, 0).contains("Operator : VODAFONE"));
    }

    @Test
    public void creditAndDebitListsShowDmrTransfers() throws Exception {
        earlier(RETAILER, "TFR 9876500001 120 1234", true);
        earlier(RETAILER, "RET 9876500001 50 1234", true);
        earlier(RETAILER, "TFR 9876500002 70 1234", false);
        // The header shows 4930.00, which is 5000 − 120 + 50. Each debit or credit row shows the
        // closing balance after its own step: 4880 after the transfer, then 4930 after the revert.
        open(RETAILER, RETAILER_PIN, "4930.00");
        assertTrue(confirm(grid(home, "Debit List")).contains("dblist ****"));
        ListView lv = (ListView) dialog().findViewById(R.id.lvtransaction111);
        assertEquals(1, lv.getAdapter().getCount());
        assertTrue(items(lv).get(0), items(lv).get(0).startsWith("120.00 - 4880.00 - Debit\n"));
        assertTrue(detail(lv, 0).contains("UserName : Anil 9876500001\nPaymentType : Transfer\n"));
        assertTrue(confirm(grid(home, "Credit List")).contains("crlist ****"));
        lv = (ListView) dialog().findViewById(R.id.lvtransaction111);
        assertEquals(1, lv.getAdapter().getCount());
        assertTrue(items(lv).get(0), items(lv).get(0).startsWith("50.00 - 4930.00 - Credit\n"));
        assertTrue(detail(lv, 0).endsWith("\nRemark : Revert from Anil"));
    }

    @Test
    public void paymentRequestIsSentForTheDmrBalance() {
        open(RETAILER, RETAILER_PIN, "5000.00");
        Dialog form = grid(home, "Payment Request");
        Spinner banks = (Spinner) form.findViewById(R.id.spinbanknam);
        // The bank spinner has 3 entries here. Index 1 is the second entry, which is stored as
        // PBank.
        assertEquals(3, banks.getAdapter().getCount());
        banks.setSelection(1);
        ((Spinner) form.findViewById(R.id.spinprpaytype)).setSelection(1);
        type(form, R.id.edtprbank, "State Co-op Bank");
        type(form, R.id.edtpraccno, "123456789");
        type(form, R.id.edtprutrref, "UTR778899");
        type(form, R.id.edtpramnt, "2500");
        click(form.findViewById(R.id.BTN_OK111));
        waitFor(() -> dialog().findViewById(R.id.textViewmsg1) != null);
        assertEquals("Payment request 1 of Rs 2500.00 received: NEFT from State Co-op Bank a/c 123456789 to City Cooperative Bank, "
                + "ref UTR778899, for your DMR balance. Status: Pending.", info());
        // The stored fields show the bank and payment type chosen, the typed values, "NA" for the
        // remark, and DMR as the balance.
        assertEquals("{Amount=2500, PBank=City Cooperative Bank, CBank=State Co-op Bank, CAC=123456789, TID=UTR778899, PType=NEFT, "
                + "Remark=NA, balance=DMR}", server.state().records("PayReq", RETAILER).get(0).fields.toString());
        Request bnm = server.state().received("APIAndroid.aspx").get(0);
        assertEquals("BNM DMR", bnm.param("Cmd") + " " + bnm.param("balance"));
        // A payment request moves no money, so both of the retailer's balances keep their starting
        // values.
        assertBalances(user(RETAILER), 1500, 5000);
    }

    @Test
    public void paymentRequestChecksEachFieldAndTheBankList() {
        open(RETAILER, RETAILER_PIN, "5000.00");
        Dialog form = grid(home, "Payment Request");
        // These are parallel arrays, and the typed values pile up in the form. Each submit
        // therefore reports the first field still invalid: "" and "." are invalid amounts, "0" is
        // below the minimum, and after "100" the bank name, then the UTR, then the account number
        // are still missing.
        int[] fields = {R.id.edtpramnt, R.id.edtpramnt, R.id.edtpramnt, R.id.edtpramnt, R.id.edtprbank, R.id.edtprutrref};
        String[] typed = {"", ".", "0", "100", "State Bank", "UTR1"};
        String[] told = {"Please enter valid Amount.", "Please enter valid Amount.", "Amount should not be less then 0.", "Please enter valid Bank Name.",
                "Please enter valid UTF/REF No.", "Please enter valid Account No."};
        for (int i = 0; i < fields.length; i++) {
            type(form, fields[i], typed[i]);
            click(form.findViewById(R.id.BTN_OK111));
            assertEquals(told[i], toast());
        }
        // Clearing the server's bank section leaves a newly opened form with no bank list, so the
        // submit stops on that check once every field is filled.
        server.state().section("bank").clear();
        form = grid(home, "Payment Request");
        for (int id : new int[]{R.id.edtpramnt, R.id.edtprbank, R.id.edtprutrref, R.id.edtpraccno})
            type(form, id, "100");
        click(form.findViewById(R.id.BTN_OK111));
        assertEquals("Bank Name not available. Please check Internet connection or contact to your admin.", toast());
        assertTrue(server.state().records("PayReq", null).isEmpty());
    }

    @Test
    public void otherItemsOpenTheirScreens() {
        open(RETAILER, RETAILER_PIN, "5000.00");
        Dialog reports = grid(home, "Reports");
        String[] screens = {DailyStatementReportsActivity.class.getName(), StatementReportActivity.class.getName(),
                RechargeReportActivity.class.getName()};
        int[] rows = {R.id.relDailyStatement, R.id.relStatementReport, R.id.relRechargeReport};
        // Each Reports row must start its own activity, in the same order as the screens array.
        for (int i = 0; i < rows.length; i++) {
            click(reports.findViewById(rows[i]));
            assertEquals(screens[i], started(home));
        }
        grid(home, "Notification");
        assertEquals(GCMmessageActivity.class.getName(), started(home));
        grid(home, "Money Transfer");
        assertEquals(FragmentDMTValidate.class.getName(), started(home));
        grid(home, "Logout");
        assertEquals(LoginActivity.class.getName(), started(home));
        // Pressing back after logout leads to the login screen again.
        back(home);
        assertEquals(LoginActivity.class.getName(), started(home));
    }

    @Test
    public void refusalsAndEmptyAnswersAreShown() {
        open(RETAILER, RETAILER_PIN, "5000.00");
        // Nothing has been seeded, so the transaction list opens with an empty adapter.
        assertTrue(confirm(grid(home, "Last10 Transaction")).contains("Last5"));
        assertEquals(0, ((ListView) dialog().findViewById(R.id.lvtransaction123)).getAdapter().getCount());
        Dialog form = grid(home, "Payment Transfer");
        // The other FOS child is not in the retailer's downline, so the transfer is refused.
        field(form, R.id.tableRow1my).setText(VIJAY);
        field(form, R.id.tableRow2my).setText("10");
        confirm(form);
        assertEquals("Mobile number 9123400001 is not in your downline.", info());
        form = grid(home, "Payment Revert");
        field(form, R.id.tableRow1my).setText("9876500002");
        field(form, R.id.tableRow2my).setText("100");
        confirm(form);
        // The revert asks for more than the child's DMR balance of 0 and is refused. The child's
        // recharge balance of 350 is left alone.
        assertEquals("Revert failed: insufficient balance of Priya (9876500002), Rs 0.00.", info());
        assertBalances(user("9876500002"), 350, 0);
        // Changing the PIN on the server makes the restarted home screen's login fail with a
        // toast.
        user(RETAILER).pin = "5678";
        start(HomeScreenActivityDMR.class);
        waitFor(() -> "Invalid Mobile No or Pin No.".equals(toast()));
        // The child has no children of its own, so the child-list icon gives "Child not
        // available."
        open("9876500002", "2222", "0.00");
        children(grid(home, "Payment Transfer"));
        assertEquals("Child not available.", info());
    }

    @Test
    public void fosTransferToChildFromListMovesDmrBalance() {
        open(FOS, FOS_PIN, "10000.00");
        Dialog form = grid(home, "Payment Transfer");
        ListView kids = (ListView) children(form).findViewById(R.id.ListView01);
        assertEquals(Arrays.asList("Ramesh\n9876543210\n5000.00\n", "Vijay\n9123400001\n1200.00\n"), items(kids));
        click(kids.getAdapter().getView(1, null, kids).findViewById(R.id.LinearLayout01));
        field(form, R.id.tableRow2my).setText("500");
        assertTrue(confirm(form).contains("TFR 9123400001 500 ****"));
        // The transfer moves DMR only: the FOS goes from 10000 to 9500 and the second child from
        // 1200 to 1700.
        assertEquals("Transfer Success. Txn Id 1001: Rs 500.00 transferred to Vijay (9123400001). Your balance Rs 9500.00.", info());
        assertBalances(user(FOS), 25000, 9500);
        assertBalances(user(VIJAY), 800, 1700);
    }

    @Test
    public void fosRevertThenBalanceShowsTheDmrBalance() {
        open(FOS, FOS_PIN, "10000.00");
        Dialog form = grid(home, "Payment Revert");
        field(form, R.id.tableRow1my).setText(RETAILER);
        field(form, R.id.tableRow2my).setText("700");
        assertTrue(confirm(form).contains("RET 9876543210 700 ****"));
        assertEquals("Revert Success. Txn Id 1002: Rs 700.00 reverted from Ramesh (9876543210). Your balance Rs 10700.00.", info());
        assertTrue(confirm(grid(home, "Balance Enquiry")).contains("Bal ****"));
        assertEquals("Your Balance is Rs 10700.00", info());
        assertBalances(user(FOS), 25000, 10700);
        // The FOS gains 700 (10000 → 10700) and the retailer loses it (5000 → 4300). The gateway
        // messages carry the FOS PIN and the DMR balance flag.
        assertBalances(user(RETAILER), 1500, 4300);
        assertTrue(messages().toString(), messages().containsAll(Arrays.asList("RET 9876543210 700 4321 &DMR", "Bal 4321 &DMR")));
    }

    @Test
    public void fosDebitListShowsDmrTransfers() throws Exception {
        earlier(FOS, "TFR 9123400001 500 4321", true);
        earlier(FOS, "TFR 9123400001 60 4321", false);
        open(FOS, FOS_PIN, "9500.00");
        assertTrue(confirm(grid(home, "Debit List")).contains("dblist ****"));
        ListView lv = (ListView) dialog().findViewById(R.id.lvtransaction111);
        List<String> rows = items(lv);
        assertEquals(1, rows.size());
        // FOS debit rows have no closing-balance column, unlike the retailer's "amount - closing -
        // Debit" rows.
        assertTrue(rows.get(0), rows.get(0).startsWith("500.00 - Debit\n"));
        String d = detail(lv, 0);
        assertTrue(d, d.startsWith("( 1 )\nAmount : 500.00\nTxn Type : Debit\nUserName : Vijay 9123400001\nPaymentType : Transfer\n")
                && d.endsWith("\nRemark : Transfer to Vijay"));
    }

    @Test
    public void fosStatementsAndLogoutOpenTheirScreens() {
        open(FOS, FOS_PIN, "10000.00");
        // The FOS grid has exactly these six items, in this order.
        assertEquals(Arrays.asList("Balance Enquiry\n", "Payment Transfer\n", "Payment Revert\n", "Debit List\n", "FOS Statements\n",
                "Logout\n"), items((GridView) home.findViewById(R.id.gridView1)));
        grid(home, "FOS Statements");
        assertEquals(FOSstatementsActivity.class.getName(), started(home));
        grid(home, "Logout");
        assertEquals(LoginActivity.class.getName(), started(home));
    }
}
