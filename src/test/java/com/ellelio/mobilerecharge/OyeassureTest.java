/*
 * Exercises the oyeassure warranty screen opened from the retailer's home grid: the registration
 * dialog, its cost quote, three image uploads through the system picker, the date-filtered
 * warranty list and the device image viewer. register fills every field, attaches three PNGs of
 * different colours and submits. It then checks that the server got one SaveWarrentyDetail naming
 * the three uploaded names, plus three SaveImage and three Imagevalidation requests. Two tests
 * build on register; the third submits early to see the validation messages. Dates come from day,
 * relative to today, so results do not depend on the run date.
 */
package com.ellelio.mobilerecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import standin.Request;

/** Oye assure from the retailer's home grid: register a warranty with three images, list it, show its device image. */
public class OyeassureTest extends JobTest {

    /**
     * Returns today shifted by offset days as yyyy-MM-dd; for example, day(-10) is ten days ago.
     * The date fields and the WarrentyDetail request use this form.
     */
    static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /**
     * Logs in as the retailer, opens home, taps the Oye assure grid entry, then starts the
     * activity that tap launched as an oyeassure.
     */
    oyeassure open() throws Exception {
        loggedIn(RETAILER, RETAILER_PIN, "Retailer", 1);
        Activity home = start(HomeScreenActivity.class);
        grid(home, "Oye assure");
        return (oyeassure) startFrom(nextStarted(home));
    }

    /** Picks an image in the system picker the button opens; returns the name the upload gave it. */
    static String pick(Activity a, Dialog d, int button, int shows, byte[] image) throws Exception {
        click(d.findViewById(button));
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("image/*", picker.intent.getType());
        // The bytes are written to a temp file so the result can hand back a file Uri that the app
        // reads like a picked image.
        File f = File.createTempFile("pick", ".png");
        f.deleteOnExit();
        Files.write(f.toPath(), image);
        // Delivers RESULT_OK for that request, as the picker would after a choice.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        TextView name = (TextView) d.findViewById(shows);
        // The label is filled only once the upload answers, so its text is the name the upload
        // produced.
        waitFor(() -> name.getText().length() > 0);
        return name.getText().toString();
    }

