/*
 * Drives the money-transfer screen with Robolectric and checks the results against the server's
 * recorded state. open() reaches the screen from the DMR home grid. The helpers then build on each
 * other in order: validate submits a number, register fills the form shown for an unknown
 * customer, and registered completes it with the OTP read from server.state(). After that,
 * addBeneficiary and pay act on the loaded customer. Every request-sending action goes through
 * press, which loops the main looper until no progress dialog shows, so the toasts and dialogs
 * asserted next belong to the reply.
 */
package com.ellelio.mobilerecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.MoneyTransferApi;

/** Money transfer: customer registration with OTP, beneficiaries, transfer, transactions, status and refund. */
public class FragmentDMTValidateTest extends JobTest {
    /**
     * The number each test registers; register expects the reply that it is not registered, so the
     * server must not know it at the start of a test.
     */
    static final String CUSTOMER = "9000000001";
    /**
     * Set by open(); every helper reads its views through it, so open() (directly or through
     * registered()) has to run first.
     */
    FragmentDMTValidate screen;

    /** DMR home (which loads the bank list) → "Money Transfer". */
    void open() {
        // Puts the retailer session straight into the static fields instead of going through
        // LoginActivity.
        AppUtils.RECHARGE_REQUEST_MOBILENO = RETAILER;
        AppUtils.RECHARGE_REQUEST_PIN = RETAILER_PIN;
        // Emptied so the wait below passes only once this home screen has loaded the list; a list
        // left from an earlier test would pass it at once.
        AppUtils.allbanklist.clear();
        HomeScreenActivityDMR home = start(HomeScreenActivityDMR.class);
        // More than one entry is required, not merely a non-empty list.
        waitFor(() -> AppUtils.allbanklist.size() > 1);
        GridView gv = (GridView) home.findViewById(R.id.gridView1);
        // Position 10 must be Money Transfer; the class name of the started activity is checked
        // right after.
        gv.performItemClick(null, 10, 10);
        // Robolectric only records the started intent, so the screen is built from it by hand with
        // startFrom.
        Intent next = nextStarted(home);
        assertEquals(FragmentDMTValidate.class.getName(), next.getComponent().getClassName());
        screen = (FragmentDMTValidate) startFrom(next);
    }

    /** Clicks and runs the looper until no request is in flight. */
    void press(View v) {
        click(v);
        // Plain click idles once, but replies from background threads come later, which is why
        // settle follows.
        settle();
    }

    static void settle() {
        // Waits only as long as a ProgressDialog is showing.
        waitFor(() -> !busy());
    }

