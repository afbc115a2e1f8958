/*
 * Pays utility bills through the bill dialog against the test server and checks each step. open()
 * reaches the dialog from the home grid or the slide menu by tapping Utility Bill, then a
 * category, then a provider. fetchAndPay() fills the fields, fetches the bill and checks the
 * Customer Info dialog and the fetch request, then calls pay(). pay() confirms, checks the command
 * the server got and checks the debit to the retailer's balance. The remaining tests fill fields
 * one at a time to check the dialog's toasts, and that no bill fetch reaches the server when a
 * check fails.
 */
package com.ellelio.mobilerecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import standin.Request;

/** Utility bills (H6, H6a): provider rules, bill fetch (Cust Info), pay command, from the home grid and the slide menu. */
public class UtilityJobsTest extends JobTest {
    /**
     * NAME contains a space, which the pay command carries as an underscore: Kiran_Rao.
     */
    static final String NAME = "Kiran Rao", MOB = "9812345678";

    @Test
    public void gridFetchesAndPaysEachCategory() {
        Activity home = login(RETAILER, RETAILER_PIN, false);
        // Categories 0 to 3 are Electricity, GAS, Water and Broadband in open(). Extras of -C7-NA-
        // fill only the first extra field.
        fetchAndPay(home, false, 0, "AdaniElectricityMumbaiLimited", "AEML", "300011112360", "BP", "-C7-NA-");
        fetchAndPay(home, false, 1, "MahanagarGas", "MGL", "300011112460", "GB", "-G3-NA-");
        fetchAndPay(home, false, 2, "DelhiJalBoard-Online", "DJB", "300011114211", "WB", "-NA-NA-");
        fetchAndPay(home, false, 3, "HathwayBroadband-Retail", "HB", "300011112222", "BB", "-NA-NA-");
    }

    @Test
    public void menuFetchesAndPaysEachCategory() {
        Activity home = login(RETAILER, RETAILER_PIN, false);
        // MSEDCL fills both extra fields here, with 4 and U12.
        fetchAndPay(home, true, 0, "MSEDCLimited", "MSEDC", "170011224150", "BP", "-4-U12-");
        fetchAndPay(home, true, 1, "IndraprastGas", "IGL", "300011112303", "GB", "-NA-NA-");
        fetchAndPay(home, true, 2, "UITBhiwadi-Retail", "UITB", "300011114240", "WB", "-NA-NA-");
        fetchAndPay(home, true, 3, "ConnectBroadband-Online", "CB", "300011112412", "BB", "-NA-NA-");
    }

    @Test
    public void menuTorrentPowerFillsAmountAndPays() {
        Activity home = login(RETAILER, RETAILER_PIN, false);
        Dialog d = open(home, true, 0, "TorrentPower");
        // The city is a spinner, the first child of the second row, in place of a text field.
        Spinner city = (Spinner) ((ViewGroup) d.findViewById(R.id.tableRow2my)).getChildAt(0);
        field(d, R.id.tableRow1my).setText("SUR|1234567");
        field(d, R.id.tableRow5my).setText(MOB);
        // With no city chosen, the fetch is refused before the account is looked at.
        click(d.findViewById(R.id.textViewplanrrh));
        assertEquals("Please Selet From the Given City", toast());
        // City index 3 comes out as Surat in the pay command below.
        city.setSelection(3);
        click(d.findViewById(R.id.textViewplanrrh));
        // SUR|1234567 and SUR-123456789 are refused with different messages, the second ending in
        // !, before SUR|300011112300 is accepted.
        assertEquals("Please Enter Account Id Properly", toast());
        field(d, R.id.tableRow1my).setText("SUR-123456789");
        click(d.findViewById(R.id.textViewplanrrh));
        assertEquals("Please Enter Account Id Properly!", toast());
        field(d, R.id.tableRow1my).setText("SUR|300011112300");
        click(d.findViewById(R.id.textViewplanrrh));
        Request rq = last("TorrentPowerBill");
        // The station code before the bar, the account after it and the mobile are sent as
        // separate request fields.
        assertEquals("SUR/300011112300/" + MOB, rq.param("StationCode") + "/" + rq.param("AccountNumber") + "/" + rq.param("MobileNumber"));
        String amount = field(d, R.id.tableRow6my).getText().toString();
        // The fetch fills the amount field with two decimals, for example 123.45.
        assertTrue(amount, amount.matches("\\d+\\.\\d\\d"));
        assertTrue(toast(), toast().contains("Bill for SUR|300011112300") && toast().contains(amount));
        // The name is filled only after the fetch here, so the fetch did not need it.
        field(d, R.id.tableRow3my).setText(NAME);
        // The command holds the account with its station, the city, NA for the unused field, the
        // name and the mobile, followed by the fetched amount.
        pay(d, "BP TorrentPower SUR|300011112300-Surat-NA-Kiran_Rao-" + MOB + " " + amount, amount);
    }

