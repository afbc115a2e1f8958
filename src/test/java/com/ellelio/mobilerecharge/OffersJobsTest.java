/*
 * Drives the offers screen under Robolectric: it picks a category in the spinner, waits for the
 * list to reload from the server's OFFERLIST answer, opens an offer's details and booking dialogs,
 * and checks the requests the server recorded and the retailer's balance. The helpers category,
 * row and order each wait on UI or request state before returning. Tests therefore chain them in
 * screen order: category, then row, then the row's buttons, then order on the booking dialog. The
 * last test swaps the server through withData before offersScreen, so the screen loads the altered
 * data.
 */
package com.ellelio.mobilerecharge;

import static com.ellelio.mobilerecharge.BookingJobsTest.offersScreen;
import static com.ellelio.mobilerecharge.BookingJobsTest.withData;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import standin.Request;

/** 39–41: OffersActivity — categories, offers with images, details, booking an offer. */
public class OffersJobsTest extends JobTest {

    /** Selects the category and waits for its offers. */
    ListView category(Activity offers, String cat) {
        Spinner sp = (Spinner) offers.findViewById(R.id.spincat);
        ListView lv = (ListView) offers.findViewById(R.id.lvoffer);
        // Waits until the spinner holds more than one entry, meaning categories beyond the first
        // have loaded; selecting earlier would find nothing to match.
        waitFor(() -> sp.getAdapter() != null && sp.getAdapter().getCount() > 1);
        // The old adapter is kept so the wait below can tell a reload apart from the list already
        // shown; the check compares object identity, not contents.
        Object before = lv.getAdapter();
        // Every entry equal to cat gets selected, so with duplicates the last one wins. With no
        // match nothing is selected and the wait below is not satisfied.
        for (int i = 0; i < sp.getAdapter().getCount(); i++)
            if (sp.getAdapter().getItem(i).equals(cat)) sp.setSelection(i);
        // All three must hold at once: a new adapter, nothing in flight, and the latest
        // APIAndroid.aspx request naming this category. The last check stops an earlier category's
        // late answer from passing, which the first test provokes.
        waitFor(() -> lv.getAdapter() != before && !busy() && cat.equals(last("APIAndroid.aspx").param("ItemCategory")));
        return lv;
    }

