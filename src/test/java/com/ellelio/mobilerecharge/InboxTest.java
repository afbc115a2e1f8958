/*
 * Checks the push-message inbox of GCMmessageActivity by handing intents straight to
 * GCMIntentService and reading the list rows. push builds a receive intent with title, message and
 * sender extras and runs the service once. inbox turns each row into its text, and stored keeps
 * only rows holding the sender line. Messages must outlive the activity that showed them and stay
 * cleared after Clear Inbox. The registration tests check the /register and /unregister requests
 * that the server records.
 */
package com.ellelio.mobilerecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.ListView;

import java.util.List;

import com.google.android.gcm.GCMRegistrar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A message pushed as the push service would reaches the inbox, stays there, and "Clear Inbox" empties it. */
public class InboxTest extends JobTest {

    static void push(String title, String message) {
        Intent gcm = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("title", title)
                .putExtra("message", message).putExtra("sender", "Admin");
        // handleIntent runs the service's work on the test thread, so idle only has to flush what
        // it posts to the main looper.
        Robolectric.buildIntentService(GCMIntentService.class, gcm).create().handleIntent();
        idle();
    }

    static List<String> inbox(GCMmessageActivity a) {
        return items((ListView) a.findViewById(R.id.msg));
    }

    /** The pushed messages among the rows (the screen also lists registration status lines). */
    static List<String> stored(List<String> rows) {
        // Filters in place, so the list passed in is changed and returned.
        rows.removeIf(r -> !r.contains("\nAdmin\n"));
        return rows;
    }

    @Test
    public void pushedMessagesReachTheInboxNewestFirstAndClearEmptiesIt() {
        loggedIn(RETAILER, RETAILER_PIN, "Retailer", 1);
        ActivityController<GCMmessageActivity> c = Robolectric.buildActivity(GCMmessageActivity.class).setup();
        idle();
        push("Offer", "Double incentive today");
        push("Notice", "Server maintenance at 2 AM");
        List<String> shown = inbox(c.get());
        // Newest first: Notice, pushed second, is row 0, and Offer is row 1.
        assertTrue(shown.toString(), shown.get(0).startsWith("Notice\nServer maintenance at 2 AM\nAdmin\n"));
        assertTrue(shown.toString(), shown.get(1).startsWith("Offer\nDouble incentive today\nAdmin\n"));
        // Destroyed so the next activity must load the messages from storage, not from this
        // instance.
        c.pause().stop().destroy();

        ActivityController<GCMmessageActivity> again = Robolectric.buildActivity(GCMmessageActivity.class).setup();
        idle();
        shown = stored(inbox(again.get()));
        // Exactly two after recreating, so reloading does not duplicate them.
        assertEquals(shown.toString(), 2, shown.size());
        assertTrue(shown.get(0).startsWith("Notice\n") && shown.get(1).startsWith("Offer\n"));

        // item7 is the clear entry; it opens a confirmation dialog.
        assertTrue(shadowOf(again.get()).clickMenuItem(R.id.item7));
        AlertDialog confirm = (AlertDialog) dialog();
        assertTrue(text(confirm).contains("Are you sure want to clear all Messages?."));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, inbox(again.get()).size());
        again.pause().stop().destroy();
        // A fresh activity also shows none, so the clear reached storage and not just the list.
        assertEquals(0, stored(inbox(Robolectric.buildActivity(GCMmessageActivity.class).setup().get())).size());
    }

    @Test
    public void reRegistrationSendsTheMobileBasedEmail() {
        loggedIn(RETAILER, RETAILER_PIN, "Retailer", 1);
        // A stored name is set, yet the email sent is still built from the mobile number.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("un_name", "Ramesh").commit();
        GCMRegistrar.register(RuntimeEnvironment.getApplication(), "sender");
        Robolectric.buildActivity(GCMmessageActivity.class).setup();
        // The registration request is made off the main thread, so the recorded requests are
        // polled.
        waitFor(() -> !server.state().received("/register").isEmpty());
        assertEquals(RETAILER + "@gmail.com", server.state().received("/register").get(0).param("email"));
        assertEquals(RETAILER, server.state().received("/register").get(0).param("mobile"));
    }

    @Test
    public void registrationFromThePushServiceReachesTheServer() {
        loggedIn(RETAILER, RETAILER_PIN, "Retailer", 1);
        Intent reg = new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", "reg-1");
        // A registration_id in the REGISTRATION intent is posted to /register with the retailer's
        // mobile-based email.
        Robolectric.buildIntentService(GCMIntentService.class, reg).create().handleIntent();
        assertEquals("reg-1", server.state().received("/register").get(0).param("regId"));
        assertEquals(RETAILER + "@gmail.com", server.state().received("/register").get(0).param("email"));
        // The same action carrying "unregistered" goes to /unregister with that id instead.
        Intent unreg = new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("unregistered", "reg-1");
        Robolectric.buildIntentService(GCMIntentService.class, unreg).create().handleIntent();
        assertEquals("reg-1", server.state().received("/unregister").get(0).param("regId"));
    }
}
