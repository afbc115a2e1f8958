/*
 * Serves a device warranty service from one screen. It lists the warranties registered between two
 * dates and shows a device image when a row is tapped. It also registers a new device through a
 * full-screen form. Every server call goes through OyeRequest, a thread that shows a progress
 * dialog, runs fetch off the main thread, and hands the reply to done on the main thread after
 * getReply splits it into status, message and data. URLs are AppUtils templates whose placeholders
 * are replaced with URL-encoded values, and withUser fills in the user's mobile number and PIN.
 * Registration needs three images: onActivityResult uploads each picked image and stores its
 * server file name, and submit validates those names before sending the form.
 */
package com.ellelio.mobilerecharge;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.text.method.ScrollingMovementMethod;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class oyeassure extends Activity
{
	private EditText	edtStartDT, edtEndDT;
	private Button		btnSubmit, btnoyeregister;
	private TextView	txtHeader;
	ListView			lazyList;
	/**
	 * listwarranty and listdeviceimg are filled side by side in warrantyList, so row i of the list
	 * view maps to image name i, which the item click handler uses.
	 */
	private ArrayList<String>	listwarranty	= new ArrayList<String>();
	private ArrayList<String>	listdeviceimg	= new ArrayList<String>();
	/**
	 * Each of these lists backs one spinner and begins with "Select" after every load; position 0
	 * therefore means no choice, and the submit check treats it as empty.
	 */
	private ArrayList<String>	listproduct		= new ArrayList<String>();
	private ArrayList<String>	listprodtype	= new ArrayList<String>();

	private Dialog		viewDialogReg;
	private Spinner		spinoyeproduct, spinoyeprodtype;
	private EditText	edtoyepurdate, edtoyeamount, edtoyemodel, edtoyeowner, edtoyephone, edtoyeemail,
						edtoyeinvoice, edtoyeserial, edtoyewdate, edtoyepincode;
	private TextView	txtoyewcost, txtoyeidproof, txtoyeinvoiceimg, txtoyedeviceimg;
	/**
	 * Server file names of the three uploaded images; an empty name means not yet uploaded, and
	 * registerForm clears them each time the form opens.
	 */
	private String		idproofimg = "", invoiceimg = "", deviceimg = "";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.oye_main);

		// On API levels above 9 the thread policy is relaxed to permit everything, so StrictMode
		// does not reject disk or network work on the main thread.
		if (android.os.Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
		edtStartDT = (EditText) findViewById(R.id.edtStartDT);
		edtEndDT = (EditText) findViewById(R.id.edtEndDT);
		btnSubmit = (Button) findViewById(R.id.btnSubmit);
		btnoyeregister = (Button) findViewById(R.id.btnoyeregister);
		lazyList = (ListView) findViewById(R.id.lazyList);
		txtHeader = (TextView) findViewById(R.id.txtHeader);
		txtHeader.setText("Oye Assure");

		// Both range fields start at today in yyyy-MM-dd, the same shape showDatePicker writes.
		String date = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
		edtStartDT.setText(date);
		edtEndDT.setText(date);

		edtStartDT.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDatePicker(edtStartDT);
			}
		});
		edtEndDT.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDatePicker(edtEndDT);
			}
		});

		btnSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				warrantyList();
			}
		});

		btnoyeregister.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				registerForm();
			}
		});

		lazyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The clicked position indexes listdeviceimg, so this relies on that list matching
				// the adapter's rows.
				showDeviceImage(listdeviceimg.get(position));
			}
		});
	}

	private void showDatePicker(final EditText edt)
	{
		// The picker opens on today's date, not on the date already in the field.
		Calendar cal = Calendar.getInstance();
		new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				String mth = "";
				String dth = "";
				// monthOfYear is zero-based, hence the +1, and single digits get a leading zero:
				// month index 2 and day 7 produce -03- and 07.
				if ((1 + monthOfYear) < 10) { mth = "0"; }
				if (dayOfMonth < 10) { dth = "0"; }
				edt.setText(year + "-" + mth + (1 + monthOfYear) + "-" + dth + dayOfMonth);
			}
		}, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();
	}

	private String withUser(String url)
	{
		// Fills the user placeholders with URL-encoded credentials from AppUtils; replace leaves
		// the template unchanged where a placeholder is absent, and the callers fill their own
		// placeholders the same way.
		return url.replace("<mobile_number>", URLEncoder.encode(AppUtils.RECHARGE_REQUEST_MOBILENO))
				.replace("<pinno>", URLEncoder.encode(AppUtils.RECHARGE_REQUEST_PIN));
	}

	private void warrantyList()
	{
		// The trimmed range dates replace <dt1> and <dt2> in the list template.
		final String url = withUser(AppUtils.Oye_detaillist)
				.replace("<dt1>", URLEncoder.encode(edtStartDT.getText().toString().trim()))
				.replace("<dt2>", URLEncoder.encode(edtEndDT.getText().toString().trim()));

		new OyeRequest("Please Wait...") {
			@Override
			String fetch() throws Exception {
				return CustomHttpClient.executeHttpGet(url);
			}

			@Override
			void done(String result, String message, String data) {
				// Both lists are cleared before parsing, so a failed or empty reply leaves an
				// empty list view rather than stale rows.
				listwarranty.clear();
				listdeviceimg.clear();
				if (result.equalsIgnoreCase("True")) {
					try {
						JSONArray ja = new JSONArray(data);
						for (int i = 0; i < ja.length(); i++) {
							JSONObject jo = ja.getJSONObject(i);
							// Each row joins its fields into a multi-line text. A missing key
							// throws, the toast below shows the error, and rows parsed before the
							// bad entry are kept.
							listwarranty.add(jo.getString("Product") + " - " + jo.getString("ProductType") + " - " + jo.getString("ModalNo")
									+ "\n" + jo.getString("OwnerName") + " - " + jo.getString("PhoneNo")
									+ "\nSerial No: " + jo.getString("DeviceSerialNo") + "  Invoice No: " + jo.getString("InvoiceNo")
									+ "\nPurchased: " + jo.getString("PurchaseDate") + "  Rs " + jo.getString("Amount")
									+ "\nWarranty from " + jo.getString("Warrentystartdate") + "  Cost Rs " + jo.getString("WarrentyCost")
									+ "\nRegistered: " + jo.getString("CreatedDate"));
							listdeviceimg.add(jo.getString("DeviceImage"));
						}
					} catch (Exception e) {
						Toast.makeText(oyeassure.this, e.getMessage(), Toast.LENGTH_LONG).show();
					}
					// This also fires after the error toast when parsing failed on the first
					// entry.
					if (listwarranty.size() <= 0) {
						Toast.makeText(oyeassure.this, "No Data Found between Selected Dates..!", Toast.LENGTH_LONG).show();
					}
				} else {
					Toast.makeText(oyeassure.this, message, Toast.LENGTH_LONG).show();
				}
				// A new adapter is set every time, even on failure, which is what clears the old
				// rows from view.
				ArrayAdapter<String> adapter = new ArrayAdapter<String>(oyeassure.this, R.layout.oye_row, listwarranty);
				lazyList.setAdapter(adapter);
				adapter.notifyDataSetChanged();
			}
		}.start();
	}

	private void showDeviceImage(String imgname)
	{
		final Dialog dialog = new Dialog(oyeassure.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.oye_image);
		dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

		TextView txtoyeimgname = (TextView) dialog.findViewById(R.id.txtoyeimgname);
		txtoyeimgname.setText(imgname);
		ImageView imgoyedevice = (ImageView) dialog.findViewById(R.id.imgoyedevice);
		// The download URL is built from Oye_imgdownload with the encoded image name and reaches
		// DownloadImageTask through the ImageView's tag.
		imgoyedevice.setTag(AppUtils.Oye_imgdownload.replace("<imgnm>", URLEncoder.encode(imgname)));
		new DownloadImageTask().execute(imgoyedevice);

		Button btnoyeimgclose = (Button) dialog.findViewById(R.id.btnoyeimgclose);
		btnoyeimgclose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	private void registerForm()
	{
		// A new full-screen dialog is built on each call, and its views are stored in fields that
		// the listeners and the submit check read later.
		viewDialogReg = new Dialog(oyeassure.this);
		viewDialogReg.requestWindowFeature(Window.FEATURE_NO_TITLE);
		viewDialogReg.setContentView(R.layout.oye_register);
		viewDialogReg.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

		spinoyeproduct = (Spinner) viewDialogReg.findViewById(R.id.spinoyeproduct);
		spinoyeprodtype = (Spinner) viewDialogReg.findViewById(R.id.spinoyeprodtype);
		edtoyepurdate = (EditText) viewDialogReg.findViewById(R.id.edtoyepurdate);
		edtoyeamount = (EditText) viewDialogReg.findViewById(R.id.edtoyeamount);
		txtoyewcost = (TextView) viewDialogReg.findViewById(R.id.txtoyewcost);
		edtoyemodel = (EditText) viewDialogReg.findViewById(R.id.edtoyemodel);
		edtoyeowner = (EditText) viewDialogReg.findViewById(R.id.edtoyeowner);
		edtoyephone = (EditText) viewDialogReg.findViewById(R.id.edtoyephone);
		edtoyeemail = (EditText) viewDialogReg.findViewById(R.id.edtoyeemail);
		edtoyeinvoice = (EditText) viewDialogReg.findViewById(R.id.edtoyeinvoice);
		edtoyeserial = (EditText) viewDialogReg.findViewById(R.id.edtoyeserial);
		edtoyewdate = (EditText) viewDialogReg.findViewById(R.id.edtoyewdate);
		edtoyepincode = (EditText) viewDialogReg.findViewById(R.id.edtoyepincode);
		txtoyeidproof = (TextView) viewDialogReg.findViewById(R.id.txtoyeidproof);
		txtoyeinvoiceimg = (TextView) viewDialogReg.findViewById(R.id.txtoyeinvoiceimg);
		txtoyedeviceimg = (TextView) viewDialogReg.findViewById(R.id.txtoyedeviceimg);
		Button btnoyecost = (Button) viewDialogReg.findViewById(R.id.btnoyecost);
		Button btnoyeidproof = (Button) viewDialogReg.findViewById(R.id.btnoyeidproof);
		Button btnoyeinvoiceimg = (Button) viewDialogReg.findViewById(R.id.btnoyeinvoiceimg);
		Button btnoyedeviceimg = (Button) viewDialogReg.findViewById(R.id.btnoyedeviceimg);
		Button btnoyesubmit = (Button) viewDialogReg.findViewById(R.id.btnoyesubmit);
		Button btnoyecancel = (Button) viewDialogReg.findViewById(R.id.btnoyecancel);
		// Image names are reset so that a reopened form needs all three uploads again.
		idproofimg = "";
		invoiceimg = "";
		deviceimg = "";
		viewDialogReg.show();

		edtoyepurdate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDatePicker(edtoyepurdate);
			}
		});
		edtoyewdate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDatePicker(edtoyewdate);
			}
		});

		btnoyeidproof.setOnClickListener(new PickImage(1));
		btnoyeinvoiceimg.setOnClickListener(new PickImage(2));
		btnoyedeviceimg.setOnClickListener(new PickImage(3));

		// The product list loads in the background, so the product spinner gets its adapter only
		// when the reply arrives.
		loadNames(withUser(AppUtils.Oye_getproduct), listproduct, spinoyeproduct);

		listprodtype.clear();
		listprodtype.add("Select");
		// The type spinner holds only "Select" until a product is chosen.
		spinoyeprodtype.setAdapter(new ArrayAdapter<String>(oyeassure.this, R.layout.spinner, listprodtype));

		spinoyeproduct.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// Any product change, including back to "Select", first resets the types so a
				// stale type cannot stay selected. Only a real product at a position above 0 then
				// fetches its types, with the product name placed in <pnm>.
				listprodtype.clear();
				listprodtype.add("Select");
				spinoyeprodtype.setAdapter(new ArrayAdapter<String>(oyeassure.this, R.layout.spinner, listprodtype));
				if (arg2 == 0) {
					return;
				}
				loadNames(withUser(AppUtils.Oye_getproducttype).replace("<pnm>", URLEncoder.encode(listproduct.get(arg2))),
						listprodtype, spinoyeprodtype);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		btnoyecost.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String purdate = edtoyepurdate.getText().toString().trim();
				String amount = edtoyeamount.getText().toString().trim();
				// The cost is cleared first, so a failed lookup leaves it empty and submit then
				// rejects the form with Invalid Warranty Cost.
				txtoyewcost.setText("");
				if (purdate.length() == 0) {
					Toast.makeText(oyeassure.this, "Invalid Purchase Date.", Toast.LENGTH_LONG).show();
					return;
				} else if (amount.length() == 0) {
					Toast.makeText(oyeassure.this, "Invalid Amount.", Toast.LENGTH_LONG).show();
					return;
				}
				// Both inputs must be non-empty; the purchase date and the amount go into <dt1>
				// and <amt>.
				final String url = withUser(AppUtils.Oye_puramount).replace("<dt1>", URLEncoder.encode(purdate))
						.replace("<amt>", URLEncoder.encode(amount));
				new OyeRequest("Please Wait...") {
					@Override
					String fetch() throws Exception {
						return CustomHttpClient.executeHttpGet(url);
					}

					@Override
					void done(String result, String message, String data) {
						if (result.equalsIgnoreCase("True")) {
							try {
								// The cost is read from the first object of the data array; an
								// empty array throws and is shown as a toast.
								txtoyewcost.setText(new JSONArray(data).getJSONObject(0).getString("WarrentyCost").trim());
							} catch (Exception e) {
								Toast.makeText(oyeassure.this, e.getMessage(), Toast.LENGTH_LONG).show();
							}
						} else {
							Toast.makeText(oyeassure.this, message, Toast.LENGTH_LONG).show();
						}
					}
				}.start();
			}
		});

		btnoyecancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewDialogReg.dismiss();
			}
		});

		btnoyesubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Position 0 is the "Select" entry, so it maps to an empty string and fails the
				// check below.
				String product = spinoyeproduct.getSelectedItemPosition() > 0 ? spinoyeproduct.getSelectedItem().toString() : "";
				String prodtype = spinoyeprodtype.getSelectedItemPosition() > 0 ? spinoyeprodtype.getSelectedItem().toString() : "";
				String model = edtoyemodel.getText().toString().trim();
				String owner = edtoyeowner.getText().toString().trim();
				String phone = edtoyephone.getText().toString().trim();
				String email = edtoyeemail.getText().toString().trim();
				String purdate = edtoyepurdate.getText().toString().trim();
				String amount = edtoyeamount.getText().toString().trim();
				String invoice = edtoyeinvoice.getText().toString().trim();
				String serial = edtoyeserial.getText().toString().trim();
				String wdate = edtoyewdate.getText().toString().trim();
				String wcost = txtoyewcost.getText().toString().trim();
				String pincode = edtoyepincode.getText().toString().trim();

				// Checks run in order and only the first failing field is reported. Phone must be
				// exactly 10 characters and PIN code exactly 6. The email test only asks for an @
				// after the first character, so a@ passes and @a fails.
				if (product.length() == 0) {
					Toast.makeText(oyeassure.this, "Invalid Product.", Toast.LENGTH_LONG).show();
				} else if (prodtype.length() == 0) {
					Toast.makeText(oyeassure.this, "Invalid Product Type.", Toast.LENGTH_LONG).show();
				} else if (model.length() == 0) {
					Toast.makeText(oyeassure.this, "Invalid Model No.", Toast.LENGTH_LONG).show();
				} else if (owner.length() == 0) {
					Toast.makeText(oyeassure.this, "Invalid Owner Name.", Toast.LENGTH_LONG).show();
				} else if (!(phone.length() == 10)) {
					Toast.makeText(oyeassure.this, "Invalid Phone No.", Toast.LENGTH_LONG).show();
				} else if (!(email.indexOf("@") > 0)) {
					Toast.makeText(oyeassure.this, "Invalid Email.", Toast.LENGTH_LONG).show();
				} else if (purdate.length() == 0) {
					Toast.makeText(oyeassure.this, "Invalid Purchase Date.", Toast.LENGTH_LONG).show();
				} else if (amount.length() == 0) {
					Toast.makeText(oyeassure.this, "Invalid Amount.", Toast.LENGTH_LONG).show();
				} else if (invoice.length() == 0) {
					Toast.makeText(oyeassure.this, "Invalid Invoice No.", Toast.LENGTH_LONG).show();
				} else if (serial.length() == 0) {
					Toast.makeText(oyeassure.this, "Invalid Device Serial No.", Toast.LENGTH_LONG).show();
				} else if (wdate.length() == 0) {
					Toast.makeText(oyeassure.this, "Invalid Warranty Start Date.", Toast.LENGTH_LONG).show();
				} else if (wcost.length() == 0) {
					Toast.makeText(oyeassure.this, "Invalid Warranty Cost.", Toast.LENGTH_LONG).show();
				} else if (!(pincode.length() == 6)) {
					Toast.makeText(oyeassure.this, "Invalid PIN Code.", Toast.LENGTH_LONG).show();
				} else if (idproofimg.length() == 0) {
					Toast.makeText(oyeassure.this, "Invalid ID Proof Image.", Toast.LENGTH_LONG).show();
				} else if (invoiceimg.length() == 0) {
					Toast.makeText(oyeassure.this, "Invalid Invoice Image.", Toast.LENGTH_LONG).show();
				} else if (deviceimg.length() == 0) {
					Toast.makeText(oyeassure.this, "Invalid Device Image.", Toast.LENGTH_LONG).show();
				} else {
					// The image names are copied into a final array for the worker thread to read.
					final String[] images = { idproofimg, invoiceimg, deviceimg };
					// Every form value is URL-encoded into its placeholder in the submit template.
					final String url = withUser(AppUtils.Oye_submit)
							.replace("<prdnm>", URLEncoder.encode(product))
							.replace("<prdtyp>", URLEncoder.encode(prodtype))
							.replace("<mdlno>", URLEncoder.encode(model))
							.replace("<oname>", URLEncoder.encode(owner))
							.replace("<phno>", URLEncoder.encode(phone))
							.replace("<emlid>", URLEncoder.encode(email))
							.replace("<pdate>", URLEncoder.encode(purdate))
							.replace("<amnt>", URLEncoder.encode(amount))
							.replace("<invno>", URLEncoder.encode(invoice))
							.replace("<dvcno>", URLEncoder.encode(serial))
							.replace("<wdate>", URLEncoder.encode(wdate))
							.replace("<wcost>", URLEncoder.encode(wcost))
							.replace("<idpimg>", URLEncoder.encode(idproofimg))
							.replace("<invimg>", URLEncoder.encode(invoiceimg))
							.replace("<dvcimg>", URLEncoder.encode(deviceimg))
							.replace("<pincd>", URLEncoder.encode(pincode));

					new OyeRequest("Sending Request!!!") {
						@Override
						String fetch() throws Exception {
							// Runs on the worker thread. Each image name is checked with
							// Oye_imgvalidation first, and the first reply whose status is not
							// True is returned instead, so done reports that message and nothing
							// is submitted. Only after all three pass is the registration sent.
							for (int i = 0; i < images.length; i++) {
								String res = CustomHttpClient.executeHttpGet(withUser(AppUtils.Oye_imgvalidation)
										.replace("<imgname>", URLEncoder.encode(images[i])));
								if (!getReply(res)[0].equalsIgnoreCase("True")) {
									return res;
								}
							}
							return CustomHttpClient.executeHttpGet(url);
						}

						@Override
						void done(String result, String message, String data) {
							// The server's message is shown either way; on success the form closes
							// and the list reloads for the dates currently in the range fields.
							getInfoDialog(message);
							if (result.equalsIgnoreCase("True")) {
								viewDialogReg.dismiss();
								warrantyList();
							}
						}
					}.start();
				}
			}
		});
	}

	/**
	 * Opens the system content picker for images. The request code 1, 2 or 3 tells
	 * onActivityResult whether the pick is the ID proof, the invoice or the device image.
	 */
	class PickImage implements View.OnClickListener
	{
		int code;

		PickImage(int code) {
			this.code = code;
		}

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
			startActivityForResult(intent, code);
		}
	}

	@Override
	protected void onActivityResult(final int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled picks, empty results and request codes outside 1 to 3 are ignored.
		if (resultCode != RESULT_OK || data == null || data.getData() == null || requestCode < 1 || requestCode > 3) {
			return;
		}
		final byte[] image;
		try {
			// The whole image is read into memory in 8 KB chunks until read returns no more bytes.
			InputStream in = getContentResolver().openInputStream(data.getData());
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
			in.close();
			image = out.toByteArray();
		} catch (Exception e) {
			Toast.makeText(oyeassure.this, "Unable to read image.", Toast.LENGTH_LONG).show();
			return;
		}
		// The name prefix is chosen by the request code minus one, so code 2 yields Invoice_,
		// followed by the mobile number, the current milliseconds and .jpg.
		final String filename = new String[] { "IDProof", "Invoice", "Device" }[requestCode - 1] + "_"
				+ AppUtils.RECHARGE_REQUEST_MOBILENO + "_" + System.currentTimeMillis() + ".jpg";

		new OyeRequest("Uploading Image...") {
			@Override
			String fetch() throws Exception {
				ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(4);
				nameValuePairs.add(new BasicNameValuePair("MobileNo", AppUtils.RECHARGE_REQUEST_MOBILENO));
				nameValuePairs.add(new BasicNameValuePair("PinNo", AppUtils.RECHARGE_REQUEST_PIN));
				nameValuePairs.add(new BasicNameValuePair("FileName", filename));
				// NO_WRAP keeps the Base64 text on one line with no line breaks.
				nameValuePairs.add(new BasicNameValuePair("Image", Base64.encodeToString(image, Base64.NO_WRAP)));
				return CustomHttpClient.executeHttpPost(AppUtils.Oye_imgupload, nameValuePairs);
			}

			@Override
			void done(String result, String message, String data) {
				// Only a True reply stores the file name and shows it; on failure any name from an
				// earlier upload stays in place.
				if (!result.equalsIgnoreCase("True")) {
					Toast.makeText(oyeassure.this, message, Toast.LENGTH_LONG).show();
				} else if (requestCode == 1) {
					idproofimg = filename;
					txtoyeidproof.setText(filename);
				} else if (requestCode == 2) {
					invoiceimg = filename;
					txtoyeinvoiceimg.setText(filename);
				} else {
					deviceimg = filename;
					txtoyedeviceimg.setText(filename);
				}
			}
		}.start();
	}

	private String[] getReply(String res)
	{
		// Defaults: an empty result, which no caller treats as True, a fallback message and empty
		// data; a null or blank reply keeps them.
		String result = "", message = "Unable to fetch data from server", data = "";
		if (res != null && !res.trim().equals("")) {
			try {
				// The reply is one JSON object, wrapped in brackets so it parses as a one-element
				// array. Fields are read in order, so if Status parses but Message or Data is
				// missing, the result keeps the status and the message becomes the error text.
				JSONArray ja = new JSONArray("[" + res + "]");
				for (int i = 0; i < ja.length(); i++) {
					JSONObject jo = ja.getJSONObject(i);
					result = jo.getString("Status").trim();
					message = jo.getString("Message").trim();
					data = jo.getString("Data").trim();
				}
			} catch (Exception e) {
				message = "" + e.getMessage();
			}
		}
		return new String[] { result, message, data };
	}

	/** Fills the spinner with "Select" and the names the URL answers. */
	private void loadNames(final String url, final ArrayList<String> names, final Spinner spin)
	{
		new OyeRequest("Please Wait...") {
			@Override
			String fetch() throws Exception {
				return CustomHttpClient.executeHttpGet(url);
			}

			@Override
			void done(String result, String message, String data) {
				// The caller's list object is cleared and refilled in place, so listproduct and
				// listprodtype stay in step with the spinner positions that onItemSelected and
				// submit read; on any failure the list holds only "Select".
				names.clear();
				names.add("Select");
				if (result.equalsIgnoreCase("True")) {
					try {
						JSONArray ja = new JSONArray(data);
						for (int i = 0; i < ja.length(); i++) {
							names.add(ja.getJSONObject(i).getString("Name").trim());
						}
					} catch (Exception e) {
						Toast.makeText(oyeassure.this, e.getMessage(), Toast.LENGTH_LONG).show();
					}
				} else {
					Toast.makeText(oyeassure.this, message, Toast.LENGTH_LONG).show();
				}
				ArrayAdapter<String> adapter = new ArrayAdapter<String>(oyeassure.this, R.layout.spinner, names);
				spin.setAdapter(adapter);
				adapter.notifyDataSetChanged();
			}
		}.start();
	}

	/**
	 * Each request is a one-shot thread: build it on the main thread, then call start. The
	 * constructor shows the progress dialog, run calls fetch off the main thread, and the handler
	 * dismisses the dialog and calls done with the parsed reply.
	 */
	abstract class OyeRequest extends Thread
	{
		String res = "";
		final ProgressDialog progressDialog;

		/**
		 * Created with no Looper argument, the handler binds to the thread that builds the
		 * request, which is the main thread here, so done may touch views.
		 */
		private Handler responseHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				progressDialog.dismiss();
				String[] reply = getReply(res);
				done(reply[0], reply[1], reply[2]);
			}
		};

		OyeRequest(String wait) {
			progressDialog = ProgressDialog.show(oyeassure.this, wait, "Please Wait...");
		}

		@Override
		public void run() {
			try {
				res = fetch();
				System.out.println(res);
			} catch (Exception e1) {
				e1.printStackTrace();
				// Any failure in fetch leaves res empty, which getReply turns into the fallback
				// message.
				res = "";
			}
			// The message carries nothing; the handler reads the reply from the res field.
			responseHandler.sendEmptyMessage(2);
		}

		abstract String fetch() throws Exception;

		abstract void done(String result, String message, String data);
	}

	private void getInfoDialog(final String message)
	{
		final Dialog dialog = new Dialog(oyeassure.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.customdialog);
		dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

		TextView textmsgtitle = (TextView) dialog.findViewById(R.id.textViewtitle1);
		textmsgtitle.setText("Info");
		TextView textmsg = (TextView) dialog.findViewById(R.id.textViewmsg1);
		textmsg.setText(message);
		textmsg.setMovementMethod(new ScrollingMovementMethod());
		// Not cancelable, so only the two buttons, which both just dismiss, close it.
		dialog.setCancelable(false);
		Button buttonOK = (Button) dialog.findViewById(R.id.BTN_OK1);
		buttonOK.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		Button buttonCancel = (Button) dialog.findViewById(R.id.BTN_CANCEL1);
		buttonCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean status = true;
		// Back finishes this screen and starts HomeScreenActivity with a slide animation,
		// returning true to consume the key; other keys get default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			Intent inte = new Intent(oyeassure.this, HomeScreenActivity.class);
			startActivity(inte);
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		} else {
			status = super.onKeyDown(keyCode, event);
		}
		return status;
	}
}
