/*
 * Exercises LoginActivity's jobs: reaching each home screen, refusing blank or wrong input,
 * remembering credentials, resetting the PIN, prompting for a newer store version and opening app
 * settings. typed only fills the fields. login from the base class also presses the button and
 * starts the home screen the resulting intent names. Assertions read the screen's text and toasts
 * or the requests the server recorded, mainly the message parameter sent to /APIs.aspx.
 */
package com.ellelio.mobilerecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.Request;

/** L1–L6: the login screen's jobs. */
public class LoginJobsTest extends JobTest {

    /**
     * Starts a fresh LoginActivity with both fields typed but the button not pressed.
     */
    private static LoginActivity typed(String mobile, String pin) {
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_un)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_pw)).setText(pin);
        return login;
    }

    @Test
    public void retailerReachesHomeWithNameTypeAndBalance() {
        Activity home = login(RETAILER, RETAILER_PIN, false);
        assertEquals(HomeScreenActivity.class, home.getClass());
        assertTrue(toast(), toast().startsWith("Welcome To "));
        // The balance shows up after the home screen does, so it is polled for.
        waitFor(() -> text(home).contains("1500.00"));
        assertTrue(text(home), text(home).contains("Ramesh") && text(home).contains("Retailer"));
        // The first gateway request is the authentication command followed by the PIN.
        assertEquals("NewAuth " + RETAILER_PIN, server.state().received("/APIs.aspx").get(0).param("message"));
    }

    @Test
    public void secondServerReachesDmrHome() {
        // The second-server radio button sends the same retailer to the DMR home instead.
        Activity home = login(RETAILER, RETAILER_PIN, true);
        assertEquals(HomeScreenActivityDMR.class, home.getClass());
        assertTrue(text(home), text(home).contains("Ramesh"));
    }

    @Test
    public void fosUserGetsFosGrid() {
        Activity home = login("9123456780", "4321", false);
        List<String> grid = items((GridView) home.findViewById(R.id.gridView1));
        // Rows are trimmed because each row's collected text ends with a line break.
        assertEquals(Arrays.asList("Balance Enquiry", "Payment Transfer", "Payment Revert", "Debit List", "Change Pin",
                "Create Downline User", "FOS Statements", "Logout"), grid.stream().map(String::trim).collect(java.util.stream.Collectors.toList()));
        assertTrue(text(home), text(home).contains("Suresh") && text(home).contains("FOS"));
    }

    @Test
    public void blankFieldsAndWrongPinAreRefused() {
        LoginActivity login = typed("", RETAILER_PIN);
        click(login.findViewById(R.id.btn_login));
        // Checked in order, blank mobile first, then blank PIN, then a wrong PIN, each time with
        // the latest toast.
        assertEquals("Mobile Number field is blank.", toast());
        ((EditText) login.findViewById(R.id.et_un)).setText(RETAILER);
        ((EditText) login.findViewById(R.id.et_pw)).setText("");
        click(login.findViewById(R.id.btn_login));
        assertEquals("Password field is blank.", toast());
        ((EditText) login.findViewById(R.id.et_pw)).setText("9999");
        click(login.findViewById(R.id.btn_login));
        assertEquals("Sorry!! Incorrect Mobile Number or Password.", toast());
        // None of the refusals starts an activity.
        assertNull(nextStarted(login));
    }

    @Test
    public void rememberMePrefillsNextStartAndUncheckedClears() {
        LoginActivity login = typed(RETAILER, RETAILER_PIN);
        ((CheckBox) login.findViewById(R.id.chkbxremember)).setChecked(true);
        click(login.findViewById(R.id.btn_login));
        // Logging in with the box ticked keeps both fields, so a new start shows them with the box
        // ticked.
        LoginActivity again = start(LoginActivity.class);
        assertEquals(RETAILER, ((EditText) again.findViewById(R.id.et_un)).getText().toString());
        assertEquals(RETAILER_PIN, ((EditText) again.findViewById(R.id.et_pw)).getText().toString());
        assertTrue(((CheckBox) again.findViewById(R.id.chkbxremember)).isChecked());
        ((CheckBox) again.findViewById(R.id.chkbxremember)).setChecked(false);
        click(again.findViewById(R.id.btn_login));
        // Logging in with it unticked clears them, so the third start shows empty fields.
        LoginActivity third = start(LoginActivity.class);
        assertEquals("", ((EditText) third.findViewById(R.id.et_un)).getText().toString());
        assertEquals("", ((EditText) third.findViewById(R.id.et_pw)).getText().toString());
    }

    @Test
    public void resetPinSendsRstpinAndShowsReply() {
        LoginActivity login = start(LoginActivity.class);
        click(login.findViewById(R.id.textforgotpass));
        Dialog reset = dialog();
        EditText mobile = reset.findViewById(R.id.et_frgmobiile);
        mobile.setText("98765");
        click(reset.findViewById(R.id.btn_frgsubmit));
        // A five-digit number is refused on the device: the dialog stays open, and the first
        // recorded request below is the valid one.
        assertEquals("Invalid Mobile Number.", toast());
        assertTrue(reset.isShowing());
        mobile.setText(RETAILER);
        click(reset.findViewById(R.id.btn_frgsubmit));
        assertEquals("Dear Ramesh, your PIN has been sent by SMS to 9876543210.", toast());
        Request sent = server.state().received("/APIs.aspx").get(0);
        // The reset command is Rstpin, with the number in Mob.
        assertEquals("Rstpin", sent.param("message"));
        assertEquals(RETAILER, sent.param("Mob"));
        assertFalse(reset.isShowing());
    }

    @Test
    public void newerStoreVersionPromptsUpdateSameVersionDoesNot() {
        server.state().storeVersion = "7.3";
        start(LoginActivity.class);
        CountDownLatch firstCheckDone = new CountDownLatch(1);
        // The serial executor runs tasks one at a time, so once this task has run, any AsyncTask
        // queued earlier, such as the version check, has finished.
        AsyncTask.SERIAL_EXECUTOR.execute(firstCheckDone::countDown);
        waitFor(() -> firstCheckDone.getCount() == 0);
        idle();
        // A store version equal to the installed 7.3 shows no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        server.state().storeVersion = "7.4";
        start(LoginActivity.class);
        // A newer store version makes the second start show the update dialog, which names both
        // versions.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(text(update), text(update).contains("Update New Version")
                && text(update).contains("old version (7.3)") && text(update).contains("newer version (7.4)"));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // Only one dialog showed across both starts, and the store page was fetched once per
        // start.
        assertEquals(2, server.state().received("/store/apps/details").size());
    }

    @Test
    public void permissionsButtonOpensAppDetailsSettings() {
        LoginActivity login = start(LoginActivity.class);
        click(login.findViewById(R.id.imagepermission));
        Intent settings = nextStarted(login);
        // The permission image opens the settings page of this package.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.ellelio.mobilerecharge", settings.getDataString());
    }
}
