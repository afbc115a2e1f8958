/*
 * Covers the retailer home screen and each recharge or bill service, reached both from the home
 * grid and from the slide menu. The before-method logs in and waits for the 1500.00 starting
 * balance. Every flow then runs operators, form, confirm, send: a service position opens an
 * operator grid, an operator position opens the form, OK shows Confirm Details and the second OK
 * shows Info. Most flows run once per entry point through a private helper with a menu flag.
 * Assertions check shown texts, the messages sent returns and the server's recorded requests, with
 * balances counted down from 1500.
 */
package com.ellelio.mobilerecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Spinner;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** H1–H5 with their slide-menu twins: home header, recharges, plans, offers, DTH info, contacts. */
public class RechargeJobsTest extends JobTest {
    /**
     * Sample mobile number used by most forms.
     */
    private static final String MOB = "9812345678";
    /**
     * Set by openHome before each test; every dialog chain starts from it.
     */
    private Activity home;

    @Before
    public void openHome() {
        // Waiting for the balance text makes sure the header has loaded before any test taps.
        home = login(RETAILER, RETAILER_PIN, false);
        waitFor(() -> text(home).contains("1500.00"));
    }

    /** Taps an entry of the home grid or of the slide menu; returns the operator grid it opens. */
    private Dialog operators(boolean menu, int pos) {
        // Grid and menu share positions per service: 3 mobile, 4 DTH, 5 special, 6 postpaid, 7
        // landline.
        tap(home.findViewById(menu ? R.id.listMenuItems : R.id.gridView1), pos);
        // dialog() returns whichever dialog is current, so it is read straight after the tap that
        // opens it.
        return dialog();
    }

    /**
     * The operator grid stays open after the form appears, so one grid can open several forms, as
     * the twice-from-one-grid test does.
     */
    private static Dialog form(Dialog operators, int op) {
        tap(operators.findViewById(R.id.gridoperator), op);
        return dialog();
    }

    /** Presses OK on the filled form and returns the confirmation it shows. */
    private static Dialog confirm(Dialog form) {
        click(form.findViewById(R.id.BTN_OK));
        Dialog c = dialog();
        // Fails unless the dialog now shown is the confirmation.
        assertTrue(text(c), text(c).startsWith("Confirm Details"));
        return c;
    }

    /** Confirms and returns the Info dialog's text. */
    private static String send(Dialog confirm) {
        click(confirm.findViewById(R.id.BTN_OK1));
        String info = text(dialog());
        assertTrue(info, info.startsWith("Info"));
        return info;
    }

    /** Types number, amount (and account) into the form and returns what the confirmation shows. */
    private static String fill(Dialog form, String number, String amount, String account) {
        // Fields are found by table row: row 1 holds the number, row 3 the amount, and row 2 the
        // account, filled only when given.
        field(form, R.id.tableRow1my).setText(number);
        field(form, R.id.tableRow3my).setText(amount);
        if (account != null) field(form, R.id.tableRow2my).setText(account);
        return text(confirm(form));
    }

    /**
     * Polls until the current dialog is showing and holds viewId, for dialogs that appear only
     * after a server answer.
     */
    private static Dialog waitDialog(int viewId) {
        waitFor(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(viewId) != null);
        return dialog();
    }

    @Test
    public void homeShowsBalanceAndNewsRefreshReloadsBoth() {
        assertTrue(text(home), text(home).contains("Recharge and bill payment services are open 24x7."));
        // Changing the server's state does not change the screen; only the refresh button reloads
        // balance and news, and 1234.5 is shown as 1234.50.
        server.state().user(RETAILER).balance = 1234.5;
        server.state().news = "Festival offers on all DTH packs today.";
        click(home.findViewById(R.id.imagerefresh));
        waitFor(() -> text(home).contains("1234.50") && text(home).contains("Festival offers on all DTH packs today."));
    }

    @Test
    public void mobileRechargeFromGrid() {
        Dialog form = form(operators(false, 3), 3);
        assertTrue(text(form), text(form).contains("Recharge\nAirtel"));
        // The confirmation masks the message's last field with asterisks, while the message sent
        // carries it in full; AT is the operator code sent.
        assertTrue(fill(form, MOB, "50", null).contains("Rr AT 9812345678 50 ****"));
        String info = send(dialog());
        // 1500 - 50 leaves 1450, and the home header then shows the same figure.
        assertTrue(info, info.contains("Airtel 9812345678 Rs 50.00. Balance left Rs 1450.00."));
        assertEquals(Arrays.asList("Rr AT 9812345678 50 1234"), sent("Rr"));
        waitFor(() -> text(home).contains("1450.00"));
    }