    Dialog form() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The title view tells the form apart from a progress or Info dialog opened over it.
        assertTrue(d.isShowing() && d.findViewById(R.id.dmt_formtitle) != null);
        return d;
    }

    void validate(String mobile) {
        ((EditText) screen.findViewById(R.id.dmt_edtmobile)).setText(mobile);
        press(screen.findViewById(R.id.dmt_btnvalidate));
    }

    void register(String name) {
        validate(CUSTOMER);
        // An already known number would fail here, which the fresh server per test prevents.
        assertTrue(toast().contains("not registered"));
        Dialog reg = form();
        assertTrue(text(reg).contains("Register Customer " + CUSTOMER));
        type(reg, R.id.dmt_edt1, name);
        press(reg.findViewById(R.id.dmt_btnok));
        // Submitting the name makes the server send an OTP, and the form that remains asks for it.
        assertEquals("OTP sent to " + CUSTOMER + ".", toast());
    }

    void registered() {
        open();
        register("Kiran Rao");
        Dialog otp = form();
        // The OTP is read from the server state for this number, so no fixed code is assumed.
        type(otp, R.id.dmt_edt1, MoneyTransferApi.otp(server.state(), CUSTOMER));
        press(otp.findViewById(R.id.dmt_btnok));
    }

    void addBeneficiary() {
        press(screen.findViewById(R.id.dmt_btnaddben));
        Dialog add = form();
        ((Spinner) add.findViewById(R.id.dmt_spinner)).setSelection(1);
        idle();
        // The code field is filled after the bank selection answers, so it is polled for rather
        // than read after one idle.
        waitFor(() -> ((EditText) add.findViewById(R.id.dmt_edt1)).getText().toString().equals("NATB0000001"));
        type(add, R.id.dmt_edt2, "12345678901");
        // The extra button verifies the account, which fills the holder name into the third field.
        press(add.findViewById(R.id.dmt_btnextra));
        assertEquals("Account verified: Sunita Devi.", toast());
        assertEquals("Sunita Devi", ((EditText) add.findViewById(R.id.dmt_edt3)).getText().toString());
        type(add, R.id.dmt_edt4, "9111111111");
        press(add.findViewById(R.id.dmt_btnok));
        // The form closes only after a successful add.
        assertTrue(!add.isShowing());
    }

    /**
     * Acts on row 0, so a beneficiary must be added first. The channel is a spinner index: 0 gives
     * IMPS and 1 gives NEFT, as the tests' assertions show.
     */
    String pay(String amount, int channel) {
        shadowOf(rowMenu(0)).clickOnItem(0);
        idle();
        Dialog pay = form();
        type(pay, R.id.dmt_edt1, amount);
        ((Spinner) pay.findViewById(R.id.dmt_spinner)).setSelection(channel);
        // The extra button requests the transfer OTP, which is read from the server state only
        // after this request.
        press(pay.findViewById(R.id.dmt_btnextra));
        type(pay, R.id.dmt_edt2, MoneyTransferApi.otp(server.state(), CUSTOMER));
        press(pay.findViewById(R.id.dmt_btnok));
        return info();
    }

    /** Taps a row of the screen's list; returns the menu it opens. */
    AlertDialog rowMenu(int row) {
        ((ListView) screen.findViewById(R.id.dmt_list)).performItemClick(null, row, row);
        idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void newCustomerIsRegisteredWithOtp() {
        registered();
        assertTrue(screen.findViewById(R.id.dmt_laycustomer).getVisibility() == View.VISIBLE);
        assertEquals("Customer: Kiran Rao (" + CUSTOMER + ")", ((TextView) screen.findViewById(R.id.dmt_txtcustomer)).getText());
        assertEquals("0 beneficiaries of Kiran Rao.", toast());
        assertEquals(1, server.state().received("/VerifyCustomer").size());
    }

    @Test
    public void wrongOtpIsRefused() {
        open();
        register("Kiran Rao");
        Dialog otp = form();
        String right = MoneyTransferApi.otp(server.state(), CUSTOMER);
        // Picks a code that cannot be right: 000000, or 111111 if 000000 happens to be the real
        // OTP.
        type(otp, R.id.dmt_edt1, right.equals("000000") ? "111111" : "000000");
        press(otp.findViewById(R.id.dmt_btnok));
        assertEquals("Invalid OTP.", toast());
        // A refused OTP keeps the form open and the customer panel hidden.
        assertTrue(otp.isShowing());
        assertTrue(screen.findViewById(R.id.dmt_laycustomer).getVisibility() != View.VISIBLE);
        // Resends the OTP; it is read again afterwards instead of reusing the earlier value.
        press(otp.findViewById(R.id.dmt_btnextra));
        assertEquals("OTP sent to " + CUSTOMER + ".", toast());
        type(otp, R.id.dmt_edt1, MoneyTransferApi.otp(server.state(), CUSTOMER));
        press(otp.findViewById(R.id.dmt_btnok));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.dmt_laycustomer).getVisibility());
    }

    @Test
    public void beneficiaryIsAddedVerifiedAndDeleted() {
        registered();
        addBeneficiary();
        assertEquals("1 beneficiaries of Kiran Rao.", toast());
        String row = items((ListView) screen.findViewById(R.id.dmt_list)).get(0);
        assertTrue(row, row.contains("Sunita Devi") && row.contains("A/c 12345678901  National Bank") && row.contains("  Verified"));
        // Item 1 deletes the beneficiary; the list is then empty and the toast reports zero.
        shadowOf(rowMenu(0)).clickOnItem(1);
        waitFor(() -> "0 beneficiaries of Kiran Rao.".equals(toast()));
        assertEquals(0, ((ListView) screen.findViewById(R.id.dmt_list)).getAdapter().getCount());
    }

    @Test
    public void beneficiaryIsPaidFromDmrBalance() {
        registered();
        addBeneficiary();
        String result = pay("500", 0);
        assertTrue(result, result.startsWith("Transfer of Rs 500.00 to Sunita Devi (A/c 12345678901) by IMPS: Success."));
        // The balance starts at 5000, so a transfer of 500 leaves 4500.
        assertEquals(4500.0, server.state().user(RETAILER).dmrBalance, 0.001);
        assertEquals(1, server.state().received("/TransferMoney").size());
    }

    @Test
    public void transferShowsInTransactionsWithStatusAndIsRefunded() {
        registered();
        addBeneficiary();
        pay("700", 1);
        // 5000 minus the 700 NEFT transfer leaves 4300; the refund later brings it back to 5000.
        assertEquals(4300.0, server.state().user(RETAILER).dmrBalance, 0.001);
        press(screen.findViewById(R.id.dmt_btntranslist));
        String row = items((ListView) screen.findViewById(R.id.dmt_list)).get(0);
        assertTrue(row, row.contains("Rs 700.00  NEFT  Pending") && row.contains("Sunita Devi"));
        // The transaction id is the row text up to the first space; it is used in the status
        // message and for the refund OTP.
        String tid = row.substring(0, row.indexOf(' '));

        // Item 0 of a transaction row asks for its status.
        shadowOf(rowMenu(0)).clickOnItem(0);
        settle();
        assertEquals("Transaction " + tid + " of Rs 700.00 to Sunita Devi: Pending.", info());

        shadowOf(rowMenu(0)).clickOnItem(1);
        idle();
        Dialog refund = form();
        press(refund.findViewById(R.id.dmt_btnextra));
        assertEquals("Refund OTP sent to " + CUSTOMER + ".", toast());
        // The refund OTP is looked up by transaction id, not by customer number.
        type(refund, R.id.dmt_edt1, MoneyTransferApi.otp(server.state(), tid));
        press(refund.findViewById(R.id.dmt_btnok));
        assertEquals("Rs 700.00 of transaction " + tid + " refunded. DMR balance Rs 5000.00.", info());
        assertTrue(items((ListView) screen.findViewById(R.id.dmt_list)).get(0).contains("NEFT  Refunded"));
        assertEquals(5000.0, server.state().user(RETAILER).dmrBalance, 0.001);
    }

    @Test
    public void backKeyReturnsToDmrHome() {
        open();
        // Passes a null event, so back must be recognised from the key code alone.
        screen.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        assertEquals(HomeScreenActivityDMR.class.getName(), started(screen));
    }
}