    @Test
    public void gridChecksFetchAndPayFields() {
        Activity home = login(RETAILER, RETAILER_PIN, false);
        Dialog d = open(home, false, 0, "MSEDCLimited");
        // With every field empty, the account number is the first thing refused.
        click(d.findViewById(R.id.textViewplanrrh));
        assertEquals("Invalid Number.", toast());
        field(d, R.id.tableRow1my).setText("170011223344");
        // An account plus a second row of 4 still fails on the bill unit.
        field(d, R.id.tableRow2my).setText("4");
        click(d.findViewById(R.id.textViewplanrrh));
        assertEquals("Invalid Bill Unit.", toast());
        field(d, R.id.tableRow6my).setText("890");
        // OK runs its own checks without any fetch: the name first, then the five-digit mobile is
        // refused.
        click(d.findViewById(R.id.BTN_OK));
        assertEquals("Invalid Customer Name.", toast());
        field(d, R.id.tableRow3my).setText(NAME);
        field(d, R.id.tableRow5my).setText("98123");
        click(d.findViewById(R.id.BTN_OK));
        assertEquals("Invalid Customer Mobile Number.", toast());
        assertTrue(d.isShowing());
        // After every refusal the dialog stays open and no BillFatch request has been made.
        assertTrue(server.state().received("BillFatch").isEmpty());
    }

    @Test
    public void menuChecksRunBeforeTheFetch() {
        Activity home = login(RETAILER, RETAILER_PIN, false);
        Dialog d = open(home, true, 0, "MSEDCLimited");
        field(d, R.id.tableRow1my).setText("170011223344");
        click(d.findViewById(R.id.textViewplanrrh));
        assertEquals("Please Enter Customer Name and Mobile No for MSEDCL", toast());
        field(d, R.id.tableRow3my).setText(NAME);
        field(d, R.id.tableRow5my).setText(MOB);
        // With the account filled, the menu's MSEDCL dialog first asks for name and mobile, and
        // only then refuses the cycle.
        click(d.findViewById(R.id.textViewplanrrh));
        assertEquals("Invalid Cycle.", toast());
        d.dismiss();
        d = open(home, true, 1, "MahanagarGas");
        field(d, R.id.tableRow1my).setText("300011112460");
        // Mahanagar Gas with only the account filled asks for its bill group.
        click(d.findViewById(R.id.textViewplanrrh));
        assertEquals("Please Enter Bill Group", toast());
        assertTrue(server.state().received("BillFatch").isEmpty());
    }

    /** Opens Utility Bill on the grid or the slide menu, picks the category and the provider: the bill dialog. */
    private Dialog open(Activity home, boolean menu, int category, String provider) {
        // menu chooses the slide menu list, otherwise the home grid; both offer an entry named
        // Utility Bill.
        tap((AdapterView<?>) home.findViewById(menu ? R.id.listMenuItems : R.id.gridView1), "Utility Bill");
        // category indexes the four names, so a value outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException. The category and provider lists are both found by id
        // gridoperator in the newest dialog.
        tap((AdapterView<?>) dialog().findViewById(R.id.gridoperator), new String[]{"Electricity", "GAS", "Water", "Broadband"}[category]);
        tap((AdapterView<?>) dialog().findViewById(R.id.gridoperator), provider);
        Dialog d = dialog();
        // Checks that the dialog that opened is for the provider that was tapped.
        assertEquals(provider, ((TextView) d.findViewById(R.id.textViewProvider)).getText().toString());
        return d;
    }

