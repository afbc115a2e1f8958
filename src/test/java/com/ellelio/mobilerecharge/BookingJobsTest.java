/*
 * Drives the retailer's booking forms for DTH, postpaid and Saral Rozgar, each opened once from
 * the home grid and once from the slide menu on OffersActivity. Each test fills a dialog through
 * the JobTest helpers and reads the toast or info reply. It then checks what the server recorded
 * or received through server.state(). Several tests enter wrong values one field at a time to
 * learn the order in which the form checks its fields. withData swaps the server for one started
 * on rewritten data, and callers must store the returned server back into their server field.
 */
package com.ellelio.mobilerecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;

import standin.Request;
import standin.StandInServer;
import standin.State;

/** H7–H10: DTH booking, postpaid booking and its list, Saral Rozgar — from the home grid and from OffersActivity's slide menu. */
public class BookingJobsTest extends JobTest {

    /** Stops the stand-in and starts one on the data file with the (text, replacement) pairs applied. */
    static StandInServer withData(StandInServer old, String... pairs) throws Exception {
        // The data file is read fresh on each call, so earlier rewrites never carry over into the
        // next one.
        String data = new String(Files.readAllBytes(Paths.get("stubs/standin-data.txt")), StandardCharsets.UTF_8);
        // Pairs are applied in order, and String.replace changes every occurrence. For example,
        // "dthprovider|DishTV\n" becomes "dthprovider|DishTV|17\n". An odd-length pairs array
        // fails on pairs[i + 1].
        for (int i = 0; i < pairs.length; i += 2) data = data.replace(pairs[i], pairs[i + 1]);
        // Each call writes its rewritten data to a new temp file, which the new server is started
        // on.
        Path file = Files.createTempFile("standin-data", ".txt");
        Files.write(file, data.getBytes(StandardCharsets.UTF_8));
        // The old server is stopped before the new one starts, and the caller must replace its
        // reference with the returned server.
        old.stop();
        StandInServer s = StandInServer.start(file);
        s.useAsProxy();
        return s;
    }

    /** Logged in as the retailer, the grid's "4-Ever Offer" opens OffersActivity (its offers loaded). */
    static Activity offersScreen() {
        Activity home = login(RETAILER, RETAILER_PIN, false);
        grid(home, "4-Ever Offer");
        Activity offers = startFrom(nextStarted(home));
        assertEquals(OffersActivity.class, offers.getClass());
        ListView lv = (ListView) offers.findViewById(R.id.lvoffer);
        // The screen counts as ready only when the offers list has an adapter and busy() reports
        // false, so the menu is not opened while the list is still loading.
        waitFor(() -> lv.getAdapter() != null && !busy());
        return offers;
    }