    @Test
    public void mobileRechargeFromMenuTwiceFromOneOperatorGrid() {
        Dialog ops = operators(true, 3);
        fill(form(ops, 3), MOB, "50", null);
        assertTrue(send(dialog()).contains("Airtel 9812345678 Rs 50.00. Balance left Rs 1450.00."));
        // The same operator grid is reused after the first recharge: position 0 is Vodafone, sent
        // as VF, and 1450 - 20 leaves 1430.
        Dialog second = form(ops, 0);
        assertTrue(text(second), text(second).contains("Recharge\nVodafone"));
        fill(second, "9812345679", "20", null);
        assertTrue(send(dialog()).contains("Vodafone 9812345679 Rs 20.00. Balance left Rs 1430.00."));
        assertEquals(Arrays.asList("Rr AT 9812345678 50 1234", "Rr VF 9812345679 20 1234"), sent("Rr"));
    }

    @Test
    public void dthRechargeFromGrid() {
        // DTH messages start with DTH, and 1500 - 300 leaves 1200.
        assertTrue(fill(form(operators(false, 4), 0), "3012345678", "300", null).contains("DTH AD 3012345678 300 ****"));
        assertTrue(send(dialog()).contains("AirtelDTH 3012345678 Rs 300.00. Balance left Rs 1200.00."));
        waitFor(() -> text(home).contains("1200.00"));
    }

    @Test
    public void dthRechargeFromMenu() {
        // Menu position 4 is TataSky, sent as TS, and 1500 - 410 leaves 1090.
        assertTrue(fill(form(operators(true, 4), 4), "1098765432", "410", null).contains("DTH TS 1098765432 410 ****"));
        assertTrue(send(dialog()).contains("TataSky 1098765432 Rs 410.00. Balance left Rs 1090.00."));
    }

    @Test
    public void specialRechargeFromGrid() {
        // Special recharges use the STV prefix, and 1500 - 187 leaves 1313.
        assertTrue(fill(form(operators(false, 5), 0), MOB, "187", null).contains("STV BT 9812345678 187 ****"));
        assertTrue(send(dialog()).contains("BSNL 9812345678 Rs 187.00. Balance left Rs 1313.00."));
        assertEquals(Arrays.asList("STV BT 9812345678 187 1234"), sent("STV"));
        waitFor(() -> text(home).contains("1313.00"));
    }

    @Test
    public void specialRechargeFromMenuSendsEachOperatorsCode() {
        Dialog ops = operators(true, 5);
        // Positions 2 and 3 send MN and TI as their codes.
        fill(form(ops, 2), MOB, "97", null);
        assertTrue(send(dialog()).contains("MTNL 9812345678 Rs 97.00"));
        fill(form(ops, 3), MOB, "45", null);
        assertTrue(send(dialog()).contains("Tataindicom 9812345678 Rs 45.00"));
        assertEquals(Arrays.asList("STV MN 9812345678 97 1234", "STV TI 9812345678 45 1234"), sent("STV"));
    }

    /** Taps the postpaid form's "Best Plan" row; returns the address the plan page loads. */
    private static String bestPlanSite(Dialog form) {
        // The row must read Best Plan. Tapping it opens a dialog whose web view's last loaded
        // address is read through the Robolectric shadow.
        ViewGroup row = form.findViewById(R.id.tableRow6my);
        assertTrue(text(row), text(row).contains("Best Plan"));
        click(row);
        return shadowOf((WebView) dialog().findViewById(R.id.webplan)).getLastLoadedUrl();
    }

    @Test
    public void postpaidBillFromGrid() {
        Dialog form = form(operators(false, 6), 1);
        assertEquals("http://www.ireff.in", bestPlanSite(form));
        // Postpaid messages start with PP, and 1500 - 499 leaves 1001.
        assertTrue(fill(form, MOB, "499", null).contains("PP ID 9812345678 499 ****"));
        assertTrue(send(dialog()).contains("Idea 9812345678 Rs 499.00. Balance left Rs 1001.00."));
        waitFor(() -> text(home).contains("1001.00"));
    }

