package com.ellelio.mobilerecharge;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;
import java.net.URLEncoder;

/**
 * Covers FILL_PARENT and the one-argument URLEncoder.encode, which uses the platform default
 * charset.
 */
@SuppressWarnings("deprecation")
public class HomeScreenActivity extends BaseActivity {

	EditText editText1, editText2, editText3, editText4;
	Spinner commonSpinnercircle1;

	private String value2 = "";
	private Dialog viewDialogrHome;
	/**
	 * Parallel to smsmobileProviderArray, mobileProviderArraySimple and mobileProviderArrayRoffer;
	 * entry i of each describes the same operator, so add or remove entries in all of them
	 * together.
	 */
	private final String[] mobileProviderArray = { "Vodafone", "VodafoneSpecial",
			"Idea", "Airtel", "Docomo", "BSNL", "MTNL", "RelianceJio",
			"Tataindicom" };

	/**
	 * The empty entries are passed on unchanged when their operator is tapped.
	 */
	private final String[] mobileProviderArrayRoffer = { "Vodafone", "",
			"Idea", "Airtel", "Tata Docomo", "BSNL", "", "", "" };

	private final String[] mobileProviderArraySimple = { "Vodafone", "",
			"Idea", "Airtel", "Tata Docomo", "Bsnl", "MTNL", "Jio",
			"Tata Indicom" };

	private final String[] smsmobileProviderArray = { "VF", "VFS", "ID", "AT",
			"DT", "BT", "MN", "RJ", "TI" };

	private final Integer[] ppProviderArrayImages = { R.drawable.vodafon_rgh,
			R.drawable.idea_logo, R.drawable.airtel_rgh,
			R.drawable.tatadocomo_rgh, R.drawable.bsnl_rgh,
			R.drawable.mtnl_logo, R.drawable.rel_jio,
			R.drawable.tataindicom_logo };
	/**
	 * Eight entries, matched by position with ppProviderArrayImages and smsppProviderArray.
	 */
	private final String[] ppProviderArray = { "Vodafone", "Idea", "Airtel",
			"Docomo", "BSNL", "MTNL", "RelianceJio", "Tataindicom" };

	private final String[] smsppProviderArray = { "VF", "ID", "AT", "DT", "BT",
			"MN", "RJ", "TI" };

	static final Integer[] llProvidersImages = { R.drawable.airtel_rgh,
			R.drawable.bsnl_rgh, R.drawable.mtnl_logo };
	static final String[] llProvider = { "Airtel", "BSNL", "MTNL" };

	private final String[] stvProviders = { "BSNL", "Docomo", "MTNL",
			"Tataindicom" };
	private final String[] stvProviderArrayRoffer = { "BSNL", "Tata Docomo",
			"", "" };
	private final String[] stvProviderArraySimple = { "Bsnl", "Tata Docomo",
			"MTNL", "Tata Indicom" };

	private final String[] smsstvProviders = { "BT", "DT", "MN", "TI" };

	private final Integer[] stvProvidersImages = { R.drawable.bsnl_rgh,
			R.drawable.tatadocomo_rgh, R.drawable.mtnl_logo,
			R.drawable.tataindicom_logo };

	private final String[] dthProviders = { "AirtelDTH", "DishTV",
			"RelianceBigTv", "SunDirect", "TataSky", "VideoconD2H" };

	private final String[] dthProvidersInfo = {"Airteldth", "Dishtv",
			"", "Sundirect", "TataSky", "Videocon" };

	private final String[] dthProvidersPlans = {"Airtel dth", "Dish TV", "",
			"Sun Direct", "Tata Sky", "Videocon" };

	private final String[] smsdthProviders = { "AD", "DH", "BG", "ST", "TS",
			"VD" };

	private final Integer[] dthProvidersImages = { R.drawable.airtel_dth,
			R.drawable.dishtv_dth, R.drawable.bigtv_dth, R.drawable.sun_dth,
			R.drawable.tatasky_dth, R.drawable.videocon_dth };


	private int selectedMenuIndex = -1;

	private String[] menuItemsoperatorHome = new String[0];
	private Integer[] mThumbIdsfinaloperator = new Integer[0];

	private EditText editText5, editText6;

	private String selectedoperatornameHome = "", selectedoperatorshortcd = "";

	final private String[] gprscommands = { "", "", "", "Rr", "DTH", "STV",
			"PP", "LL", "", "", "", "Bal", "TxId", "TFR", "RET", "", "Last5",
			"com", "comstatus", "srcmob", "RegAc", "crlist", "dblist", "chgpin"};