    /**
     * Reads any TextView in a dialog as a string. The id must exist and be a TextView, otherwise
     * this throws.
     */
    static String value(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** Picks a postpaid type and waits for the services it brings. */
    static void pickType(Dialog d, String type) {
        // The service spinner's adapter is captured before the pick, because choosing a type
        // replaces the list of services.
        Spinner sv = (Spinner) d.findViewById(R.id.spinpbpostservice);
        Object before = sv.getAdapter();
        pick(d, R.id.spinpbtype, type);
        // The adapters are compared by reference, so the wait ends only when a new adapter object
        // has been set.
        waitFor(() -> sv.getAdapter() != before);
    }

    /**
     * Clicks the given button and returns the toast that follows it. The validation tests read the
     * first rejected field's message this way.
     */
    static String submit(Dialog d, int button) {
        click(d.findViewById(button));
        return toast();
    }

    /** DTH booking form filled with a good customer. */
    static void customer(Dialog d) {
        // Each value here passes the form's checks: a name, two 10-digit numbers, an address
        // longer than 3 characters, and a 6-digit pincode.
        type(d, R.id.edtdthname, "Mohan Rao");
        type(d, R.id.edtdthmob, "9812345670");
        type(d, R.id.edtdthaltmob, "9812345671");
        type(d, R.id.edtdthaddress, "12 MG Road, Pune");
        type(d, R.id.edtpincode, "411001");
    }

    @Test
    public void dthBookingFromGrid() {
        Activity home = login(RETAILER, RETAILER_PIN, false);
        grid(home, "DTH Booking");
        Dialog d = dialog();
        // Picking a provider makes the form request that provider's schemes. The last
        // APIAndroid.aspx request therefore carries that provider's ServiceId, which is 4 in the
        // default data.
        pick(d, R.id.spindthprovider, "TataSky");
        assertEquals("4", last("APIAndroid.aspx").param("ServiceId"));
        // Choosing a scheme fills the amount and offer fields from that scheme, which is why they
        // are read back right away.
        pick(d, R.id.spindthscheme, "Tata Sky SD Box");
        assertEquals("1399", value(d, R.id.edtdthamount));
        assertEquals("Free installation", value(d, R.id.edtdthoffername));
        customer(d);
        click(d.findViewById(R.id.BTN_DTHreq));
        String info = infoText();
        assertTrue(info, info.startsWith("Info\nDTH booking 1 received: TataSky Tata Sky SD Box Rs 1399 (Free installation) for Mohan Rao"));
        // The server keeps each booking as a record under "DTHBook" for the retailer. The
        // alternate mobile number must arrive as a field of its own.
        State.Record r = server.state().records("DTHBook", RETAILER).get(0);
        assertEquals("4", r.fields.get("ServiceId"));
        assertEquals("9812345671", r.fields.get("AltMobileno"));
    }

    @Test
    public void dthBookingFormChecksEachField() {
        Activity home = login(RETAILER, RETAILER_PIN, false);
        grid(home, "DTH Booking");
        Dialog d = dialog();
        // Only the provider is picked, so the submit is first refused on the empty name, which is
        // the first field checked.
        pick(d, R.id.spindthprovider, "DishTV");
        assertEquals("Invalid Name.", submit(d, R.id.BTN_DTHreq));
        customer(d);
        // From here on, each step puts one field back to a wrong value and then fixes it, which
        // shows the check order: mobile (9 digits), alternate mobile (empty), address (3
        // characters), then pincode (5 digits).
        type(d, R.id.edtdthmob, "981234567");
        assertEquals("Invalid Mobile No.", submit(d, R.id.BTN_DTHreq));
        type(d, R.id.edtdthmob, "9812345670");
        type(d, R.id.edtdthaltmob, "");
        assertEquals("Invalid Alternate Mobile No.", submit(d, R.id.BTN_DTHreq));
        type(d, R.id.edtdthaltmob, "9812345671");
        type(d, R.id.edtdthaddress, "Pun");
        assertEquals("Invalid Address.", submit(d, R.id.BTN_DTHreq));
        type(d, R.id.edtdthaddress, "12 MG Road, Pune");
        type(d, R.id.edtpincode, "41100");
        assertEquals("Invalid Pincode.", submit(d, R.id.BTN_DTHreq));
        // Passing null for the user asks for records of all users, and none should exist because
        // no submit was accepted.
        assertTrue(server.state().records("DTHBook", null).isEmpty());
    }

    /** The slide menu's copy asks the schemes of the picked provider by its id, whatever ids the server gives. */
    @Test
    public void dthBookingFromOffersMenuUsesProviderIds() throws Exception {
        // Two providers get new ids (17 and 42), and a third provider is added with id 8, so the
        // menu's form must send the id from the server rather than a fixed one.
        server = withData(server, "dthprovider|DishTV\n", "dthprovider|DishTV|17\n",
                "dthprovider|SunDirect\n", "dthprovider|SunDirect|42\ndthprovider|FreeDish|8\n");
        Activity offers = offersScreen();
        menu(offers, "DTH Booking");
        Dialog d = dialog();
        customer(d);
        // The provider with id 8 has no schemes in the data, so submitting gives the "not
        // available" toast.
        pick(d, R.id.spindthprovider, "FreeDish");
        assertEquals("8", last("APIAndroid.aspx").param("ServiceId"));
        assertEquals("DTH Scheme not available. Please check Internet connection or contact to your admin.",
                submit(d, R.id.BTN_DTHreq));
        // Switching to the provider with id 42 loads its scheme, and the amount 1499 comes from
        // that scheme.
        pick(d, R.id.spindthprovider, "SunDirect");
        assertEquals("42", last("APIAndroid.aspx").param("ServiceId"));
        assertEquals("1499", value(d, R.id.edtdthamount));
        click(d.findViewById(R.id.BTN_DTHreq));
        String info = infoText();
        assertTrue(info, info.startsWith("Info\nDTH booking 1 received: SunDirect Sun HD Box Rs 1499 (Free installation)"));
        // The stored booking must carry the server-given id 42.
        assertEquals("42", server.state().records("DTHBook", RETAILER).get(0).fields.get("ServiceId"));
    }

    /** Postpaid booking form filled with a good customer (type, city, service and slot still to pick). */
    static void ppCustomer(Dialog d) {
        // These values pass the postpaid checks: a 10-digit mobile and alternate mobile, an
        // address longer than 3 characters, and a 6-digit pincode.
        type(d, R.id.edtpbname, "Kiran Shah");
        type(d, R.id.edtpbmob, "9822011223");
        type(d, R.id.edtpbaltmob, "9822011224");
        type(d, R.id.edtpbaddress, "4 Hill Road, Bandra");
        type(d, R.id.edtpbpincode, "400050");
    }

    static List<String> bookingList(Activity a, boolean grid) {
        // The flag chooses where the list is opened from: true uses the home grid item, false uses
        // the slide menu item with the same label.
        if (grid) grid(a, "Postpaid Booking List");
        else menu(a, "Postpaid Booking List");
        // shown(...) returns the window that holds the list view. Its adapter is set only after
        // the server answers, hence the wait.
        ListView lv = (ListView) shown(R.id.ListViewpblist).findViewById(R.id.ListViewpblist);
        waitFor(() -> lv.getAdapter() != null);
        return items(lv);
    }

    @Test
    public void postpaidBookingFromGridIsListed() {
        Activity home = login(RETAILER, RETAILER_PIN, false);
        grid(home, "PostPaid Booking");
        // The booking form opens as a dialog, found through its city spinner.
        Dialog d = shown(R.id.spinpbcity);
        // City and time slot are picked before the type. The spinner checks tested below refuse a
        // type pick while the city is still "Select".
        pick(d, R.id.spinpbcity, "Mumbai");
        pick(d, R.id.spinpbtimeslot, "04:00 PM - 06:00 PM");
        pickType(d, "NONMNP");
        pick(d, R.id.spinpbpostservice, "Idea Nirvana 389");
        // The amount is filled after the service is picked, not at once, so the test waits for
        // "389".
        waitFor(() -> value(d, R.id.edtpbamount).equals("389"));
        click(d.findViewById(R.id.edtpbappdate));
        DatePickerDialog date = (DatePickerDialog) dialog();
        // DatePicker months are zero-based, so month 0 shows as "01" in the form's date field,
        // which is formatted MM/dd/yyyy.
        date.getDatePicker().updateDate(2030, 0, 9);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("01/09/2030", value(d, R.id.edtpbappdate));
        ppCustomer(d);
        click(d.findViewById(R.id.btnpbsubmit));
        // A successful submit closes the dialog, and only then is the reply toast read.
        waitFor(() -> !d.isShowing());
        String reply = toast();
        assertTrue(reply, reply.startsWith("Postpaid booking 1 received for Kiran Shah (9822011223): Idea Nirvana 389 Rs 389, Mumbai, 01/09/2030 04:00 PM - 06:00 PM."));
        Request add = last("AddPostPaidBooking");
        assertEquals("3", add.param("ppServiceId"));
        // A non-port booking sends "NA" as the existing mobile number.
        assertEquals("NA", add.param("ExistMobileNo"));
        // The record's time is fixed after it is stored, so the list row shows a known timestamp
        // in yyyy/MM/dd HH:mm:ss. The appointment date appears there as yyyy/MM/dd.
        server.state().records("PostPaidBooking", RETAILER).get(0).time = java.time.LocalDateTime.of(2030, 1, 8, 15, 30, 5);
        List<String> rows = bookingList(home, true);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("Kiran Shah") && rows.get(0).contains("9822011223")
                && rows.get(0).contains("Idea Nirvana 389") && rows.get(0).contains("2030/01/09")
                && rows.get(0).contains("2030/01/08 15:30:05"));
    }