    @Test
    public void postpaidBillFromMenu() {
        Dialog form = form(operators(true, 6), 0);
        assertEquals("http://www.ireff.in", bestPlanSite(form));
        // 1500 - 399 leaves 1101.
        assertTrue(fill(form, MOB, "399", null).contains("PP VF 9812345678 399 ****"));
        assertTrue(send(dialog()).contains("Vodafone 9812345678 Rs 399.00. Balance left Rs 1101.00."));
    }

    @Test
    public void landlineBillFromGrid() {
        // The account number follows the masked field in the message, and 1500 - 600 leaves 900.
        assertTrue(fill(form(operators(false, 7), 1), "01123456789", "600", "556677")
                .contains("LL BSNL 01123456789 600 **** 556677"));
        assertTrue(send(dialog()).contains("BSNL 01123456789 (account 556677) Rs 600.00. Balance left Rs 900.00."));
        waitFor(() -> text(home).contains("900.00"));
    }

    @Test
    public void landlineBillFromMenu() {
        Dialog ops = operators(true, 7);
        assertTrue(fill(form(ops, 2), "02223456789", "250", "778899").contains("LL MTNL 02223456789 250 **** 778899"));
        assertTrue(send(dialog()).contains("MTNL 02223456789 (account 778899) Rs 250.00"));
        Dialog airtel = form(ops, 0);
        // The Airtel form's account row has no children, so it takes no account and its message
        // ends at the masked field.
        assertEquals(0, ((ViewGroup) airtel.findViewById(R.id.tableRow2my)).getChildCount());
        assertTrue(fill(airtel, "04423456789", "120", null).contains("LL Airtel 04423456789 120 ****"));
    }

    private void planByCircle(boolean menu) {
        Dialog form = form(operators(menu, 3), 3);
        // The plan link opens a circle picker; entry 4 is sent as Delhi NCR in the SIMPLE
        // request's Url.
        click(form.findViewById(R.id.textViewplanh));
        Dialog circle = dialog();
        ((Spinner) circle.findViewById(R.id.spinplancircle)).setSelection(4);
        click(circle.findViewById(R.id.btn_frgtsubmit));
        // The plans arrive only after the server answers, so the dialog is awaited rather than
        // read at once.
        Dialog plans = waitDialog(R.id.lazyList1);
        ListView list = plans.findViewById(R.id.lazyList1);
        assertTrue(items(list).toString(), items(list).get(0).startsWith("10\nTalktime Rs 7.47"));
        click(plans.findViewById(R.id.textView3g4g));
        // The second tab narrows the list to two rows.
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertTrue(text(row), text(row).startsWith("148\n15 GB data"));
        // Tapping a row's price closes the plans dialog and copies 148 into the amount row.
        click(row.findViewById(R.id.textrs));
        assertFalse(plans.isShowing());
        assertEquals("148", field(form, R.id.tableRow3my).getText().toString());
        assertTrue(server.state().received("/SIMPLE").get(0).param("Url").endsWith("|cricle=Delhi NCR|operator=Airtel"));
    }

    @Test
    public void planListByCircleFillsAmountFromGrid() {
        planByCircle(false);
    }

    @Test
    public void planListByCircleFillsAmountFromMenu() {
        planByCircle(true);
    }

    private void rOffer(boolean menu) {
        Dialog ops = operators(menu, 3);
        Dialog special = form(ops, 1);
        field(special, R.id.tableRow1my).setText(MOB);
        // Position 1 is VodafoneSpecial; its R-offer request is refused with a toast before any
        // request.
        click(special.findViewById(R.id.textViewplanrrh));
        assertEquals("R-Offer Not Available For VodafoneSpecial", toast());
        Dialog form = form(ops, 3);
        // A five-digit number is rejected locally as invalid.
        field(form, R.id.tableRow1my).setText("98123");
        click(form.findViewById(R.id.textViewplanrrh));
        assertEquals("Invalid Mobile No", toast());
        field(form, R.id.tableRow1my).setText(MOB);
        click(form.findViewById(R.id.textViewplanrrh));
        // With a valid number the offers dialog is titled with number and operator and lists three
        // offers; the third one's price fills the amount with 97.
        Dialog offers = waitDialog(R.id.ListViewoff);
        ListView list = offers.findViewById(R.id.ListViewoff);
        assertTrue(text(offers), text(offers).startsWith("9812345678 - Airtel"));
        assertEquals(3, list.getAdapter().getCount());
        click(list.getAdapter().getView(2, null, list).findViewById(R.id.textrs));
        assertEquals("97", field(form, R.id.tableRow3my).getText().toString());
        // The ROFFER request's Url ends with the number and operator it was asked for.
        assertTrue(server.state().received("/ROFFER").get(0).param("Url").endsWith("|tel=9812345678|operator=Airtel"));
    }