    /** Fills the bill dialog (extras: "-<field 1>-<field 2>-", NA where the provider has none), fetches the bill, pays it. */
    private void fetchAndPay(Activity home, boolean menu, int category, String provider, String code, String account,
                             String cmd, String extras) {
        // split keeps a leading empty string and drops trailing ones: -C7-NA- gives ["", "C7",
        // "NA"], so x[1] and x[2] are the two extra fields.
        String[] x = extras.split("-");
        Dialog d = open(home, menu, category, provider);
        // Opening the dialog fetches the provider's rules, and that request's ServiceCode must be
        // the short code, such as AEML.
        assertEquals(code, last("GetRules").param("ServiceCode"));
        assertTrue(text(d), text(d).contains("PartialPay=") && text(d).contains("Parameter="));
        field(d, R.id.tableRow1my).setText(account);
        // NA means the provider has no such field, so it is left empty.
        if (!x[1].equals("NA")) field(d, R.id.tableRow2my).setText(x[1]);
        if (!x[2].equals("NA")) field(d, R.id.tableRow22my).setText(x[2]);
        field(d, R.id.tableRow3my).setText(NAME);
        field(d, R.id.tableRow5my).setText(MOB);
        click(d.findViewById(R.id.textViewplanrrh));
        // The fetch counts as done once the newest dialog has the Customer Info title view.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.textcustinfottl) != null);
        Dialog info = dialog();
        Request rq = last("BillFatch");
        // NA is expected as empty: account 300011112360 with -C7-NA- must give 300011112360|C7|.
        assertEquals(account + "|" + x[1].replace("NA", "") + "|" + x[2].replace("NA", ""),
                rq.param("AccountNumber") + "|" + rq.param("Option1") + "|" + rq.param("Option2"));
        assertEquals(provider, rq.param("ServiceName"));
        // The amount field is read after the fetch and must match the Bill Amount in the info
        // dialog.
        String amount = field(d, R.id.tableRow6my).getText().toString();
        String shown = text(info);
        // The shown name is Consumer followed by the account from index 8 on: 300011112360 gives
        // Consumer 2360.
        assertTrue(shown, shown.contains("Customer Info\n" + provider + "\nCust Name : Consumer " + account.substring(8))
                && shown.contains("Bill No : ") && shown.contains("Bill Amount : " + amount + "\n") && shown.contains("Due Date : "));
        click(info.findViewById(R.id.textdthcustclose));
        // For example: BP AdaniElectricityMumbaiLimited 300011112360-C7-NA-Kiran_Rao-9812345678,
        // then the amount; extras supply the dashes around the two fields.
        pay(d, cmd + " " + provider + " " + account + extras + NAME.replace(' ', '_') + "-" + MOB + " " + amount, amount);
    }

    /** OK on the bill dialog, OK on Confirm Details: the command is sent, Info shows success, the balance is debited. */
    private void pay(Dialog d, String command, String amount) {
        // The balance is read before OK so the debit can be checked against it.
        double before = server.state().user(RETAILER).balance;
        click(d.findViewById(R.id.BTN_OK));
        Dialog confirm = dialog();
        // Compares the text up to the masked PIN: indexOf("****") + 5 takes the four stars and the
        // one character after them.
        assertEquals("Confirm Details\n" + command + " ****\n", text(confirm).substring(0, text(confirm).indexOf("****") + 5));
        click(confirm.findViewById(R.id.BTN_OK1));
        Dialog result = nextDialog(confirm);
        assertTrue(text(result), text(result).startsWith("Info\n") && text(result).contains(" Bill Success."));
        // The server gets the same command with the real PIN where the dialog showed ****.
        assertTrue(server.state().received("APIs.aspx").stream().anyMatch(r -> r.param("message").equals(command + " " + RETAILER_PIN)));
        // The balance must fall by the bill amount, within 0.001 to allow for double rounding.
        assertEquals(before - Double.parseDouble(amount), server.state().user(RETAILER).balance, 0.001);
        click(result.findViewById(R.id.BTN_OK1));
    }
}
