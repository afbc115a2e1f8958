/*
 * Robolectric tests that log in as the retailer and drive each button of the home screen's about
 * popup. Each test first registers the Contacts provider and logs in, then calls popup() to open
 * the header menu and tap one button. press() and tick() then handle the dialogs and contact lists
 * that follow. The checks cover which screen opens, the toasts, the dialog text, and what
 * server.state() recorded by request path and in its stored records.
 */
package com.ellelio.mobilerecharge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.gcm.GCMRegistrar;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.Request;

/** P1–P4, P6–P8: the buttons of the home screen's about popup. */
public class AboutPopupJobsTest extends JobTest {
    /**
     * PRIYA is the second phone-book contact's number with its spaces removed, as it appears in
     * requests. NEW is only ever typed, never picked.
     */
    static final String PRIYA = "9876500002", NEW = "9812345678";
    /**
     * Expected verbatim inside the invite message built in the invite test.
     */
    static final String LINK = "http://recharge.example/download/recharge-app.apk";
    private Activity home;

    @Before
    public void phoneBookAndLogin() {
        // Registered before login so that the invite screen lists the two contacts, Anil and
        // Priya.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        home = login(RETAILER, RETAILER_PIN, false);
    }

    /** Opens the header's popup and taps one of its buttons. */
    private void popup(int button) {
        click(home.findViewById(R.id.btnAboutMenu));
        // The popup is read as Robolectric's latest popup window, so it must be looked up after
        // the menu click; each call opens it afresh.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(button));
    }

    private static void tick(ListView lv, int row) {
        // Clicks the checkbox in the row view that the adapter builds for position row.
        click(lv.getAdapter().getView(row, null, lv).findViewById(R.id.checkBoxcont));
    }

    private static AlertDialog press(int button) {
        AlertDialog d = (AlertDialog) dialog();
        d.getButton(button).performClick();
        idle();
        // Idling first lets the click's work finish, so the dialog returned is the result that
        // followed, not the one whose button was pressed.
        return (AlertDialog) dialog();
    }

    private void opened(Class<?> screen) {
        // Besides the next started activity, this checks that home finishes, so the popup action
        // leaves the home screen.
        assertEquals(screen.getName(), started(home));
        assertTrue(home.isFinishing());
    }

    private String message(String pathEnd, int i) {
        // i indexes the requests to that path in the order the server received them.
        return server.state().received(pathEnd).get(i).param("message");
    }

    @Test
    public void inboxOpensTheMessageScreen() {
        popup(R.id.btnppInbox);
        opened(GCMmessageActivity.class);
    }

    @Test
    public void feedbackSendsTheMessageWithTheMobile() {
        popup(R.id.btnppFeedback);
        Dialog form = dialog();
        // An empty message is refused with a toast before any text is typed.
        click(form.findViewById(R.id.BTN_OKF));
        assertEquals("Enter Valid Message !!", toast());
        type(form, R.id.edtfeedbackmsg, "Please add more DTH operators");
        click(form.findViewById(R.id.BTN_OKF));
        // Waits for the form to close before reading the toast and the recorded request.
        waitFor(() -> !form.isShowing());
        assertEquals("Thank you. Feedback 1 from " + RETAILER + " received.", toast());
        Request rq = server.state().received("sendFeedbackAdmin.do").get(0);
        assertEquals("Please add more DTH operators", rq.param("message"));
        assertEquals("clientco", rq.param("clientName"));
        assertEquals(RETAILER, rq.param("phNo"));
    }

    @Test
    public void inviteSendsTheLinkFromTheUserToPickedAndTypedNumbers() {
        popup(R.id.btnppInvite);
        assertEquals(View.VISIBLE, home.findViewById(R.id.linlayinvite).getVisibility());
        ListView contacts = home.findViewById(R.id.ListView01);
        // Rows show each contact's name and number as stored in the phone book. Row 1 is Priya.
        assertEquals("[Anil\n+91 98765-00001\n\n, Priya\n98765 00002\n\n]", items(contacts).toString());
        tick(contacts, 1);
        ((EditText) home.findViewById(R.id.EditTextph)).setText("98123 45678");
        click(home.findViewById(R.id.BTN_OKIN));
        String msg = "Checkout Android App (Acme Topup App).\n" + LINK + "\nFrom: Ramesh (" + RETAILER + ")";
        AlertDialog invite = (AlertDialog) dialog();
        assertTrue(text(invite), text(invite).contains("Invite To Download App\nSelected Contacts = 2\n\n" + msg));
        String result = text(press(DialogInterface.BUTTON_POSITIVE));
        // 1/2 means the typed NEW succeeds and PRIYA fails, and the failed numbers are listed in
        // brackets.
        assertTrue(result, result.contains("Total Success Invitation = 1/2\n\nTotal Failed Invitation = 1\n[" + PRIYA + "]"));
        List<Request> sent = server.state().received("SendHttpMsg.do");
        // The typed number is sent first and the ticked contact second, so index 1 is Priya's
        // request.
        assertEquals(NEW, sent.get(0).param("phNo"));
        assertEquals(PRIYA, sent.get(1).param("phNo"));
        assertEquals(msg, message("SendHttpMsg.do", 1));
        assertEquals(msg, server.state().records("WebSMS", NEW).get(0).fields.get("message"));
    }