    @Test
    public void rOfferListFillsAmountFromGrid() {
        rOffer(false);
    }

    @Test
    public void rOfferListFillsAmountFromMenu() {
        rOffer(true);
    }

    private void specialOffersAndPlans(boolean menu) {
        Dialog ops = operators(menu, 5);
        Dialog mtnl = form(ops, 2);
        field(mtnl, R.id.tableRow1my).setText(MOB);
        // In the special grid, position 2 (MTNL) has no R-offers, while position 0 is sent to the
        // server as BSNL.
        click(mtnl.findViewById(R.id.textViewplanrrh));
        assertEquals("R-Offer Not Available For MTNL", toast());
        Dialog form = form(ops, 0);
        field(form, R.id.tableRow1my).setText("98123");
        click(form.findViewById(R.id.textViewplanrrh));
        assertEquals("Invalid Mobile no", toast());
        field(form, R.id.tableRow1my).setText(MOB);
        click(form.findViewById(R.id.textViewplanrrh));
        ListView offers = waitDialog(R.id.ListViewoff).findViewById(R.id.ListViewoff);
        click(offers.getAdapter().getView(0, null, offers).findViewById(R.id.textrs));
        assertEquals("187", field(form, R.id.tableRow3my).getText().toString());
        // The circle picker is submitted without a choice, so its default goes out: Andhra Pradesh
        // Telangana with operator Bsnl, as the last assert checks.
        click(form.findViewById(R.id.textViewplanh));
        click(dialog().findViewById(R.id.btn_frgtsubmit));
        ListView plans = waitDialog(R.id.lazyList1).findViewById(R.id.lazyList1);
        click(plans.getAdapter().getView(0, null, plans).findViewById(R.id.textrs));
        assertEquals("110", field(form, R.id.tableRow3my).getText().toString());
        assertTrue(server.state().received("/ROFFER").get(0).param("Url").endsWith("|tel=9812345678|operator=BSNL"));
        assertTrue(server.state().received("/SIMPLE").get(0).param("Url").endsWith("|cricle=Andhra Pradesh Telangana|operator=Bsnl"));
    }

    @Test
    public void specialRechargeOffersAndPlansFromGrid() {
        specialOffersAndPlans(false);
    }

    @Test
    public void specialRechargeOffersAndPlansFromMenu() {
        specialOffersAndPlans(true);
    }

    /**
     * Types id into the number row, taps the info link and returns the toast; used for cases
     * refused before any request.
     */
    private String custInfo(Dialog form, String id) {
        field(form, R.id.tableRow1my).setText(id);
        click(form.findViewById(R.id.textViewplanrrh));
        return toast();
    }

    private void dthCustomerInfo(boolean menu) {
        Dialog ops = operators(menu, 4);
        // Each DTH operator checks its own id length: position 0 needs 10 digits, 1 needs 11, and
        // 5 takes 6 to 9. Position 2 has no customer info, and none of these cases reach the
        // server.
        assertEquals("Please enter 10 digit Number.", custInfo(form(ops, 0), "30123"));
        assertEquals("Please enter 11 digit Number.", custInfo(form(ops, 1), "0123456789"));
        assertEquals("Please enter 6 to 9 digit Number.", custInfo(form(ops, 5), "12345"));
        assertEquals("Customer Info Not Available For RelianceBigTv", custInfo(form(ops, 2), "123456"));
        assertTrue(server.state().received("/DTH_CUSTOMER_INFO").isEmpty());
        Dialog form = form(ops, 0);
        field(form, R.id.tableRow1my).setText("3012345678");
        click(form.findViewById(R.id.textViewplanrrh));
        // A valid 10-digit id brings a dialog with the customer's name, pack and amount due.
        String info = text(waitDialog(R.id.textdthcustname));
        assertTrue(info, info.contains("Mahesh Rao") && info.contains("Value Sports") && info.contains("120.50"));
    }