    @Test
    public void postpaidPortOutFromOffersMenuIsListed() {
        Activity offers = offersScreen();
        menu(offers, "PostPaid Booking");
        Dialog d = shown(R.id.spinpbcity);
        pick(d, R.id.spinpbcity, "Pune");
        pick(d, R.id.spinpbtimeslot, "10:00 AM - 12:00 PM");
        // The port-out type also needs an existing mobile number and a current service. These are
        // sent as ExistMobileNo and CurrentService.
        pickType(d, "MNPPORTOUT");
        pick(d, R.id.spinpbpostservice, "Vodafone RED 399 Port-In");
        waitFor(() -> value(d, R.id.edtpbamount).equals("399"));
        type(d, R.id.edtpbextmob, "9822099887");
        pick(d, R.id.spinpbcurservice, "Airtel");
        ppCustomer(d);
        click(d.findViewById(R.id.btnpbsubmit));
        waitFor(() -> !d.isShowing());
        assertTrue(toast(), toast().startsWith("Postpaid booking 1 received for Kiran Shah (9822011223): Vodafone RED 399 Port-In Rs 399, Pune"));
        Request add = last("AddPostPaidBooking");
        assertEquals("9822099887", add.param("ExistMobileNo"));
        assertEquals("Airtel", add.param("CurrentService"));
        server.state().records("PostPaidBooking", RETAILER).get(0).time = java.time.LocalDateTime.of(2030, 1, 8, 21, 5, 0);
        List<String> rows = bookingList(offers, false);
        assertEquals(1, rows.size());
        // The list row shows the existing number and the type for port-out bookings.
        assertTrue(rows.get(0), rows.get(0).contains("9822099887") && rows.get(0).contains("MNPPORTOUT")
                && rows.get(0).contains("2030/01/08 21:05:00"));
    }