	final private String[] gprscommandsFOSGPRS = { "Bal", "TFR", "RET",
			"dblist", "chgpin", "" };



	/**
	 * selectedMenuIndex2 is final because the click listener reads it later.
	 */
	protected void methodOperatorSelectHomeSMS(String menuname,
			final int selectedMenuIndex2) {

		viewDialogrHome = new Dialog(HomeScreenActivity.this);
		viewDialogrHome.getWindow().setFlags(2, 2);
		// Must run before setContentView, because Android rejects window feature requests once
		// content has been added.
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater linflaterH = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

		// inflate the layout and set it
		View dialogViewr = linflaterH.inflate(R.layout.home_grid, null);
		viewDialogrHome.setContentView(dialogViewr);

		viewDialogrHome.getWindow().setLayout(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT);

		viewDialogrHome.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
		viewDialogrHome.show();

		TextView txtmenu = (TextView) dialogViewr.findViewById(R.id.texttitleoperator);

		GridView gridmenuop = (GridView) dialogViewr.findViewById(R.id.gridoperator);

		// Concatenating with "" shows the text "null" instead of throwing when menuname is null.
		txtmenu.setText("" + menuname);

		// Menu indices here are 0 mobile, 1 DTH, 2 STV, 3 PP; any other value leaves the arrays
		// from the previous call in place.
		switch (selectedMenuIndex2) {

			case 0:
				menuItemsoperatorHome = mobileProviderArray;
				mThumbIdsfinaloperator = mobileProviderArrayImages;
				// The grid shows the comma-split result, so a provider name containing a comma
				// would add an entry and shift every later position out of line with the parallel
				// arrays.
				menuItemsoperatorHome = AppUtils.arrayToString(
						menuItemsoperatorHome).split(",");

				break;

			case 1:
				menuItemsoperatorHome = dthProviders;
				mThumbIdsfinaloperator = dthProvidersImages;
				menuItemsoperatorHome = AppUtils.arrayToString(
						menuItemsoperatorHome).split(",");
				break;

			case 2:
				menuItemsoperatorHome = stvProviders;
				mThumbIdsfinaloperator = stvProvidersImages;
				menuItemsoperatorHome = AppUtils.arrayToString(
						menuItemsoperatorHome).split(",");

				break;
			case 3:
				menuItemsoperatorHome = ppProviderArray;
				mThumbIdsfinaloperator = ppProviderArrayImages;
				menuItemsoperatorHome = AppUtils.arrayToString(
						menuItemsoperatorHome).split(",");

				break;

		}

		MenuArrayAdapter maarech = new MenuArrayAdapter(this,
				menuItemsoperatorHome, mThumbIdsfinaloperator, "");

		gridmenuop.setAdapter(maarech);

		maarech.notifyDataSetChanged();

		gridmenuop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// The tapped position also indexes the sms, plan and offer arrays, so every array
				// used by a menu index must keep the same length and order as its provider list.
				selectedoperatornameHome = menuItemsoperatorHome[position];
				System.out.println("Select Operator is: " + selectedoperatornameHome);

				switch (selectedMenuIndex2) {

					case 0:
						selectedoperatorshortcd = smsmobileProviderArray[position];
						System.out.println("Select Operator Position is: "
								+ selectedoperatorshortcd);

						String selectedoperatorplan = mobileProviderArraySimple[position];

						String selectedoperatorroffer = mobileProviderArrayRoffer[position];

						getMobileDialogHome(selectedoperatornameHome, 0,
								selectedoperatorplan, selectedoperatorroffer);

						break;

					case 1:
						selectedoperatorshortcd = smsdthProviders[position];

						String dthselectedoperatorinfo = dthProvidersInfo[position];

						String dthselectedoperatorplan = dthProvidersPlans[position];

						getDTHDialogHome(selectedoperatornameHome, 1,
								dthselectedoperatorinfo, dthselectedoperatorplan);

						break;

					case 2:
						selectedoperatorshortcd = smsstvProviders[position];
						String selectedoperatorplanstv = stvProviderArraySimple[position];
						String selectedoperatorrofferstv = stvProviderArrayRoffer[position];

						getSTVDialogHome(selectedoperatornameHome, 2,
								selectedoperatorplanstv,
								selectedoperatorrofferstv);
						break;
					case 3:

						selectedoperatorshortcd = smsppProviderArray[position];

						getPPDialogHome(selectedoperatornameHome, 3);

						break;

				}

			}
		});

	}

	protected void methodOperatorSelectHome(String menuname,
			final int selectedMenuIndex2) {

		viewDialogrHome = new Dialog(HomeScreenActivity.this);
		viewDialogrHome.getWindow().setFlags(2, 2);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater linflaterH = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

		// inflate the layout and set it
		View dialogViewr = linflaterH.inflate(R.layout.home_grid, null);
		viewDialogrHome.setContentView(dialogViewr);

		viewDialogrHome.getWindow().setLayout(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT);

		viewDialogrHome.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
		viewDialogrHome.show();

		TextView txtmenu = (TextView) dialogViewr.findViewById(R.id.texttitleoperator);

		GridView gridmenuop = (GridView) dialogViewr.findViewById(R.id.gridoperator);

		txtmenu.setText("" + menuname);

		// This menu numbers from 1 and adds landline as 5, so its indices do not match
		// methodOperatorSelectHomeSMS.
		switch (selectedMenuIndex2) {
			case 1:
				menuItemsoperatorHome = mobileProviderArray;
				mThumbIdsfinaloperator = mobileProviderArrayImages;
				menuItemsoperatorHome = AppUtils.arrayToString(
						menuItemsoperatorHome).split(",");

				break;

			case 2:
				menuItemsoperatorHome = dthProviders;
				mThumbIdsfinaloperator = dthProvidersImages;
				menuItemsoperatorHome = AppUtils.arrayToString(
						menuItemsoperatorHome).split(",");
				break;
			case 3:
				menuItemsoperatorHome = ppProviderArray;
				mThumbIdsfinaloperator = ppProviderArrayImages;
				menuItemsoperatorHome = AppUtils.arrayToString(
						menuItemsoperatorHome).split(",");

				break;

			case 4:
				menuItemsoperatorHome = stvProviders;
				mThumbIdsfinaloperator = stvProvidersImages;
				menuItemsoperatorHome = AppUtils.arrayToString(
						menuItemsoperatorHome).split(",");

				break;

			case 5:
				menuItemsoperatorHome = llProvider;
				mThumbIdsfinaloperator = llProvidersImages;
				menuItemsoperatorHome = AppUtils.arrayToString(
						menuItemsoperatorHome).split(",");

				break;
		}

		MenuArrayAdapter maarech = new MenuArrayAdapter(this,
				menuItemsoperatorHome, mThumbIdsfinaloperator, "");

		gridmenuop.setAdapter(maarech);

		maarech.notifyDataSetChanged();

		gridmenuop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				selectedoperatornameHome = menuItemsoperatorHome[position];
				System.out.println("Select Operator is: " + selectedoperatornameHome);

				switch (selectedMenuIndex2) {

					case 1:
						selectedoperatorshortcd = smsmobileProviderArray[position];
						System.out.println("Select Operator Position is: "
								+ selectedoperatorshortcd);

						String selectedoperatorplan = mobileProviderArraySimple[position];

						String selectedoperatorroffer = mobileProviderArrayRoffer[position];

						getMobileDialogHome(selectedoperatornameHome, 1,
								selectedoperatorplan, selectedoperatorroffer);

						break;

					case 2:
						selectedoperatorshortcd = smsdthProviders[position];

						String dthselectedoperatorinfo = dthProvidersInfo[position];

						String dthselectedoperatorplan = dthProvidersPlans[position];

						getDTHDialogHome(selectedoperatornameHome, 2,
								dthselectedoperatorinfo, dthselectedoperatorplan);

						break;

					case 3:

						selectedoperatorshortcd = smsppProviderArray[position];

						getPPDialogHome(selectedoperatornameHome, 3);

						break;

					case 4:
						selectedoperatorshortcd = smsstvProviders[position];
						String selectedoperatorplanstv = stvProviderArraySimple[position];
						String selectedoperatorrofferstv = stvProviderArrayRoffer[position];

						getSTVDialogHome(selectedoperatornameHome, 4,
								selectedoperatorplanstv,
								selectedoperatorrofferstv);
						break;
					case 5:
						// Landline has no short-code table, so the full provider name becomes the
						// code; the landline command branch compares it against "BSNL" and "MTNL".
						selectedoperatorshortcd = llProvider[position];
						getLLDialog(selectedoperatornameHome, 5);

						break;
				}

			}
		});

	}

	private String getCommandString() {
		String command = "", value1 = "";

		String spinnerSelection = selectedoperatornameHome;

		String value3 = "", value4 = "", value5 = "", value6 = "";

		if (editText1 != null) {
			value1 = editText1.getText().toString();
		}

		if (editText2 != null) {
			// value2 is a field, so when editText2 is absent it keeps the value read on the
			// previous call instead of becoming empty.
			value2 = editText2.getText().toString();
		}

		if (editText3 != null) {
			value3 = editText3.getText().toString();
		}

		if (editText4 != null) {
			value4 = editText4.getText().toString();
		}

		if (editText5 != null) {
			value5 = editText5.getText().toString();
		}

		if (editText6 != null) {
			value6 = editText6.getText().toString();
		}

		Log.d("command", ":spinnerSelection>" + spinnerSelection + " : value1 >"
				+ value1 + " :value2>" + value2);

		System.out.println("Selected Menu :: " + selectedMenuIndex);

		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);

		String uttt = sharedPrefs.getString("ut_type", "Unknown");
		sharedPrefs.getString("un_name", "Unknown");

		// Accounts whose "ut_type" is FOS use the short gprscommandsFOSGPRS table, so
		// selectedMenuIndex must be 0 to 5 here; a missing preference reads as "Unknown" and takes
		// the general branch.
		if (uttt.equalsIgnoreCase("FOS")) {

			if (selectedMenuIndex == 0 || selectedMenuIndex == 3) {

				command = gprscommandsFOSGPRS[selectedMenuIndex] + " "
						+ AppUtils.RECHARGE_REQUEST_PIN;

			} else if (selectedMenuIndex == 4) {
				command = gprscommandsFOSGPRS[selectedMenuIndex] + " "
						+ URLEncoder.encode(value1) + " " + value2;
			} else {
				// Here the short code is joined to value1 with no space between them, unlike the
				// general default branch.
				command = gprscommandsFOSGPRS[selectedMenuIndex] + " "
						+ selectedoperatorshortcd + value1 + " "
						+ value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
				// only the command keyword is printed, the PIN stays out of the output
				System.out.println("command for fos---- " + command.split(" ")[0]);
			}

		} else {

			// Outside the bill-payment codes 200 to 203, selectedMenuIndex indexes gprscommands
			// directly, so it must be 0 to 23; the initial -1 would throw.
			if (selectedMenuIndex == 11 || selectedMenuIndex == 16
					|| selectedMenuIndex == 21 || selectedMenuIndex == 22) {
				command = gprscommands[selectedMenuIndex] + " "
						+ AppUtils.RECHARGE_REQUEST_PIN;

			} else if (selectedMenuIndex == 12 || selectedMenuIndex == 18
					|| selectedMenuIndex == 19) {
				command = gprscommands[selectedMenuIndex] + " " + value1 + " "
						+ AppUtils.RECHARGE_REQUEST_PIN;
			}

			else if (selectedMenuIndex == 13 || selectedMenuIndex == 14
					|| selectedMenuIndex == 20) {
				System.out.println("GPRS menu selection--- If state;");
				command = gprscommands[selectedMenuIndex] + " " + value1 + " "
						+ value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			} else if (selectedMenuIndex == 23) {
				// Same layout as the FOS index 4 branch: URL-encoded value1, then value2, with no
				// PIN appended.
				command = gprscommands[selectedMenuIndex] + " "
						+ URLEncoder.encode(value1) + " " + value2;
			} else if (selectedMenuIndex == 17) {
				// The PIN sits between value1 and the URL-encoded value2 here rather than at the
				// end.
				command = gprscommands[selectedMenuIndex] + " " + value1 + " "
						+ AppUtils.RECHARGE_REQUEST_PIN + " "
						+ URLEncoder.encode(value2);
			} else if (selectedMenuIndex == 200) {
				System.out.println("GPRS menu selection--- electricity");
				if (selectedoperatorshortcd.equalsIgnoreCase("TorrentPower")) {
					String selectedCirclenm = commonSpinnercircle1
							.getSelectedItem().toString();
					// Bill fields are joined with hyphens into one token; spaces in value5 become
					// underscores so the token is not broken at the space separators.
					command = "BP " + selectedoperatorshortcd + " " + value1
							+ "-" + selectedCirclenm + "-" + "NA" + "-"
							+ value5.replace(" ", "_") + "-" + value6 + " "
							+ value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
				} else if (selectedoperatorshortcd
						.equalsIgnoreCase("MSEDCLimited")) {
					command = "BP " + selectedoperatorshortcd + " " + value1
							+ "-" + value3 + "-" + value4 + "-"
							+ value5.replace(" ", "_") + "-" + value6 + " "
							+ value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
				} else if (selectedoperatorshortcd
						.equalsIgnoreCase("AdaniElectricityMumbaiLimited")) {
					command = "BP " + selectedoperatorshortcd + " " + value1
							+ "-" + value3 + "-" + "NA" + "-"
							+ value5.replace(" ", "_") + "-" + value6 + " "
							+ value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
				} else if (selectedoperatorshortcd
						.equalsIgnoreCase("JharkhandBijliVitranNigamLimited")) {
					command = "BP " + selectedoperatorshortcd + " " + value1
							+ "-" + value3 + "-" + "NA" + "-"
							+ value5.replace(" ", "_") + "-" + value6 + " "
							+ value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
				} else if (selectedoperatorshortcd
						.equalsIgnoreCase("DakshinHaryanaBijliVitranNigam")
						|| selectedoperatorshortcd
								.equalsIgnoreCase("WestBengalStateElectricity")) {
					command = "BP " + selectedoperatorshortcd + " " + value1
							+ "-" + value6 + "-" + "NA" + "-"
							+ value5.replace(" ", "_") + "-" + value6 + " "
							+ value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
				} else {
					// Operators without special fields send "NA" for both middle fields, e.g. "BP
					// <code> <value1>-NA-NA-<value5>-<value6> <value2> <PIN>".
					command = "BP " + selectedoperatorshortcd + " " + value1
							+ "-" + "NA" + "-" + "NA" + "-"
							+ value5.replace(" ", "_") + "-" + value6 + " "
							+ value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
				}
			} else if (selectedMenuIndex == 201) {
				System.out.println("GPRS menu selection--- gas");
				if (selectedoperatorshortcd.equalsIgnoreCase("MahanagarGas")) {
					command = "GB " + selectedoperatorshortcd + " " + value1
							+ "-" + value3 + "-" + "NA" + "-"
							+ value5.replace(" ", "_") + "-" + value6 + " "
							+ value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
				} else {
					command = "GB " + selectedoperatorshortcd + " " + value1
							+ "-" + "NA" + "-" + "NA" + "-"
							+ value5.replace(" ", "_") + "-" + value6 + " "
							+ value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
				}
			} else if (selectedMenuIndex == 202) {
				System.out.println("GPRS menu selection--- gas");

				command = "WB " + selectedoperatorshortcd + " " + value1 + "-"
						+ "NA" + "-" + "NA" + "-" + value5.replace(" ", "_")
						+ "-" + value6 + " " + value2 + " "
						+ AppUtils.RECHARGE_REQUEST_PIN;

			} else if (selectedMenuIndex == 203) {
				System.out.println("GPRS menu selection--- gas");

				command = "BB " + selectedoperatorshortcd + " " + value1 + "-"
						+ "NA" + "-" + "NA" + "-" + value5.replace(" ", "_")
						+ "-" + value6 + " " + value2 + " "
						+ AppUtils.RECHARGE_REQUEST_PIN;

			} else if (selectedMenuIndex == 7) {
				System.out.println("GPRS menu selection--- landline");
				if (selectedoperatorshortcd.equalsIgnoreCase("BSNL")
						|| selectedoperatorshortcd.equalsIgnoreCase("MTNL")) {
					// For BSNL and MTNL, value3 follows the PIN as an extra trailing field.
					command = gprscommands[selectedMenuIndex] + " "
							+ selectedoperatorshortcd + " " + value1 + " "
							+ value2 + " " + AppUtils.RECHARGE_REQUEST_PIN
									+ " " + value3;
				} else {
					command = gprscommands[selectedMenuIndex] + " "
							+ selectedoperatorshortcd + " " + value1 + " "
							+ value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
				}

			} else {
				System.out.println("GPRS menu selection--- else state;");
				// Default layout is keyword, short code, value1, value2, PIN, all space-separated,
				// e.g. index 3 with Vodafone gives "Rr VF <value1> <value2> <PIN>".
				command = gprscommands[selectedMenuIndex] + " "
						+ selectedoperatorshortcd + " " + value1 + " " + value2
						+ " " + AppUtils.RECHARGE_REQUEST_PIN;
			}

		}


		// only the command keyword is logged, the PIN stays out of the log
		Log.i("command", ":" + command.split(" ")[0]);
		reset();
		return command;
	}

}