    @Test
    public void dthCustomerInfoChecksIdLengthFromGrid() {
        dthCustomerInfo(false);
    }

    @Test
    public void dthCustomerInfoChecksIdLengthFromMenu() {
        dthCustomerInfo(true);
    }

    private void dthPlan(boolean menu) {
        Dialog ops = operators(menu, 4);
        // Position 2 has no plans, so its plan link only shows a toast.
        click(form(ops, 2).findViewById(R.id.textViewplanh));
        assertEquals("Plan Not Available For RelianceBigTv", toast());
        Dialog form = form(ops, 0);
        click(form.findViewById(R.id.textViewplanh));
        // The wait targets the add-on header, which appears only once the plans dialog has loaded.
        Dialog plans = waitDialog(R.id.textViewaddon);
        ListView list = plans.findViewById(R.id.lazyList1);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertTrue(text(row), text(row).contains("Value Sports"));
        // The second plan's three-month price, 1020, is copied into the amount row.
        click(row.findViewById(R.id.text3month));
        assertEquals("1020", field(form, R.id.tableRow3my).getText().toString());
        assertTrue(server.state().received("/API.asmx/DTH").get(0).param("Url").endsWith("|operator=Airtel dth"));
    }

    @Test
    public void dthPlanFillsAmountFromGrid() {
        dthPlan(false);
    }

    @Test
    public void dthPlanFillsAmountFromMenu() {
        dthPlan(true);
    }

    private void vodafoneSpecial(boolean menu) {
        Dialog form = form(operators(menu, 3), 1);
        // For this operator the amount row's first child is a spinner rather than a text field,
        // filled with five fixed amounts once they load.
        Spinner amounts = (Spinner) ((ViewGroup) form.findViewById(R.id.tableRow3my)).getChildAt(0);
        waitFor(() -> amounts.getAdapter().getCount() == 5);
        assertEquals(Arrays.asList("10\n", "20\n", "35\n", "55\n", "99\n"), items(amounts));
        click(form.findViewById(R.id.textViewplanh));
        WebView web = dialog().findViewById(R.id.webplan);
        assertEquals("http://www.ireff.in", shadowOf(web).getLastLoadedUrl());
        // Index 2 is 35; idle lets the pending selection work run before the form is confirmed.
        amounts.setSelection(2);
        idle();
        field(form, R.id.tableRow1my).setText(MOB);
        // VodafoneSpecial is sent as VFS with the amount picked in the spinner.
        assertTrue(text(confirm(form)).contains("Rr VFS 9812345678 35 ****"));
        assertTrue(send(dialog()).contains("VodafoneSpecial 9812345678 Rs 35.00"));
    }

    @Test
    public void vodafoneSpecialAmountsAndPlanSiteFromGrid() {
        vodafoneSpecial(false);
    }

    @Test
    public void vodafoneSpecialAmountsAndPlanSiteFromMenu() {
        vodafoneSpecial(true);
    }

    private void phoneBook(boolean menu) {
        // Registers the Contacts provider under the contacts authority, so the contact list reads
        // its two entries.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        Dialog form = form(operators(menu, 3), 3);
        // The number row's second child is the contact button that opens the list.
        click(((ViewGroup) form.findViewById(R.id.tableRow1my)).getChildAt(1));
        ListView contacts = dialog().findViewById(R.id.ListView01);
        assertEquals(Arrays.asList("Anil\n+91 98765-00001\n", "Priya\n98765 00002\n"), items(contacts));
        tap(contacts, 0);
        // Picking the first contact strips the country code, spaces and dashes: +91 98765-00001
        // becomes 9876500001.
        assertEquals("9876500001", field(form, R.id.tableRow1my).getText().toString());
    }

    @Test
    public void phoneBookFillsMobileFromGrid() {
        phoneBook(false);
    }

    @Test
    public void phoneBookFillsMobileFromMenu() {
        phoneBook(true);
    }
}