    @Test
    public void postpaidBookingFormChecks() {
        Activity home = login(RETAILER, RETAILER_PIN, false);
        grid(home, "PostPaid Booking");
        Dialog d = shown(R.id.spinpbcity);
        pick(d, R.id.spinpbtimeslot, "10:00 AM - 12:00 PM");
        // When a type is picked while the city is "Select", the spinner itself shows a toast with
        // no full stop. The submit messages below end with one.
        pick(d, R.id.spinpbcity, "Select");
        pick(d, R.id.spinpbtype, "MNPPORTOUT");
        assertEquals("Select Proper City", toast());
        pick(d, R.id.spinpbcity, "Delhi");
        pick(d, R.id.spinpbtype, "Select");
        assertEquals("Select Proper Type", toast());
        // From here on, each submit shows the next check in order: existing mobile, current
        // service, customer name, mobile, alternate mobile, and amount. The amount stays empty
        // until a service is picked.
        pickType(d, "MNPPORTOUT");
        assertEquals("Invalid Existing Mobile No.", submit(d, R.id.btnpbsubmit));
        type(d, R.id.edtpbextmob, "9822099887");
        assertEquals("Select Proper Service.", submit(d, R.id.btnpbsubmit));
        pick(d, R.id.spinpbcurservice, "BSNL");
        assertEquals("Invalid Customer Name.", submit(d, R.id.btnpbsubmit));
        ppCustomer(d);
        type(d, R.id.edtpbmob, "98220");
        assertEquals("Invalid Customer Mobile No.", submit(d, R.id.btnpbsubmit));
        type(d, R.id.edtpbmob, "9822011223");
        type(d, R.id.edtpbaltmob, "");
        assertEquals("Invalid Alternate Mobile No.", submit(d, R.id.btnpbsubmit));
        type(d, R.id.edtpbaltmob, "9822011224");
        assertEquals("Invalid Amount.", submit(d, R.id.btnpbsubmit));
        pick(d, R.id.spinpbpostservice, "Airtel Postpaid 499 Port-In");
        waitFor(() -> value(d, R.id.edtpbamount).equals("499"));
        // Then come the address (3 characters), the pincode (5 digits), the time slot, the city
        // and the type. These last three are checked again at submit even though their spinners
        // check them on selection.
        type(d, R.id.edtpbaddress, "Hil");
        assertEquals("Invalid Address.", submit(d, R.id.btnpbsubmit));
        type(d, R.id.edtpbaddress, "4 Hill Road");
        type(d, R.id.edtpbpincode, "40005");
        assertEquals("Invalid Pincode.", submit(d, R.id.btnpbsubmit));
        type(d, R.id.edtpbpincode, "400050");
        pick(d, R.id.spinpbtimeslot, "Select");
        assertEquals("Select Proper Time Slot.", submit(d, R.id.btnpbsubmit));
        pick(d, R.id.spinpbcity, "Select");
        assertEquals("Select Proper City.", submit(d, R.id.btnpbsubmit));
        pick(d, R.id.spinpbcity, "Delhi");
        pick(d, R.id.spinpbtype, "Select");
        assertEquals("Select Proper Type.", submit(d, R.id.btnpbsubmit));
        // No AddPostPaidBooking request reached the server, so every failure was caught on the
        // device.
        assertTrue(server.state().received("AddPostPaidBooking").isEmpty());
    }