    /** The shown row of the offer with that name, once the list holds it. */
    static View row(ListView lv, String name) {
        // A one-element array lets the lambda hand back the match, since a captured local must be
        // effectively final.
        View[] found = new View[1];
        waitFor(() -> {
            // Each row view is rebuilt from the adapter rather than read from on-screen children,
            // so offers scrolled out of view are still found. The null check lets the wait keep
            // polling until the list has an adapter.
            for (int i = 0; lv.getAdapter() != null && i < lv.getAdapter().getCount(); i++) {
                View v = lv.getAdapter().getView(i, null, lv);
                // With duplicate names the last matching row is the one returned.
                if (((TextView) v.findViewById(R.id.textname)).getText().toString().equals(name)) found[0] = v;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Types qty into the booking dialog, presses Book Order and returns the toast it raises; an
     * empty qty exercises the blank case.
     */
    static String order(Dialog reg, String qty) {
        type(reg, R.id.edtQty, qty);
        click(reg.findViewById(R.id.btnBookOrder));
        return toast();
    }

    @Test
    public void offerBrowsedWithImageAndBooked() {
        Activity offers = offersScreen();
        Spinner sp = (Spinner) offers.findViewById(R.id.spincat);
        // The four categories in spinner order, with All first.
        assertEquals(Arrays.asList("All", "Mobile Accessories", "Home Appliances", "Stationery"),
                Arrays.asList(sp.getAdapter().getItem(0), sp.getAdapter().getItem(1), sp.getAdapter().getItem(2), sp.getAdapter().getItem(3)));
        ListView all = (ListView) offers.findViewById(R.id.lvoffer);
        // With All selected the list holds five offers.
        assertEquals(5, all.getAdapter().getCount());
        // "Mobile Accessories" picked, and the list scrolled before its offers answer
        sp.getOnItemSelectedListener().onItemSelected(sp, null, 1, 1);
        all.scrollListBy(all.getHeight());
        waitFor(() -> !busy());
        ListView lv = category(offers, "Home Appliances");
        // reduce((a, b) -> b) keeps only the last OFFERLIST request, proving the latest query was
        // for the category now shown.
        assertEquals("Home Appliances", server.state().received("APIAndroid.aspx").stream()
                .filter(r -> r.param("Cmd").equals("OFFERLIST")).reduce((a, b) -> b).get().param("ItemCategory"));
        List<String> rows = items(lv);
        assertEquals(2, rows.size());
        // Each row's text starts with name, description and price, each followed by a newline.
        assertTrue(rows.get(0), rows.get(0).startsWith("LED Bulb 9W\nPack of one 9 watt LED bulb\nRs. 85.50\n"));
        View row = row(lv, "LED Bulb 9W");
        ImageView img = (ImageView) row.findViewById(R.id.imageitem);
        // The drawable shown before loading is kept so the wait can notice when the downloaded
        // image replaces it.
        Drawable placeholder = img.getDrawable();
        waitFor(() -> img.getDrawable() != placeholder);
        // The row image is fetched from the server's OfferImages path at least once.
        assertTrue(server.state().received("/Recharge/OfferImages/ledbulb.png").size() > 0);
        click(img);
        Dialog details = shown(R.id.textname22);
        assertEquals("LED Bulb 9W\nPack of one 9 watt LED bulb\nRs. 85.50\nBook\n", text(details));
        ImageView big = (ImageView) details.findViewById(R.id.imageitem22);
        waitFor(() -> big.getDrawable() != null);
        click(details.findViewById(R.id.btnbook22));
        Dialog reg = shown(R.id.btnBookOrder);
        // The booking dialog opens at the minimum quantity of 10, so the total starts at 10 x
        // 85.50 = Rs. 855.0.
        assertEquals("LED Bulb 9W\n85.50\nMin Quantity : 10\n10\nRs. 855.0\nBook Order\n", text(reg));
        type(reg, R.id.edtQty, "12");
        // Typing alone recomputes the total, with no button press: 12 x 85.50 = 1026.0.
        assertEquals("Rs. 1026.0", ((TextView) reg.findViewById(R.id.txtTotalPrice)).getText().toString());
        click(reg.findViewById(R.id.btnBookOrder));
        String info = infoText();
        assertTrue(info, info.startsWith("Info\nOffer booking 1 confirmed: 12 x LED Bulb 9W Rs 1026.00."));
        // Starting from 1500, booking 1026 leaves 474, which matches both the Info text and the
        // server's record of the retailer.
        assertTrue(info, info.contains("Balance left Rs 474.00."));
        assertEquals(474.0, server.state().user(RETAILER).balance, 0.001);
        // The first OFFERBOOK request carries the offer's id and the quantity typed.
        Request book = server.state().received("APIAndroid.aspx").stream().filter(r -> r.param("Cmd").equals("OFFERBOOK"))
                .findFirst().get();
        assertEquals("103", book.param("ItemId"));
        assertEquals("12", book.param("Qty"));
        // Going back from offers starts the home screen.
        back(offers);
        assertEquals(HomeScreenActivity.class.getName(), started(offers));
    }

    /** The row's "Details" button opens the same details; booking below the minimum is refused. */
    @Test
    public void quantityBelowMinimumIsRefused() {
        Activity offers = offersScreen();
        // The category is chosen first; row then waits until that category's list holds the named
        // offer.
        View row = row(category(offers, "Mobile Accessories"), "Phone Cover");
        click(row.findViewById(R.id.btnweb));
        Dialog details = shown(R.id.textname22);
        assertTrue(text(details), text(details).startsWith("Phone Cover\n"));
        click(details.findViewById(R.id.btnbook22));
        Dialog reg = shown(R.id.btnBookOrder);
        // An empty quantity and 4 get the same refusal. The dialog stays open and the balance
        // stays at 1500.
        assertEquals("Quantity must be grater or equal Minimum Quantity.", order(reg, ""));
        assertEquals("Quantity must be grater or equal Minimum Quantity.", order(reg, "4"));
        assertTrue(reg.isShowing());
        assertEquals(1500.0, server.state().user(RETAILER).balance, 0.001);
        // Five is accepted, so five is this offer's minimum: 5 units at Rs 600.00 leave 1500 - 600
        // = 900.
        order(reg, "5");
        String info = infoText();
        assertTrue(info, info.contains("Offer booking 1 confirmed: 5 x Phone Cover Rs 600.00."));
        assertEquals(900.0, server.state().user(RETAILER).balance, 0.001);
    }

    /** An offer without a price cannot be ordered from its row's "Book"; an empty category says so. */
    @Test
    public void offerWithoutPriceAndEmptyCategory() throws Exception {
        // The server is replaced before offersScreen so the screen loads the altered data the
        // asserts below rely on: a priced entry loses its price and a Toys category is added.
        server = withData(server, "offercategory|3|Stationery\n", "offercategory|3|Stationery\noffercategory|4|Toys\n",
                "|40.00|10|true", "||10|true");
        Activity offers = offersScreen();
        View row = row(category(offers, "Stationery"), "Receipt Book");
        // Books straight from the row's own Book button, without going through the details dialog.
        click(row.findViewById(R.id.btnbook));
        Dialog reg = shown(R.id.btnBookOrder);
        // With no price the order is refused in the app, and no OFFERBOOK request reaches the
        // server.
        assertEquals("Invalid Amount.", order(reg, "10"));
        assertTrue(server.state().received("APIAndroid.aspx").stream().noneMatch(r -> r.param("Cmd").equals("OFFERBOOK")));
        // category still returns for an empty answer, because its wait needs only a new adapter,
        // nothing in flight and the matching request; the toast then reports the empty list.
        assertEquals(0, category(offers, "Toys").getAdapter().getCount());
        assertEquals("No Data Available.", toast());
    }
}