    @Test
    public void inviteNeedsANumberAndTheDownloadLink() {
        popup(R.id.btnppInvite);
        click(home.findViewById(R.id.BTN_OKIN));
        assertEquals("You dont have select any contact to Invite.", toast());
        // Clearing the apkurl section removes the download link, so the second try ends in a
        // connection error and no SMS request is made.
        server.state().section("apkurl").clear();
        ((EditText) home.findViewById(R.id.EditTextph)).setText(NEW);
        click(home.findViewById(R.id.BTN_OKIN));
        assertEquals("Server Connection Error.", toast());
        assertTrue(server.state().received("SendHttpMsg.do").isEmpty());
    }

    @Test
    public void shareByWebSmsSendsTheShortMessageFromTheUser() {
        popup(R.id.btnppShare);
        click(dialog().findViewById(R.id.share_httpsms_image));
        Dialog pick = dialog();
        type(pick, R.id.EditTextphwebsms, NEW);
        click(pick.findViewById(R.id.BTN_OKINwebsms));
        // The web-SMS text is column 1 of the first sharemsg row plus a sender line; the email
        // test expects column 2 of the same row.
        String msg = server.state().section("sharemsg").get(0)[1] + "\nFrom Ramesh (" + RETAILER + ")";
        assertTrue(text(dialog()), text(dialog()).contains("Selected Contacts = 1\n\n" + msg));
        String result = text(press(DialogInterface.BUTTON_POSITIVE));
        assertTrue(result, result.contains("Total Success Invitation = 1/1"));
        assertEquals(msg, server.state().records("WebSMS", NEW).get(0).fields.get("message"));
    }

    @Test
    public void shareByWebSmsAsksAnUnnamedUserToRegister() {
        // With the stored name set to "Unknown", the web-SMS share asks the user to register
        // instead of opening the number form.
        PreferenceManager.getDefaultSharedPreferences(home).edit().putString("un_name", "Unknown").commit();
        popup(R.id.btnppShare);
        click(dialog().findViewById(R.id.share_httpsms_image));
        assertTrue(text(dialog()).contains("Not Registered???\nTo send Web-SMS, first you have to Register."));
    }

    @Test
    public void shareByEmailHandsTheLongMessageToAMailApp() {
        popup(R.id.btnppShare);
        click(dialog().findViewById(R.id.share_email_image));
        Dialog pick = dialog();
        click(pick.findViewById(R.id.BTN_OKINshareemail));
        assertEquals("You dont have select any Email ID to Share.", toast());
        tick((ListView) pick.findViewById(R.id.ListView01shareemail), 0);
        click(pick.findViewById(R.id.BTN_OKINshareemail));
        assertTrue(text(dialog()).contains("Are you sure want to Share via Email?"));
        press(DialogInterface.BUTTON_POSITIVE);
        Intent chooser = nextStarted(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[] {"anil@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(server.state().section("sharemsg").get(0)[2], mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void registerThenUnregisterReachTheServerAndUnregisterLogsOut() {
        String regId = GCMRegistrar.getRegistrationId(home);
        // Reading regId and checking that /register is still empty proves the popup button is what
        // triggers registration.
        assertTrue(server.state().received("/register").isEmpty());
        popup(R.id.btnppregister);
        // Waits for GCMRegistrar's registered-on-server flag, because the request completes after
        // the click.
        waitFor(() -> GCMRegistrar.isRegisteredOnServer(home));
        Request rq = server.state().received("/register").get(0);
        assertEquals(regId, rq.param("regId"));
        assertEquals("Ramesh", rq.param("name"));
        // The email sent is the retailer's mobile followed by @gmail.com.
        assertEquals(RETAILER + "@gmail.com", rq.param("email"));
        assertEquals("Registered", server.state().records("GcmRegistration", RETAILER).get(0).status);

        popup(R.id.btnppUnreg);
        click(dialog().findViewById(R.id.BTN_OKU));
        assertEquals(regId, server.state().received("/unregister").get(0).param("regId"));
        assertEquals("Unregistered", server.state().records("GcmRegistration", RETAILER).get(0).status);
        // Unregistering also logs out, ending on the login screen.
        opened(LoginActivity.class);
    }

    @Test
    public void logoutGoesToLogin() {
        popup(R.id.btnppLogout);
        opened(LoginActivity.class);
    }
}