    @Test
    public void saralRozgarFromGrid() {
        Activity home = login(RETAILER, RETAILER_PIN, false);
        grid(home, "Saral Rozgar");
        Dialog d = dialog();
        // A one-letter name is refused, as is a 9-digit mobile number.
        type(d, R.id.edtmobsecname, "K");
        assertEquals("Invalid Name.", submit(d, R.id.BTN_mobsec_req));
        type(d, R.id.edtmobsecname, "Kiran Patil");
        type(d, R.id.edtmobsecmob, "981234567");
        assertEquals("Invalid Mobile No.", submit(d, R.id.BTN_mobsec_req));
        type(d, R.id.edtmobsecmob, "9812345670");
        type(d, R.id.edtloc, "Nashik");
        click(d.findViewById(R.id.BTN_mobsec_req));
        // The reply includes the location only when one was typed. Compare the menu test below,
        // which leaves the location empty.
        assertEquals("Info\nSaral Rozgar registration 1 received for Kiran Patil (9812345670), Nashik.\nOK\nCancel\n",
                infoText());
        // The registration is recorded under "MobSecurity", with the customer's number in the
        // "rechargemob" field.
        assertEquals("9812345670", server.state().records("MobSecurity", RETAILER).get(0).fields.get("rechargemob"));
    }

    /** The slide menu's copy posts to the https address: through the proxy's tunnel. */
    @Test
    public void saralRozgarFromOffersMenuOverHttps() {
        Activity offers = offersScreen();
        menu(offers, "Saral Rozgar");
        Dialog d = dialog();
        type(d, R.id.edtmobsecname, "Kiran Patil");
        type(d, R.id.edtmobsecmob, "9812345670");
        click(d.findViewById(R.id.BTN_mobsec_req));
        assertEquals("Info\nSaral Rozgar registration 1 received for Kiran Patil (9812345670).\nOK\nCancel\n",
                infoText());
        // The host recorded for the last request shows which address the menu's copy posted to.
        assertEquals("recharge-api.example", last("APIAndroid.aspx").host);
    }
}
