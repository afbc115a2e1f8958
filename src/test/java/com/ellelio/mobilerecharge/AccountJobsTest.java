/*
 * Robolectric tests for the account jobs reached from the home grid and the slide menu, first as
 * the retailer and then as the FOS user. home() logs in and waits until the balance the server
 * holds appears on screen. fill(), send() and confirm() then take each job through its form, a
 * "Confirm Details" dialog that masks the PIN, and the answer dialog. The checks compare dialog
 * text, list rows and the server's recorded requests, users and records. Balances carry over
 * between steps within one test, so each transfer or revert is checked against the running total.
 */
package com.ellelio.mobilerecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import standin.Request;

/** H11–H13, H15–H23 for the retailer from the home grid and the slide menu; the FOS user's grid and menu. */
public class AccountJobsTest extends JobTest {
    private Activity home(String mob, String pin) {
        Activity h = login(mob, pin, false);
        // Locale.US keeps the decimal point regardless of the device locale; for example 1500.0
        // formats as "1500.00", the string the home screen must show.
        String bal = String.format(java.util.Locale.US, "%.2f", balance(mob));
        waitFor(() -> text(h).contains(bal));
        return h;
    }

    private double balance(String mob) {
        return server.state().user(mob).balance;
    }

    /**
     * Walks the view tree depth first, adding EditTexts in child order; fill() relies on this
     * order.
     */
    private static List<EditText> edits(View v, List<EditText> out) {
        if (v instanceof EditText) out.add((EditText) v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) edits(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** Types into the form's fields in screen order. */
    private static Dialog fill(Dialog d, String... values) {
        List<EditText> e = edits(d.getWindow().getDecorView(), new ArrayList<EditText>());
        // Fewer values than fields leaves the later fields as they were; more values than fields
        // throws.
        for (int i = 0; i < values.length; i++) e.get(i).setText(values[i]);
        return d;
    }

    private static Dialog fill(Dialog d, int[] ids, String... values) {
        // ids and values are paired by index, so ids must be at least as long as values.
        for (int i = 0; i < values.length; i++) ((EditText) d.findViewById(ids[i])).setText(values[i]);
        return d;
    }

    private static String mobile(Dialog form) {
        // The first field of these forms holds the mobile number, or the transaction id on the
        // complaint form.
        return edits(form.getWindow().getDecorView(), new ArrayList<EditText>()).get(0).getText().toString();
    }

    /** OK on a form, then {@link #confirm}. */
    private static Dialog send(Dialog form, String shown) {
        click(form.findViewById(R.id.BTN_OK));
        return confirm(dialog(), shown);
    }

    /** The confirmation shows the command with the PIN masked; OK there; returns the answer shown. */
    private static Dialog confirm(Dialog confirm, String shown) {
        // The trailing newline makes shown match the whole command line, not just a prefix of a
        // longer command.
        has(confirm, "Confirm Details\n" + shown + "\n");
        click(confirm.findViewById(R.id.BTN_OK1));
        // Returns the dialog opened after the confirmation, which is the answer.
        return nextDialog(confirm);
    }

    private static Dialog has(Dialog d, String s) {
        assertTrue(text(d), text(d).contains(s));
        return d;
    }

    private static void close(Dialog d) {
        // Answer dialogs use different OK ids, so this clicks the first one present, trying
        // BTN_OK1, then BTN_OK123, then BTN_OK111.
        click(d.findViewById(d.findViewById(R.id.BTN_OK1) != null ? R.id.BTN_OK1
                : d.findViewById(R.id.BTN_OK123) != null ? R.id.BTN_OK123 : R.id.BTN_OK111));
    }

    private static Dialog waitShown(String s) {
        // Polls until the current dialog's text contains s, for answers that arrive after a
        // network round trip.
        waitFor(() -> text(dialog()).contains(s));
        return dialog();
    }

    /** The rows of a transaction or credit/debit list answer. */
    private static List<String> rows(Dialog d) {
        return items(list(d));
    }

    private static ListView list(Dialog d) {
        View v = d.findViewById(R.id.lvtransaction123);
        // Transaction lists use lvtransaction123 and credit/debit lists use lvtransaction111;
        // whichever is present is returned.
        return (ListView) (v != null ? v : d.findViewById(R.id.lvtransaction111));
    }

    private static Dialog tap(Dialog d, int i) {
        tap(list(d), i);
        // Returns the detail dialog opened by tapping row i.
        return nextDialog(d);
    }

    /** The child-list icon beside Mobile: waits for the list and picks the named child. */
    private static void pickChild(Dialog form, String name) {
        // Child 1 of tableRow1my is the child-list icon beside the Mobile field.
        click(((ViewGroup) form.findViewById(R.id.tableRow1my)).getChildAt(1));
        // Waits until a dialog holding ListView01 is showing, because the child list is fetched
        // first.
        waitFor(() -> dialog().findViewById(R.id.ListView01) != null && dialog().isShowing());
        ListView lv = (ListView) dialog().findViewById(R.id.ListView01);
        int i = 0;
        while (!items(lv).get(i).startsWith(name + "\n")) i++;
        click(lv.getAdapter().getView(i, null, lv).findViewById(R.id.LinearLayout01));
    }

    private String lastMessage() {
        // The message parameter carries the command with the real PIN, unlike the masked text on
        // the confirmation.
        return last("APIs.aspx").param("message");
    }

    // ---- retailer ----

    @Test
    public void balanceEnquiryFromGridAndMenu() {
        Activity home = home(RETAILER, RETAILER_PIN);
        // The grid answer is closed before the same job is run from the menu.
        close(has(confirm(grid(home, "Balance Enquiry"), "Bal ****"), "Info\nYour Balance is Rs 1500.00"));
        has(confirm(menu(home, "Balance Enquiry"), "Bal ****"), "Info\nYour Balance is Rs 1500.00");
        // The screen shows "Bal ****", but the request carries the PIN 1234.
        assertEquals("Bal 1234", lastMessage());
    }

    @Test
    public void transferAndRevertFromGridShowInBalanceAndLists() {
        Activity home = home(RETAILER, RETAILER_PIN);
        Dialog form = grid(home, "Payment Transfer");
        pickChild(form, "Anil");
        assertEquals(ANIL, mobile(form));
        // 1500.00 minus the 100 transferred leaves 1400.00.
        close(has(send(fill(form, ANIL, "100"), "TFR 9876500001 100 ****"),
                "Rs 100.00 transferred to Anil (9876500001). Your balance Rs 1400.00."));
        waitFor(() -> text(home).contains("1400.00"));
        // 1400.00 plus the 50 reverted gives 1450.00.
        close(has(send(fill(grid(home, "Payment Revert"), "9876500002", "50"), "RET 9876500002 50 ****"),
                "Rs 50.00 reverted from Priya (9876500002). Your balance Rs 1450.00."));
        waitFor(() -> text(home).contains("1450.00"));
        // Anil ends at 300.0 after receiving the 100 transfer.
        assertEquals(300.0, balance(ANIL), 0.001);
        Dialog debits = confirm(grid(home, "Debit List"), "dblist ****");
        assertEquals(1, rows(debits).size());
        // Debit rows read amount, then the balance after it, then the type.
        assertTrue(rows(debits).get(0), rows(debits).get(0).startsWith("100.00 - 1400.00 - Debit\n"));
        close(has(tap(debits, 0), "Detail Info\n( 1 )\nAmount : 100.00\nCurrent Amt : 1400.00\nTxn Type : Debit\n"
                + "UserName : Anil 9876500001\nPaymentType : Transfer"));
        close(debits);
        Dialog credits = confirm(grid(home, "Credit List"), "crlist ****");
        assertEquals(1, rows(credits).size());
        assertTrue(rows(credits).get(0), rows(credits).get(0).startsWith("50.00 - 1450.00 - Credit\n"));
    }

    @Test
    public void transferAndRevertFromMenuWithChildList() {
        Activity home = home(RETAILER, RETAILER_PIN);
        Dialog form = menu(home, "Payment Transfer");
        pickChild(form, "Priya");
        // Passing mobile(form) back keeps the picked mobile while the amount is filled.
        close(has(send(fill(form, mobile(form), "100"), "TFR 9876500002 100 ****"),
                "Rs 100.00 transferred to Priya (9876500002). Your balance Rs 1400.00."));
        form = menu(home, "Payment Revert");
        pickChild(form, "Anil");
        close(has(send(fill(form, mobile(form), "20"), "RET 9876500001 20 ****"),
                "Rs 20.00 reverted from Anil (9876500001). Your balance Rs 1420.00."));
        // 1500 minus 100 transferred plus 20 reverted gives 1420.
        assertEquals(1420.0, balance(RETAILER), 0.001);
        Dialog debits = confirm(menu(home, "Debit List"), "dblist ****");
        assertTrue(rows(debits).toString(), rows(debits).size() == 1 && rows(debits).get(0).startsWith("100.00 - 1400.00 - Debit\n"));
        close(debits);
        Dialog credits = confirm(menu(home, "Credit List"), "crlist ****");
        assertTrue(rows(credits).toString(), rows(credits).size() == 1 && rows(credits).get(0).startsWith("20.00 - 1420.00 - Credit\n"));
        has(tap(credits, 0), "UserName : Anil 9876500001\nPaymentType : Revert");
    }

    @Test
    public void childListWhenNoChildrenSaysSo() {
        // Anil logs in with PIN 1111 and has no downline, so the child list reports none.
        Dialog form = grid(home(ANIL, "1111"), "Payment Transfer");
        click(((ViewGroup) form.findViewById(R.id.tableRow1my)).getChildAt(1));
        has(waitShown("Info"), "Info\nChild not available.");
    }

    private static void pickContact(Dialog form, int row) {
        click(((ViewGroup) form.findViewById(row)).getChildAt(1));
        ListView lv = (ListView) dialog().findViewById(R.id.ListView01);
        // Unlike the invite list in the popup tests, these rows end with a single newline. Row 0
        // is Anil.
        assertEquals("[Anil\n+91 98765-00001\n, Priya\n98765 00002\n]", items(lv).toString());
        tap(lv, 0);
    }

    @Test
    public void phoneBookFillsMobileOnGridAndMenu() {
        // Registers the contacts provider for this test only, so the phone-book icon has rows to
        // show.
        Robolectric.buildContentProvider(Contacts.class).create(android.provider.ContactsContract.AUTHORITY);
        Activity home = home(RETAILER, RETAILER_PIN);
        Dialog form = grid(home, "Payment Transfer");
        // The phone-book icon sits in tableRow2my on the transfer form but in tableRow1my on the
        // Recharge Status form.
        pickContact(form, R.id.tableRow2my);
        assertEquals(ANIL, mobile(form));
        form.dismiss();
        form = menu(home, "Recharge Status");
        pickContact(form, R.id.tableRow1my);
        assertEquals(ANIL, mobile(form));
    }

    @Test
    public void last10FromGridAndMenuWithComplaintFromDetails() throws Exception {
        // Two recharges are made before login. The first, Vodafone 10, becomes Txn ID 1001.
        earlier(RETAILER, "Rr VF 9812345678 10 1234", false);
        earlier(RETAILER, "Rr AT 9899999999 20 1234", false);
        Activity home = home(RETAILER, RETAILER_PIN);
        // The "Last10 Transaction" job sends the command Last5.
        Dialog txns = confirm(grid(home, "Last10 Transaction"), "Last5 ****");
        assertEquals(2, rows(txns).size());
        // Newest first, so row 0 is the later 20.00 recharge.
        assertTrue(rows(txns).get(0), rows(txns).get(0).startsWith("SUCCESS - 20.00 - 9899999999\n"));
        // Row 1 is the first recharge: 1500.00 minus 10.00 gives a closing balance of 1490.00.
        Dialog detail = has(tap(txns, 1), "Detail Info\n( 2 )\nStatus : SUCCESS\nTxn ID : 1001\nMobile : 9812345678\n"
                + "Operator : VODAFONE\nOpening Bal : 1500.00\nAmount : 10.00\nClosing Bal : 1490.00");
        // On this detail the OK button reads Complaint, and closing it opens a complaint form
        // filled with the transaction id.
        assertEquals("Complaint", text(detail.findViewById(R.id.BTN_OK1)).trim());
        close(detail);
        Dialog complaint = dialog();
        assertEquals("1001", mobile(complaint));
        // The confirmation shows the remark with + for each space, while the stored record keeps
        // the space.
        close(has(send(fill(complaint, "1001", "not received"), "com 1001 **** not+received"),
                "Complaint registered. Complaint Id 1 for Txn Id 1001 (Vodafone 9812345678 Rs 10.00)"));
        assertEquals("not received", server.state().records("Complaint", RETAILER).get(0).fields.get("remarks"));
        txns = confirm(menu(home, "Last10 Transaction"), "Last5 ****");
        assertEquals(2, rows(txns).size());
        assertTrue(rows(txns).get(1), rows(txns).get(1).startsWith("SUCCESS - 10.00 - 9812345678\n"));
    }

    @Test
    public void rechargeStatusFromGridAndMenuWithComplaintFromDetails() throws Exception {
        earlier(RETAILER, "Rr VF 9812345678 10 1234", false);
        earlier(RETAILER, "Rr AT 9899999999 20 1234", false);
        Activity home = home(RETAILER, RETAILER_PIN);
        // srcmob filters by mobile, so only the 20.00 recharge to 9899999999 is listed.
        Dialog txns = send(fill(grid(home, "Recharge Status"), "9899999999"), "srcmob 9899999999 ****");
        assertEquals(1, rows(txns).size());
        assertTrue(rows(txns).get(0), rows(txns).get(0).startsWith("SUCCESS - 20.00 - 9899999999\n"));
        close(txns);
        txns = send(fill(menu(home, "Recharge Status"), "9812345678"), "srcmob 9812345678 ****");
        assertEquals(1, rows(txns).size());
        close(has(tap(txns, 0), "Txn ID : 1001\nMobile : 9812345678"));
        Dialog complaint = dialog();
        assertEquals("1001", mobile(complaint));
        has(send(fill(complaint, "1001", "late"), "com 1001 **** late"), "Complaint registered. Complaint Id 1 for Txn Id 1001");
    }

    @Test
    public void complaintAndItsStatusFromGridAndMenu() throws Exception {
        earlier(RETAILER, "Rr VF 9812345678 10 1234", false);
        Activity home = home(RETAILER, RETAILER_PIN);
        close(has(send(fill(grid(home, "Complaint"), "1001", "wrong amount"), "com 1001 **** wrong+amount"),
                "Complaint registered. Complaint Id 1 for Txn Id 1001"));
        close(has(send(fill(menu(home, "Complaint Status"), "1"), "comstatus 1 ****"),
                "Complaint Id 1 (Txn Id 1001, Vodafone 9812345678 Rs 10.00): Pending. Remarks: wrong amount"));
        // A second complaint on the same transaction gets the next id, 2.
        close(has(send(fill(menu(home, "Complaint"), "1001", "still waiting"), "com 1001 **** still+waiting"),
                "Complaint Id 2 for Txn Id 1001"));
        has(send(fill(grid(home, "Complaint Status"), "2"), "comstatus 2 ****"), "Complaint Id 2 (Txn Id 1001, "
                + "Vodafone 9812345678 Rs 10.00): Pending. Remarks: still waiting");
    }

    @Test
    public void changePinFromGridChecksThenNextRequestUsesNewPin() {
        Activity home = home(RETAILER, RETAILER_PIN);
        // 1111 is not the retailer's PIN, so the form refuses it with a toast and stays open.
        Dialog form = fill(grid(home, "Change Pin"), "1111", "5678");
        click(form.findViewById(R.id.BTN_OK));
        assertEquals("Old Pin wrong.", toast());
        assertTrue(form.isShowing());
        close(has(send(fill(form, "1234", "5678"), "chgpin **** 5678"), "Your PIN change successfully."));
        assertEquals("5678", server.state().user(RETAILER).pin);
        has(confirm(grid(home, "Balance Enquiry"), "Bal ****"), "Your Balance is Rs 1500.00");
        // The next request carries the new PIN, 5678.
        assertEquals("Bal 5678", lastMessage());
    }

    @Test
    public void changePinFromMenuChecksThenNextRequestUsesNewPin() {
        Activity home = home(RETAILER, RETAILER_PIN);
        // An empty new PIN is refused before any request is made.
        Dialog form = fill(menu(home, "Change Pin"), "1234", "");
        click(form.findViewById(R.id.BTN_OK));
        assertEquals("Invalid New Pin.", toast());
        close(has(send(fill(form, "1234", "4321"), "chgpin **** 4321"), "Your PIN change successfully."));
        has(confirm(menu(home, "Balance Enquiry"), "Bal ****"), "Your Balance is Rs 1500.00");
        assertEquals("Bal 4321", lastMessage());
    }

    /**
     * Field order matches the value order passed to addDownline.
     */
    private static final int[] DOWNLINE = {R.id.edtUsername, R.id.edtFirstname, R.id.edtLastname, R.id.edtMobileno,
            R.id.edtEmailID, R.id.edtmasteraddress};

    private static void addDownline(Dialog form, String... values) {
        click(fill(form, DOWNLINE, values).findViewById(R.id.btnAdd));
    }

    @Test
    public void createDownlineUserChecksEachField() {
        Dialog form = grid(home(RETAILER, RETAILER_PIN), "Create Downline User");
        String[][] bad = {{"r", "Invalid Username"}, {"R", "Invalid Firstname"}, {"K", "Invalid Lastname"},
                {"98765", "Invalid Mobileno"}, {"", "Invalid Email"}, {"Pun", "Invalid Address"}};
        // Each pass starts from valid values and breaks one field, so the toast names that field.
        // For example, pass 3 sets the mobile to the five-digit "98765" and expects "Invalid
        // Mobileno".
        for (int i = 0; i < bad.length; i++) {
            String[] v = {"ravi01", "Ravi", "Kumar", "9876500009", "ravi@example.com", "MG Road Pune"};
            v[i] = bad[i][0];
            addDownline(form, v);
            assertEquals(bad[i][1], toast());
        }
        // No request reached the server, so every check runs on the device.
        assertEquals(0, server.state().received("APIAndroid.aspx").size());
    }

    @Test
    public void createDownlineUserFromGridAndMenuOverHttps() {
        Activity home = home(RETAILER, RETAILER_PIN);
        addDownline(grid(home, "Create Downline User"), "ravi01", "Ravi", "Kumar", "9876500009", "ravi@example.com", "MG Road Pune");
        close(has(waitShown("Downline user"), "Downline user ravi01 created: Ravi Kumar (9876500009) under Ramesh."));
        assertEquals(RETAILER, server.state().user("9876500009").parent);
        Request rq = server.state().received("APIAndroid.aspx").get(0);
        assertEquals("POST recharge-api.example RegAc ravi@example.com",
                rq.method + " " + rq.host + " " + rq.param("Cmd") + " " + rq.param("emailid"));
        addDownline(menu(home, "Create Downline User"), "seema02", "Seema", "Rao", "9876500010", "s@example.com", "Station Road");
        has(waitShown("Downline user seema02"), "Seema Rao (9876500010) under Ramesh.");
        // The menu's request goes to a different host from the grid's first request.
        assertEquals("recharge-service.example", server.state().received("APIAndroid.aspx").get(1).host);
    }

    /**
     * Field order for the payment request form, matching the values passed to fill.
     */
    private static final int[] PAYREQ = {R.id.edtpramnt, R.id.edtprbank, R.id.edtprutrref, R.id.edtpraccno, R.id.edtprremark};

    @Test
    public void paymentRequestChecksEachFieldThenSends() {
        Dialog form = grid(home(RETAILER, RETAILER_PIN), "Payment Request");
        Spinner banks = (Spinner) form.findViewById(R.id.spinbanknam);
        // The bank spinner is filled with three entries, and index 1 is picked.
        assertEquals(3, banks.getCount());
        banks.setSelection(1);
        ((Spinner) form.findViewById(R.id.spinprpaytype)).setSelection(1);
        // In each step the last element is the expected toast and the rest are filled in PAYREQ
        // order; for example {"0", ...} sets only the amount to 0.
        String[][] steps = {{"", "Please enter valid Amount."}, {".", "Please enter valid Amount."}, {"0", "Amount should not be less then 0."},
                {"500", "Please enter valid Bank Name."}, {"500", "State Bank", "Please enter valid UTF/REF No."},
                {"500", "State Bank", "UTR778899", "Please enter valid Account No."}};
        for (String[] s : steps) {
            // copyOf drops the trailing toast text, so only the field values are filled.
            click(fill(form, PAYREQ, java.util.Arrays.copyOf(s, s.length - 1)).findViewById(R.id.BTN_OK111));
            assertEquals(s[s.length - 1], toast());
        }
        click(fill(form, PAYREQ, "500", "State Bank", "UTR778899", "123456789").findViewById(R.id.BTN_OK111));
        has(waitShown("Payment request"), "Payment request 1 of Rs 500.00 received: NEFT from State Bank a/c 123456789 "
                + "to City Cooperative Bank, ref UTR778899. Status: Pending.");
        // A request sent without a remark is stored with the remark "NA".
        assertEquals("NA", server.state().records("PayReq", RETAILER).get(0).fields.get("Remark"));
    }

    @Test
    public void paymentRequestFromMenuWithoutBanksSaysSo() {
        // With the bank section cleared the spinner has nothing to offer, so even a fully filled
        // form is refused.
        server.state().section("bank").clear();
        Dialog form = menu(home(RETAILER, RETAILER_PIN), "Payment Request");
        click(fill(form, PAYREQ, "500", "State Bank", "UTR778899", "123456789").findViewById(R.id.BTN_OK111));
        assertEquals("Bank Name not available. Please check Internet connection or contact to your admin.", toast());
    }

    @Test
    public void paymentRequestAndBankDetailsFromOffersScreenMenu() {
        Activity home = home(RETAILER, RETAILER_PIN);
        grid(home, "4-Ever Offer");
        // Starts the offers activity from the intent that the home grid launched.
        Activity offers = startFrom(nextStarted(home));
        Dialog form = menu(offers, "Payment Request");
        ((Spinner) form.findViewById(R.id.spinbanknam)).setSelection(2);
        click(fill(form, PAYREQ, ".").findViewById(R.id.BTN_OK111));
        assertEquals("Please enter valid Amount.", toast());
        click(fill(form, PAYREQ, "750", "Metro Bank", "REF42", "998877", "cash deposit").findViewById(R.id.BTN_OK111));
        close(has(waitShown("Payment request"), "Payment request 1 of Rs 750.00 received: Cash from Metro Bank a/c 998877 "
                + "to Union Traders Bank, ref REF42."));
        assertEquals("cash deposit", server.state().records("PayReq", RETAILER).get(0).fields.get("Remark"));
        assertTrue(text(menu(offers, "Bank Details")).startsWith("Bank Details\nAsk your distributor"));
    }

    @Test
    public void bankDetailsAndAboutUsPagesOpenFromMenu() {
        Activity home = home(RETAILER, RETAILER_PIN);
        assertTrue(text(menu(home, "Bank Details")).startsWith("Bank Details\nAsk your distributor"));
        assertTrue(text(menu(home, "About Us")).startsWith("About Us\nMobile recharge, DTH and bill payment"));
    }

    // ---- FOS ----

    @Test
    public void fosGridBalanceTransferRevertSentOnce() {
        // The FOS user starts with 25000.00.
        Activity home = home(FOS, FOS_PIN);
        close(has(confirm(grid(home, "Balance Enquiry"), "Bal ****"), "Your Balance is Rs 25000.00"));
        Dialog form = grid(home, "Payment Transfer");
        pickChild(form, "Ramesh");
        close(has(send(fill(form, mobile(form), "100"), "TFR 9876543210 100 ****"),
                "Rs 100.00 transferred to Ramesh (9876543210). Your balance Rs 24900.00."));
        close(has(send(fill(grid(home, "Payment Revert"), VIJAY, "50"), "RET 9123400001 50 ****"),
                "Rs 50.00 reverted from Vijay (9123400001). Your balance Rs 24950.00."));
        // One request each for TFR and RET shows that each job was sent once, not repeated.
        assertEquals(1, sent("TFR").size());
        assertEquals(1, sent("RET").size());
        assertEquals(24950.0, balance(FOS), 0.001);
        // Ramesh goes from 1500 to 1600 after the 100 transfer, and Vijay is left at 750 after the
        // 50 revert.
        assertEquals(1600.0, balance(RETAILER), 0.001);
        assertEquals(750.0, balance(VIJAY), 0.001);
        Dialog debits = confirm(grid(home, "Debit List"), "dblist ****");
        // FOS debit rows omit the balance column and read only amount and type.
        assertTrue(rows(debits).toString(), rows(debits).size() == 1 && rows(debits).get(0).startsWith("100.00 - Debit\n"));
        has(tap(debits, 0), "Amount : 100.00\nTxn Type : Debit\nUserName : Ramesh 9876543210");
    }

    @Test
    public void fosMenuBalanceTransferRevertDebitListSentOnce() {
        Activity home = home(FOS, FOS_PIN);
        close(has(confirm(menu(home, "Balance Enquiry"), "Bal ****"), "Your Balance is Rs 25000.00"));
        // The FOS PIN sent is 4321.
        assertEquals("Bal 4321", lastMessage());
        Dialog form = menu(home, "Payment Transfer");
        pickChild(form, "Vijay");
        // On the FOS menu the command has two spaces after TFR, and the expected text keeps them.
        close(has(send(fill(form, mobile(form), "300"), "TFR  9123400001 300 ****"),
                "Rs 300.00 transferred to Vijay (9123400001). Your balance Rs 24700.00."));
        close(has(send(fill(menu(home, "Payment Revert"), RETAILER, "200"), "RET  9876543210 200 ****"),
                "Rs 200.00 reverted from Ramesh (9876543210). Your balance Rs 24900.00."));
        assertEquals(1, sent("TFR").size());
        assertEquals(1, sent("RET").size());
        // Vijay's 800 plus the 300 transfer gives 1100.
        assertEquals(1100.0, balance(VIJAY), 0.001);
        Dialog debits = confirm(menu(home, "Debit List"), "dblist ****");
        assertTrue(rows(debits).toString(), rows(debits).size() == 1 && rows(debits).get(0).startsWith("300.00 - Debit\n"));
    }

    @Test
    public void fosChangePinFromGridAndMenu() {
        Activity home = home(FOS, FOS_PIN);
        // 1234 is the retailer's PIN, so it is wrong for the FOS user.
        Dialog form = fill(grid(home, "Change Pin"), "1234", "1111");
        click(form.findViewById(R.id.BTN_OK));
        assertEquals("Old Pin wrong.", toast());
        close(has(send(fill(form, "4321", "1111"), "chgpin **** 1111"), "Your PIN change successfully."));
        form = fill(menu(home, "Change Pin"), "1111", "");
        click(form.findViewById(R.id.BTN_OK));
        assertEquals("Invalid New Pin.", toast());
        close(has(send(fill(form, "1111", "2222"), "chgpin **** 2222"), "Your PIN change successfully."));
        has(confirm(grid(home, "Balance Enquiry"), "Bal ****"), "Your Balance is Rs 25000.00");
        assertEquals("Bal 2222", lastMessage());
        // The server now holds 2222, the PIN from the second change.
        assertEquals("2222", server.state().user(FOS).pin);
    }

    @Test
    public void fosCreateDownlineUserFromGridAndMenu() {
        Activity home = home(FOS, FOS_PIN);
        addDownline(grid(home, "Create Downline User"), "kiran7", "Kiran", "Shah", "9123400002", "k@example.com", "Ring Road");
        // Downline users created by the FOS user are placed under Suresh.
        close(has(waitShown("Downline user kiran7"), "Kiran Shah (9123400002) under Suresh."));
        addDownline(menu(home, "Create Downline User"), "mona8", "Mona", "Shah", "9123400003", "m@example.com", "Ring Road");
        waitShown("Downline user mona8");
        assertEquals(FOS, server.state().user("9123400003").parent);
    }

    @Test
    public void fosStatementsBankDetailsAndLogout() {
        Activity home = home(FOS, FOS_PIN);
        grid(home, "FOS Statements");
        assertEquals(FOSstatementsActivity.class.getName(), started(home));
        grid(home, "Logout");
        assertEquals(LoginActivity.class.getName(), started(home));
        // After logout a new login is needed to reach the menu again.
        Activity again = home(FOS, FOS_PIN);
        assertTrue(text(menu(again, "Bank Details")).startsWith("Bank Details\n"));
        menu(again, "Logout");
        assertEquals(LoginActivity.class.getName(), started(again));
    }
}