    /**
     * Builds a 4x3 PNG whose top-left pixel has the given colour; different colours keep the three
     * images' bytes distinct, so upload order can be checked.
     */
    static byte[] png(int rgb) throws Exception {
        BufferedImage img = new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB);
        img.setRGB(0, 0, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Registers a Mobile/Smartphone bought ten days ago for Rs 15000; returns the device image's name. */
    String register(oyeassure a) throws Exception {
        click(a.findViewById(R.id.btnoyeregister));
        Dialog d = shown(R.id.btnoyesubmit);
        pick(d, R.id.spinoyeproduct, "Mobile");
        pick(d, R.id.spinoyeprodtype, "Smartphone");
        type(d, R.id.edtoyepurdate, day(-10));
        type(d, R.id.edtoyeamount, "15000");
        // The cost button fetches a quote; 750.00 is 5% of the 15000 amount typed above.
        click(d.findViewById(R.id.btnoyecost));
        TextView cost = (TextView) d.findViewById(R.id.txtoyewcost);
        waitFor(() -> cost.getText().length() > 0);
        assertEquals("750.00", cost.getText().toString());
        type(d, R.id.edtoyemodel, "M-200");
        type(d, R.id.edtoyeowner, "Kavita Rao");
        type(d, R.id.edtoyephone, "9822001100");
        type(d, R.id.edtoyeemail, "kavita@mail.example");
        type(d, R.id.edtoyeinvoice, "INV-77");
        type(d, R.id.edtoyeserial, "SN123456");
        type(d, R.id.edtoyewdate, day(0));
        type(d, R.id.edtoyepincode, "411001");
        // The device image's bytes are kept in a variable so they can be compared with the third
        // upload below.
        String idp = pick(a, d, R.id.btnoyeidproof, R.id.txtoyeidproof, png(0xff0000));
        String inv = pick(a, d, R.id.btnoyeinvoiceimg, R.id.txtoyeinvoiceimg, png(0x00ff00));
        byte[] device = png(0x0000ff);
        String dev = pick(a, d, R.id.btnoyedeviceimg, R.id.txtoyedeviceimg, device);
        click(d.findViewById(R.id.btnoyesubmit));
        // The form closes after a successful submit, and an info dialog then confirms the
        // registration.
        waitFor(() -> !d.isShowing());
        Dialog info = shown(R.id.textViewmsg1);
        assertTrue(text(info), text(info).contains("Warranty registered"));

        List<Request> save = server.state().received("/SaveWarrentyDetail");
        assertEquals(1, save.size());
        // The save request names the same images the three labels showed.
        assertEquals(idp, save.get(0).param("IdProofImage"));
        assertEquals(inv, save.get(0).param("InvoiceImage"));
        assertEquals(dev, save.get(0).param("DeviceImage"));
        assertEquals(3, server.state().received("/SaveImage").size());
        assertEquals(3, server.state().received("/Imagevalidation").size());
        // Uploads follow pick order, so the third SaveImage carries the device PNG in Base64,
        // which decodes back to the original bytes.
        assertTrue(java.util.Arrays.equals(device, java.util.Base64.getDecoder()
                .decode(server.state().received("/SaveImage").get(2).param("Image"))));
        return dev;
    }

    @Test
    public void registersWithThreeImagesAndListsBetweenDates() throws Exception {
        oyeassure a = open();
        register(a);
        ListView list = (ListView) a.findViewById(R.id.lazyList);
        // After registering, the list reloads and holds just the new warranty.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        String row = items(list).get(0);
        // A row joins product, type and model with dashes, and also shows the owner and the 750.00
        // cost.
        assertTrue(row, row.contains("Mobile - Smartphone - M-200") && row.contains("Kavita Rao") && row.contains("750.00"));

        ((EditText) a.findViewById(R.id.edtStartDT)).setText(day(-3));
        ((EditText) a.findViewById(R.id.edtEndDT)).setText(day(-1));
        // A range from three days ago to yesterday excludes both the purchase date (ten days ago)
        // and the warranty date (today), so the list empties and a toast explains.
        click(a.findViewById(R.id.btnSubmit));
        waitFor(() -> list.getAdapter().getCount() == 0);
        assertEquals("No Data Found between Selected Dates..!", toast());

        ((EditText) a.findViewById(R.id.edtEndDT)).setText(day(0));
        // Moving the end date to today brings the warranty back.
        click(a.findViewById(R.id.btnSubmit));
        waitFor(() -> list.getAdapter().getCount() == 1);
        // The third WarrentyDetail request, after the initial load and the empty query, carries
        // the start date as typed.
        assertTrue(server.state().received("/WarrentyDetail").get(2).toString().contains("StartDate=" + day(-3)));
    }

    @Test
    public void blankFieldGivesItsMessage() throws Exception {
        oyeassure a = open();
        click(a.findViewById(R.id.btnoyeregister));
        Dialog d = shown(R.id.btnoyesubmit);
        pick(d, R.id.spinoyeproduct, "Laptop");
        click(d.findViewById(R.id.btnoyesubmit));
        // With only the product chosen, the missing product type is reported first.
        assertEquals("Invalid Product Type.", toast());
        pick(d, R.id.spinoyeprodtype, "Notebook");
        type(d, R.id.edtoyemodel, "X1");
        click(d.findViewById(R.id.btnoyesubmit));
        // With type and model set, the owner name is the next missing field; no save request has
        // gone out.
        assertEquals("Invalid Owner Name.", toast());
        assertEquals(0, server.state().received("/SaveWarrentyDetail").size());

        // Back is handled and starts the home screen.
        assertTrue(back(a));
        assertEquals(HomeScreenActivity.class.getName(), started(a));
    }

    @Test
    public void tappingAWarrantyShowsItsDeviceImage() throws Exception {
        oyeassure a = open();
        String dev = register(a);
        ListView list = (ListView) a.findViewById(R.id.lazyList);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // Tapping the row opens a dialog that names the device image and loads it once from
        // UploadImages under that name.
        tap(list, 0);
        Dialog d = shown(R.id.imgoyedevice);
        assertEquals(dev, ((TextView) d.findViewById(R.id.txtoyeimgname)).getText().toString());
        ImageView img = (ImageView) d.findViewById(R.id.imgoyedevice);
        waitFor(() -> img.getDrawable() != null);
        assertEquals(1, server.state().received("/UploadImages/" + dev).size());
        assertNotNull(img.getDrawable());
    }
}
