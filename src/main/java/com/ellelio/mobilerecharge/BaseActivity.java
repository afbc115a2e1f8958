package com.ellelio.mobilerecharge;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnKeyListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gcm.GCMRegistrar;
import com.google.android.gcm.demo.sqlite.GcmMessageDataSource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import net.simonvt.menudrawer.MenuDrawer;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base activity that holds the lookup tables shared by the menu, provider and circle screens. Most
 * groups below are parallel arrays, so entries line up by position across a group.
 */
public class BaseActivity extends Activity implements View.OnClickListener {
	/**
	 * Three landline operators, paired by position with llProvidersImagesb.
	 */
	static final String[] llProviderb = { "Airtel", "BSNL", "MTNL" };
	static final Integer[] llProvidersImagesb = { R.drawable.airtel_rgh,
			R.drawable.bsnl_rgh, R.drawable.mtnl_logo };
	/**
	 * Four cities, paired by position with cityarrayImagesb. The first two cities share one image.
	 */
	static final String[] cityarrayb = { "Agra", "Ahmedabad", "Bhiwandi",
			"Surat" };
	static final Integer[] cityarrayImagesb = { R.drawable.aaa,
			R.drawable.aaa, R.drawable.bbb, R.drawable.sss };

	private SharedPreferences sharedPrefs;
	protected LinearLayout linearContentLayout;
	private ListView ListViewpblist;
	Spinner commonSpinnercircle1;
	private Spinner commonSpinner;
	private Spinner commonSpinnerVodabb;
	private EditText inputSearch;
	private ListView listViewcontact;

	private ImageView imgView;
	private ImageView imgViewstv;
	private ImageView imgViewchild;
	private CheckBox chkbxPayTransfer;
	private CheckBox chkbxPayRevert,checkBoxall;
	private CheckBox chkbxSmsSend;
	private CheckBox chkbxRechargeRight;
	private CheckBox chkbxGtalk;
	private CheckBox chkbxWebAccess;
	private CheckBox chkbxdmrtransfer;
	private CheckBox chkbxdmrrevert;
	private Button btnAdd;
	private Button btnCancel;
	private EditText edtFirstname;
	private EditText edtLastname;
	private EditText edtMobileno;
	private EditText edtEmailID;
	private EditText edtUsername;
	private TextView edtpbappdate;
	private EditText edtmasteraddress;
	private Spinner spinCountry;
	private Spinner spinCity;
	private Spinner spinpbcity;
	private Spinner spinpbpostservice;
	private Spinner spinpbtimeslot;
	private Spinner spinState;
	private CheckBox chbGprsWeb;
	private CheckBox chbGprsApp;
	private CheckBox chbSms;
	public Dialog viewDialogMasterDist;

	private Dialog myDialogbase;
	private Context context11;
	private LinearLayout linlayinvite;
	private MenuDrawer menuDrawer;
	Intent intent;
	/**
	 * Lists are created up front, so they are never null when the activity is constructed.
	 */
	private List<ContactBean> list11 = new ArrayList<ContactBean>();

	TextView txtHeader;
	private List<String> nameList11 = new ArrayList<String>();

	private ArrayList<SchemeBean> listscheme = new ArrayList<SchemeBean>();
	private ArrayList<PostpaidBean> listpostpaid = new ArrayList<PostpaidBean>();
	/**
	 * Starts at -1, which no array index can equal.
	 */
	private int selectedMenuIndexbase = -1;
	private int cmdIndexbase;
	private int pYear;
	private int pMonth;
	private int pDay;
	SlideMenuModel slideMenu;
	ArrayAdapter<String> adaptercont11;
	/**
	 * These start empty rather than null, so string calls on them do not throw before a value is
	 * set.
	 */
	String fetchednumber11 = "";

	String cnumber11 = "";
	private String value2 = "";
	private TextView textViewProvider;
	private List<ChildNameBean> chldlist11 = new ArrayList<ChildNameBean>();
	private final Integer[] mThumbIds = { R.drawable.home,
			R.drawable.recharge, R.drawable.dth, R.drawable.specialrecharge,
			R.drawable.postpaid, R.drawable.balanceinquiry,
			R.drawable.rechargeinquiry, R.drawable.paymenttransfer,
			R.drawable.paymentrevart, R.drawable.lasttentransaction,
			R.drawable.searchmobileno, R.drawable.createuser,
			R.drawable.banklogo, R.drawable.settinggatway,
			R.drawable.settings

	};

	/**
	 * 15 entries, paired by position with the 15 icons in mThumbIds.
	 */
	private final String[] defaultMenuItemsSMS = { "Home", "Recharge", "DTH",
			"Special Recharge", "PostPaid", "Balance Enquiry",
			"Downline Balance", "Payment Transfer", "Payment Revert",
			"Last Transaction", "Recharge Status", "Create Downline User",
			"Bank Details",
			"Gateway Settings",
			"Settings" };

	/**
	 * Ten commands that follow the menu items from "Recharge" to "Recharge Status" in order. There
	 * is no command for "Home".
	 */
	private final String[] smscommands = {
			"Rr",
			"DTH",
			"STV",
			"PP",
			"Bal",
			"CHKBAL",
			"TFR",
			"RET",
			"Last5",
            "srcmob"

	};

	/**
	 * 29 icons paired by position with defaultMenuItemsGPRS.
	 */
	private final Integer[] mThumbIds2 = { R.drawable.home, R.drawable.oyeassuree, R.drawable.appicon,
			R.drawable.recharge, R.drawable.dth,
			R.drawable.specialrecharge, R.drawable.postpaid,
			R.drawable.phone,R.drawable.utility, R.drawable.mobile_security,R.drawable.dthbook,
			R.drawable.ic_postpadi_booking, R.drawable.rechargeinquiry,
			R.drawable.balanceinquiry, R.drawable.paymenttransfer,
			R.drawable.paymentrevart, R.drawable.lasttentransaction,
			R.drawable.reportdispute,R.drawable.compstatus,  R.drawable.searchmobileno,
			R.drawable.createuser,R.drawable.changepin,R.drawable.crdlist,R.drawable.dblist,
			R.drawable.payreq, R.drawable.banklogo,R.drawable.newsicon,R.drawable.ic_abtus_sms,R.drawable.ic_logot

	};
	/**
	 * Holds 29 entries, as mThumbIds2 does, and each name takes the icon at its index. Reordering
	 * one array without the other mismatches every later icon.
	 */
	private final String[] defaultMenuItemsGPRS = { "Home","Oye assure", "4-Ever Offer", "Recharge", "DTH",
			"Special Recharge", "PostPaid", "Landline","Utility Bill","Saral Rozgar","DTH Booking","PostPaid Booking","Postpaid Booking List",
			"Balance Enquiry",
			"Payment Transfer", "Payment Revert", "Last10 Transaction",  "Complaint",
			"Complaint Status", "Recharge Status","Create Downline User", "Change Pin","Credit List","Debit List", "Payment Request", "Bank Details",
			"Notification","About Us","Logout"

	};

	/**
	 * Nine operators in one fixed order. The Roffer, Simple, sms and image arrays below each hold
	 * nine entries in the same order, so one index selects the same operator in all of them.
	 */
	private final String[] mobileProviderArrayb = { "Vodafone",
			"VodafoneSpecial", "Idea", "Airtel", "Docomo", "BSNL", "MTNL",
			"RelianceJio", "Tataindicom" };
	private final String[] mobileProviderArraySimpleb = { "Vodafone",
			"", "Idea", "Airtel", "Tata Docomo", "Bsnl","MTNL","Jio","Tata Indicom" };

	/**
	 * Short codes for mobileProviderArrayb, in the same order (for example, index 0 is "VF" for
	 * "Vodafone").
	 */
	private final String[] smsmobileProviderArrayb = { "VF", "VFS", "ID", "AT",
			"DT", "BT", "MN", "RJ", "TI" };

	private final Integer[] mobileProviderArrayImagesb = {
			R.drawable.vodafon_rgh, R.drawable.vodafon_rgh,
			R.drawable.idea_logo, R.drawable.airtel_rgh,
			R.drawable.tatadocomo_rgh, R.drawable.bsnl_rgh,
			R.drawable.mtnl_logo,
			R.drawable.rel_jio, R.drawable.tataindicom_logo };

	/**
	 * Same order as mobileProviderArrayb without "VodafoneSpecial", so there are eight entries
	 * here. They pair with ppProviderArrayImagesb and smsppProviderArrayb.
	 */
	private final String[] ppProviderArrayb = { "Vodafone", "Idea", "Airtel",
			"Docomo", "BSNL", "MTNL", "RelianceJio", "Tataindicom" };

	private final String[] smsppProviderArrayb = { "VF", "ID", "AT", "DT",
			"BT", "MN", "RJ", "TI" };

	private final String[] stvProvidersb = { "BSNL", "Docomo", "MTNL",
			"Tataindicom" };
	private final String[] stvProviderArrayRofferb = { "BSNL", "Tata Docomo", "","" };
	private final String[] stvProviderArraySimpleb = { "Bsnl", "Tata Docomo","MTNL","Tata Indicom" };
	private final String[] smsstvProvidersb = { "BT", "DT", "MN", "TI" };

	private final Integer[] stvProvidersImagesb = { R.drawable.bsnl_rgh,
			R.drawable.tatadocomo_rgh, R.drawable.mtnl_logo,
			R.drawable.tataindicom_logo };

	/**
	 * Six DTH operators. The info, plans, sms and image arrays each hold six entries in this
	 * order.
	 */
	private final String[] dthProvidersb = { "AirtelDTH", "DishTV",
			"RelianceBigTv", "SunDirect", "TataSky", "VideoconD2H" };

	private final String[] dthProvidersInfob = { "Airteldth", "Dishtv",
			"", "Sundirect", "TataSky", "Videocon" };

    private final String[] dthProvidersPlansb = { "Airtel dth", "Dish TV",
			"", "Sun Direct", "Tata Sky", "Videocon" };

	private final String[] smsdthProvidersb = { "AD", "DH", "BG", "ST", "TS",
			"VD" };

	private final Integer[] dthProvidersImagesb = { R.drawable.airtel_dth,
			R.drawable.dishtv_dth, R.drawable.bigtv_dth, R.drawable.sun_dth,
			R.drawable.tatasky_dth, R.drawable.videocon_dth };

	/**
	 * 53 electricity providers, paired by position with eleProvidersbbcode and
	 * eleProvidersImagesbb. Inserting or removing one means editing all three at the same index.
	 */
	private final String[] eleProvidersbb = { "BSESRajdhaniPowerLimitedDelhi",
			"BSESYamunaPowerLimitedDelhi", "northdelhipowerlimited",
			"SouthernPowerDistributionCompanyofTelanganaLimited",
			"BrihanMumbaiElectricSupplyandTransportUndertaking",
					"SouthernpowerDistributionCompanyLtdofAndhraPradesh",
					"MadhyaPradeshMadhyaKshetraVidyutVitaranCompany",
			"MSEDCLimited",
					"NoidaPowerCompanyLimited",
					"MadhyaPradeshPaschimKshetraVidyutVitaran",
					"CalcuttaElectricitySupplyLtd",
					"ChhattisgarhStateElectricityBoard",
					"IndiaPowerCorporationLimited",
					"BangaloreElectricitySupplyCompany",
                    "RAssamPowerDistributionCompanyLtd",
					"AssamPowerDistributionCompanyLtd",
                    "BharatpurElectricityServicesLtd", "BikanerElectricitySupplyLimited",
					"ChamundeshwariElectricitySupplyCorpLtd", "DamanandDiuElectricityDepartment",
					"DakshinGujaratVijCompanyLimited", "DakshinHaryanaBijliVitranNigam",
					"DNHPowerDistributionCompanyLimited", "EasternPowerDistributionCompanyofAndhraPradeshLimited",
					"GulbargaElectricitySupplyCompanyLimited","HubliElectricitySupplyCompanyLtd",
					"JamshedpurUtilitiesandServicesCompanyLimited", "JaipurandAjmerViyutVitranNigam",
					"JodhpurVidyutVitranNigamLtd",
					"JharkhandBijliVitranNigamLimited",
					"KotaElectricityDistributionLtd",
					"MadhyaPradeshPoorvKshetraVidyutVitaranCompanyLimited-Jabalpur",
					"MeghalayaPowerDistributionCorporationLtd","MadhyaGujaratVijCompanyLimited",
					"NorthBiharPowerDistributionCompanyLtd","ODISHADiscoms",
					"PaschimGujaratVijCompanyLimited","PunjabStatePowerCorporationLtd",
					"AdaniElectricityMumbaiLimited","RajasthanVidyutVitranNigamLimited",
					"SouthBiharPowerDistributionCompanyLtd","SNDLNagpur",
					"TorrentPower","TripuraStateElectricityCorporationLtd",
					"TamilNaduElectricityBoard","TPAjmerDistributionLtd",
					"TataPowerMumbai","UttarGujaratVijCompanyLimited",
					"UttarHaryanaBijliVitranNigam","UttarakhandPowerCorporationLimited",
					"UttarPradeshPowerCorpLtd-URBAN","UttarPradeshPowerCorpLtd-RURAL","WestBengalStateElectricity"};

	/**
	 * Codes sit in the same order as eleProvidersbb, and both hold 53 entries. Codes can repeat,
	 * as in the two UPPCL and two APDCL entries, so a code cannot be turned back into a single
	 * name.
	 */
	private final String[] eleProvidersbbcode = { "BSERPL", "BSEYPL", "NDPL", "SPDCAP", "BMES","SPDCAP","MPMKVVC","MSEDC","NPCL",
			"MPPKVVC","CESL","CSEB","IPCLB","BESC","APDCL","APDCL","BESL","BKESL","CESC","DDED","DGVCL","DHBVN",
			"DNHPDCL","EPDCAPL","GESCL","HESCL","JUSCL","JAVVNL","JAVVN","JBVNL","KEDL","MPPKVVCL","MPDCL","MGVCL",
            "NBPDCL","OD","PGVCL","PSPCL","AEML","RVVNL","SBPDCL","SNDL","TP","TSECL","TNEB","TPADL","TPM",
			"UGVCL","UHBVN","UPCL","UPPCL","UPPCL","WBSED"};


	/**
	 * These entries do not line up one-for-one with the names and codes above. One entry is
	 * "PGVCL" followed by a zero-width space (U+200B), so it only equals plain "PGVCL" if that
	 * character is removed first.
	 */
	private final String[] eleProvidersinfobb = { "", "", "", "", "BESTMUMBAI","","MPPKVVCL","MSEDCL","",
            "MPPKVVCL","","","","BESCOM","","","","","CESCOM","","DGVCL","DHBVN",
			"","","GESCOM","HESCOM","","","","","","MPPKVVCL","","MGVCL","",
			"","PGVCL\u200B","PSPCL","REL IANCE","","","","TorrentPower","","",
			"","TATA","UGVCL","UHBVN","","UPPCL","UPPCL",""};



	/**
	 * 53 logos in eleProvidersbb order. Several providers share one logo.
	 */
	private final Integer[] eleProvidersImagesbb = {R.drawable.bsesrajdhani,R.drawable.bsesyamuna, R.drawable.ndpl,
			R.drawable.southernpower, R.drawable.bestele, R.drawable.southernpower,
            R.drawable.madhyaele,R.drawable.msedc,R.drawable.noida,
            R.drawable.madhyaele,R.drawable.cesce, R.drawable.chattis,
            R.drawable.indiapower,R.drawable.bescom,R.drawable.apdcl,
            R.drawable.apdcl,R.drawable.cesce,R.drawable.cesce,
			R.drawable.cesce,R.drawable.ddl,R.drawable.dakshingujvij,R.drawable.dhpvn,
			R.drawable.dnhpdcl,R.drawable.apepdcl,R.drawable.gescom,R.drawable.hescom,
			R.drawable.jamshedpur,R.drawable.avvnl,R.drawable.jovvnl,R.drawable.jbvnl,
			R.drawable.kedl,R.drawable.madhyaele,R.drawable.megapower,R.drawable.madhyagujvij,
			R.drawable.northbihar,R.drawable.odisha,R.drawable.paschimgujvij,R.drawable.pspcl,
			R.drawable.adani,R.drawable.rajele,R.drawable.southernpower,R.drawable.sndl,
			R.drawable.torrent,R.drawable.tsecl,R.drawable.tneb,R.drawable.tpadl,
			R.drawable.tatapower,R.drawable.uttargujvij,R.drawable.uhbvn,R.drawable.upcl,
			R.drawable.uppcl,R.drawable.uppcl,R.drawable.wbdcsel};





	/**
	 * Ten gas providers, paired by position with their codes and logos.
	 */
	private final String[] gasProvidersbb = { "MahanagarGas",
			"IndraprastGas", "GujaratGascompanyLimited","ADANIGAS",
					"HaryanaCitygas",
			"SitiEnergy", "TripuraNaturalGasCompanyLtd", "SabarmatiGasLimited",
			"UniqueCentralPipedGasesPvtLtd","VadodaraGasLimited" };

	private final String[] gasProvidersbbcode = { "MGL", "IGL", "GGCL","AG","HCG", "SE", "TNGCL", "SGL","UCPGPL","VGL" };


	private final Integer[] gasProvidersImagesbb = {R.drawable.mgas,R.drawable.igl, R.drawable.ggas,
			R.drawable.adani, R.drawable.hcg,R.drawable.sitigas,R.drawable.tngcl,
			R.drawable.sabarmatigas,R.drawable.ucpgl,R.drawable.vadogas};



	/**
	 * Each provider appears twice, as Retail and as Online. Both rows share one code and one logo,
	 * so the code alone does not tell the two apart.
	 */
	private final String[] waterProvidersbb = {
			"UITBhiwadi-Retail","UITBhiwadi-Online",
			"UttarakhandJalSansthan-Retail", "UttarakhandJalSansthan-Online","DelhiJalBoard-Retail", "DelhiJalBoard-Online",
			"MunicipalCorporationofGurugram-Retail","MunicipalCorporationofGurugram-Online"};

	private final Integer[] waterProvidersImagesbb = { R.drawable.uitbhiwandi,R.drawable.uitbhiwandi,
					R.drawable.uttjal,R.drawable.uttjal, R.drawable.djb,R.drawable.djb,
			R.drawable.mcg,R.drawable.mcg};


	/**
	 * Retail and Online rows share a code and logo, as in the water list.
	 */
	private final String[] broadProvidersbb = { "ConnectBroadband-Retail","ConnectBroadband-Online",
			"HathwayBroadband-Retail", "HathwayBroadband-Online"  };

	private final Integer[] broadProvidersImagesbb = {R.drawable.connect,R.drawable.connect,R.drawable.hathway,
			R.drawable.hathway};

	/**
	 * 23 circles, with one entry each in circlenameplanImageb.
	 */
	private final String[] circlenameplanb = {"Andhra Pradesh Telangana", "Assam", "Bihar Jharkhand", "Chennai",
			"Delhi NCR","Gujarat", "Haryana", "Himachal Pradesh", "Jammu Kashmir", "Karnataka",
			"Kerala", "Kolkata", "Madhya Pradesh Chhattisgarh","Maharashtra Goa","Mumbai",
			"North East","Orissa","Punjab","Rajasthan","Tamil Nadu",
			"UP East","UP West","West Bengal"};

	private final Integer[] circlenameplanImageb = {0,0,0,0,0,
			0,0,0,0,0,0,0,0,0,0,
			0,0,0,0,0,0,0,0};



	private String selectedoperatorshortcd ="";

    /**
     * These start as empty arrays rather than null, so reading length or looping before they are
     * filled sees zero entries and does not throw.
     */
    private String[] menuItems = new String[0];
    private Integer[] mThumbIdsfinal = new Integer[0];
    private Integer[] mThumbIdsfinaloperator = new Integer[0];

    /**
     * Nine items, paired by position with the nine icons in mThumbIdsFOS.
     */
    private final String[] defaultFOSGPRS = { "Home", "Balance Enquiry",
			"Payment Transfer", "Payment Revert", "Debit List",
			 "Change Pin", "Create Downline User",
			"Bank Details",
			"Logout"

	};

	private final Integer[] mThumbIdsFOS = {
			R.drawable.home, R.drawable.balanceinquiry,
			R.drawable.paymenttransfer, R.drawable.paymentrevart,
			R.drawable.dblist, R.drawable.changepin,
			R.drawable.createuser,  R.drawable.banklogo, R.drawable.ic_logot

	};

	private final String[] gprscommandsFOSGPRS = { "Bal",
			"TFR", "RET", "dblist", "chgpin", "" };

	private ArrayList<DthPayBean> listdp = new ArrayList<DthPayBean>();
	private String selectedoperatorname = "";
	private String prefUserName = "";
	private String prefMob = "";
	String amt = "";
	private String selectedoperatornameHome = "";
	private List<String> pbcitylist = new ArrayList<String>();
	private List<String> pbtypelist = new ArrayList<String>();
	private List<String> pbservicelist = new ArrayList<String>();
	private List<String> pbtimeslotlist = new ArrayList<String>();
	private List<ModelClassPBservices> pbopservicelist = new ArrayList<ModelClassPBservices>();
	private List<ModelClassPBreqlist> pbreqlist = new ArrayList<ModelClassPBreqlist>();


	/**
	 * Zero-padded day strings, where index d-1 holds day d. Thirty-one entries cover every day a
	 * DatePicker can return.
	 */
	private String[] arrDay = { "01", "02", "03", "04", "05", "06", "07",
			"08", "09", "10", "11", "12", "13", "14", "15", "16", "17",
			"18", "19", "20", "21", "22", "23", "24", "25", "26", "27",
			"28", "29", "30", "31" };
	/**
	 * Zero-padded months indexed by the picker's zero-based month, so 0 gives "01" and 11 gives
	 * "12".
	 */
	private String[] arrMonth = { "01", "02", "03", "04", "05", "06", "07",
			"08", "09", "10", "11", "12" };

	EditText editText11,editText22,editText33,editText44;

	private EditText editText55,editText66;

	private List<String> vodaamountlistbb = new ArrayList<String>();

	// Shows the picked date as MM/dd/yyyy (month is zero-based, day one-based)
	private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
		// Month arrives zero-based and indexes arrMonth directly, while the day is one-based and
		// needs -1. For example, month 2, day 9 gives "03/09/" followed by the year.
		public void onDateSet(DatePicker view, int selectedYear,
							  int selectedMonth, int selectedDay) {
			pYear = selectedYear;
			pMonth = selectedMonth;
			pDay = selectedDay;
			// The picked values are stored even when the date field is not bound yet. Only the
			// text update is skipped, so an early callback cannot throw.
			if (edtpbappdate != null)
				edtpbappdate.setText(new StringBuilder()
                        .append(arrMonth[pMonth]).append("/")
                        .append(arrDay[pDay-1]).append("/")
						.append(pYear));
		}
	};

	/**
	 * Contact
	 */
	private AdapterBase adapter12345, adapter123;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context11 = this;

		
		
		StrictMode.ThreadPolicy policy = null;
		if (Build.VERSION.SDK_INT > 9) {
			policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);

		}
		// Switcher Menu
		menuDrawer = MenuDrawer.attach(this);
		menuDrawer.setContentView(R.layout.activity_base);
		menuDrawer.setTouchMode(MenuDrawer.TOUCH_MODE_BEZEL);
		menuDrawer.setMenuView(R.layout.fragment_menu);
		
		sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefUserName = sharedPrefs.getString("un_name", "");
		prefMob = sharedPrefs.getString("username", "");
		System.out.println("login------"+prefUserName+","+prefMob);

		
		linearContentLayout = (LinearLayout) findViewById(R.id.linearContentLayout);
		linlayinvite = (LinearLayout)findViewById(R.id.linlayinvite);
		initialization();

		
		
		// Menu button click
		btnMenuLine.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				menuDrawer.toggleMenu();
			}
		});
		// About us & logout display
		btnAboutMenu.setOnClickListener(new View.OnClickListener() {

			private PopupWindow pwindo;
		

			@Override
			public void onClick(View v) {

				Rect location = locateView(linlaybackgroundimg);

				LayoutInflater inflater = (LayoutInflater) BaseActivity.this
						.getSystemService(LAYOUT_INFLATER_SERVICE);
				View layout = inflater.inflate(R.layout.aboutmenu,
						(ViewGroup) findViewById(R.id.popup_elementgcm));
				pwindo = new PopupWindow(layout, WindowManager.LayoutParams.WRAP_CONTENT,
						WindowManager.LayoutParams.WRAP_CONTENT, true);
				
				pwindo.setBackgroundDrawable(new BitmapDrawable());
				pwindo.setOutsideTouchable(true);
				pwindo.showAtLocation(layout, Gravity.TOP | Gravity.LEFT,
						location.right, location.bottom);
				
				Button btnppInbox = (Button) layout.findViewById(R.id.btnppInbox);
				Button btnppFeedback = (Button) layout.findViewById(R.id.btnppFeedback);
				Button btnppInvite = (Button) layout.findViewById(R.id.btnppInvite);
				Button btnppShare = (Button) layout.findViewById(R.id.btnppShare);
				Button btnppAboutUs = (Button) layout.findViewById(R.id.btnppAboutUs);
				Button btnppUnreg = (Button) layout.findViewById(R.id.btnppUnreg);
				Button btnppLogout = (Button) layout.findViewById(R.id.btnppLogout);
				Button btnppregister = (Button) layout.findViewById(R.id.btnppregister);
				
				btnppregister.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						pwindo.dismiss();
						checkNotNull("http://server.example:8080/", "SERVER_URL");
						checkNotNull("YOUR_GCM_SENDER_ID", "SENDER_ID");
						GCMRegistrar.checkDevice(context11);
						GCMRegistrar.checkManifest(context11);
						final GcmMessageDataSource gcmMessageDataSource = new GcmMessageDataSource(
								context11);
						gcmMessageDataSource.open();

						final SharedPreferences prefs = PreferenceManager
								.getDefaultSharedPreferences(context11);
						final String userName2 = prefs.getString(
								"un_name", "");

						final String mobNo2 = AppUtils.RECHARGE_REQUEST_MOBILENO;
						final String emailAddress = (mobNo2 + "@gmail.com");
						System.out.println("HOMESCREEN==>MOBILE NO: "+mobNo2);
						final String regId = GCMRegistrar
								.getRegistrationId(context11);
						System.out.println("homescreen-> regid=" + regId);
						if (regId.equals("")) {

							GCMRegistrar
									.register(context11, "YOUR_GCM_SENDER_ID");
							System.out
									.println("regid after first time blank----------");
						} else {
							AsyncTask<Void, Void, Void> mRegisterTask = new AsyncTask<Void, Void, Void>() {

								@Override
								protected Void doInBackground(Void... params) {
									// Register on our server
									ServerUtilities.register(context11, regId.trim(),
											userName2, emailAddress, mobNo2);
									System.out
											.println("==== Home to Server utility ====");
									System.out.println("Username->" + userName2);
									System.out.println("Email->" + emailAddress);
									System.out.println("Mobileno->" + mobNo2);
									return null;
								}

								@Override
								protected void onPostExecute(Void result) {

								}

							};

							mRegisterTask.execute(null, null, null);

						}
						
					}
				});

				
				btnppInbox.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						pwindo.dismiss();
						navigateScreen(GCMmessageActivity.class, null);
						
					}
				});
				
				btnppFeedback.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						pwindo.dismiss();
						final Dialog viewDialog222 = new Dialog(
								BaseActivity.this);
						viewDialog222.getWindow().setFlags(
								WindowManager.LayoutParams.FLAG_DIM_BEHIND,
								WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						viewDialog222.requestWindowFeature(Window.FEATURE_NO_TITLE);
						LayoutInflater factory = (LayoutInflater) getSystemService(BaseActivity.LAYOUT_INFLATER_SERVICE);
						final View dialogView222 = factory.inflate(
								R.layout.about_feedback,
								null);
						viewDialog222.setContentView(dialogView222);
						viewDialog222.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
						// [animation
						// and gravity]
						viewDialog222.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
						// display dialog
						viewDialog222.show();
						
						final EditText edtfeedbackmsg = (EditText) dialogView222.findViewById(R.id.edtfeedbackmsg);
						Button BTN_OKF = (Button) dialogView222.findViewById(R.id.BTN_OKF);
						Button BTN_CANCELF = (Button) dialogView222.findViewById(R.id.BTN_CANCELF);
						
						BTN_CANCELF.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								
								viewDialog222.dismiss();
								
							}
						});
						
						BTN_OKF.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								final String value = edtfeedbackmsg.getText()
										.toString().trim();
								if (value.length() > 0) {
									final ProgressDialog progressDialog = ProgressDialog
											.show(BaseActivity.this,
													"Sending Request!!!",
													"Please Wait...");
									// Send the feedback on a worker thread and report back through the handler
									new Thread() {
										private Handler grpmessageHandler2 = new Handler() {
											@Override
											public void handleMessage(
													Message grpmsg) {
												super.handleMessage(grpmsg);
												switch (grpmsg.what) {
												case 2:
													progressDialog.dismiss();
													viewDialog222.dismiss();
													Toast.makeText(context11,
															"" + res,
															Toast.LENGTH_LONG)
															.show();
												}
											}
										};
										String res = "";
										public void run() {
											Message grpresp = Message.obtain();
											grpresp.what = 2;
											try {
												String api1 = "http://server.example:8080/sendFeedbackAdminAction/sendFeedbackAdmin.do?message=<msg>&clientName=<clname>&phNo=<ph>";
												api1 = api1
														.replaceAll("<clname>",
																"clientco")
														.replaceAll("<ph>",
																URLEncoder
																		.encode(prefMob))
														.replaceAll(
																"<msg>",
																URLEncoder
																		.encode(value));
												res = CustomHttpClient
														.executeHttpGet(api1);
												Bundle b = new Bundle();
												b.putString("text", res);
												grpresp.setData(b);

											} catch (Exception e) {
												e.printStackTrace();
												res = "Error - Message not sent.";
												Bundle b = new Bundle();
												b.putString("text", res);
												grpresp.setData(b);
											}
											grpmessageHandler2
													.sendMessage(grpresp);
										}
									}.start();

								} else {
									Toast.makeText(context11,
											"Enter Valid Message !!",
											Toast.LENGTH_LONG).show();
								}
								
							}
						});
						
					}
				});

				btnppInvite.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						pwindo.dismiss();	
						linlayinvite.setVisibility(View.VISIBLE);
						linearContentLayout.setVisibility(View.GONE);
						
						listViewcontact = (ListView)findViewById(R.id.ListView01);
						inputSearch = (EditText) findViewById(R.id.EditText01);
						final EditText EditTextph = (EditText) findViewById(R.id.EditTextph);
						checkBoxall = (CheckBox)findViewById(R.id.checkBoxall);
						Button BTN_OKIN = (Button)findViewById(R.id.BTN_OKIN);
						
						FetchFromContact();

						BTN_OKIN.setOnClickListener(new View.OnClickListener() {

							List<String> listcontno = new ArrayList<String>();
							String editboxcontact = "";

							@Override
							public void onClick(View v) {

								listcontno.clear();
								editboxcontact = EditTextph.getText().toString().trim();
								editboxcontact = editboxcontact.replace(" ", "");
								if (editboxcontact.length() > 9) {
									if (editboxcontact.contains(",")) {
										StringTokenizer st = new StringTokenizer(editboxcontact, ",");
										while (st.hasMoreTokens()) {
											String n = st.nextToken().trim();

											// keep the last 10 digits of the number
											if (n.length() >= 10) {
												String rev = new StringBuffer(n).reverse().toString().trim();
												String fir = rev.substring(0, 10).trim();
												String sec = new StringBuffer(fir).reverse().toString().trim();
												listcontno.add(sec);
											}
										}
									} else {
										if (editboxcontact.length() >= 10) {
											String rev = new StringBuffer(editboxcontact).reverse().toString().trim();
											String fir = rev.substring(0, 10).trim();
											String sec = new StringBuffer(fir).reverse().toString().trim();
											listcontno.add(sec);
										}
									}
								}

								for (int i = 0; i < list11.size(); i++) {
									if (list11.get(i).isCheck()) {
										String secondnumber = list11.get(i).getPhoneNo().trim();
										secondnumber = secondnumber.replace(" ", "");
										if (secondnumber.length() >= 10) {
											String rev = new StringBuffer(secondnumber).reverse().toString().trim();
											String fir = rev.substring(0, 10).trim();
											String sec = new StringBuffer(fir).reverse().toString().trim();
											listcontno.add(sec);
										}
									}
								}

								if (listcontno.size() <= 0) {
									Toast.makeText(context11, "You dont have select any contact to Invite.", Toast.LENGTH_LONG).show();
								} else {
									String inviteresp = "";
									try {
										URL url = new URL("http://server.example:8080/ApkUrlAction/getApkUrl.do?clientName=clientco");
										URLConnection tc = url.openConnection();
										tc.setConnectTimeout(10000);
										tc.setReadTimeout(10000);
										BufferedReader in = new BufferedReader(new InputStreamReader(tc.getInputStream()));
										String line;
										while ((line = in.readLine()) != null) {
											JSONObject jsonObj = new JSONObject(line);
											inviteresp = jsonObj.getString("url");
										}
									} catch (Exception e) {
										e.printStackTrace();
										inviteresp = "";
									}
									
									if (inviteresp.equalsIgnoreCase("")) {
										Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
									} else {
										final String downurl = inviteresp;
										prefUserName = sharedPrefs.getString("un_name", "");
										prefMob = sharedPrefs.getString("username", "");
										String msg = "Checkout Android App (Acme Topup App).\n"
												+ downurl
												+ '\n'
												+ "From: " + prefUserName
												+ " (" + prefMob + ")";

										System.out.println("contact num = " + listcontno);

										AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(BaseActivity.this);
										alertDialogBuilder.setTitle("Invite To Download App");
										alertDialogBuilder.setIcon(R.drawable.invite);
										alertDialogBuilder.setMessage(
												"Selected Contacts = " + listcontno.size() + '\n' + '\n' + msg)
												.setPositiveButton("Invite via Web-SMS\n(India)",
														new DialogInterface.OnClickListener() {
															public void onClick(DialogInterface dialog,
																	int id) {
																dialog.dismiss();
																
																
																prefUserName = sharedPrefs.getString("un_name", "");
																prefMob = sharedPrefs.getString("username", "");
																String respstatus = "";
																String respnotsendph = "";
																List<String> listnotsend = new ArrayList<String>();
																listnotsend.clear();
																for (int i = 0; i < listcontno.size(); i++) {
																	String phno = listcontno.get(i).trim();
																	System.out.println(
																			i + " ph = " + phno);

																	respstatus = "";
																	respnotsendph = "";
																	String msg = "Checkout Android App (Acme Topup App).\n"
																			+ downurl
																			+ "\n"
																			+ "From: "
																			+ prefUserName
																			+ " ("
																			+ prefMob
																			+ ")";
																	System.out.println("msg=" + msg);
																	String seturl = "http://server.example:8080/SendHttpMsgAction/SendHttpMsg.do?message=<msg>&clientName=<cli>&phNo=<ph>"
																			.replaceAll(
																					"<msg>",
																					URLEncoder.encode(msg))
																			
																			.replaceAll("<cli>",
																					"clientco")
																			
																			.replaceAll("<ph>",
																					URLEncoder.encode(phno));
																	try {
																		URL url = new URL(seturl);
																		URLConnection tc = url.openConnection();
																		tc.setConnectTimeout(10000);
																		tc.setReadTimeout(10000);
																		BufferedReader in = new BufferedReader(
																				new InputStreamReader(
																						tc.getInputStream()));
																		String line;
																		while ((line = in.readLine()) != null) {
																			JSONObject jsonObj = new JSONObject(
																					line);
																			respstatus = jsonObj.getString("status");
																			respnotsendph = jsonObj.getString("phNo");
																		}
																	} catch (Exception e) {
																		e.printStackTrace();
																		respstatus = "";
																	}
																	if (respstatus.equalsIgnoreCase("")) {
																		listnotsend.add(phno);
																	} else if (respstatus.equalsIgnoreCase(
																			"User Already Registar.")) {
																		listnotsend.add(respnotsendph);
																	} else if (respstatus.equalsIgnoreCase(
																			"Message not Send.")) {
																		listnotsend.add(respnotsendph);
																	}

																	System.out
																			.println("resp=" + respstatus);

																}
																int sent = listcontno.size()
																		- listnotsend.size();
																AlertDialog.Builder alertDialo = new AlertDialog.Builder(
																		BaseActivity.this);
																alertDialo.setTitle("Invite To Download App");
																alertDialo.setIcon(R.drawable.invite);
																alertDialo.setMessage("Total Success Invitation = "
																		+ sent + "/" + listcontno.size() + '\n'
																		+ '\n'
																		+ "Total Failed Invitation = "
																		+ listnotsend.size() + '\n' + listnotsend)
																		.setPositiveButton(
																				"OK",
																				new DialogInterface.OnClickListener() {
																					public void onClick(
																							DialogInterface dialog,
																							int which) {

																						dialog.dismiss();

																					}
																				});
																// create alert
																// dialog
																AlertDialog alertDial = alertDialo.create();
																alertDial.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
																alertDial.show();
																
																
															}
														})
												.setNegativeButton("Invite via SIM-SMS",
														new DialogInterface.OnClickListener() {
															public void onClick(DialogInterface dialog,
																	int id) {
																dialog.dismiss();
																AlertDialog.Builder alertDialo = new AlertDialog.Builder(
																		BaseActivity.this);
																alertDialo.setTitle("Invite via SIM-SMS");
																alertDialo.setIcon(R.drawable.invite);
																alertDialo.setMessage(
																		"Are you sure want to Invite via SIM-SMS?\nIt is chargeable as per your telecome SMS rate.")
																		.setPositiveButton(
																				"Send SMS",
																				new DialogInterface.OnClickListener() {
																					public void onClick(
																							DialogInterface dialog,
																							final int which) {

																					}
																				})
																		.setNegativeButton("Cancel",
																				new DialogInterface.OnClickListener() {
																					public void onClick(
																							DialogInterface dialog,
																							int which) {

																						dialog.dismiss();

																					}
																				});
																// create alert
																// dialog
																AlertDialog alertDial = alertDialo.create();

																alertDial.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
																// show alert
																// dialog
																alertDial.show();
															}
														})
												.setNeutralButton("Share",
														new DialogInterface.OnClickListener() {
															
															@Override
															public void onClick(DialogInterface dialog,
																	int which) {
																System.out.println(
																		"===============share text====================");
																prefUserName = sharedPrefs.getString("un_name", "");
																prefMob = sharedPrefs.getString("username", "");
																String msg = "Checkout Android App (Acme Topup App).\n"
																		+ downurl
																		+ "\n"
																		+ "From: "
																		+ prefUserName
																		+ " ("
																		+ prefMob
																		+ ")";
																dialog.dismiss();
																Intent sendIntent = new Intent();
																sendIntent.setAction(Intent.ACTION_SEND);
																sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
																sendIntent.setType("text/plain");
																startActivity(sendIntent);
																
															}
														});
										// create alert dialog
										AlertDialog alertDialog = alertDialogBuilder.create();
										alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
										alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

											public void onShow(DialogInterface dialog) {
												Button positiveButton = ((AlertDialog) dialog)
														.getButton(AlertDialog.BUTTON_POSITIVE);
												positiveButton.setLines(3);
												Button negativeButton = ((AlertDialog) dialog)
														.getButton(AlertDialog.BUTTON_NEGATIVE);
												negativeButton.setLines(3);
												Button nutralButton = ((AlertDialog) dialog)
														.getButton(AlertDialog.BUTTON_NEUTRAL);
												nutralButton.setLines(3);
											}
										});
										// show alert dialog
										alertDialog.show();
									}

								}

							}
						});

						
					}

					private String FetchFromContact() {
						list11.clear();
						checkBoxall.setChecked(false);
						ContentResolver cr = getContentResolver();
						Cursor cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
						while (cursor.moveToNext()) {

							String displayName = cursor.getString(cursor
									.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
							String phoneNumber = cursor.getString(cursor
									.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

							ContactBean contactBean = new ContactBean();
							contactBean.setName(displayName);
							contactBean.setPhoneNo(phoneNumber);
							contactBean.setCheck(false);

							list11.add(contactBean);

							// seLect all check box checked listener
							checkBoxall.setOnClickListener(new View.OnClickListener() {
								public void onClick(View v) {
									if (((CheckBox) v).isChecked()) {
										for (int i = 0; i < list11.size(); i++) {
											list11.get(i).setCheck(true);
										}
									} else {
										for (int i = 0; i < list11.size(); i++) {
											list11.get(i).setCheck(false);
										}

									}
									adapter12345.notifyDataSetChanged();

								}
							});

						}

						cursor.close();

						// drop duplicate numbers, keeping the first contact of each
						Map<String, ContactBean> map = new LinkedHashMap<String, ContactBean>();
						for (ContactBean contact : list11) {
							map.put(contact.getPhoneNo(), contact);
						}
						list11.clear();
						list11.addAll(map.values());

						// set Adapter to listview
						adapter12345 = new AdapterBase(BaseActivity.this, list11, list11);
						listViewcontact.setAdapter(adapter12345);
						listViewcontact.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE); // define
																						// listview
																						// choice
																						// mode
																						// multiple
						listViewcontact.setTextFilterEnabled(true);
						adapter12345.notifyDataSetChanged();

						inputSearch.addTextChangedListener(new TextWatcher() {

							@Override
							public void afterTextChanged(Editable arg0) {

							}

							@Override
							public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

							}

							@Override
							public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
								adapter12345.getFilter().filter(arg0.toString());
							}
						});

						if (list11 != null && list11.size() != 0) {
							Collections.sort(list11, new Comparator<ContactBean>() {
								public int compare(ContactBean firstContact, ContactBean secondContact) {
									return firstContact.getName().compareTo(secondContact.getName());
								}
							});
						}

						return cnumber11;
					}
				});

				btnppShare.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						pwindo.dismiss();
						final Dialog viewDialog223 = new Dialog(
								BaseActivity.this);
						viewDialog223.getWindow().setFlags(
								WindowManager.LayoutParams.FLAG_DIM_BEHIND,
								WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						viewDialog223.requestWindowFeature(Window.FEATURE_NO_TITLE);
						LayoutInflater factory = (LayoutInflater) getSystemService(BaseActivity.LAYOUT_INFLATER_SERVICE);
						final View dialogView223 = factory.inflate(
								R.layout.share_it,
								null);
						viewDialog223.setContentView(dialogView223);
						viewDialog223.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
						// [animation
						// and gravity]
						viewDialog223.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
						// display dialog
						viewDialog223.show();
						
						ImageView app_share_sms 			= (ImageView) dialogView223.findViewById(R.id.share_sms_image);
						ImageView app_httpshare_sms 		= (ImageView) dialogView223.findViewById(R.id.share_httpsms_image);
						ImageView app_share_whatsapp 		= (ImageView) dialogView223.findViewById(R.id.share_whatsapp_image);
						ImageView app_share_email			= (ImageView) dialogView223.findViewById(R.id.share_email_image);
						ImageView app_share_facebook 		= (ImageView) dialogView223.findViewById(R.id.share_facebook_image);
						ImageView app_share_twitter 		= (ImageView) dialogView223.findViewById(R.id.share_twitter_image);
						ImageView app_share_google_plus 	= (ImageView) dialogView223.findViewById(R.id.share_google_plus_image);
						
						app_httpshare_sms.setOnClickListener(new View.OnClickListener() {
							private ListView ListView01websms;
							private EditText EditText01websms, EditTextphwebsms;
							private CheckBox checkBoxallwebsms;
							@Override
							public void onClick(View v) {
								viewDialog223.dismiss();
								
								prefUserName = sharedPrefs.getString("un_name", "");
								prefMob = sharedPrefs.getString("username", "");
								if(prefUserName.equalsIgnoreCase("Unknown")){
									AlertDialog.Builder alertDialo = new AlertDialog.Builder(
											BaseActivity.this);
									alertDialo.setTitle("Not Registered???");
									alertDialo.setMessage("To send Web-SMS, first you have to Register.")
											.setPositiveButton(
													"OK",
													new DialogInterface.OnClickListener() {
														public void onClick(
																DialogInterface dialog,
																int which) {

															dialog.dismiss();

														}
													});
									// create alert dialog
									AlertDialog alertDial = alertDialo.create();
									alertDial.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
									alertDial.show();
									
								}else{
									final Dialog viewDialog444 = new Dialog(
											BaseActivity.this);
									viewDialog444.getWindow().setFlags(
											WindowManager.LayoutParams.FLAG_DIM_BEHIND,
											WindowManager.LayoutParams.FLAG_DIM_BEHIND);
									viewDialog444.requestWindowFeature(Window.FEATURE_NO_TITLE);
									LayoutInflater factory = (LayoutInflater) getSystemService(BaseActivity.LAYOUT_INFLATER_SERVICE);
									final View dialogView444 = factory.inflate(
											R.layout.websmspopup,
											null);
									viewDialog444.setContentView(dialogView444);
									viewDialog444.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
									// [animation
									// and gravity]
									viewDialog444.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
									// display dialog
									viewDialog444.show();
									
									ListView01websms = (ListView)dialogView444.findViewById(R.id.ListView01websms);
									EditText01websms = (EditText) dialogView444.findViewById(R.id.EditText01websms);
									EditTextphwebsms = (EditText) dialogView444.findViewById(R.id.EditTextphwebsms);
									checkBoxallwebsms = (CheckBox)dialogView444.findViewById(R.id.checkBoxallwebsms);
									Button BTN_OKINwebsms = (Button)dialogView444.findViewById(R.id.BTN_OKINwebsms);
									
									FetchFromContactweb();
									BTN_OKINwebsms.setOnClickListener(new View.OnClickListener() {

										private List<String> listcontno = new ArrayList<String>();
										private String editboxcontact = "";

										@Override
										public void onClick(View v) {
											listcontno.clear();
											editboxcontact = EditTextphwebsms.getText().toString().trim();
											editboxcontact = editboxcontact.replace(" ", "");
											if (editboxcontact.length() > 9) {
												if (editboxcontact.contains(",")) {
													StringTokenizer st = new StringTokenizer(editboxcontact, ",");
													while (st.hasMoreTokens()) {
														String n = st.nextToken().trim();

														// keep the last 10 digits of the number
														if (n.length() >= 10) {
															String rev = new StringBuffer(n).reverse().toString().trim();
															String fir = rev.substring(0, 10).trim();
															String sec = new StringBuffer(fir).reverse().toString().trim();
															listcontno.add(sec);
														}
													}
												} else {
													if (editboxcontact.length() >= 10) {
														String rev = new StringBuffer(editboxcontact).reverse().toString().trim();
														String fir = rev.substring(0, 10).trim();
														String sec = new StringBuffer(fir).reverse().toString().trim();
														listcontno.add(sec);
													}
												}
											}

											for (int i = 0; i < list11.size(); i++) {
												if (list11.get(i).isCheck()) {
													String secondnumber = list11.get(i).getPhoneNo().trim();
													secondnumber = secondnumber.replace(" ", "");
													if (secondnumber.length() >= 10) {
														String rev = new StringBuffer(secondnumber).reverse().toString().trim();
														String fir = rev.substring(0, 10).trim();
														String sec = new StringBuffer(fir).reverse().toString().trim();
														listcontno.add(sec);
													}
												}
											}

											if (listcontno.size() <= 0) {
												Toast.makeText(context11, "You dont have select any contact to Invite.", Toast.LENGTH_LONG).show();
											} else {
												String inviteresp = "";
												try {
													URL url = new URL("http://server.example:8080/androidDisplayMessage/get.do?clientName=clientco");
													URLConnection tc = url.openConnection();
													tc.setConnectTimeout(10000);
													tc.setReadTimeout(10000);
													BufferedReader in = new BufferedReader(new InputStreamReader(tc.getInputStream()));
													String line;
													while ((line = in.readLine()) != null) {
														JSONObject jsonObj = new JSONObject(line);
														String inviteresp00 = jsonObj.getString("androidAppMessages");
														JSONObject jsonObj2 = new JSONObject(inviteresp00);
														inviteresp = jsonObj2.getString("shortMessage");
													}
												} catch (Exception e) {
													e.printStackTrace();
													inviteresp = "";
												}
												if (inviteresp.equalsIgnoreCase("")
														|| inviteresp.equalsIgnoreCase("null")) {
													Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
												} else {
													viewDialog444.dismiss();
													final String downurlsms = inviteresp
															+ '\n'
															+ "From "
															+ prefUserName
															+ " ("
															+ prefMob
															+ ")";

													AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
															BaseActivity.this);
													alertDialogBuilder.setTitle("Share To Download App");
													alertDialogBuilder.setMessage(
															"Selected Contacts = " + listcontno.size() + '\n' + '\n' + downurlsms)
															.setPositiveButton("Send Web-SMS\n(India)",
																	new DialogInterface.OnClickListener() {
																		public void onClick(DialogInterface dialog,
																				int id) {
																			dialog.dismiss();
																			
																			
																			prefUserName = sharedPrefs.getString("un_name", "");
																			prefMob = sharedPrefs.getString("username", "");
																			String respstatus = "";
																			String respnotsendph = "";
																			List<String> listnotsend = new ArrayList<String>();
																			listnotsend.clear();
																			for (int i = 0; i < listcontno.size(); i++) {
																				String phno = listcontno.get(i).trim();
																				System.out.println(
																						i + " ph = " + phno);

																				respstatus = "";
																				respnotsendph = "";
																				String seturl = "http://server.example:8080/SendHttpMsgAction/SendHttpMsg.do?message=<msg>&clientName=<cli>&phNo=<ph>"
																						.replaceAll(
																								"<msg>",
																								URLEncoder.encode(downurlsms))
																						
																						.replaceAll("<cli>",
																								"clientco")
																						
																						.replaceAll("<ph>",
																								URLEncoder.encode(phno));
																				System.out.println("http url = " + seturl);
																				try {
																					URL url = new URL(seturl);
																					URLConnection tc = url
																							.openConnection();
																					tc.setConnectTimeout(10000);
																					tc.setReadTimeout(10000);
																					BufferedReader in = new BufferedReader(
																							new InputStreamReader(
																									tc.getInputStream()));
																					String line;
																					while ((line = in.readLine()) != null) {
																						JSONObject jsonObj = new JSONObject(
																								line);
																						respstatus = jsonObj
																								.getString("status");
																						respnotsendph = jsonObj
																								.getString("phNo");
																					}
																				} catch (Exception e) {
																					e.printStackTrace();
																					respstatus = "";
																				}
																				if (respstatus.equalsIgnoreCase("")) {
																					listnotsend.add(phno);
																				} else if (respstatus.equalsIgnoreCase(
																						"User Already Registar.")) {
																					listnotsend.add(respnotsendph);
																				} else if (respstatus.equalsIgnoreCase(
																						"Message not Send.")) {
																					listnotsend.add(respnotsendph);
																				}

																				System.out.println(
																						"resp=" + respstatus);
																			}

																			int sent = listcontno.size()
																					- listnotsend.size();
																			AlertDialog.Builder alertDialo = new AlertDialog.Builder(
																					BaseActivity.this);
																			alertDialo.setTitle("Invite To Download App");
																			alertDialo.setMessage(
																					"Total Success Invitation = "
																							+ sent + "/"
																							+ listcontno.size() + '\n'
																							+ '\n'
																							+ "Total Failed Invitation = "
																							+ listnotsend.size() + '\n'
																							+ listnotsend)
																					.setPositiveButton("OK",
																							new DialogInterface.OnClickListener() {
																								public void onClick(
																										DialogInterface dialog,
																										int which) {

																									dialog.dismiss();

																								}
																							});
																			// create
																			// alert
																			// dialog
																			AlertDialog alertDial = alertDialo.create();
																			alertDial.getWindow()
																					.getAttributes().windowAnimations = R.style.DialogAnimation_2;
																			alertDial.show();
																		}
																	})
															.setNegativeButton("Cancel",
																	new DialogInterface.OnClickListener() {
																		public void onClick(DialogInterface dialog,
																				int id) {
																			dialog.dismiss();
																		}
																	});
													// create alert dialog
													AlertDialog alertDialog = alertDialogBuilder.create();
													alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
													alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

														public void onShow(DialogInterface dialog) {
															Button positiveButton = ((AlertDialog) dialog)
																	.getButton(AlertDialog.BUTTON_POSITIVE);
															positiveButton.setLines(3);
															Button negativeButton = ((AlertDialog) dialog)
																	.getButton(AlertDialog.BUTTON_NEGATIVE);
															negativeButton.setLines(3);

														}
													});
													// show alert dialog
													alertDialog.show();
												}

											}

										}
									});

								}

							}
								private String FetchFromContactweb() {
									list11.clear();
									checkBoxallwebsms.setChecked(false);
									ContentResolver cr = getContentResolver();
									Cursor cursor = cr.query(
											ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null,
											null);
									while (cursor.moveToNext()) {

										String displayName = cursor
												.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
										String phoneNumber = cursor
												.getString(
														cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

										ContactBean contactBean = new ContactBean();
										contactBean.setName(displayName);
										contactBean.setPhoneNo(phoneNumber);
										contactBean.setCheck(false);

										list11.add(contactBean);

										// seLect all check box checked listener
										checkBoxallwebsms.setOnClickListener(new View.OnClickListener() {
											public void onClick(View v) {
												if (((CheckBox) v).isChecked()) {
													for (int i = 0; i < list11.size(); i++) {
														list11.get(i).setCheck(true);
													}
												} else {
													for (int i = 0; i < list11.size(); i++) {
														list11.get(i).setCheck(false);
													}

												}
												adapter123.notifyDataSetChanged();

											}
										});

									}

									cursor.close();

									Map<String, ContactBean> map = new LinkedHashMap<String, ContactBean>();
									for (ContactBean contact : list11) {
										map.put(contact.getPhoneNo(), contact);
									}
									list11.clear();
									list11.addAll(map.values());

									// set Adapter to listview
									adapter123 = new AdapterBase(BaseActivity.this, list11, list11);
									ListView01websms.setAdapter(adapter123);
									ListView01websms.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE); // define
																									// listview
																									// choice
																									// mode
																									// multiple
									ListView01websms.setTextFilterEnabled(true);
									adapter123.notifyDataSetChanged();

									EditText01websms.addTextChangedListener(new TextWatcher() {

										@Override
										public void afterTextChanged(Editable arg0) {

										}

										@Override
										public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

										}

										@Override
										public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
											adapter123.getFilter().filter(arg0.toString());
										}
									});

									if (list11 != null && list11.size() != 0) {
										Collections.sort(list11, new Comparator<ContactBean>() {
											public int compare(ContactBean firstContact, ContactBean secondContact) {
												return firstContact.getName().compareTo(secondContact.getName());
											}
										});
									}

									return cnumber11;
								}
						});
						
						app_share_sms.setOnClickListener(new View.OnClickListener() {
							private EditText EditText01share, EditTextphshare;
							private ListView ListView01share;
							private CheckBox checkBoxallshare;
							@Override
							public void onClick(View v) {
								
								viewDialog223.dismiss();
								 
									
								final Dialog viewDialog444 = new Dialog(
										BaseActivity.this);
								viewDialog444.getWindow().setFlags(
										WindowManager.LayoutParams.FLAG_DIM_BEHIND,
										WindowManager.LayoutParams.FLAG_DIM_BEHIND);
								viewDialog444.requestWindowFeature(Window.FEATURE_NO_TITLE);
								LayoutInflater factory = (LayoutInflater) getSystemService(BaseActivity.LAYOUT_INFLATER_SERVICE);
								final View dialogView444 = factory.inflate(
										R.layout.contactsearch,
										null);
								viewDialog444.setContentView(dialogView444);
								viewDialog444.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
								// [animation
								// and gravity]
								viewDialog444.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
								// display dialog
								viewDialog444.show();
								
								ListView01share = (ListView)dialogView444.findViewById(R.id.ListView01share);
								EditText01share = (EditText) dialogView444.findViewById(R.id.EditText01share);
								EditTextphshare = (EditText) dialogView444.findViewById(R.id.EditTextphshare);
								checkBoxallshare = (CheckBox)dialogView444.findViewById(R.id.checkBoxallshare);
								Button BTN_OKINsharesms = (Button)dialogView444.findViewById(R.id.BTN_OKINsharesms);

								FetchFromContactshare();
								BTN_OKINsharesms.setOnClickListener(new View.OnClickListener() {

									private List<String> listcontno = new ArrayList<String>();
									private String editboxcontact = "";

									@Override
									public void onClick(View v) {
										listcontno.clear();
										editboxcontact = EditTextphshare.getText().toString().trim();
										editboxcontact = editboxcontact.replace(" ", "");
										if (editboxcontact.length() > 9) {
											if (editboxcontact.contains(",")) {
												StringTokenizer st = new StringTokenizer(editboxcontact, ",");
												while (st.hasMoreTokens()) {
													String n = st.nextToken().trim();

													// keep the last 10 digits of the number
													if (n.length() >= 10) {
														String rev = new StringBuffer(n).reverse().toString().trim();
														String fir = rev.substring(0, 10).trim();
														String sec = new StringBuffer(fir).reverse().toString().trim();
														listcontno.add(sec);
													}
												}
											} else {
												if (editboxcontact.length() >= 10) {
													String rev = new StringBuffer(editboxcontact).reverse().toString().trim();
													String fir = rev.substring(0, 10).trim();
													String sec = new StringBuffer(fir).reverse().toString().trim();
													listcontno.add(sec);
												}
											}
										}

										for (int i = 0; i < list11.size(); i++) {
											if (list11.get(i).isCheck()) {
												String secondnumber = list11.get(i).getPhoneNo().trim();
												secondnumber = secondnumber.replace(" ", "");
												if (secondnumber.length() >= 10) {
													String rev = new StringBuffer(secondnumber).reverse().toString().trim();
													String fir = rev.substring(0, 10).trim();
													String sec = new StringBuffer(fir).reverse().toString().trim();
													listcontno.add(sec);
												}
											}
										}

										if (listcontno.size() <= 0) {
											Toast.makeText(context11, "You dont have select any contact to Invite.", Toast.LENGTH_LONG).show();
										} else {
											String inviteresp = "";
											try {
												URL url = new URL("http://server.example:8080/androidDisplayMessage/get.do?clientName=clientco");
												URLConnection tc = url.openConnection();
												tc.setConnectTimeout(10000);
												tc.setReadTimeout(10000);
												BufferedReader in = new BufferedReader(new InputStreamReader(tc.getInputStream()));
												String line;
												while ((line = in.readLine()) != null) {
													JSONObject jsonObj = new JSONObject(line);
													String inviteresp00 = jsonObj.getString("androidAppMessages");
													JSONObject jsonObj2 = new JSONObject(inviteresp00);
													inviteresp = jsonObj2.getString("shortMessage");
												}
											} catch (Exception e) {
												e.printStackTrace();
												inviteresp = "";
											}
											if (inviteresp.equalsIgnoreCase("")
													|| inviteresp.equalsIgnoreCase("null")) {
												Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
											} else {

												System.out.println("contact num = " + listcontno);

												AlertDialog.Builder alertDialo = new AlertDialog.Builder(
														BaseActivity.this);
												alertDialo.setTitle("Share To Download App");
												alertDialo.setMessage(
														"Are you sure want to Invite via SMS?\nIt is chargeable as per your telecome SMS rate.")
														.setPositiveButton(
																"Send SMS",
																new DialogInterface.OnClickListener() {
																	public void onClick(
																			DialogInterface dialog,
																			final int which) {

																	}
																})
														.setNegativeButton("Cancel",
																new DialogInterface.OnClickListener() {
																	public void onClick(
																			DialogInterface dialog,
																			int which) {

																		dialog.dismiss();

																	}
																});
												// create alert dialog
												AlertDialog alertDial = alertDialo.create();

												alertDial.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
												alertDial.show();
											}
										}

									}
								});
								
								
							}
								private String FetchFromContactshare() {
									list11.clear();
									checkBoxallshare.setChecked(false);
									ContentResolver cr = getContentResolver();
									Cursor cursor = cr.query(
											ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null,
											null);
									while (cursor.moveToNext()) {

										String displayName = cursor
												.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
										String phoneNumber = cursor
												.getString(
														cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

										ContactBean contactBean = new ContactBean();
										contactBean.setName(displayName);
										contactBean.setPhoneNo(phoneNumber);
										contactBean.setCheck(false);

										list11.add(contactBean);

										// seLect all check box checked listener
										checkBoxallshare.setOnClickListener(new View.OnClickListener() {
											public void onClick(View v) {
												if (((CheckBox) v).isChecked()) {
													for (int i = 0; i < list11.size(); i++) {
														list11.get(i).setCheck(true);
													}
												} else {
													for (int i = 0; i < list11.size(); i++) {
														list11.get(i).setCheck(false);
													}

												}
												adapter123.notifyDataSetChanged();

											}
										});

									}

									cursor.close();

									Map<String, ContactBean> map = new LinkedHashMap<String, ContactBean>();
									for (ContactBean contact : list11) {
										map.put(contact.getPhoneNo(), contact);
									}
									list11.clear();
									list11.addAll(map.values());

									// set Adapter to listview
									adapter123 = new AdapterBase(BaseActivity.this, list11, list11);
									ListView01share.setAdapter(adapter123);
									ListView01share.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE); // define
																									// listview
																									// choice
																									// mode
																									// multiple
									ListView01share.setTextFilterEnabled(true);
									adapter123.notifyDataSetChanged();

									EditText01share.addTextChangedListener(new TextWatcher() {

										@Override
										public void afterTextChanged(Editable arg0) {

										}

										@Override
										public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

										}

										@Override
										public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
											adapter123.getFilter().filter(arg0.toString());
										}
									});

									if (list11 != null && list11.size() != 0) {
										Collections.sort(list11, new Comparator<ContactBean>() {
											public int compare(ContactBean firstContact, ContactBean secondContact) {
												return firstContact.getName().compareTo(secondContact.getName());
											}
										});
									}

									return cnumber11;
								}
							
						});
						
						
						app_share_whatsapp.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								
								String inviteresp = "";
								try {
									URL url = new URL(
											"http://server.example:8080/androidDisplayMessage/get.do?clientName=clientco");
									URLConnection tc = url.openConnection();
									tc.setConnectTimeout(10000);
									tc.setReadTimeout(10000);
									BufferedReader in = new BufferedReader(
											new InputStreamReader(
													tc.getInputStream()));
									String line;
									while ((line = in.readLine()) != null) {
										JSONObject jsonObj = new JSONObject(
												line);
										String inviteresp00 = jsonObj
												.getString("androidAppMessages");
										JSONObject jsonObj2 = new JSONObject(
												inviteresp00);
										inviteresp = jsonObj2
												.getString("longMessage");
									}
									
								} catch (Exception e) {
									e.printStackTrace();
									inviteresp = "";
								}
								System.out
								.println("androidAppMessages==="
										+ inviteresp);
								if (inviteresp.equalsIgnoreCase("")
										|| inviteresp
												.equalsIgnoreCase("null")) {
									Toast.makeText(context11,
											"Server Connection Error.",
											Toast.LENGTH_LONG)
											.show();
								} else {
									viewDialog223.dismiss();
									Intent waIntent = new Intent(
											Intent.ACTION_SEND);
									waIntent.setType("text/plain");
									String text = inviteresp;

									waIntent.setPackage("com.whatsapp");

									waIntent.putExtra(
											Intent.EXTRA_TEXT,
											text);
									startActivity(Intent.createChooser(waIntent, "Send Message"));

								}
							}
						});
						
						
						app_share_email.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								viewDialog223.dismiss();
								final Dialog viewDialog555 = new Dialog(
										BaseActivity.this);
								viewDialog555.getWindow().setFlags(
										WindowManager.LayoutParams.FLAG_DIM_BEHIND,
										WindowManager.LayoutParams.FLAG_DIM_BEHIND);
								viewDialog555.requestWindowFeature(Window.FEATURE_NO_TITLE);
								LayoutInflater factory = (LayoutInflater) getSystemService(BaseActivity.LAYOUT_INFLATER_SERVICE);
								final View dialogView555 = factory.inflate(
										R.layout.emailpopup, null);
								viewDialog555.setContentView(dialogView555);
								viewDialog555.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
								// [animation
								// and gravity]
								viewDialog555.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
								// display dialog
								viewDialog555.show();
								
								ListView ListView01shareemail = (ListView)dialogView555.findViewById(R.id.ListView01shareemail);
								Button BTN_OKINshareemail = (Button)dialogView555.findViewById(R.id.BTN_OKINshareemail);

								
								getNameEmailDetails();
								Map<String, ContactBean> map = new LinkedHashMap<String, ContactBean>();
								for (ContactBean contact : list11) {
									map.put(contact.getPhoneNo(), contact);
								}
								list11.clear();
								list11.addAll(map.values());

								// set Adapter to listview
								adapter123 = new AdapterBase(BaseActivity.this, list11, list11);
								ListView01shareemail.setAdapter(adapter123);
								ListView01shareemail.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE); // define
																									// listview
																									// choice
																									// mode
																									// multiple
								ListView01shareemail.setTextFilterEnabled(true);
								adapter123.notifyDataSetChanged();
								
								BTN_OKINshareemail.setOnClickListener(new View.OnClickListener() {

									private List<String> listcontemail = new ArrayList<String>();

									@Override
									public void onClick(View v) {
										listcontemail.clear();
										for (int i = 0; i < list11.size(); i++) {
											if (list11.get(i).isCheck()) {
												String secondnumber = list11.get(i).getPhoneNo().trim();
												secondnumber = secondnumber.replace(" ", "").trim();
												if (secondnumber.contains("@")) {
													listcontemail.add(secondnumber);
												}
											}
										}

										if (listcontemail.size() <= 0) {
											Toast.makeText(context11, "You dont have select any Email ID to Share.", Toast.LENGTH_LONG).show();
										} else {
											String inviteresp = "";
											try {
												URL url = new URL("http://server.example:8080/androidDisplayMessage/get.do?clientName=clientco");
												URLConnection tc = url.openConnection();
												tc.setConnectTimeout(10000);
												tc.setReadTimeout(10000);
												BufferedReader in = new BufferedReader(new InputStreamReader(tc.getInputStream()));
												String line;
												while ((line = in.readLine()) != null) {
													JSONObject jsonObj = new JSONObject(line);
													String inviteresp00 = jsonObj.getString("androidAppMessages");
													JSONObject jsonObj2 = new JSONObject(inviteresp00);
													inviteresp = jsonObj2.getString("longMessage");
												}
											} catch (Exception e) {
												e.printStackTrace();
												inviteresp = "";
											}
											
											if (inviteresp.equalsIgnoreCase("") || inviteresp.equalsIgnoreCase("null")) {
												Toast.makeText(context11, "Server Connection Error.", Toast.LENGTH_LONG).show();
											} else {
												viewDialog555.dismiss();
												final String downurlsms = inviteresp;
												System.out.println("contact num = " + listcontemail);

												AlertDialog.Builder alertDialo = new AlertDialog.Builder(
														BaseActivity.this);
												alertDialo.setTitle("Share To Download App");
												alertDialo.setMessage("Are you sure want to Share via Email?")
														.setPositiveButton(
																"Send EMAIL",
																new DialogInterface.OnClickListener() {
																	public void onClick(
																			DialogInterface dialog,
																			final int which) {
																		System.out.println(
																				"===============send sms====================");
																		String numb = listcontemail.toString()
																				.replace("[", "").replace("]", "")
																				.trim();
																		System.out.println("numbers====" + numb);
																		String[] emailarr = numb.split(",");
																		dialog.dismiss();
																		Intent i = new Intent(Intent.ACTION_SEND);
																		i.setType("message/rfc822");
																		i.putExtra(Intent.EXTRA_EMAIL,
																				emailarr);
																		i.putExtra(Intent.EXTRA_SUBJECT, "Share App");
																		i.putExtra(Intent.EXTRA_TEXT, downurlsms);
																		try {
																			startActivity(Intent.createChooser(i,
																					"Send Email..."));
																		} catch (ActivityNotFoundException ex) {
																			Toast.makeText(context11, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
																		}
																	}
																})
														.setNegativeButton("Cancel",
																new DialogInterface.OnClickListener() {
																	public void onClick(
																			DialogInterface dialog,
																			int which) {
																		dialog.dismiss();
																	}
																});
												// create alert dialog
												AlertDialog alertDial = alertDialo.create();
												alertDial.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
												alertDial.show();
											}

										}

									}
								});
								
								
								
							}
							 public ArrayList<String> getNameEmailDetails() {
								 list11.clear();
							        ArrayList<String> emlRecs = new ArrayList<String>();
							        HashSet<String> emlRecsHS = new HashSet<String>();
							        ContentResolver cr = context11.getContentResolver();
							        String[] PROJECTION = new String[] { ContactsContract.RawContacts._ID,
							        		ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.PHOTO_ID,
							        		ContactsContract.CommonDataKinds.Email.DATA,
							                ContactsContract.CommonDataKinds.Photo.CONTACT_ID };
							        String order = "CASE WHEN " 
							                + ContactsContract.Contacts.DISPLAY_NAME 
							                + " NOT LIKE '%@%' THEN 1 ELSE 2 END, " 
							                + ContactsContract.Contacts.DISPLAY_NAME 
							                + ", " 
							                + ContactsContract.CommonDataKinds.Email.DATA 
							                + " COLLATE NOCASE";
							        String filter = ContactsContract.CommonDataKinds.Email.DATA + " NOT LIKE ''";
							        Cursor cur = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, PROJECTION, filter, null, order);
							        if (cur.moveToFirst()) {
							            do {
							                // names comes in hand sometimes
							                String name = cur.getString(1);
							                String emlAddr = cur.getString(3);

							                // keep unique only
							                if (emlRecsHS.add(emlAddr.toLowerCase())) {
							                	if(name.equalsIgnoreCase(emlAddr) || name.equalsIgnoreCase("")){
							                		ContactBean contactBean = new ContactBean();
													contactBean.setName("--");
													contactBean.setPhoneNo(emlAddr);
													contactBean.setCheck(false);

													list11.add(contactBean);
							                	}else{
							                		ContactBean contactBean = new ContactBean();
													contactBean.setName(name);
													contactBean.setPhoneNo(emlAddr);
													contactBean.setCheck(false);

													list11.add(contactBean);
							                	}
							                }
							            } while (cur.moveToNext());
							        }

							        cur.close();
							        return emlRecs;
							    }

							
						});
						
						app_share_facebook.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(final View v) {
								boolean installed = appInstalledOrNot("com.facebook.katana");
								if (installed) {
									String inviteresp = "";
									try {
										URL url = new URL(
												"http://server.example:8080/androidDisplayMessage/get.do?clientName=clientco");
										URLConnection tc = url.openConnection();
										tc.setConnectTimeout(10000);
										tc.setReadTimeout(10000);
										BufferedReader in = new BufferedReader(
												new InputStreamReader(
														tc.getInputStream()));
										String line;
										while ((line = in.readLine()) != null) {
											JSONObject jsonObj = new JSONObject(
													line);
											String inviteresp00 = jsonObj
													.getString("androidAppMessages");
											JSONObject jsonObj2 = new JSONObject(
													inviteresp00);
											inviteresp = jsonObj2
													.getString("longMessage");

										}
										
									} catch (Exception e) {
										e.printStackTrace();
										inviteresp = "";
									}
									if (inviteresp.equalsIgnoreCase("")
											|| inviteresp
													.equalsIgnoreCase("null")) {
										Toast.makeText(context11,
												"Server Connection Error.",
												Toast.LENGTH_LONG)
												.show();
									} else {
										final String downurlsms = inviteresp;

										ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
										 manager.setText(downurlsms);
										 Toast.makeText(context11, "Text is copied and now you can paste it in Facebook.", Toast.LENGTH_SHORT).show();
										viewDialog223.dismiss();
										AlertDialog.Builder alertDialo = new AlertDialog.Builder(
												BaseActivity.this);
										alertDialo.setTitle("Share To Faceebook");
										alertDialo.setMessage(
												"Sharing Text is copied allready "
														+ "so after open Facebook just Paste this Text in Message Box and Post it.")
												.setPositiveButton("Share",
														new DialogInterface.OnClickListener() {
															@Override
															public void onClick(
																	DialogInterface dialog,
																	int which) {
																dialog.dismiss();
																// Create the
																// new Intent
																// using the
																// 'Send'
																// action.
																Intent shareIntent = new Intent(
																		Intent.ACTION_SEND);
																
																// Set the MIME
																// type
																shareIntent
																		.setType("text/plain");
																shareIntent
																		.putExtra(
																				Intent.EXTRA_TEXT,
																				downurlsms);

																// Launch the first Facebook activity that accepts the text
																List<ResolveInfo> activityList = v
																		.getContext()
																		.getPackageManager()
																		.queryIntentActivities(
																				shareIntent,
																				0);
																for (ResolveInfo app : activityList) {
																	if (app.activityInfo.name
																			.contains("facebook")) {
																		ActivityInfo activity = app.activityInfo;
																		ComponentName name = new ComponentName(
																				activity.applicationInfo.packageName,
																				activity.name);
																		shareIntent
																				.addCategory(Intent.CATEGORY_LAUNCHER);
																		shareIntent
																				.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
																						| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
																		shareIntent
																				.setComponent(name);
																		v.getContext()
																				.startActivity(
																						shareIntent);
																		break;
																	}
																}
															}
														})
												.setNegativeButton("Cancel",
														new DialogInterface.OnClickListener() {

															@Override
															public void onClick(
																	DialogInterface dialog,
																	int which) {
																dialog.dismiss();

															}
														});
										// create alert dialog
										AlertDialog alertDial = alertDialo.create();
										alertDial.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
										alertDial.show();
									}
								} else {
									Toast.makeText(context11,
											"Facebook Not Installed.",
											Toast.LENGTH_LONG).show();
								}
							}
							
							private boolean appInstalledOrNot(String uri) {
								PackageManager pm = getPackageManager();
								boolean app_installed = false;
								try {
									pm.getPackageInfo(uri,
											PackageManager.GET_ACTIVITIES);
									app_installed = true;
								} catch (PackageManager.NameNotFoundException e) {
									app_installed = false;
								}

								return app_installed;
							}
						});
						
						app_share_twitter.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								boolean installed = appInstalledOrNot("com.twitter.android");
								if (installed) {
									String inviteresp = "";
									try {
										URL url = new URL(
												"http://server.example:8080/androidDisplayMessage/get.do?clientName=clientco");
										URLConnection tc = url.openConnection();
										tc.setConnectTimeout(10000);
										tc.setReadTimeout(10000);
										BufferedReader in = new BufferedReader(
												new InputStreamReader(
														tc.getInputStream()));
										String line;
										while ((line = in.readLine()) != null) {
											JSONObject jsonObj = new JSONObject(
													line);
											String inviteresp00 = jsonObj
													.getString("androidAppMessages");
											JSONObject jsonObj2 = new JSONObject(
													inviteresp00);
											inviteresp = jsonObj2
													.getString("longMessage");

										}
										
									} catch (Exception e) {
										e.printStackTrace();
										inviteresp = "";
									}
									if (inviteresp.equalsIgnoreCase("")
											|| inviteresp
													.equalsIgnoreCase("null")) {
										Toast.makeText(context11,
												"Server Connection Error.",
												Toast.LENGTH_LONG)
												.show();
									} else {
										final String downurlsms = inviteresp;
										System.out.println("mesg===="
												+ downurlsms);

										viewDialog223.dismiss();

										try {
											List<Intent> targetedShareIntents = new ArrayList<Intent>();
											Intent share = new Intent(
													Intent.ACTION_SEND);
											share.setType("text/plain");
											List<ResolveInfo> resInfo = getPackageManager()
													.queryIntentActivities(
															share, 0);
											if (!resInfo.isEmpty()) {
												for (ResolveInfo info : resInfo) {
													Intent targetedShare = new Intent(
															Intent.ACTION_SEND);
													targetedShare
															.setType("text/plain"); // put
																					// here
																					// your
																					// mime
																					// type
													if (info.activityInfo.packageName
															.toLowerCase()
															.contains(
																	"com.twitter.android")
															|| info.activityInfo.name
																	.toLowerCase()
																	.contains(
																			"com.twitter.android")) {
														targetedShare
																.putExtra(
																		Intent.EXTRA_SUBJECT,
																		"Share App");
														targetedShare
																.putExtra(
																		Intent.EXTRA_TEXT,
																		downurlsms);
														targetedShare
																.setPackage(info.activityInfo.packageName);
														targetedShareIntents
																.add(targetedShare);
													}
												}
												Intent chooserIntent = Intent
														.createChooser(
																targetedShareIntents
																		.remove(0),
																"Select app to share");
												chooserIntent
														.putExtra(
																Intent.EXTRA_INITIAL_INTENTS,
																targetedShareIntents
																		.toArray(new Parcelable[] {}));
												startActivity(chooserIntent);
											}
										} catch (Exception e) {
											e.printStackTrace();
											System.out.println("twitter error");
											Toast.makeText(context11,
													"Error to share message in Twitter.",
													Toast.LENGTH_LONG).show();
										}

									}
								} else {
									Toast.makeText(context11,
											"Twitter Not Installed.",
											Toast.LENGTH_LONG).show();
								}
							}
							
							private boolean appInstalledOrNot(String uri) {
								PackageManager pm = getPackageManager();
								boolean app_installed = false;
								try {
									pm.getPackageInfo(uri,
											PackageManager.GET_ACTIVITIES);
									app_installed = true;
								} catch (PackageManager.NameNotFoundException e) {
									app_installed = false;
								}

								System.out.println("app_installed==="
										+ app_installed);
								return app_installed;
							}
						});
						
					
						app_share_google_plus.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								
								if (isGooglePlusInstalled()) {
									System.out.println("Google plus installed");
									try {
										List<Intent> targetedShareIntents = new ArrayList<Intent>();
										Intent share = new Intent(
												Intent.ACTION_SEND);
										share.setType("text/plain");
										List<ResolveInfo> resInfo = getPackageManager()
												.queryIntentActivities(
														share, 0);
										if (!resInfo.isEmpty()) {
											for (ResolveInfo info : resInfo) {
												Intent targetedShare = new Intent(
														Intent.ACTION_SEND);
												targetedShare
														.setType("text/plain"); // put
																				// here
																				// your
																				// mime
																				// type
												if (info.activityInfo.packageName
														.toLowerCase()
														.contains(
																"com.google.android.apps.plus")
														|| info.activityInfo.name
																.toLowerCase()
																.contains(
																		"com.google.android.apps.plus")) {
													targetedShare
															.putExtra(
																	Intent.EXTRA_SUBJECT,
																	"Share App");
													targetedShare
															.putExtra(
																	Intent.EXTRA_TEXT,
																	"Hello there! This is a testing msg");
													targetedShare
															.setPackage(info.activityInfo.packageName);
													targetedShareIntents
															.add(targetedShare);
												}
											}
											Intent chooserIntent = Intent
													.createChooser(
															targetedShareIntents
																	.remove(0),
															"Select app to share");
											chooserIntent
													.putExtra(
															Intent.EXTRA_INITIAL_INTENTS,
															targetedShareIntents
																	.toArray(new Parcelable[] {}));
											startActivity(chooserIntent);
										}
									} catch (Exception e) {
										e.printStackTrace();
										System.out.println("google plus error");
										Toast.makeText(context11,
												"Error to share message in Google Plus.",
												Toast.LENGTH_LONG).show();
										return;
									}
									viewDialog223.dismiss();
								} else {
									System.out.println("Google plus not installed");
									Toast.makeText(context11,
											"Google Plus Not Installed.",
											Toast.LENGTH_LONG).show();
								}

								
							}
							
							
							
							
							private boolean isGooglePlusInstalled() {
								try {
									getPackageManager()
											.getApplicationInfo(
													"com.google.android.apps.plus",
													0);
									return true;
								} catch (PackageManager.NameNotFoundException e) {
									return false;
								}
							}
						});
						
					}
				});

				btnppAboutUs.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						pwindo.dismiss();
						final Dialog viewDialog224 = new Dialog(
								BaseActivity.this);
						viewDialog224.getWindow().setFlags(
								WindowManager.LayoutParams.FLAG_DIM_BEHIND,
								WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						viewDialog224.requestWindowFeature(Window.FEATURE_NO_TITLE);
						LayoutInflater factory = (LayoutInflater) getSystemService(BaseActivity.LAYOUT_INFLATER_SERVICE);
						final View dialogView224 = factory.inflate(
								R.layout.aboutuspopup,
								null);
						viewDialog224.setContentView(dialogView224);
						viewDialog224.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
						// [animation
						// and gravity]
						viewDialog224.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
						// display dialog
						viewDialog224.show();
						
						
					}
				});

				btnppUnreg.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						pwindo.dismiss();
						final Dialog viewDialog225 = new Dialog(
								BaseActivity.this);
						viewDialog225.getWindow().setFlags(
								WindowManager.LayoutParams.FLAG_DIM_BEHIND,
								WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						viewDialog225.requestWindowFeature(Window.FEATURE_NO_TITLE);
						LayoutInflater factory = (LayoutInflater) getSystemService(BaseActivity.LAYOUT_INFLATER_SERVICE);
						final View dialogView250 = factory.inflate(
								R.layout.unregister, null);
						viewDialog225.setContentView(dialogView250);
						viewDialog225.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
						viewDialog225.show();
						
						Button BTN_OKU = (Button) viewDialog225.findViewById(R.id.BTN_OKU);
						Button BTN_CANCELU = (Button) viewDialog225.findViewById(R.id.BTN_CANCELU);
						
						BTN_OKU.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								
								Log.i("demo", "options_unregister");

								final String regId = GCMRegistrar
										.getRegistrationId(BaseActivity.this);
								if (regId.equals("")) {
									System.out.println("unregi if");
									CommonUtilities
											.displayMessage(
													context11,
													"Can not Unregister. Because you are already Unregisterd.");
								} else {
									System.out.println("unregi else");
									ServerUtilities.unregister(
											context11, regId);

								}
								navigateScreen(LoginActivity.class, null);
								
							}
						});
						
						BTN_CANCELU.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								
								viewDialog225.dismiss();
								
							}
						});
						
						
					}
				});

				btnppLogout.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						
						navigateScreen(LoginActivity.class, null);
					
						
					}
				});
			}

			// Screen rectangle of the view, or null when it has none
			private Rect locateView(View v)
			{
			    Rect loc = null;
			    int[] location = new int[2];
			    if (v == null) {
					return loc;
				}
			    try
			    {
			    	v.getLocationOnScreen(location);
			        
			    } catch(NullPointerException ex)
			    {
			        return loc;
			    }

			    loc = new Rect();
			    loc.left = location[0];
			    loc.top = location[1];
			    loc.right = location[0] + v.getWidth();
			    loc.bottom = location[1] + v.getHeight();
			    return loc;
			}

		});

		// navigation drawer click
		SharedPreferences sharedPrefs = PreferenceManager
				.getDefaultSharedPreferences(context11);
		final String uttt = sharedPrefs.getString("ut_type", "Unknown");
		sharedPrefs.getString("un_name", "Unknown");
		
		
		
		// Segment--
		if (!uttt.equalsIgnoreCase("FOS")) {
			System.out.println("Enter GPRS");

			menuItems = defaultMenuItemsGPRS;
			mThumbIdsfinal = mThumbIds2;
			menuItems = AppUtils.arrayToString(menuItems).split(",");
			
		} else {
			System.out.println("Enter FOS");

			menuItems = defaultFOSGPRS;
			mThumbIdsfinal = mThumbIdsFOS;
			menuItems = AppUtils.arrayToString(menuItems).split(",");

		}

		SliderMenuAdapter adapter = new SliderMenuAdapter(BaseActivity.this, menuItems, mThumbIdsfinal);
		listview.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

				selectedMenuIndexbase = position;
				if (!uttt.equalsIgnoreCase("FOS")) {
					switch (position) {
					case 0:
						menuDrawer.closeMenu();
						navigateScreen(HomeScreenActivity.class, null);
						break;
					case 1:
						menuDrawer.closeMenu();

						finish();
						Intent inte2 = new Intent(BaseActivity.this, oyeassure.class);
						startActivity(inte2);
						overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

						break;
					case 2:
						finish();
						Intent inte = new Intent(BaseActivity.this, OffersActivity.class);
						startActivity(inte);
						overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
						break;
					case 3:
						menuDrawer.closeMenu();
						methodOperatorSelect("Recharge", 1);
						break;
					case 4:
						menuDrawer.closeMenu();
						methodOperatorSelect("DTH", 2);
						break;
					case 5:
						menuDrawer.closeMenu();
						methodOperatorSelect("SpecialRecharge", 4);
						break;
					case 6:
						menuDrawer.closeMenu();
						methodOperatorSelect("PostPaid", 3);
						break;
					case 7:
						menuDrawer.closeMenu();
						methodOperatorSelect("Landline", 5);
						break;
					case 8:
						menuDrawer.closeMenu();
						utilityMethodBase();
						break;
					case 9:
						menuDrawer.closeMenu();
						MobileSecurityMethod();
						break;
					case 10:
						menuDrawer.closeMenu();
						dthBookMethod();
						break;
					case 11:
						menuDrawer.closeMenu();
						postPaidBookMethodNew();
						break;
					case 12:
						menuDrawer.closeMenu();
						postPaidBookList();
						break;
					case 13:
						menuDrawer.closeMenu();
						createConfirmDialog(getCommandString());
						break;
					case 14:
						menuDrawer.closeMenu();
						getPaymentDialogbase();
						break;
					case 15:
						menuDrawer.closeMenu();
						getPaymentDialogbase();
						break;
					case 16:
						menuDrawer.closeMenu();
						createConfirmDialog(getCommandString());

						break;

					case 17:
						menuDrawer.closeMenu();
						getComplaintDialog();
						break;
					case 18:
						menuDrawer.closeMenu();
						getComplaintStatusDialog();

						break;
					case 19:
						menuDrawer.closeMenu();
						getSearchMobileDialog();

						break;
					case 20:
						menuDrawer.closeMenu();
						masterDistributorFormBase();
						break;
					case 21:
						menuDrawer.closeMenu();
						changePinDialog();
						break;
					case 22:
						menuDrawer.closeMenu();
						createConfirmDialog(getCommandString());
						break;
					case 23:
						menuDrawer.closeMenu();
						createConfirmDialog(getCommandString());
						break;
					case 24:
						menuDrawer.closeMenu();
						payReqMethod();
						break;
					case 25:
						menuDrawer.closeMenu();
						bankMethod();
						break;
					case 26:
						menuDrawer.closeMenu();

						finish();
						Intent gatewayIntent = new Intent(BaseActivity.this, GCMmessageActivity.class);
						startActivity(gatewayIntent);
						overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
						break;
					case 27:
						menuDrawer.closeMenu();
						AboutusMethod();
						break;
					case 28:
						menuDrawer.closeMenu();
						finish();
						Intent logout = new Intent(BaseActivity.this, LoginActivity.class);
						startActivity(logout);
						overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
						break;

					default:
						break;
					}
				} else {
					switch (position) {
					case 0:
						menuDrawer.closeMenu();
						navigateScreen(HomeScreenActivity.class, null);
						break;

					case 1:
						menuDrawer.closeMenu();
						createConfirmDialog(getCommandString());

						break;
					case 2:
						menuDrawer.closeMenu();
						getPaymentDialogbase();

						break;

					case 3:
						menuDrawer.closeMenu();
						getPaymentDialogbase();

						break;
					case 4:
						menuDrawer.closeMenu();
						createConfirmDialog(getCommandString());

						break;

					case 5:
						menuDrawer.closeMenu();
						changePinDialogFOS();
						break;

					case 6:
						menuDrawer.closeMenu();
						masterDistributorFormBase();
						break;
					case 7:
						menuDrawer.closeMenu();
						bankMethod();
						break;

					case 8:
						menuDrawer.closeMenu();
						finish();
						Intent login = new Intent(BaseActivity.this, LoginActivity.class);
						startActivity(login);
						overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
						break;

					default:
						break;
					}
				}

			}
		});

		vodaMethodbb();

	}

	private void vodaMethodbb() {
		DownloadVodabb taskbalvodabb = new DownloadVodabb();
		// From API 11 on, execute() runs tasks one at a time, so the thread pool lets this task
		// run alongside others.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			taskbalvodabb.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		else
		taskbalvodabb.execute(new String[] {});
	}

	/**
	 * Throws with a message built from R.string.error_config and the given name when the value is
	 * null, and does nothing otherwise.
	 */
	private void checkNotNull(String reference, String name) {
		if (reference == null) {
			throw new NullPointerException(getString(R.string.error_config, name));
		}
	}
	
	/**
	 * Shows a full-screen form, then posts a MobSecurity request with the entered name, mobile and
	 * location, plus the account mobile and pin from AppUtils.
	 */
	protected void MobileSecurityMethod() {
		final Dialog viewDialog112= new Dialog(BaseActivity.this);
		viewDialog112.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		// Must come before setContentView, because a window feature cannot be requested once
		// content is set.
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater112 = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
		View dialogView112 = inflater112.inflate(R.layout.mobile_security, null);
		viewDialog112.setContentView(dialogView112);
		// Set after setContentView so the dialog fills the screen.
		viewDialog112.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
		viewDialog112.show();
		
		final EditText edtmobsecname = (EditText)dialogView112.findViewById(R.id.edtmobsecname);
		final EditText edtmobsecmob = (EditText)dialogView112.findViewById(R.id.edtmobsecmob);
		final EditText edtloc = (EditText)dialogView112.findViewById(R.id.edtloc);
		
		Button BTN_mobsec_req = (Button)dialogView112.findViewById(R.id.BTN_mobsec_req);
		Button BTN_mobsec_CANCEL = (Button) dialogView112.findViewById(R.id.BTN_mobsec_CANCEL);

		// Reset each time the form opens.
		listdp.clear();

		BTN_mobsec_CANCEL.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				viewDialog112.dismiss();
			}
		});
		

		BTN_mobsec_req.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				final String nameMobSec=edtmobsecname.getText().toString().trim();
				final String mobMobSec=edtmobsecmob.getText().toString().trim();
				final String location=edtloc.getText().toString().trim();
				
				// The name needs at least two characters after trimming. The mobile number is
				// checked by length only, so any exactly ten characters pass.
				if (nameMobSec.length()<=1)
				{
					Toast.makeText(context11, "Invalid Name.", Toast.LENGTH_LONG).show();
				}
				else if (mobMobSec.length()!=10)
				{
					Toast.makeText(context11, "Invalid Mobile No.", Toast.LENGTH_LONG).show();
				} 
				else
				{
					final ProgressDialog progressDialog = ProgressDialog
							.show(BaseActivity.this, "Sending Request!!!",
									"Please Wait...");

					Thread t = new Thread() {
						// Created while the thread object is built on the UI thread,
						// so the reply is handled there.
						private Handler grpmessageHandler2 = new Handler() {
							@Override
							public void handleMessage(Message grpmsg2) {
								super.handleMessage(grpmsg2);
								switch (grpmsg2.what) {

								case 2:

									String res = grpmsg2.getData().getString("text");
									res = res.trim();

									getInfoDialog(res);
									break;
								}

								// Runs for every message, not only case 2, though only what 2 is
								// ever sent here.
								progressDialog.dismiss();
								viewDialog112.dismiss();
							}
						};

						public void run() {
							Message resp = Message.obtain();
							resp.what = 2;
							String text;
							try {
								ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(
										1);

								nameValuePairs.add(new BasicNameValuePair("mob",
										AppUtils.RECHARGE_REQUEST_MOBILENO));

								nameValuePairs.add(new BasicNameValuePair("pin",
										AppUtils.RECHARGE_REQUEST_PIN));

								nameValuePairs.add(new BasicNameValuePair("Cmd",
										"MobSecurity"));

								nameValuePairs.add(new BasicNameValuePair("name",
										nameMobSec));

								nameValuePairs.add(new BasicNameValuePair("rechargemob", mobMobSec));

								// The email field is always sent as a dash.
								nameValuePairs.add(new BasicNameValuePair("email",
										"-"));
								
								nameValuePairs.add(new BasicNameValuePair("location",
										location));
								
								nameValuePairs.add(new BasicNameValuePair("source",
										"ANDROID"));
								
								
								System.out.println("---------------------------------------------------");
								System.out.println("mobileno----"+AppUtils.RECHARGE_REQUEST_MOBILENO);
								System.out.println("Cmd----"+"MobSecurity");
								System.out.println("name----"+nameMobSec);
								System.out.println("mob----"+mobMobSec);
								System.out.println("location----"+location);
								
								
								System.out.println("---------------------------------------------------");
								text = CustomHttpClient.executeHttpPost(
										"https://recharge-api.example/ReCharge/APIAndroid.aspx",
										nameValuePairs);
								System.out.println("url----"+text);
								Bundle b = new Bundle();
								b.putString("text", text);
								resp.setData(b);
							} catch (Exception ex) {
								// Any failure, network or otherwise, becomes the reply "Error",
								// which is then shown through getInfoDialog like a normal server
								// reply.
								text = "Error";
								Bundle b = new Bundle();
								b.putString("text", text);
								resp.setData(b);

								ex.printStackTrace();
							}
							// Sent on both success and failure, so the handler always runs and
							// both dialogs always close.
							grpmessageHandler2.sendMessage(resp);
						}
					};
					t.start();
				}
			}
		});

	}

	/**
	 * Builds and shows the master distributor form as a full-screen dialog, wires the state
	 * spinner to the city spinner, and posts the form to the server on Add. Each call creates a
	 * new Dialog and rebinds all fields to it.
	 */
	protected void masterDistributorFormBase()
	{
		viewDialogMasterDist = new Dialog(BaseActivity.this);
		viewDialogMasterDist.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		// This must come before setContentView, because Android throws if a window feature is
		// requested after content has been added.
		viewDialogMasterDist.requestWindowFeature(Window.FEATURE_NO_TITLE);
		View view112=((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.activity_master_distributor_form,null);
		viewDialogMasterDist.setContentView(view112);
		// Set after setContentView so the dialog fills the screen. FILL_PARENT is the older name
		// for MATCH_PARENT.
		viewDialogMasterDist.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		viewDialogMasterDist.show();
		// These lookups go through the dialog, whose content is view112, so every id must exist in
		// activity_master_distributor_form. The fields are overwritten on each call and point at
		// the latest form.
		edtUsername=(EditText)viewDialogMasterDist.findViewById(R.id.edtUsername);
		edtFirstname=(EditText)viewDialogMasterDist.findViewById(R.id.edtFirstname);
		edtLastname=(EditText)viewDialogMasterDist.findViewById(R.id.edtLastname);
		edtMobileno=(EditText)viewDialogMasterDist.findViewById(R.id.edtMobileno);
		edtEmailID=(EditText)viewDialogMasterDist.findViewById(R.id.edtEmailID);
		edtmasteraddress=(EditText)viewDialogMasterDist.findViewById(R.id.edtmasteraddress);
		chbSms=(CheckBox)viewDialogMasterDist.findViewById(R.id.chbSms);
		chbGprsWeb=(CheckBox)viewDialogMasterDist.findViewById(R.id.chbGprsWeb);
		chbGprsApp=(CheckBox)viewDialogMasterDist.findViewById(R.id.chbGprsApp);
	    chkbxWebAccess = (CheckBox)viewDialogMasterDist.findViewById(R.id.chkbxWebAccess);
	    chkbxPayTransfer = (CheckBox)viewDialogMasterDist.findViewById(R.id.chkbxPayTransfer);
	    chkbxPayRevert = (CheckBox)viewDialogMasterDist.findViewById(R.id.chkbxPayRevert);
	    chkbxGtalk = (CheckBox)viewDialogMasterDist.findViewById(R.id.chkbxGtalk);
	    chkbxSmsSend = (CheckBox)viewDialogMasterDist.findViewById(R.id.chkbxSmsSend);
	    chkbxRechargeRight = (CheckBox)viewDialogMasterDist.findViewById(R.id.chkbxRechargeRight);
	    chkbxdmrtransfer=(CheckBox)viewDialogMasterDist.findViewById(R.id.chkbxdmrtransfer);
	    chkbxdmrrevert=(CheckBox)viewDialogMasterDist.findViewById(R.id.chkbxdmrrevert);
	    spinCountry=(Spinner)viewDialogMasterDist.findViewById(R.id.spinCountry);
		spinState=(Spinner)viewDialogMasterDist.findViewById(R.id.spinState);
		spinCity=(Spinner)viewDialogMasterDist.findViewById(R.id.spinCity);
	    btnAdd=(Button)viewDialogMasterDist.findViewById(R.id.btnAdd);
		btnCancel=(Button)viewDialogMasterDist.findViewById(R.id.btnCancel);	
		ArrayAdapter<CharSequence> adapterCountry = ArrayAdapter.createFromResource(this,R.array.country, android.R.layout.simple_spinner_item);
		spinCountry.setAdapter(adapterCountry);   
		ArrayAdapter<CharSequence> adapterState = ArrayAdapter.createFromResource(this, R.array.state_list, android.R.layout.simple_spinner_item);
		spinState.setAdapter(adapterState);
		// Each state position loads its own city list
		spinState.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View arg1, int pos,long arg3) {
	 			parent.getItemAtPosition(pos);		
				// The order of R.array.state_list must match these positions. Position 4 always
				// loads R.array.city_bihar, whatever text the state list shows there. Positions
				// above 34 leave the previous city adapter in place. Spinner also reports its
				// initial selection, so the city list for position 0 is filled before the user
				// touches the state spinner.
				if(pos==0){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_ani, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==1){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_ap, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==2){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_asam, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==3){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_arunachal, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==4){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_bihar, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==5){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_Chandigarh, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==6){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_chatisgadh, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==7){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_dadra_haveli, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==8){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_diu_daman, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==9){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_delhi, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==10){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_goa, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==11){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_gujarat, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==12){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_hariyana, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==13){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_hp, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==14){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_jk, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==15){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_jahrkhand, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==16){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_karnataka, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==17){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_karela, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==18){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_lakshdweep, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==19){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_mp, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==20){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_maharastra, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==21){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_manipur, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==22){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_meghalaya, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==23){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_mizoram, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==24){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_nagaland, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==25){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_orissa, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==26){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_punjab, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==27){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_pondichery, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==28){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_raj, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==29){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_sikkim, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==30){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_tamilnadu, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==31){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_tripura, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==32){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_uttranchal, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==33){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_up, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}else if(pos==34){
					ArrayAdapter<CharSequence> adapterCity = ArrayAdapter.createFromResource(BaseActivity.this,R.array.city_wb, android.R.layout.simple_spinner_item);
					spinCity.setAdapter(adapterCity);
				}
			} 
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}           
		});
		// Add does not close the form. It stays open after the request is sent, and each valid tap
		// starts a new request on its own thread.
		btnAdd.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				final String userName=edtUsername.getText().toString().trim();
		        final String firstName=edtFirstname.getText().toString().trim();
		        final String lastName=edtLastname.getText().toString().trim();
		        final String mobileNo=edtMobileno.getText().toString().trim();
		        final String emailId=edtEmailID.getText().toString().trim();
		        final String address=edtmasteraddress.getText().toString().trim();
		        // The checks run in order, and only the first failure is shown. Lengths are
		        // measured after trim, so " a " counts as 1 and is refused, while "ab" passes. The
		        // mobile number must be exactly 10 characters and the address at least 4. No other
		        // format is checked.
		        if (userName.length()<=1){
					Toast toast1 = Toast.makeText(context11, "Invalid Username", Toast.LENGTH_SHORT);
					toast1.show();
				} else if (firstName.length()<=1){
					Toast toast1 = Toast.makeText(context11, "Invalid Firstname", Toast.LENGTH_SHORT);
					toast1.show();
				} else if (lastName.length()<=1){
					Toast toast1 = Toast.makeText(context11, "Invalid Lastname", Toast.LENGTH_SHORT);
					toast1.show();
				}else if (mobileNo.length()!=10){
					Toast toast1 = Toast.makeText(context11, "Invalid Mobileno", Toast.LENGTH_SHORT);
					toast1.show();
				}else if (emailId.length()<=1){
					Toast toast1 = Toast.makeText(context11, "Invalid Email", Toast.LENGTH_SHORT);
					toast1.show();
				}else if (address.length()<=3){
					Toast toast1 = Toast.makeText(context11, "Invalid Address", Toast.LENGTH_SHORT);
					toast1.show();
				}else{
					// Each checkbox is sent as the string "true" or "false", not as a boolean.
					String selectedsms,selectedgprsweb,selectedgprsapp,selectedwebaccess,selectedpaytrfr,selectedpayrevrt,selectedgtalk,selectedsmssend,selectedrecharge,selecteddmrtrfr,selecteddmrrevert;
					if (chbSms.isChecked()){
						selectedsms="true";
			        }else {
			        	selectedsms="false";
			        }
					if (chbGprsWeb.isChecked()){
						selectedgprsweb="true";
			        }else {
			        	selectedgprsweb="false";
			        }
					if (chbGprsApp.isChecked()){
						selectedgprsapp="true";
			        }else {
			        	selectedgprsapp="false";
			        }
					if (chkbxWebAccess.isChecked()){
						selectedwebaccess="true";
			        }else {
			        	selectedwebaccess="false";
			        }
					if (chkbxPayTransfer.isChecked()){
						selectedpaytrfr="true";
			        }else {
			        	selectedpaytrfr="false";
			        }
					if (chkbxPayRevert.isChecked()){
						selectedpayrevrt="true";
			        }else {
			        	selectedpayrevrt="false";
			        }
					if (chkbxGtalk.isChecked()){
						selectedgtalk="true";
			        }else {
			        	selectedgtalk="false";
			        }
					if (chkbxSmsSend.isChecked()){
						selectedsmssend="true";
			        }else {
			        	selectedsmssend="false";
			        }
					if (chkbxRechargeRight.isChecked()){
						selectedrecharge="true";
			        }else {
			        	selectedrecharge="false";
			        }
					if (chkbxdmrtransfer.isChecked()){
						selecteddmrtrfr="true";
			        }else {
			        	selecteddmrtrfr="false";
			        }
					if (chkbxdmrrevert.isChecked()){
						selecteddmrrevert="true";
			        }else {
			        	selecteddmrrevert="false";
			        }
					
					// These final copies let the anonymous Thread below read the values.
					final String selectedsms1=selectedsms;
					final String selectedgprsweb1=selectedgprsweb;
					final String selectedgprsapp1=selectedgprsapp;
					final String selectedwebaccess1=selectedwebaccess;
					final String selectedpaytrfr1=selectedpaytrfr;
					final String selectedpayrevrt1=selectedpayrevrt;
					final String selectedgtalk1=selectedgtalk;
					final String selectedsmssend1=selectedsmssend;
					final String selectedrecharge1=selectedrecharge;
					final String selecteddmrtrfr1=selecteddmrtrfr;
					final String selecteddmrrevert1=selecteddmrrevert;
					
					// The city is read when Add is tapped, and the item text is sent, not its
					// position.
					final String selectedCity= spinCity.getSelectedItem().toString();

					System.out.println("selected city is----> "+selectedCity);
					// Shown before the thread starts, and dismissed only from grpmessageHandler2.
					final ProgressDialog pd = ProgressDialog.show(BaseActivity.this,"Sending Request!!!", "Please Wait...");
			        Thread t3 = new Thread() {
			        	// This Handler is created while t3 is constructed. That happens inside
			        	// onClick on the UI thread, so the Handler binds to the main Looper and
			        	// handleMessage runs on the UI thread. If it were created inside run(), it
			        	// would fail, because the worker thread has no Looper.
			        	private Handler grpmessageHandler2 = new Handler() {
			                public void handleMessage(Message grpmsg2) {
			                    super.handleMessage(grpmsg2);
			                    switch(grpmsg2.what) {
			                        case 2:
			                        	String res = grpmsg2.getData().getString("text").trim();
			                        	getInfoDialog(res);
			                            //update ui
			                            break;
			                        default:
			                            break;
			                    }
			                    // Runs for every message, not only case 2, so the progress dialog
			                    // is closed whatever the message code.
			                    pd.dismiss();
			                }
			            };
			        	// This runs on the worker thread because Android does not allow network
			        	// calls on the main thread. All UI work is left to grpmessageHandler2.
			        	public void run() {
	  		                Message grpresp = Message.obtain();
	  		                grpresp.what = 2;
	  		     			String grptext = "";
	  		     			try{
		  		     			// The initial capacity of 1 only sizes the list. It grows to hold
		  		     			// all 22 pairs.
		  		     			ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
					        	nameValuePairs.add(new BasicNameValuePair("username",userName));
					        	nameValuePairs.add(new BasicNameValuePair("firstname",firstName));
								nameValuePairs.add(new BasicNameValuePair("lastname",lastName));
								nameValuePairs.add(new BasicNameValuePair("mobileno",mobileNo));
								nameValuePairs.add(new BasicNameValuePair("emailid",emailId));
					        	nameValuePairs.add(new BasicNameValuePair("address",address));
					        	nameValuePairs.add(new BasicNameValuePair("city",selectedCity));
								nameValuePairs.add(new BasicNameValuePair("sms",selectedsms1));
								nameValuePairs.add(new BasicNameValuePair("gprsweb",selectedgprsweb1));
								nameValuePairs.add(new BasicNameValuePair("gprsapp",selectedgprsapp1));
								nameValuePairs.add(new BasicNameValuePair("webaccess",selectedwebaccess1));
								nameValuePairs.add(new BasicNameValuePair("paytransfer",selectedpaytrfr1));
								nameValuePairs.add(new BasicNameValuePair("payrevert",selectedpayrevrt1));
								nameValuePairs.add(new BasicNameValuePair("gtalk",selectedgtalk1));
								nameValuePairs.add(new BasicNameValuePair("smssend",selectedsmssend1));
								nameValuePairs.add(new BasicNameValuePair("rechargeright",selectedrecharge1));
								nameValuePairs.add(new BasicNameValuePair("paytransferdmr",selecteddmrtrfr1));
								nameValuePairs.add(new BasicNameValuePair("payrevertdmr",selecteddmrrevert1));
								// The last four pairs are the same for every submission. Only the
								// pairs above come from the form.
								nameValuePairs.add(new BasicNameValuePair("Mob",AppUtils.RECHARGE_REQUEST_MOBILENO));
								nameValuePairs.add(new BasicNameValuePair("pin",AppUtils.RECHARGE_REQUEST_PIN));
								nameValuePairs.add(new BasicNameValuePair("source","ANDROID"));
								nameValuePairs.add(new BasicNameValuePair("Cmd","RegAc"));
								// The reply is passed on as is. handleMessage trims it before it
								// is shown.
								grptext = CustomHttpClient.executeHttpPost("https://recharge-service.example/ReCharge/APIAndroid.aspx",nameValuePairs);
								System.out.println("url----"+grptext);
								
		  						Bundle b = new Bundle();
								b.putString("text", grptext);
	  		                    grpresp.setData(b);
	  		                    System.out.println("url----"+grpresp);
	  		     			} catch (Exception ex) {
	  	  		     			// Any failure, including a network error, reaches the handler as
	  	  		     			// the plain text "Error". It is then shown through getInfoDialog
	  	  		     			// in the same way as a server reply.
	  	  		     			grptext = "Error";
	  	  						Bundle b = new Bundle();
	  							b.putString("text", grptext);
	  	  		                grpresp.setData(b);
	  		     				ex.printStackTrace();
	  		     			}
	  		     			// Sent on both the success and the exception path, so the handler
	  		     			// always gets what 2 with a "text" entry, and the progress dialog is
	  		     			// always dismissed.
	  		     			grpmessageHandler2.sendMessage(grpresp);
	  		            	}
	                    };
	                    t3.start();					
				} 
			}
		});
		btnCancel.setOnClickListener(new OnClickListener() {	
			@Override
			public void onClick(View v) {
				// Closes only the form. The fields keep referring to its views until
				// masterDistributorFormBase is called again.
				viewDialogMasterDist.dismiss();
			}
		});		
	}

	/*
	 * Base activity holding the shared full-screen dialog menus: utility bill, operator pick per
	 * service, about and bank. Each menu is built from parallel arrays, where one grid position is
	 * used as the index into every matching array.
	 */
    /**
     * One field shared by every menu dialog; each menu call replaces it, so dismiss() reaches only
     * the most recent one.
     */
    private Dialog viewDialogr;

    /**
     * The dialog is a local, so nothing keeps it after show(); each call opens a new one.
     */
    protected void AboutusMethod()
    {
        final Dialog viewDialog222 = new Dialog(BaseActivity.this);
        viewDialog222.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,	WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // requestWindowFeature must run before setContentView, or Android throws once content has
        // been added.
        viewDialog222.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater222 = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        View dialogView222 = inflater222.inflate(R.layout.aboutuspopup, null);
        viewDialog222.setContentView(dialogView222);
        // setLayout comes after setContentView so the dialog fills the screen instead of wrapping
        // its content.
        viewDialog222.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        viewDialog222.show();
    }

    /**
     * Opens the top utility menu; a tap maps position 0..3 to codes 200..203 and opens the
     * matching provider grid.
     */
    private void utilityMethodBase()
    {
        viewDialogr = new Dialog(BaseActivity.this);
        viewDialogr.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,	WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        viewDialogr.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflaterr = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        View dialogViewr = inflaterr.inflate(R.layout.home_grid, null);
        viewDialogr.setContentView(dialogViewr);
        viewDialogr.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        viewDialogr.show();

        TextView txtmenu = (TextView) dialogViewr.findViewById(R.id.texttitleoperator);
        GridView gridmenuop = (GridView) dialogViewr.findViewById(R.id.gridoperator);
        txtmenu.setText("Utility Bill");
        String[] reportmenu = new String[] { "Electricity", "GAS", "Water", "Broadband" };
        // Images pair with reportmenu by index, so both arrays need 4 entries in the same order.
        Integer[] reportmenuimages = new Integer[]{R.drawable.lightbulb,
                R.drawable.gastank,R.drawable.water,R.drawable.broadband};
        // If a name ever held a comma, split would add entries and shift every later position
        // against the image array.
        reportmenu = AppUtils.arrayToString(reportmenu).split(",");
        MenuArrayAdapter maarech= new MenuArrayAdapter(BaseActivity.this, reportmenu,reportmenuimages,"");
        gridmenuop.setAdapter(maarech);
        maarech.notifyDataSetChanged();
        gridmenuop.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        selectedMenuIndexbase= 200;
                        // Dismiss must come before the next call, because that call stores its new
                        // dialog in viewDialogr and would be the one dismissed.
                        viewDialogr.dismiss();
                        methodOperatorSelectHomeUTbase("Electricity", 200);
                        break;
                    case 1:
                        selectedMenuIndexbase=201;
                        viewDialogr.dismiss();
                        methodOperatorSelectHomeUTbase("GAS", 201);
                        break;
                    case 2:
                        selectedMenuIndexbase=202;
                        viewDialogr.dismiss();
                        methodOperatorSelectHomeUTbase("Water", 202);
                        break;
                    case 3:
                        selectedMenuIndexbase=203;
                        viewDialogr.dismiss();
                        methodOperatorSelectHomeUTbase("Broadband", 203);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Shows providers for utility code 200 (electricity), 201 (gas), 202 (water) or 203
     * (broadband), with the service type EB, GB, WB or BB. Any other code keeps the arrays from
     * the previous call and sends an empty service type.
     */
    protected void methodOperatorSelectHomeUTbase(String menuname, final int selectedMenuIndex2)
    {
        viewDialogr = new Dialog(BaseActivity.this);
        viewDialogr.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,	WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        viewDialogr.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflaterr = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        View dialogViewr = inflaterr.inflate(R.layout.home_grid, null);
        viewDialogr.setContentView(dialogViewr);
        viewDialogr.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        viewDialogr.show();

        TextView txtmenu = (TextView) dialogViewr.findViewById(R.id.texttitleoperator);
        GridView gridmenuop = (GridView) dialogViewr.findViewById(R.id.gridoperator);
        txtmenu.setText(""+menuname);
        String servicetype = "";
        switch (selectedMenuIndex2) {
            case 200:
                menuItemsoperatorCodebillfetch = eleProvidersbbcode;
                menuItemsoperator = eleProvidersbb;
                mThumbIdsfinaloperator = eleProvidersImagesbb;
                menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(",");
                servicetype="EB";
                break;
            case 201:
                menuItemsoperatorCodebillfetch = gasProvidersbbcode;
                menuItemsoperator = gasProvidersbb;
                mThumbIdsfinaloperator = gasProvidersImagesbb;
                menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(",");
                servicetype="GB";
                break;

            case 202:
                menuItemsoperatorCodebillfetch = waterProvidersbbcode;
                menuItemsoperator = waterProvidersbb;
                mThumbIdsfinaloperator = waterProvidersImagesbb;
                menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(",");
                servicetype="WB";
                break;

            case 203:
                menuItemsoperatorCodebillfetch = broadProvidersbbcode;
                menuItemsoperator = broadProvidersbb;
                mThumbIdsfinaloperator = broadProvidersImagesbb;
                menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(",");
                servicetype="BB";
                break;

            default:
                break;

        }
        // Final copy so the anonymous listener below can capture it.
        final String servicetypef=servicetype;
        MenuArrayAdapter maarech= new MenuArrayAdapter(BaseActivity.this, menuItemsoperator,mThumbIdsfinaloperator,"");
        gridmenuop.setAdapter(maarech);
        maarech.notifyDataSetChanged();
        gridmenuop.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener reads the fields when tapped, not when built, so a later call that
                // swaps the arrays changes what an open grid resolves.
                selectedoperatorname = menuItemsoperator[position];
                selectedoperatorshortcd = menuItemsoperator[position];
                System.out.println("Select Operator Position is: "+selectedoperatorshortcd);

                // Position is passed with the whole code array so the callee can look up the
                // bill-fetch code, e.g. gas position 2 gives "GGCL".
                getUTDialogHomebase(selectedoperatorshortcd, menuItemsoperatorCodebillfetch,position,servicetypef);
            }
        });
    }

    /**
     * Operator grid for service 1 mobile, 2 DTH, 3 postpaid, 4 STV and 5 landline. It builds on
     * context11, not on this activity.
     */
    protected void methodOperatorSelect(String menuname, final int selectedMenuIndex2)
    {
        viewDialogr = new Dialog(context11);
        viewDialogr.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,	WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        viewDialogr.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflaterr = (LayoutInflater)context11.getSystemService(LAYOUT_INFLATER_SERVICE);
        View dialogViewr = inflaterr.inflate(R.layout.home_grid, null);
        viewDialogr.setContentView(dialogViewr);
        viewDialogr.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        viewDialogr.show();

        TextView txtmenu = (TextView) dialogViewr.findViewById(R.id.texttitleoperator);
        GridView gridmenuop = (GridView) dialogViewr.findViewById(R.id.gridoperator);
        txtmenu.setText(""+menuname);

        switch (selectedMenuIndex2) {
            case 1:
                menuItemsoperator = mobileProviderArrayb;
                mThumbIdsfinaloperator = mobileProviderArrayImagesb;
                menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(",");
                break;
            case 2:
                menuItemsoperator = dthProvidersb;
                mThumbIdsfinaloperator = dthProvidersImagesb;
                menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(",");
                break;
            case 3:
                menuItemsoperator = ppProviderArrayb;
                mThumbIdsfinaloperator = ppProviderArrayImagesb;
                menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(",");
                break;
            case 4:
                menuItemsoperator = stvProvidersb;
                mThumbIdsfinaloperator = stvProvidersImagesb;
                menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(",");
                break;
            case 5:
                menuItemsoperator = llProviderb;
                mThumbIdsfinaloperator = llProvidersImagesb;
                menuItemsoperator = AppUtils.arrayToString(menuItemsoperator).split(",");
                break;

            default:
                break;

        }
        MenuArrayAdapter maarech= new MenuArrayAdapter(context11, menuItemsoperator,mThumbIdsfinaloperator,"");
        gridmenuop.setAdapter(maarech);
        maarech.notifyDataSetChanged();
        gridmenuop.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedoperatorname = menuItemsoperator[position];
                selectedoperatornameHome = selectedoperatorname;
                System.out.println("Select Operator is: "+selectedoperatorname);
                // Each case indexes the service's side arrays by the tapped position, so those
                // arrays must match the menu array in length and order.
                switch (selectedMenuIndex2) {
                    case 1:
                        // E.g. position 1 gives the name "VodafoneSpecial" and the short code
                        // "VFS".
                        selectedoperatorshortcd = smsmobileProviderArrayb[position];
                        System.out.println("Select Operator Position is: "+selectedoperatorshortcd);
                        String selectedoperatorplan = mobileProviderArraySimpleb[position];
                        String selectedoperatorroffer=mobileProviderArrayRofferb[position];
                        getMobileDialog(selectedoperatorname,1,selectedoperatorplan,selectedoperatorroffer);
                        break;
                    case 2:
                        selectedoperatorshortcd = smsdthProvidersb[position];
                        String dthselectedoperatorinfo = dthProvidersInfob[position];
                        String dthselectedoperatorplan = dthProvidersPlansb[position];
                        getDTHDialog(selectedoperatorname,2,dthselectedoperatorinfo,dthselectedoperatorplan);
                        break;
                    case 3:
                        selectedoperatorshortcd = smsppProviderArrayb[position];
                        getPPDialog(selectedoperatorname,3);
                        break;
                    case 4:
                        selectedoperatorshortcd = smsstvProvidersb[position];
                        String selectedoperatorplanstv = stvProviderArraySimpleb[position];
                        String selectedoperatorrofferstv=stvProviderArrayRofferb[position];
                        getSTVDialog(selectedoperatorname,4,selectedoperatorplanstv,selectedoperatorrofferstv);
                        break;
                    case 5:
                        // Landline has no separate code array, so the name itself serves as the
                        // short code.
                        selectedoperatorshortcd = llProviderb[position];
                        getLLDialog(selectedoperatorname,5);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Images for ppProviderArrayb; both have 8 entries in the same order.
     */
    private final Integer[] ppProviderArrayImagesb = new Integer[]{R.drawable.vodafon_rgh,
            R.drawable.idea_logo,R.drawable.airtel_rgh,R.drawable.tatadocomo_rgh,
            R.drawable.bsnl_rgh,R.drawable.mtnl_logo,R.drawable.rel_jio,
            R.drawable.tataindicom_logo};

    /**
     * Some slots are blank. They keep the index lined up with the menu names and are passed on as
     * they are.
     */
    private final String[] mobileProviderArrayRofferb = new String[]{"Vodafone","","Idea",
            "Airtel","Tata Docomo","BSNL","","",""};

    /**
     * Codes repeat in pairs, so two grid positions can share one code: positions 0 and 1 both give
     * "UITB".
     */
    private final String[] waterProvidersbbcode = new String[] { "UITB", "UITB", "UJS", "UJS",
            "DJB", "DJB", "MCG","MCG"};

    /**
     * Retail and online entries share a code: positions 0 and 1 both give "CB", and 2 and 3 give
     * "HB".
     */
    private final String[] broadProvidersbbcode = new String[] { "CB", "CB","HB", "HB"};

    /**
     * Starts empty, not null, so a tap before any menu is loaded reads from an empty array instead
     * of a null reference.
     */
    private String[] menuItemsoperator = new String[0];

    /**
     * Holds the bill-fetch code array of the last utility menu shown; only
     * methodOperatorSelectHomeUTbase sets it.
     */
    private String[] menuItemsoperatorCodebillfetch = new String[0];

    protected void bankMethod()
    {
        final Dialog viewDialog112 = new Dialog(BaseActivity.this);
        viewDialog112.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,	WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater112 = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        View dialogView112 = inflater112.inflate(R.layout.bank, null);
        viewDialog112.setContentView(dialogView112);
        viewDialog112.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        viewDialog112.show();
        // Cancelable lets the back key or a touch outside close the bank dialog.
        viewDialog112.setCancelable(true);
    }

    protected void payReqMethod() {

        final Dialog viewDialog112;

        viewDialog112 = new Dialog(BaseActivity.this);
        viewDialog112.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater lin1 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView112 = lin1.inflate(R.layout.payreqform, null);
        viewDialog112.setContentView(dialogView112);
        viewDialog112.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT);
        viewDialog112.show();
        viewDialog112.setCancelable(true);
        Spinner spinbanknam = (Spinner) dialogView112
                .findViewById(R.id.spinbanknam);
        final EditText edtprbank = (EditText) dialogView112
                .findViewById(R.id.edtprbank);
        final EditText edtpraccno = (EditText) dialogView112
                .findViewById(R.id.edtpraccno);
        final EditText edtprutrref = (EditText) dialogView112
                .findViewById(R.id.edtprutrref);
        final Spinner spinprpaytype = (Spinner) dialogView112
                .findViewById(R.id.spinprpaytype);
        final EditText edtpramnt = (EditText) dialogView112
                .findViewById(R.id.edtpramnt);
        final EditText edtprremark = (EditText) dialogView112
                .findViewById(R.id.edtprremark);
        Button BTN_OK111 = (Button) dialogView112.findViewById(R.id.BTN_OK111);
        Button BTN_CANCEL111 = (Button) dialogView112
                .findViewById(R.id.BTN_CANCEL111);

        {
            listdp.clear();
            try {
                String URL = new String(
                        "http://recharge-api.example/ReCharge/APIAndroid.aspx");
                String parameter = new String(
                        "?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&source=ANDROID");
                parameter = parameter.replaceAll("<pinnumber>",
                        AppUtils.RECHARGE_REQUEST_PIN);
                parameter = parameter.replaceAll("<mobileno>",
                        AppUtils.RECHARGE_REQUEST_MOBILENO);
                parameter = parameter.replaceAll("<comm>", "BNM");
                System.out.println("url==" + URL);
                String dthnm = CustomHttpClient.executeHttpGet(URL + parameter);
                System.out.println("dth==" + dthnm);
                String[] arr = dthnm.split("#");
                // Each entry is "id,name"; the last split part is not an entry
                for (int i = 0; i < arr.length - 1; i++) {
                    String idd = arr[i].substring(0, arr[i].indexOf(","))
                            .trim();
                    String nmm = arr[i].substring(arr[i].indexOf(",") + 1,
                            arr[i].length()).trim();
                    DthPayBean dpb = new DthPayBean();
                    dpb.setDpid(idd);
                    dpb.setDpname(nmm);
                    listdp.add(dpb);
                }
            } catch (Exception e1) {
                e1.printStackTrace();
                listdp.clear();
            }
        }
        DthPayAdapter adapter = new DthPayAdapter(BaseActivity.this,
                R.layout.spinner, listdp);
        spinbanknam.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        BTN_CANCEL111.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                viewDialog112.dismiss();
            }
        });

        BTN_OK111.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String bnk = edtprbank.getText().toString().trim();
                String acno = edtpraccno.getText().toString().trim();
                String ref = edtprutrref.getText().toString().trim();
                String amnt = edtpramnt.getText().toString().trim();
                String rem = edtprremark.getText().toString().trim();
                String ptyp = spinprpaytype.getSelectedItem().toString().trim();

                if (amnt.replace(".", "").length() <= 0) {
                    Toast.makeText(context11, "Please enter valid Amount.",
                            Toast.LENGTH_LONG).show();
                } else if (Double.parseDouble(amnt) <= 0) {
                    Toast.makeText(context11, "Amount should not be less then 0.",
                            Toast.LENGTH_LONG).show();
                } else if (bnk.length() <= 1) {
                    Toast.makeText(context11, "Please enter valid Bank Name.",
                            Toast.LENGTH_LONG).show();
                } else if (ref.length() <= 1) {
                    Toast.makeText(context11, "Please enter valid UTF/REF No.",
                            Toast.LENGTH_LONG).show();
                } else if (acno.length() <= 1) {
                    Toast.makeText(context11,
                            "Please enter valid Account No.", Toast.LENGTH_LONG)
                            .show();
                } else {

                    if (rem.length() <= 0) {
                        rem = "NA";
                    }
                    if (listdp.size() <= 0) {
                        Toast.makeText(
                                context11,
                                "Bank Name not available. Please check Internet connection or contact to your admin.",
                                Toast.LENGTH_LONG).show();
                    } else {
                        int poss = spinbanknam.getSelectedItemPosition();
                        String pbnm = listdp.get(poss).getDpname().trim();

                        final String remak = rem;
                        final ProgressDialog progressDialog = ProgressDialog
                                .show(BaseActivity.this, "Sending Request!!!",
                                        "Please Wait...");

                        final Thread tt = new Thread() {
                            private Handler grpmessageHandler2 = new Handler() {

                                @Override
                                public void handleMessage(Message grpmsg2) {
                                    super.handleMessage(grpmsg2);
                                    switch (grpmsg2.what) {
                                        case 2:
                                            String res = grpmsg2.getData()
                                                    .getString("text")
                                                    .trim();
                                            getInfoDialog(res);
                                            break;

                                    }
                                    progressDialog.dismiss();
                                    viewDialog112.dismiss();
                                }
                            };

                            @Override
                            public void run() {

                                Message grpresp;
                                grpresp = Message.obtain();
                                grpresp.what = 2;
                                String grptext = "";

                                try {

                                    ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(
                                            1);

                                    nameValuePairs
                                            .add(new BasicNameValuePair(
                                                    "Mob",
                                                    AppUtils.RECHARGE_REQUEST_MOBILENO));
                                    nameValuePairs
                                            .add(new BasicNameValuePair(
                                                    "pin",
                                                    AppUtils.RECHARGE_REQUEST_PIN));
                                    nameValuePairs.add(new BasicNameValuePair(
                                            "Cmd", "PayReq"));
                                    nameValuePairs.add(new BasicNameValuePair(
                                            "Amount", amnt));
                                    nameValuePairs.add(new BasicNameValuePair(
                                            "PBank", pbnm));
                                    nameValuePairs.add(new BasicNameValuePair(
                                            "CBank", bnk));
                                    nameValuePairs.add(new BasicNameValuePair(
                                            "CAC", acno));
                                    nameValuePairs.add(new BasicNameValuePair(
                                            "TID", ref));
                                    nameValuePairs.add(new BasicNameValuePair(
                                            "PType", ptyp));
                                    nameValuePairs.add(new BasicNameValuePair(
                                            "Remark", remak));
                                    nameValuePairs.add(new BasicNameValuePair(
                                            "source", "ANDROID"));

                                    grptext = CustomHttpClient
                                            .executeHttpPost(
                                                    "http://recharge-api.example/ReCharge/APIAndroid.aspx",
                                                    nameValuePairs);

                                    Bundle b = new Bundle();
                                    b.putString("text", grptext);
                                    grpresp.setData(b);

                                } catch (Exception ex) {

                                    grptext = "Error";
                                    Bundle b = new Bundle();
                                    b.putString("text", grptext);
                                    grpresp.setData(b);
                                    ex.printStackTrace();
                                }

                                grpmessageHandler2.sendMessage(grpresp);
                            }
                        };
                        tt.start();
                    }
                }

            }

        });
    }

    protected void dthBookMethod() {

        final Dialog viewDialog112;

        viewDialog112 = new Dialog(BaseActivity.this);
        viewDialog112.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater lin1 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView112 = lin1.inflate(R.layout.dthreqform, null);
        viewDialog112.setContentView(dialogView112);
        viewDialog112.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT);
        viewDialog112.show();

        EditText edtdthname = (EditText) dialogView112
                .findViewById(R.id.edtdthname);
        EditText edtdthmob = (EditText) dialogView112
                .findViewById(R.id.edtdthmob);
        EditText edtdthaltmob = (EditText) dialogView112
                .findViewById(R.id.edtdthaltmob);
        final Spinner spindthprovider = (Spinner) dialogView112
                .findViewById(R.id.spindthprovider);
        final Spinner spindthscheme = (Spinner) dialogView112
                .findViewById(R.id.spindthscheme);
        final EditText edtdthamount = (EditText) dialogView112
                .findViewById(R.id.edtdthamount);
        final EditText edtdthoffername = (EditText) dialogView112
                .findViewById(R.id.edtdthoffername);
        final EditText edtdthaddress = (EditText) dialogView112
                .findViewById(R.id.edtdthaddress);
        final EditText edtpincode = (EditText) dialogView112
                .findViewById(R.id.edtpincode);

        Button BTN_DTHreq = (Button) dialogView112
                .findViewById(R.id.BTN_DTHreq);
        Button BTN_DTH_CANCEL = (Button) dialogView112
                .findViewById(R.id.BTN_DTH_CANCEL);

        {
            listdp.clear();
            try {
                String URL = new String(
                        "http://recharge-api.example/ReCharge/APIAndroid.aspx");
                String parameter = new String(
                        "?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&source=ANDROID");
                parameter = parameter.replaceAll("<pinnumber>",
                        AppUtils.RECHARGE_REQUEST_PIN);
                parameter = parameter.replaceAll("<mobileno>",
                        AppUtils.RECHARGE_REQUEST_MOBILENO);
                parameter = parameter.replaceAll("<comm>", "DSM");
                System.out.println("url==" + URL);
                String dthnm = CustomHttpClient.executeHttpGet(URL + parameter);
                System.out.println("dth==" + dthnm);
                String[] arr = dthnm.split("#");
                // Each entry is "id,name"; the last split part is not an entry
                for (int i = 0; i < arr.length - 1; i++) {
                    String idd = arr[i].substring(0, arr[i].indexOf(","))
                            .trim();
                    String nmm = arr[i].substring(arr[i].indexOf(",") + 1,
                            arr[i].length()).trim();
                    DthPayBean dpb = new DthPayBean();
                    dpb.setDpid(idd);
                    dpb.setDpname(nmm);
                    listdp.add(dpb);
                }
            } catch (Exception e1) {
                e1.printStackTrace();
                listdp.clear();
            }
        }

        DthPayAdapter adapter = new DthPayAdapter(BaseActivity.this, android.R.layout.simple_spinner_item, listdp);
        spindthprovider.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        spindthprovider.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, final View view, int position, long id) {

                int providerPos = spindthprovider.getSelectedItemPosition() + 1;
                System.out.println("Pos --- Provider: " + providerPos);
                final String providerPosConvert = listdp.get(position).getDpid();

                {
                    listscheme.clear();
                    try {
                        String URL = new String(
                                "http://recharge-api.example/ReCharge/APIAndroid.aspx");
                        String parameter = new String(
                                "?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&ServiceId=<serviceid>&source=ANDROID");
                        parameter = parameter.replaceAll("<pinnumber>",
                                AppUtils.RECHARGE_REQUEST_PIN);
                        parameter = parameter.replaceAll("<mobileno>",
                                AppUtils.RECHARGE_REQUEST_MOBILENO);
                        parameter = parameter.replaceAll("<comm>", "DSN");
                        parameter = parameter.replaceAll("<serviceid>", providerPosConvert);
                        System.out.println("url==" + URL);
                        String schmenm = CustomHttpClient.executeHttpGet(URL + parameter);
                        System.out.println("dth==" + schmenm);
                        String[] arr = schmenm.split("#");


                        // Each entry is "name,amount,offer"
                        for (int i = 0; i < arr.length - 1; i++) {

                            String name = arr[i].substring(0, arr[i].indexOf(",")).trim();
                            amt = arr[i].substring(arr[i].indexOf(",") + 1, arr[i].length()).trim();
                            String[] SchemeAmt = amt.replaceAll("", "").split(",");
                            System.out.println("Amount: " + SchemeAmt[0] + ", OfferName:" + SchemeAmt[1]);
                            String AmountScheme = SchemeAmt[0];
                            String OfferNameScheme = SchemeAmt[1];

                            SchemeBean spb = new SchemeBean();
                            spb.setSname(name);
                            spb.setSamount(AmountScheme);
                            spb.setSoffer(OfferNameScheme);
                            listscheme.add(spb);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        listscheme.clear();
                    }
                }

                SchemeAdapter sadapter = new SchemeAdapter(BaseActivity.this, android.R.layout.simple_spinner_item, listscheme);
                spindthscheme.setAdapter(sadapter);
                sadapter.notifyDataSetChanged();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spindthscheme.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                int schemePos = spindthscheme.getSelectedItemPosition() + 1;
                System.out.println("Pos --- Scheme: " + schemePos);

                if (listscheme.size() > 0) {
                    edtdthamount.setText(listscheme.get(position).getSamount());
                    edtdthoffername.setText(listscheme.get(position).getSoffer());
                } else {
                    edtdthamount.setText("");
                    edtdthoffername.setText("");
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        BTN_DTH_CANCEL.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                viewDialog112.dismiss();
            }
        });

        BTN_DTHreq.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                String namedth = edtdthname.getText().toString().trim();
                String mobdth = edtdthmob.getText().toString().trim();
                String mobaltdth = edtdthaltmob.getText().toString().trim();
                String amount = edtdthamount.getText().toString().trim();
                String offer = edtdthoffername.getText().toString().trim();
                String adddth = edtdthaddress.getText().toString().trim();
                String pincode = edtpincode.getText().toString().trim();

                if (namedth.length() <= 1) {
                    Toast.makeText(context11, "Invalid Name.",
                            Toast.LENGTH_LONG).show();
                } else if (mobdth.length() != 10) {
                    Toast.makeText(context11, "Invalid Mobile No.",
                            Toast.LENGTH_LONG).show();
                } else if (mobaltdth.length() != 10) {
                    Toast.makeText(context11, "Invalid Alternate Mobile No.",
                            Toast.LENGTH_LONG).show();
                } else if (adddth.length() <= 3) {
                    Toast.makeText(context11, "Invalid Address.",
                            Toast.LENGTH_LONG).show();
                } else if (pincode.length() < 6) {
                    Toast.makeText(context11, "Invalid Pincode.",
                            Toast.LENGTH_LONG).show();

                } else if (listdp.size() <= 0) {
                    Toast.makeText(
                            context11,
                            "DTH Providers not available. Please check Internet connection or contact to your admin.",
                            Toast.LENGTH_LONG).show();
                } else if (listscheme.size() <= 0) {
                    Toast.makeText(
                            context11,
                            "DTH Scheme not available. Please check Internet connection or contact to your admin.",
                            Toast.LENGTH_LONG).show();
                } else {

                    int posspin = spindthprovider.getSelectedItemPosition();
                    int scheme = spindthscheme.getSelectedItemPosition();
                    String dthcode = listdp.get(posspin).getDpid();
                    String dthScheme = listscheme.get(scheme).getSname();

                    final ProgressDialog progressDialog = ProgressDialog.show(
                            BaseActivity.this, "Sending Request!!!",
                            "Please Wait...");

                    final Thread tt = new Thread() {
                        private Handler grpmessageHandler2 = new Handler() {

                            @Override
                            public void handleMessage(Message grpmsg2) {
                                super.handleMessage(grpmsg2);
                                switch (grpmsg2.what) {
                                    case 2:
                                        String res = grpmsg2.getData()
                                                .getString("text")
                                                .trim();
                                        getInfoDialog(res);
                                        break;

                                }
                                progressDialog.dismiss();
                                viewDialog112.dismiss();
                            }
                        };

                        @Override
                        public void run() {

                            Message grpresp;
                            grpresp = Message.obtain();
                            grpresp.what = 2;
                            String grptext = "";

                            try {

                                ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(
                                        1);

                                nameValuePairs
                                        .add(new BasicNameValuePair(
                                                "Mob",
                                                AppUtils.RECHARGE_REQUEST_MOBILENO));
                                nameValuePairs
                                        .add(new BasicNameValuePair(
                                                "pin",
                                                AppUtils.RECHARGE_REQUEST_PIN));
                                nameValuePairs.add(new BasicNameValuePair(
                                        "ReqMobileno", mobdth));
                                nameValuePairs.add(new BasicNameValuePair(
                                        "AltMobileno", mobaltdth));
                                nameValuePairs.add(new BasicNameValuePair(
                                        "Name", namedth));
                                nameValuePairs.add(new BasicNameValuePair(
                                        "Address", adddth));
                                nameValuePairs.add(new BasicNameValuePair(
                                        "offerddetails", offer));
                                nameValuePairs.add(new BasicNameValuePair(
                                        "Amount", amount));
                                nameValuePairs.add(new BasicNameValuePair(
                                        "SchemeName", dthScheme));
                                nameValuePairs.add(new BasicNameValuePair(
                                        "Cmd", "DTHBook"));
                                nameValuePairs.add(new BasicNameValuePair(
                                        "ServiceId", dthcode));
                                nameValuePairs.add(new BasicNameValuePair(
                                        "source", "ANDROID"));
                                nameValuePairs.add(new BasicNameValuePair(
                                        "pincode", pincode));


                                grptext = CustomHttpClient
                                        .executeHttpPost(
                                                "http://recharge-api.example/ReCharge/APIAndroid.aspx",
                                                nameValuePairs);

                                Bundle b = new Bundle();
                                b.putString("text", grptext);
                                grpresp.setData(b);

                            } catch (Exception ex) {

                                grptext = "Error";
                                Bundle b = new Bundle();
                                b.putString("text", grptext);
                                grpresp.setData(b);
                                ex.printStackTrace();
                            }

                            grpmessageHandler2.sendMessage(grpresp);
                        }
                    };
                    tt.start();
                }
            }

        });

    }

    private void changePinDialog() {

        myDialogbase = getMyDialog();
        textViewProvider.setVisibility(View.GONE);
        myDialogbase.setCancelable(true);
        TableRow tableRow1 = (TableRow) myDialogbase.findViewById(R.id.tableRow1my);
        editText11 = getEditText1();
        editText11.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText11.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});

        editText11.setHint("Old Pin");
        tableRow1.addView(editText11);

        editText22 = getEditText2();
        editText22.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText22.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        editText22.setHint("New Pin");
        TableRow tableRow2 = (TableRow) myDialogbase.findViewById(R.id.tableRow2my);
        tableRow2.addView(editText22);
        myDialogbase.show();

    }

    private void changePinDialogFOS() {

        myDialogbase = getMyDialogPIN();
        textViewProvider.setVisibility(View.GONE);
        myDialogbase.setCancelable(true);
        TableRow tableRow1 = (TableRow) myDialogbase.findViewById(R.id.tableRow1my);
        editText11 = getEditText1();
        editText11.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText11.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});

        editText11.setHint("Old Pin");
        tableRow1.addView(editText11);

        editText22 = getEditText2();
        editText22.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText22.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        editText22.setHint("New Pin");
        TableRow tableRow2 = (TableRow) myDialogbase.findViewById(R.id.tableRow2my);
        tableRow2.addView(editText22);
        myDialogbase.show();

    }

    private void getSearchMobileDialog() {

        myDialogbase = getMyDialog();
        textViewProvider.setVisibility(View.GONE);
        myDialogbase.setCancelable(true);
        TableRow tableRow1 = (TableRow) myDialogbase.findViewById(R.id.tableRow1my);
        editText11 = getEditText1();
        editText11.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText11.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        imgView = getImgView();
        editText11.setHint("Mobile No");
        tableRow1.addView(editText11);
        tableRow1.addView(imgView);

        imgView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                FetchFromContactBase1();
            }
        });
        myDialogbase.show();

    }

	private void getComplaintStatusDialog() {
		myDialogbase = getMyDialog();
		textViewProvider.setVisibility(View.GONE);
		myDialogbase.setCancelable(true);

		TableRow tableRow1 = (TableRow) myDialogbase
				.findViewById(R.id.tableRow1my);

		editText11 = getEditText1();
		editText11.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText11.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				16) });
		editText11.setHint("Complaint Id");

		tableRow1.addView(editText11);

		myDialogbase.show();
	}

	private void getComplaintDialog() {
		myDialogbase = getMyDialog();
		textViewProvider.setVisibility(View.GONE);
		myDialogbase.setCancelable(true);

		TableRow tableRow1 = (TableRow) myDialogbase
				.findViewById(R.id.tableRow1my);

		editText11 = getEditText1();
		editText11.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText11.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				16) });
		editText11.setHint("Recharge Id");

		tableRow1.addView(editText11);

		editText22 = getEditText2();
		editText22.setLines(3);
		TableRow tableRow2 = (TableRow) myDialogbase
				.findViewById(R.id.tableRow2my);

		editText22.setHint("Remarks");
		tableRow2.addView(editText22);

		myDialogbase.show();
	}

	private void getPaymentDialogbase() {
		myDialogbase = getMyDialog();
		textViewProvider.setVisibility(View.GONE);
		myDialogbase.setCancelable(true);

		TableRow tableRow1 = (TableRow) myDialogbase
				.findViewById(R.id.tableRow1my);
		TableRow tableRow2 = (TableRow) myDialogbase
				.findViewById(R.id.tableRow2my);
		tableRow1.removeAllViews();
		tableRow2.removeAllViews();
		
		imgViewchild = getImgViewchild();
		editText11 = getEditText1();
		editText11.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText11.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				10) });
		editText11.setHint("Mobile No");

		tableRow1.addView(editText11);
	    tableRow1.addView(imgViewchild);
	    imgViewchild.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				showChildList1(editText11);
			}
		});
		
		
		editText22 = getEditText2();
		editText22.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText22.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				8) });
		imgView = getImgView();
		editText22.setHint("Amount");
		tableRow2.addView(editText22);
		tableRow2.addView(imgView);
		imgView.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				FetchFromContactBase1();
			}
		});

		myDialogbase.show();
	}

	
	private void showChildList1(EditText tredtmobile) {
		String URL33 = new String("http://service-host.example/ReCharge/APIAndroid.aspx");
		String parameter33 = new String("?Mob=<mobile_number>&pin=<message>&Cmd=GETCHILD&source=ANDROID");
		parameter33 = parameter33.replaceAll("<message>",	AppUtils.RECHARGE_REQUEST_PIN);
		parameter33 = parameter33.replaceAll("<mobile_number>",	AppUtils.RECHARGE_REQUEST_MOBILENO);
		
		System.out.println(URL33);
		
		chldlist11.clear();
		try {
			doRequestChild(URL33+parameter33,tredtmobile);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	private void doRequestChild(final String message,final EditText tredtmobile) throws Exception {
		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();

		Thread grpreplyThread = new Thread() {
			public void run() {

				int totalSleepTime = 0;
				int sleepTimeInMs = 100;
				int timeout = 300;

				while (totalSleepTime < timeout) {
					try {
						sleep(sleepTimeInMs);

						totalSleepTime += sleepTimeInMs;
					} catch (InterruptedException e) {
						e.printStackTrace();
						break;
					}
				}

				Message grpresp = Message.obtain();

				grpresp.what = 2;
				String grptext = "done";

				Bundle b = new Bundle();

				b.putString("text", grptext);

				grpresp.setData(b);
				grpmessageHandler2.sendMessage(grpresp);

			}

			private Handler grpmessageHandler2 = new Handler() {

				public void handleMessage(Message grpmsg2) {

					super.handleMessage(grpmsg2);
					switch (grpmsg2.what) {
					case 2:
						
						chldlist11.clear();
						try {					
							String res = CustomHttpClient.executeHttpGet(message);
							
							System.out.println("res=="+res);
							
							if ((res != null) && (!res.equals("")) && (res.contains("#")))
							{
								chldlist11.clear();
							        
					            	String[] charr = res.split("#");
					            	System.out.println("charr.length=="+charr.length);
					            	for(int i=0;i<charr.length-1;i++)
					            	{
					            		String[] charr22 = charr[i].split(",");
					            		if(charr22.length==3)
					            		{
						            		String nm = charr22[0].trim();
						            		String ph = charr22[1].trim();
						            		String bl = charr22[2].trim();
						            		
						            		System.out.println(nm+"="+ph);
						            		
						            		ChildNameBean chb = new ChildNameBean();
						            		
						            		chb.setName1(nm);
						            		chb.setPhoneNo1(ph);
						            		chb.setChbal(bl);
						            		
						            		chldlist11.add(chb);
					            		} 
					            		else if(charr22.length==2)
					            		{
					            			String nm = charr22[0].trim();
						            		String ph = charr22[1].trim();
						            		
						            		System.out.println(nm+"="+ph);
						            		
						            		ChildNameBean chb = new ChildNameBean();
						            		
						            		chb.setName1(nm);
						            		chb.setPhoneNo1(ph);
						            		chb.setChbal("0");
						            		
						            		chldlist11.add(chb);
					            		}
					            	}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						progressDialog.dismiss();
						
						if(chldlist11.size()>0)
		   	     		{
		   	     			final Dialog dialog2 = new Dialog(BaseActivity.this);
		   	        	    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		   	     			dialog2.setContentView(R.layout.contactsearchrecharge);
		   	     			dialog2.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

		   	     			ListView ListView01 = (ListView) dialog2.findViewById(R.id.ListView01);
		   	     			final EditText EditText01 = (EditText)dialog2.findViewById(R.id.EditText01);
		   	     			
		   	     			final TansAdapter21 adapter22=new TansAdapter21(BaseActivity.this,chldlist11,chldlist11,tredtmobile,dialog2);

		   	     			ListView01.setAdapter(adapter22);
		   	     			adapter22.notifyDataSetChanged();
		   	     			EditText01.addTextChangedListener(new TextWatcher() {
		   	     		        @Override
		   	     		        public void onTextChanged(CharSequence s, int start, int before, int count) {
		   	     		        	adapter22.getFilter().filter(s);
		   	     		    
		   	     		        }
		   	     		        @Override
		   	     		        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		   	     		        }

		   	     		        @Override
		   	     		        public void afterTextChanged(Editable s) {
		   	     		        }
		   	     		    });
		   	     			dialog2.show();
		   	     		}
		   	     		else
		   	     		{
		   	     			getInfoDialog("Child not available.");
		   	     		}
						
						break;
					} // switch

				}

			}; // Handler

		}; // Thread

		grpreplyThread.start();

	}
	
	private void getRechargeEnquiryDialog() {
		myDialogbase = getMyDialog();
		textViewProvider.setVisibility(View.GONE);

		TableRow tableRow1 = (TableRow) myDialogbase
				.findViewById(R.id.tableRow1my);

		editText11 = getEditText1();
		editText11.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText11.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				16) });
		editText11.setHint("Transaction Id");

		tableRow1.addView(editText11);

		myDialogbase.show();
	}

	private void getSTVDialog(String selectedoperatorname, int menuid,
			String selectedoperatorplanstv, String selectedoperatorrofferstv) {
		myDialogbase = getMyDialog();

		editText11 = getEditText1();
		myDialogbase.setCancelable(true);

		editText11.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText11.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				10) });
		imgView = getImgView();

		TableRow tableRow1 = (TableRow) myDialogbase
				.findViewById(R.id.tableRow1my);
		editText11.setHint("Mobile No");
		tableRow1.addView(editText11);
		tableRow1.addView(imgView);

		imgView.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				FetchFromContactBase1();
			}
		});

		TableRow row1 = (TableRow) myDialogbase.findViewById(R.id.tableRow2my);

		editText22 = getEditText2();
		editText22.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText22.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				8) });
		TableRow tableRow3 = (TableRow) myDialogbase
				.findViewById(R.id.tableRow3my);

		editText22.setHint("Amount");
		tableRow3.addView(editText22);

		TableRow tableRowplanoffer = (TableRow) myDialogbase
				.findViewById(R.id.tableRowplanoffer);
		tableRowplanoffer.setVisibility(View.VISIBLE);

		Button textViewplanh = (Button) myDialogbase
				.findViewById(R.id.textViewplanh);
		Button textViewplanrrh = (Button) myDialogbase
				.findViewById(R.id.textViewplanrrh);

		textViewplanh.setVisibility(View.VISIBLE);
		textViewplanrrh.setVisibility(View.VISIBLE);

		textViewplanh.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (selectedoperatorplanstv.equalsIgnoreCase("")) {
					final Dialog viewDialog1123 = new Dialog(context11);
					viewDialog1123.getWindow().setFlags(
							WindowManager.LayoutParams.FLAG_DIM_BEHIND,
							WindowManager.LayoutParams.FLAG_DIM_BEHIND);
					viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
					LayoutInflater inflater = (LayoutInflater) context11
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					View dialogView1123 = inflater.inflate(
							R.layout.ireffplanlist, null);
					viewDialog1123.setContentView(dialogView1123);
					viewDialog1123.setCancelable(false);
					viewDialog1123.getWindow().setLayout(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.MATCH_PARENT);
					viewDialog1123.show();

					LinearLayout layout = (LinearLayout) dialogView1123
							.findViewById(R.id.linlaybackweb);
					WebView webplan = (WebView) dialogView1123
							.findViewById(R.id.webplan);
					webplan.getSettings().setJavaScriptEnabled(true);
					webplan.loadUrl("http://www.ireff.in");

					webplan.setWebViewClient(new WebViewClient() {
						@Override
						public boolean shouldOverrideUrlLoading(WebView view,
								String url) {
							view.loadUrl(url);
							return false;
						}
					});

					viewDialog1123.setOnKeyListener(new OnKeyListener() {
						@Override
						public boolean onKey(DialogInterface arg0, int keyCode,
								KeyEvent event) {
							if (keyCode == KeyEvent.KEYCODE_BACK) {
								viewDialog1123.dismiss();
							}
							return true;
						}
					});
				} else {
					final Dialog dialog2 = new Dialog(BaseActivity.this);
					dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog2.setContentView(R.layout.simpleplandialog);
					dialog2.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.WRAP_CONTENT);

					TextView textoperator = (TextView) dialog2
							.findViewById(R.id.textoperator);
					textoperator.setText(selectedoperatorplanstv);
					dialog2.setCancelable(false);
					final Spinner spinplancircle = (Spinner) dialog2
							.findViewById(R.id.spinplancircle);
					CustomAdapter adapter = new CustomAdapter(
							BaseActivity.this, R.layout.spinner,
							circlenameplanb, circlenameplanImageb);
					spinplancircle.setAdapter(adapter);
					adapter.notifyDataSetChanged();

					Button btn_frgtsubmit = (Button) dialog2
							.findViewById(R.id.btn_frgtsubmit);
					Button btn_frgtcancel = (Button) dialog2
							.findViewById(R.id.btn_frgtcancel);
					btn_frgtsubmit.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							int poss = spinplancircle.getSelectedItemPosition();
							String cirr = circlenameplanb[poss];
							dialog2.dismiss();

							String parameter22 = new String(
									"http://plans.service-host.example/MPLAN/Services/API.asmx/SIMPLE?Url=apikey=YOUR_API_KEY%7Ccricle=<cirl>%7Coperator=<optr>");
							parameter22 = parameter22.replaceAll("<optr>",
									URLEncoder.encode(selectedoperatorplanstv));
							parameter22 = parameter22.replaceAll("<cirl>",
									URLEncoder.encode(cirr));
							getSimplePlanb(parameter22);
						}
					});
					btn_frgtcancel.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							dialog2.dismiss();
						}
					});
					dialog2.show();
				}
			}
		});

		textViewplanrrh.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				String mobb = editText11.getText().toString().trim();
				if (selectedoperatorrofferstv.equalsIgnoreCase("")) {
					Toast.makeText(
							BaseActivity.this,
							"R-Offer Not Available For "
									+ selectedoperatornameHome, Toast.LENGTH_LONG)
							.show();
				} else if (mobb.length() != 10) {
					Toast.makeText(BaseActivity.this, "Invalid Mobile no",
							Toast.LENGTH_LONG).show();
				} else {
					String parameter22 = new String(
							"http://plans.service-host.example/MPLAN/Services/API.asmx/ROFFER?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
					parameter22 = parameter22.replaceAll("<optr>",
							URLEncoder.encode(selectedoperatorrofferstv));
					parameter22 = parameter22.replaceAll("<mobi>", mobb);

					getRofferhb(parameter22);
				}
			}
		});

		myDialogbase.show();
	}

	private void getLLDialog(String selectedoperatorname, int menuid) {
		myDialogbase = getMyDialog();

		editText11 = getEditText1();
		myDialogbase.setCancelable(true);

		editText11.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText11.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				20) });
		imgView = getImgView();

		TableRow tableRow1 = (TableRow) myDialogbase
				.findViewById(R.id.tableRow1my);
		editText11.setHint("Landline No");
		tableRow1.addView(editText11);
		tableRow1.addView(imgView);

		imgView.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				FetchFromContactBase1();
			}
		});

		TableRow tableRow2 = (TableRow) myDialogbase
				.findViewById(R.id.tableRow2my);
		tableRow2.removeAllViews();
		if (selectedoperatorname.equalsIgnoreCase("BSNL")
				|| selectedoperatorname.equalsIgnoreCase("MTNL")) {
			tableRow2.removeAllViews();
			editText33 = getEditText3();
			editText33.setInputType(InputType.TYPE_CLASS_NUMBER);
			editText33.setHint("Account No");
			tableRow2.addView(editText33);
		}
		else
		{
			tableRow2.removeAllViews();
		}
		editText22 = getEditText2();
		editText22.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText22.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				8) });
		TableRow tableRow3 = (TableRow) myDialogbase
				.findViewById(R.id.tableRow3my);

		editText22.setHint("Amount");
		tableRow3.addView(editText22);

		myDialogbase.show();
	}

	private void getDTHDialog(String selectedoperatorname, int menuid,
			String dthselectedoperatorinfo, String dthselectedoperatorplan) {
		myDialogbase = getMyDialog();

		editText11 = getEditText1();
		myDialogbase.setCancelable(true);

		editText11.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText11.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				12) });
		imgView = getImgView();

		TableRow tableRow1 = (TableRow) myDialogbase
				.findViewById(R.id.tableRow1my);
		editText11.setHint("Acc No/ID");
		tableRow1.addView(editText11);
		tableRow1.addView(imgView);

		imgView.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				FetchFromContactBase1();
			}
		});

		TableRow row1 = (TableRow) myDialogbase.findViewById(R.id.tableRow2my);

		editText22 = getEditText2();
		editText22.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText22.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				8) });
		TableRow tableRow3 = (TableRow) myDialogbase
				.findViewById(R.id.tableRow3my);

		editText22.setHint("Amount");
		tableRow3.addView(editText22);

		TableRow tableRowplanoffer = (TableRow) myDialogbase
				.findViewById(R.id.tableRowplanoffer);
		tableRowplanoffer.setVisibility(View.VISIBLE);

		Button textViewplanh = (Button) myDialogbase
				.findViewById(R.id.textViewplanh);
		Button textViewplanrrh = (Button) myDialogbase
				.findViewById(R.id.textViewplanrrh);

		textViewplanh.setVisibility(View.VISIBLE);
		textViewplanrrh.setVisibility(View.VISIBLE);
		textViewplanh.setText("DTH Plan");
		textViewplanrrh.setText("Cust Info");

		textViewplanrrh.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				String mob = editText11.getText().toString().trim();
				if (dthselectedoperatorinfo.equalsIgnoreCase("")) {
					Toast.makeText(
							BaseActivity.this,
							"Customer Info Not Available For "
									+ selectedoperatornameHome, Toast.LENGTH_LONG)
							.show();
				} else {
					if (selectedoperatornameHome.equalsIgnoreCase("AirtelDTH")) {
						if (mob.length() != 10) {
							Toast.makeText(BaseActivity.this,
									"Please enter 10 digit Number.",
									Toast.LENGTH_LONG).show();
							return;
						}
					} else if (selectedoperatornameHome
							.equalsIgnoreCase("DishTV")) {
						if (mob.length() != 11) {
							Toast.makeText(BaseActivity.this,
									"Please enter 11 digit Number.",
									Toast.LENGTH_LONG).show();
							return;
						}
					} else if (selectedoperatornameHome
							.equalsIgnoreCase("TataSky")) {
						if (mob.length() != 10) {
							Toast.makeText(BaseActivity.this,
									"Please enter 10 digit Number.",
									Toast.LENGTH_LONG).show();
							return;
						}
					} else if (selectedoperatornameHome
							.equalsIgnoreCase("VideoconD2H")) {
						if ((mob.length() <= 5) || (mob.length() >= 10)) {
							Toast.makeText(BaseActivity.this,
									"Please enter 6 to 9 digit Number.",
									Toast.LENGTH_LONG).show();
							return;
						}
					} else if (selectedoperatornameHome
							.equalsIgnoreCase("SunDirect")) {
						if (mob.length() != 11) {
							Toast.makeText(BaseActivity.this,
									"Please enter 11 digit Number.",
									Toast.LENGTH_LONG).show();
							return;
						}
					}

					String parameter22 = new String(
							"http://plans.service-host.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
					parameter22 = parameter22.replaceAll("<optr>",
							URLEncoder.encode(dthselectedoperatorinfo));
					parameter22 = parameter22.replaceAll("<mobi>", mob);

					getDTHinfob(parameter22);
				}
			}
		});

		textViewplanh.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (dthselectedoperatorplan.equalsIgnoreCase("")) {
					Toast.makeText(
							BaseActivity.this,
							"Plan Not Available For "
									+ selectedoperatornameHome,
							Toast.LENGTH_LONG).show();
				} else {
					String parameter22 = new String(
							"http://plans.service-host.example/MPLAN/Services/API.asmx/DTH?Url=apikey=YOUR_API_KEY%7Coperator=<optr>");
					parameter22 = parameter22.replaceAll("<optr>",
							URLEncoder.encode(dthselectedoperatorplan));

					getDTHplanb(parameter22);
				}
			}
		});

		myDialogbase.show();
	}

		private void getAmountPlat(String url, String operator, String serviceType) throws Exception {
			JSONObject jo = new JSONObject(CustomHttpClient.executeHttpGet(url));
			if (jo.getString("Status").equals("1")) {
				editText22.setText(jo.getString("Amount"));
			}
			Toast.makeText(BaseActivity.this, jo.getString("Message"), Toast.LENGTH_LONG).show();
		}

		private void showutdialogforbillfetchBB(BaseActivity activity, Dialog dialog, String url, String operator, String serviceType) {
			new BillFetchClickListener(activity, operator, serviceType).onClick(null);
		}

		private void getUTDialogHomebase(final String selectedoperatorshortcd2,final String[] menuItemsoperatorCodebillfetch2,final int position,final String servicetypef) {

			myDialogbase = getMyDialog();
			myDialogbase.setCancelable(true);

			editText11 = getEditText1();
			editText11.setInputType(InputType.TYPE_CLASS_TEXT);

			imgView = getImgView();

			TableRow tableRow1 = (TableRow) myDialogbase
					.findViewById(R.id.tableRow1my);
			if (selectedoperatorshortcd2.equalsIgnoreCase("TorrentPower")) {
				editText11.setHint("Service No");
			} else {
				editText11.setHint("Account No");
			}

			tableRow1.addView(editText11);
			tableRow1.addView(imgView);

			imgView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

						FetchFromContactBase1();

				}
			});

			TableRow tableRowplanoffer = (TableRow) myDialogbase
					.findViewById(R.id.tableRowplanoffer);

			Button textViewplanh = (Button) myDialogbase
					.findViewById(R.id.textViewplanh);
			Button textViewplanrrh = (Button) myDialogbase
					.findViewById(R.id.textViewplanrrh);

			tableRowplanoffer.setVisibility(View.VISIBLE);
			textViewplanrrh.setVisibility(View.VISIBLE);
			textViewplanh.setVisibility(View.GONE);

			textViewplanrrh.setText("Cust Info");

			TableRow tableRow3 = (TableRow) myDialogbase
					.findViewById(R.id.tableRow2my);
			tableRow3.removeAllViews();
			
			TableRow tableRow22 = (TableRow) myDialogbase
					.findViewById(R.id.tableRow22my);
			tableRow22.removeAllViews();

			if (selectedoperatorshortcd2
					.equalsIgnoreCase("TorrentPower")) {

				tableRow3.removeAllViews();
				tableRow22.removeAllViews();

				tableRow3.addView(getSpinnerCircle1(cityarrayb,
						cityarrayImagesb));
			}

			else if (selectedoperatorshortcd2
					.equalsIgnoreCase("MSEDCLimited")) {
				tableRow3.removeAllViews();
				tableRow22.removeAllViews();
				
				editText33 = getEditText3();
				editText33.setInputType(InputType.TYPE_CLASS_TEXT);
				editText33.setHint("Cycle");
				tableRow3.addView(editText33);
				
				
				tableRow22.removeAllViews();
				
				editText44 = getEditText4();
				editText44.setInputType(InputType.TYPE_CLASS_TEXT);
				editText44.setHint("Billing Unit");
				tableRow22.addView(editText44);
				
				
				
			}else if(selectedoperatorshortcd2.equalsIgnoreCase("AdaniElectricityMumbaiLimited")){
				tableRow3.removeAllViews();
				tableRow22.removeAllViews();
				
				editText33 = getEditText3();
				editText33.setInputType(InputType.TYPE_CLASS_TEXT);
				
				editText33.setHint("Cycle");
				tableRow3.addView(editText33);
			}else if(selectedoperatorshortcd2.equalsIgnoreCase("JharkhandBijliVitranNigamLimited")){
				tableRow3.removeAllViews();
				tableRow22.removeAllViews();
				
				editText33 = getEditText3();
				editText33.setInputType(InputType.TYPE_CLASS_TEXT);
				
				editText33.setHint("Sub Division Code");
				tableRow3.addView(editText33);
				
			}else if(selectedoperatorshortcd2.equalsIgnoreCase("MahanagarGas")){
				tableRow3.removeAllViews();
				tableRow22.removeAllViews();
				

				editText33 = getEditText3();
				editText33.setInputType(InputType.TYPE_CLASS_TEXT);
				
				editText33.setHint("Bill Group");
				tableRow3.addView(editText33);
				
			}

			/////////////////////// CUSTOMER INFORMATION FOR ALL

			TableRow tableRow25 = (TableRow) myDialogbase
					.findViewById(R.id.tableRow3my);

			editText55 = getEditText55();
			editText55.setInputType(InputType.TYPE_CLASS_TEXT);
			editText55.setHint("Cust Name");
			tableRow25.addView(editText55);

			TableRow tableRow26 = (TableRow) myDialogbase
					.findViewById(R.id.tableRow5my);

			editText66 = getEditText66();
			editText66.setInputType(InputType.TYPE_CLASS_NUMBER);
			editText66.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
					10) });
			editText66.setHint("Cust Mobile No");
			tableRow26.addView(editText66);

			
			
			TableRow tableRow2 = (TableRow) myDialogbase
					.findViewById(R.id.tableRow6my);
			

			editText22 = getEditText2();
			editText22.setInputType(InputType.TYPE_CLASS_NUMBER);
			editText22.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
					8) });
			editText22.setHint("Amount");
			tableRow2.addView(editText22);
			

			// Checks the operator specific fields, then fetches the bill
			textViewplanrrh
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
						

							final String editno;

							editno = editText11.getText().toString()
									.trim();

							if (selectedoperatorshortcd2
									.equalsIgnoreCase("TorrentPower")) {

								Spinner spin = (Spinner) myDialogbase.findViewById(R.id.spincity);
								String citynamess = (String) spin.getSelectedItem();

									if (citynamess
											.equalsIgnoreCase("Surat") ||citynamess
											.equalsIgnoreCase("Ahmedabad") ) {

										if (editText11.getText().toString().trim().length() < 12) {
											Toast.makeText(
															BaseActivity.this,
															"Please Enter Account Id Properly",
															Toast.LENGTH_LONG)
													.show();
											return;
										}

										String[] temp1 = editno.split("\\|");

										if (temp1.length != 2) {
											Toast.makeText(
															BaseActivity.this,
															"Please Enter Account Id Properly!",
															Toast.LENGTH_LONG)
													.show();
											return;
										} 
										try 
										{

											String getTPpostpaidurl = getResources().getString(R.string.bbpspre_getTPpostpaidurl);	
											
											String urlTP = getTPpostpaidurl
													.replaceAll(
															"<stationCode>",
															URLEncoder.encode(temp1[0]));
											urlTP = urlTP
													.replaceAll(
															"<transactionId>",
															System.currentTimeMillis()+"");
											urlTP = urlTP
													.replaceAll(
															"<accountNumber>",
															URLEncoder.encode(temp1[1]));
											urlTP = urlTP
													.replaceAll(
															"<mobileNumber>",
															URLEncoder.encode(editText66.getText().toString()));
											 getAmountPlat(urlTP,selectedoperatorshortcd2,servicetypef);
											 return;
										} catch (Exception e) {
											

										}
										return;
									} else {

										Toast.makeText(
														BaseActivity.this,
														"Please Selet From the Given City",
														Toast.LENGTH_LONG)
												.show();
										return;
									}

							} else if (selectedoperatorshortcd2
									.equalsIgnoreCase("MSEDCLimited")) {
								String customername = editText55.getText()
										.toString().trim();
								String customermobile = editText66.getText()
										.toString().trim();
								if(customername.equalsIgnoreCase("") || customermobile.equalsIgnoreCase("")){
									
									Toast.makeText(BaseActivity.this,"Please Enter Customer Name and Mobile No for MSEDCL", Toast.LENGTH_LONG).show();
									return;
								}
								
							} else if (selectedoperatorshortcd2
									.equalsIgnoreCase("AdaniElectricityMumbaiLimited")) {
								
								String compartment = editText33.getText().toString().trim();

								if(compartment.equalsIgnoreCase("")){
									Toast.makeText(BaseActivity.this,"Please Enter Cycle", Toast.LENGTH_LONG).show();
									return;
								}
								
							} else if (selectedoperatorshortcd2
									.equalsIgnoreCase("JharkhandBijliVitranNigamLimited")) {
								
								String compartment = editText33.getText().toString().trim();

								if(compartment.equalsIgnoreCase("")){
									Toast.makeText(BaseActivity.this,"Please Enter SubDivisionCode", Toast.LENGTH_LONG).show();
									return;
								}
								
								
							} else if (selectedoperatorshortcd2
									.equalsIgnoreCase("MahanagarGas")) {
								
								String compartment = editText33.getText().toString().trim();

								if(compartment.equalsIgnoreCase("")){
									Toast.makeText(BaseActivity.this,"Please Enter Bill Group", Toast.LENGTH_LONG).show();
									return;
								}
								
								
							} 

							
							String urlbb = "";

							try {
								String getUTPaybillUrl = getResources().getString(R.string.bill_getUTPaybillUrl);
								
								urlbb = getUTPaybillUrl;
								
							} catch (Exception e) {
							}

										showutdialogforbillfetchBB(BaseActivity.this,
												myDialogbase, urlbb,
												selectedoperatorshortcd2,
												servicetypef);
			
						}
					});

			String inf = menuItemsoperatorCodebillfetch2[position];
			String puthedurl = "http://www.rechargehost.example/ReCharge/CyberPlatBBPS.asmx/GetRules?ServiceCode=<opcd>";
			String rulesurl = puthedurl.replaceAll("<opcd>", inf);
            TextView textViewrules=(TextView)myDialogbase.findViewById(R.id.textViewrules);
			textViewrules.setVisibility(View.VISIBLE);

			try {
        	String 	 msg = CustomHttpClient.executeHttpGet(rulesurl);
        	msg="["+msg+"]";
			JSONArray ja = new JSONArray(msg);

			String PartialPay, CustomerBillUpdation,  Account, LengthAccount, DueDate,fnlrules="";
				for (int i = 0; i < ja.length(); i++) 
				{
					JSONObject jo = ja.getJSONObject(i);
					String tel1 = jo.getString("Data").trim();
					tel1="["+tel1+"]";
					
					JSONArray jatel1 = new JSONArray(tel1);
					for (int i6 = 0; i6 < jatel1.length(); i6++) {
						JSONObject jo6 = jatel1.getJSONObject(i6);
						PartialPay = jo6.getString("PartialPay").trim();
						CustomerBillUpdation = jo6.getString("CustomerBillUpdation").trim();
						Account = jo6.getString("Account").trim();
						LengthAccount = jo6.getString("LengthAccount").trim();
						DueDate = jo6.getString("DueDate").trim();

						
						fnlrules="PartialPay="+PartialPay+"\nCustomerBillUpdation="+CustomerBillUpdation+"\nParameter="+Account+"=="+LengthAccount+"\nDueDate="+DueDate;
										

					}
										

				}
				     
				
				textViewrules.setText(""+fnlrules);
			
		} catch (Exception e1) {
			
			textViewrules.setText("");
			
		}
			
			
			myDialogbase.show();

		}

	 private void getMobileDialog(String selectedoperatorname,final int menuid,final String selectedoperatorplan,final String selectedoperatorroffer) {

		 myDialogbase = getMyDialog();
		 myDialogbase.setCancelable(true);
		 
  editText11 = getEditText1();
  editText11.setInputType(InputType.TYPE_CLASS_NUMBER);
  editText11.setFilters(new InputFilter[] { new InputFilter.LengthFilter(10) });
  
  imgView = getImgView();

  TableRow tableRow1 = (TableRow) myDialogbase
    .findViewById(R.id.tableRow1my);
  
    editText11.setHint("Mobile No");
  
  tableRow1.addView(editText11);
  tableRow1.addView(imgView);

  imgView.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View view) {

		   FetchFromContactBase1();
	   
   }
  });

  
  
  TableRow tableRow3 = (TableRow) myDialogbase
    .findViewById(R.id.tableRow3my);
  

  if(selectedoperatorname.equalsIgnoreCase("VodafoneSpecial")){
   commonSpinnerVodabb = getSpinnerVodamountbb();
   VodaspecialAdapter adapter = new VodaspecialAdapter(
     BaseActivity.this, R.layout.spinner, vodaamountlistbb);
   commonSpinnerVodabb.setAdapter(adapter);
   tableRow3.addView(commonSpinnerVodabb);
   editText22 = getEditText2();
  commonSpinnerVodabb.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

    @Override
    public void onItemSelected(AdapterView<?> parent, View view,
      int position, long id) {
     if (vodaamountlistbb.size() > 0) {
      editText22.setText("" + vodaamountlistbb.get(position));
     } else {
      editText22.setText("");
     }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
   });
  } else {

   editText22 = getEditText2();
   editText22.setInputType(InputType.TYPE_CLASS_NUMBER);
   editText22.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
     8) });
   editText22.setHint("Amount");
   tableRow3.addView(editText22);
  }

  
  
  
  ///// Plan
  TableRow tableRowplanoffer = (TableRow) myDialogbase
		 .findViewById(R.id.tableRowplanoffer);
		 tableRowplanoffer.setVisibility(View.VISIBLE);
		 
		 Button textViewplanh=(Button)myDialogbase.findViewById(R.id.textViewplanh);
		 Button textViewplanrrh=(Button)myDialogbase.findViewById(R.id.textViewplanrrh);
		 textViewplanrrh.setVisibility(View.VISIBLE);
	 
		 textViewplanh.setVisibility(View.VISIBLE);
		 textViewplanh.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
			if(selectedoperatorplan.equalsIgnoreCase("")){

				final Dialog viewDialog1123;
				View dialogView1123;
				viewDialog1123 = new Dialog(context11);
				viewDialog1123.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
				LayoutInflater mInflater = (LayoutInflater) context11.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
				dialogView1123 = mInflater.inflate(R.layout.ireffplanlist, null);
				viewDialog1123.setContentView(dialogView1123);
				viewDialog1123.setCancelable(false);
				viewDialog1123.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
				viewDialog1123.show();
			
				LinearLayout layout = (LinearLayout)dialogView1123.findViewById(R.id.linlaybackweb);
				
				WebView webplan=(WebView)dialogView1123.findViewById(R.id.webplan);
				
				webplan.getSettings().setJavaScriptEnabled(true);
				webplan.loadUrl("http://www.ireff.in");
				webplan.setWebViewClient(new WebViewClient()
				{
				    @Override
				    public boolean shouldOverrideUrlLoading(WebView view, String url)
				    {
				      view.loadUrl(url);
				        return false;
				   }
				});
			
				viewDialog1123.setOnKeyListener(new DialogInterface.OnKeyListener() {
			        @Override
			        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
			            if (keyCode == KeyEvent.KEYCODE_BACK) {
			            	  viewDialog1123.dismiss();
			            }
			            return true;
			        }
			    });
			}
			else {

final Dialog planDialog=new Dialog(BaseActivity.this);

planDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
planDialog.setContentView(R.layout.simpleplandialog);


planDialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);		
TextView textoperator=(TextView)planDialog.findViewById(R.id.textoperator);
textoperator.setText(selectedoperatorplan);
planDialog.setCancelable(false);


final Spinner spinplancircle;
spinplancircle=(Spinner)planDialog.findViewById(R.id.spinplancircle);

CustomAdapter adapter = new CustomAdapter(BaseActivity.this,
	 		R.layout.spinner, circlenameplanb,circlenameplanImageb);
spinplancircle.setAdapter(adapter);
adapter.notifyDataSetChanged();

Button btn_frgtsubmit,btn_frgtcancel;

btn_frgtsubmit=(Button)planDialog.findViewById(R.id.btn_frgtsubmit);
btn_frgtcancel=(Button)planDialog.findViewById(R.id.btn_frgtcancel);

btn_frgtsubmit.setOnClickListener(new View.OnClickListener() {

@Override
public void onClick(View v) {

int poss=spinplancircle.getSelectedItemPosition();
String cirr=circlenameplanb[poss];

planDialog.dismiss();			

String parameter22 = new String(
		"http://plans.rechargehost.example/MPLAN/Services/API.asmx/SIMPLE?Url=apikey=YOUR_API_KEY%7Ccricle=<cirl>%7Coperator=<optr>");

parameter22=parameter22.replaceAll("<optr>",  URLEncoder.encode(selectedoperatorplan));
parameter22=parameter22.replaceAll("<cirl>",  URLEncoder.encode(cirr));

getSimplePlanb(parameter22);
		
}
});
btn_frgtcancel.setOnClickListener(new View.OnClickListener() {

@Override
public void onClick(View v) {
	planDialog.dismiss();	
}
});

planDialog.show();
		}
		
		
				}
			});
		 textViewplanrrh.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				
					String mobb=editText11.getText().toString().trim();
					
					if(mobb.length()==10){
						
						if(!selectedoperatorroffer.equalsIgnoreCase("")){


							String parameter22 = new String(
									"http://plans.rechargehost.example/MPLAN/Services/API.asmx/ROFFER?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
							parameter22=parameter22.replaceAll("<optr>",  URLEncoder.encode(selectedoperatorroffer));
							parameter22=parameter22.replaceAll("<mobi>",  URLEncoder.encode(mobb));

							getRofferhb(parameter22);
						}else{
						

							Toast.makeText(BaseActivity.this, "R-Offer Not Available For "+selectedoperatornameHome, Toast.LENGTH_LONG).show();
							return;
						}
					}else{
					
					Toast.makeText(BaseActivity.this, "Invalid Mobile No", Toast.LENGTH_LONG).show();
					return;
					}
					}
					
		 });
		 
  ///////////////////////

  myDialogbase.show();

 }
 
	
	
	
	
	private void getPPDialog(String selectedoperatorname,
			final int menuid) {

		 myDialogbase = getMyDialog();
		 myDialogbase.setCancelable(true);
		 
  editText11 = getEditText1();
  editText11.setInputType(InputType.TYPE_CLASS_NUMBER);
  editText11.setFilters(new InputFilter[] { new InputFilter.LengthFilter(10) });
  
  imgView = getImgView();

  TableRow tableRow1 = (TableRow) myDialogbase
    .findViewById(R.id.tableRow1my);
  
    editText11.setHint("Mobile No");
  
  tableRow1.addView(editText11);
  tableRow1.addView(imgView);

  imgView.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View view) {

		   FetchFromContactBase1();
	   
   }
  });

  
  
  TableRow tableRow3 = (TableRow) myDialogbase
    .findViewById(R.id.tableRow3my);
  

  if(selectedoperatorname.equalsIgnoreCase("VodafoneSpecial")){
   commonSpinnerVodabb = getSpinnerVodamountbb();
   VodaspecialAdapter adapter = new VodaspecialAdapter(
     BaseActivity.this, R.layout.spinner, vodaamountlistbb);
   commonSpinnerVodabb.setAdapter(adapter);
   tableRow3.addView(commonSpinnerVodabb);
   editText22 = getEditText2();
  commonSpinnerVodabb.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

    @Override
    public void onItemSelected(AdapterView<?> parent, View view,
      int position, long id) {
     if (vodaamountlistbb.size() > 0) {
      editText22.setText("" + vodaamountlistbb.get(position));
     } else {
      editText22.setText("");
     }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
   });
  } else {

   editText22 = getEditText2();
   editText22.setInputType(InputType.TYPE_CLASS_NUMBER);
   editText22.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
     8) });
   editText22.setHint("Amount");
   tableRow3.addView(editText22);
  }

  
  
  
  ///// Plan
  TableRow tableRow6 = (TableRow) myDialogbase
		 .findViewById(R.id.tableRow6my);

  tableRow6.addView(getTextView1("Best Plan"));
		 
		 
		 tableRow6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
					
					final Dialog viewDialog1123;
					View dialogView1123;
					viewDialog1123 = new Dialog(context11);
					viewDialog1123.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
					viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
					LayoutInflater mInflater = (LayoutInflater) context11.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
					dialogView1123 = mInflater.inflate(R.layout.ireffplanlist, null);
					viewDialog1123.setContentView(dialogView1123);
					viewDialog1123.setCancelable(false);
					viewDialog1123.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
					viewDialog1123.show();
				
					LinearLayout layout = (LinearLayout)dialogView1123.findViewById(R.id.linlaybackweb);
					
					WebView webplan=(WebView)dialogView1123.findViewById(R.id.webplan);
					
					webplan.getSettings().setJavaScriptEnabled(true);
					webplan.loadUrl("http://www.ireff.in");
					webplan.setWebViewClient(new WebViewClient()
					{
					    @Override
					    public boolean shouldOverrideUrlLoading(WebView view, String url)
					    {
					      view.loadUrl(url);
					        return false;
					   }
					});
				
					viewDialog1123.setOnKeyListener(new DialogInterface.OnKeyListener() {
				        @Override
				        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				            if (keyCode == KeyEvent.KEYCODE_BACK) {
				            	  viewDialog1123.dismiss();
				            }
				            return true;
				        }
				    });
					
				}
		 });
  ///////////////////////

  myDialogbase.show();

 }

	 public String FetchFromContactBase1() {

			Dialog viewDialog1123 = new Dialog(this);
			viewDialog1123.getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_DIM_BEHIND,
					WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View vieww = inflater.inflate(R.layout.contactsearchrecharge,
					null);
			viewDialog1123.setContentView(vieww);
			viewDialog1123.getWindow().setLayout(
					android.view.ViewGroup.LayoutParams.FILL_PARENT,
					android.view.ViewGroup.LayoutParams.FILL_PARENT);
			viewDialog1123.show();
			EditText EditText01 = (EditText) vieww.findViewById(R.id.EditText01);
			ListView listView1 = (ListView) vieww.findViewById(R.id.ListView01);
			String phoneNumber, name;
			list11.clear();
			nameList11.clear();
			Cursor c = getContentResolver().query(
					ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null,
					null, null);
			
			
			while (c.moveToNext()) {
				name = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
				phoneNumber = c
						.getString(c
								.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

				ContactBean contactBean = new ContactBean();
				contactBean.setName(name);
				contactBean.setPhoneNo(phoneNumber);
				list11.add(contactBean);

				// Each row is "name\nnumber", so sorting orders rows by name first. A null name
				// turns into the text "null".
				nameList11.add(name + '\n' + phoneNumber);

			}
			c.close();
			if (nameList11 != null && nameList11.size() != 0) {

				Collections.sort(nameList11);

			}
			adaptercont11 = new ArrayAdapter<String>(this,
					R.layout.contactrww, nameList11);
			listView1.setAdapter(adaptercont11);
			listView1.setTextFilterEnabled(true);
			listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
						long arg3) {
					cnumber11 = ((TextView) arg1).getText().toString();

					// keep the part after the name, i.e. the number
					cnumber11 = cnumber11.substring(cnumber11.indexOf("\n"));

					fetchednumber11 = cnumber11;
					fetchednumber11 = fetchednumber11.trim();
					// Only digits are kept, and then at most the last 10. For example "+91
					// 98765-43210" becomes "919876543210" and then "9876543210".
					fetchednumber11 = SplRemoverInt(fetchednumber11);
		
					viewDialog1123.dismiss();
					if(fetchednumber11.length()>10){
						fetchednumber11=fetchednumber11.substring(fetchednumber11.length()-10);
					}
				
					System.out.println("Fetch number---- "+fetchednumber11);
					// The picked number reaches the caller only through editText11. That field
					// must already exist, created by getEditText1.
					editText11.setText(fetchednumber11, TextView.BufferType.EDITABLE);			
					fetchednumber11 = "";

				}
			});

		
		EditText01.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// Typing in the search box narrows the list through the adapter's filter. The
				// filter matches against the combined name-and-number text.
				adaptercont11.getFilter().filter(s);

			}
		});
			// This returns as soon as the dialog is shown, before any row is tapped. The result is
			// whatever cnumber11 held from an earlier pick, and that still includes the leading
			// '\n'.
			return cnumber11;
		}

		public String SplRemoverInt(String value) {
			// Removes every non-digit character. Input with no digits gives "".
			return value.replaceAll("[^\\d]", "");
		}
		private TextView getTextView1(final String string) {
			TextView tv = new TextView(this);
			tv.setText(string);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			tv.setTextColor(Color.BLACK);
			tv.setGravity(Gravity.CENTER);
			tv.setBackgroundResource((R.drawable.gradient_tariff));
			return tv;
		}

		/**
		 * Each getEditTextN call replaces its field. getCommandString reads the most recently
		 * created view for each field.
		 */
		private EditText getEditText1() {
			editText11 = new EditText(this);
			editText11.setMaxLines(1);
			editText11.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			return editText11;
		}
		private EditText getEditText2() {
			editText22 = new EditText(this);
			editText22.setMaxLines(1);
			editText22.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			return editText22;
		}
		private EditText getEditText3() {
			editText33 = new EditText(this);
			editText33.setMaxLines(1);
			editText33.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			return editText33;
		}
		private EditText getEditText4() {
			editText44 = new EditText(this);
			editText44.setMaxLines(1);
			editText44.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			return editText44;
		}
		private EditText getEditText55() {
			editText55 = new EditText(this);
			editText55.setMaxLines(1);
			editText55.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			return editText55;
		}
		private EditText getEditText66() {
			editText66 = new EditText(this);
			editText66.setMaxLines(1);
			editText66.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			return editText66;
		}
		
		private ImageView getImgView() {
			imgView = new ImageView(this);
			imgView.setImageResource(R.drawable.phbook);
			return imgView;
		}
		private ImageView getImgViewchild() {
			imgViewchild = new ImageView(this);
			imgViewchild.setImageResource(R.drawable.childlist);
			return imgViewchild;
		}
		private ImageView getImgViewstv() {
			imgViewstv = new ImageView(this);
			imgViewstv.setImageResource(R.drawable.stvhelp);
			return imgViewstv;
		}
		private Spinner getSpinner(String[] arrr,Integer[] arrdwbImages) {
			commonSpinner = new Spinner(this);

			commonSpinner.setPrompt("Select Provider");

			CustomAdapter adapter = new CustomAdapter(this,
					R.layout.spinner, arrr, arrdwbImages);
			commonSpinner.setAdapter(adapter);

			return commonSpinner;
		}
		private Spinner getSpinnerCircle1(String[] arrrcc,Integer[] arrdwbImagesCC) {
			commonSpinnercircle1 = new Spinner(this);
			commonSpinnercircle1.setId(R.id.spincity);

			commonSpinnercircle1.setPrompt("Select Circle");

			CustomAdapter adapter = new CustomAdapter(this,
					R.layout.spinner, arrrcc, arrdwbImagesCC);
			commonSpinnercircle1.setAdapter(adapter);

			return commonSpinnercircle1;
		}
		private Spinner getSpinnerVodamountbb() {
			commonSpinnerVodabb = new Spinner(this);

			commonSpinnerVodabb.setPrompt("Select Amount");

			return commonSpinnerVodabb;
		}
		/**
		 * The buttons dismiss myDialogbase, not the local dialog. The caller must therefore store
		 * the returned dialog in myDialogbase before showing it.
		 */
		private Dialog getMyDialog() {
			Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.mydialog);
			dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
					WindowManager.LayoutParams.WRAP_CONTENT);
			TextView text = (TextView) dialog.findViewById(R.id.textViewtitle);
			// Indexes 200 to 203 have fixed titles. Any other index must be a valid position in
			// menuItems.
			if (selectedMenuIndexbase == 200) {
				text.setText("Electricity");
			}else if(selectedMenuIndexbase == 201){
	    		text.setText("GAS");
	    	}else if(selectedMenuIndexbase == 202){
	    		text.setText("Water");	    		
	    	}else if(selectedMenuIndexbase == 203){
	    		text.setText("Broadband");	    		
	    	}else{
			text.setText(menuItems[selectedMenuIndexbase]);
			}
			textViewProvider = (TextView) dialog.findViewById(R.id.textViewProvider);
			textViewProvider.setText(selectedoperatorname);

			// The dialog cannot be cancelled, so only OK or Cancel close it.
			dialog.setCancelable(false);
			Button buttonOK = (Button) dialog.findViewById(R.id.BTN_OK);
			buttonOK.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// Index 21 is a PIN change. The old PIN is compared with
					// AppUtils.RECHARGE_REQUEST_PIN ignoring case. Each early return leaves the
					// dialog open so the user can correct the input.
					if (selectedMenuIndexbase == 21) {
						String pinn = editText11.getText().toString().trim();
						String pinnew = editText22.getText().toString().trim();
						if (!AppUtils.RECHARGE_REQUEST_PIN.equalsIgnoreCase(pinn)) {
							Toast.makeText(BaseActivity.this, "Old Pin wrong.",
									Toast.LENGTH_LONG).show();
							return;
						} else if (pinnew.length() <= 0) {
							Toast.makeText(BaseActivity.this,
									"Invalid New Pin.", Toast.LENGTH_LONG).show();
							return;
						} else {
							Toast.makeText(BaseActivity.this, "Pin Change",
									Toast.LENGTH_LONG).show();
						}

					}else{
						if(selectedMenuIndexbase == 200 || selectedMenuIndexbase == 201 ||selectedMenuIndexbase == 202 ||selectedMenuIndexbase == 203){
							String nm = editText55.getText().toString().trim();
							String mobb = editText66.getText().toString().trim();
							if (nm.length() <= 0) {
								Toast.makeText(BaseActivity.this,
										"Invalid Customer Name.", Toast.LENGTH_LONG).show();
								return;
							} else if (mobb.length() <= 9) {
								Toast.makeText(BaseActivity.this,
										"Invalid Customer Mobile Number.", Toast.LENGTH_LONG).show();
								return;
							} 
						}
					}

					// The command is built while the dialog's fields still hold their text. Only
					// after that is the confirmation opened and this dialog closed.
					String commandStr = getCommandString();
					createConfirmDialog(commandStr);
					myDialogbase.dismiss();
				}
			});

			Button buttonCancel = (Button) dialog.findViewById(R.id.BTN_CANCEL);
			buttonCancel.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					myDialogbase.dismiss();
				}
			});

			return dialog;
		}
		private Dialog getMyDialogPIN() {
			Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.mydialog);
			dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
					WindowManager.LayoutParams.WRAP_CONTENT);
			TextView text = (TextView) dialog.findViewById(R.id.textViewtitle);
			text.setText(menuItems[selectedMenuIndexbase]);
			textViewProvider = (TextView) dialog.findViewById(R.id.textViewProvider);
			textViewProvider.setText(selectedoperatorname);

			dialog.setCancelable(false);
			Button buttonOK = (Button) dialog.findViewById(R.id.BTN_OK);
			buttonOK.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// Same PIN check as in getMyDialog, but here it is keyed on index 5.
					if (selectedMenuIndexbase == 5) {
						String pinn = editText11.getText().toString().trim();
						String pinnew = editText22.getText().toString().trim();
						if (!AppUtils.RECHARGE_REQUEST_PIN.equalsIgnoreCase(pinn)) {
							Toast.makeText(BaseActivity.this, "Old Pin wrong.",
									Toast.LENGTH_LONG).show();
							return;
						} else if (pinnew.length() <= 0) {
							Toast.makeText(BaseActivity.this,
									"Invalid New Pin.", Toast.LENGTH_LONG).show();
							return;
						} else {
							Toast.makeText(BaseActivity.this, "Pin Change",
									Toast.LENGTH_LONG).show();
						}

					}

					String commandStr = getCommandString();
					createConfirmDialog(commandStr);
					myDialogbase.dismiss();
				}
			});

			Button buttonCancel = (Button) dialog.findViewById(R.id.BTN_CANCEL);
			buttonCancel.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					myDialogbase.dismiss();
				}
			});

			return dialog;
		}

		private  String getCommandString() {
			String value1 = "";   String value3 = "";  String value4 = "";  String value55 = "";   String value66 = "";

			if (editText11 != null) {
				value1 = editText11.getText().toString();
			}
			if (editText22 != null) {
				// value2 is a field, not a local. When editText22 is null it keeps whatever it
				// held from an earlier call.
				value2 = editText22.getText().toString();
			}
			if (editText33 != null) {
				value3 = editText33.getText().toString();
			}
			if (editText44 != null) {
				value4 = editText44.getText().toString();
			}
			if (editText55 != null) {
				value55 = editText55.getText().toString();
			}
			if (editText66 != null) {
				value66 = editText66.getText().toString();
			}
			
			
			System.out.println("before="+selectedMenuIndexbase);
			// Menu positions are one higher than command-table positions, so the index is shifted
			// down here, and again below for non-FOS users. The shifted index is kept in
			// cmdIndexbase, which doRequest reads.
			cmdIndexbase=selectedMenuIndexbase-1;
			String command = "";
			
			Log.d("command", ":spinnerSelection>" + selectedoperatorname);
			Log.i("getCommandString()", "Selected Menu :: " + cmdIndexbase);
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(BaseActivity.this);
			String uttt=sharedPrefs.getString("ut_type", "Unknown");
			sharedPrefs.getString("un_name", "Unknown");
			
			// Worked numbers for non-FOS: Electricity 200 becomes 198, GAS 201 becomes 199, Water
			// 202 becomes 200 and Broadband 203 becomes 201. Each of these reaches its own branch
			// below. For FOS users menu index 1 becomes 0, which is "Bal" in gprscommandsFOSGPRS.
			if (!uttt.equalsIgnoreCase("FOS")) {
				// non-FOS users index the command table one position further back
				cmdIndexbase=cmdIndexbase-1;
				System.out.println("after="+cmdIndexbase);
				if (cmdIndexbase == 11 || cmdIndexbase == 14 || cmdIndexbase == 21|| cmdIndexbase == 20) {
					command += gprscommands[cmdIndexbase] + " "
							+ AppUtils.RECHARGE_REQUEST_PIN;
				} else if (cmdIndexbase == 9) {
					command += gprscommands[cmdIndexbase] + " "
							+ value1 + " " + AppUtils.RECHARGE_REQUEST_PIN;
				} else if (cmdIndexbase == 16
						|| cmdIndexbase == 17) {
					command += gprscommands[cmdIndexbase] + " "
							+ value1 + " " + AppUtils.RECHARGE_REQUEST_PIN;
				} else if (cmdIndexbase == 13 || cmdIndexbase == 12 || cmdIndexbase == 18) {
					command += gprscommands[cmdIndexbase] + " "
							+ value1 + " " + value2 + " "
							+ AppUtils.RECHARGE_REQUEST_PIN;
				} else if (cmdIndexbase == 19) {
					// No PIN is appended here. value1 is URL-encoded, so a space is sent as "+"
					// and cannot split the command.
					command += gprscommands[cmdIndexbase] + " "
							+ URLEncoder.encode(value1) + " " + value2;
				} else if (cmdIndexbase == 15) {
					// The PIN sits between value1 and the encoded value2, unlike most commands,
					// where the PIN comes last.
					command += gprscommands[cmdIndexbase] + " "
							+ value1 + " " + AppUtils.RECHARGE_REQUEST_PIN + " "
							+ URLEncoder.encode(value2);
				} else if (cmdIndexbase == 198) {
					System.out.println("GPRS menu selection--- electricity");

					if(selectedoperatorshortcd.equalsIgnoreCase("TorrentPower")){
						String selectedCirclenm = commonSpinnercircle1.getSelectedItem().toString();
						// Bill commands are split on spaces, so all account details are packed
						// into one hyphen-joined token. Spaces in the name become underscores,
						// e.g. "A B" becomes "A_B". Unused slots are filled with "NA" so every
						// layout keeps the same number of hyphen fields.
						command = "BP "
								+ selectedoperatorshortcd
								+ " "
								+ value1
								+ "-"
								+ selectedCirclenm
								+ "-NA-"
								+ value55.replace(" ", "_")
								+ "-"
								+ value66
								+ " "
								+ value2
								+ " "
								+ AppUtils.RECHARGE_REQUEST_PIN;
						}else if(selectedoperatorshortcd.equalsIgnoreCase("MSEDCLimited")){
							command = "BP "
									+ selectedoperatorshortcd
									+ " "
									+ value1
									+ "-"
									+ value3
									+ "-"
									+ value4
									+ "-"
									+ value55.replace(" ", "_")
									+ "-"
									+ value66
									+ " "
									+ value2
									+ " "
									+ AppUtils.RECHARGE_REQUEST_PIN;
						}else if(selectedoperatorshortcd.equalsIgnoreCase("AdaniElectricityMumbaiLimited")){
								command = "BP "
										+ selectedoperatorshortcd
										+ " "
										+ value1
										+ "-"
										+ value3
										+ "-NA-"
										+ value55.replace(" ", "_")
										+ "-"
										+ value66
										+ " "
										+ value2
										+ " "
										+ AppUtils.RECHARGE_REQUEST_PIN;		
						}else if(selectedoperatorshortcd.equalsIgnoreCase("JharkhandBijliVitranNigamLimited")){
							command = "BP "
									+ selectedoperatorshortcd
									+ " "
									+ value1
									+ "-"
									+ value3
									+ "-NA-"
									+ value55.replace(" ", "_")
									+ "-"
									+ value66
									+ " "
									+ value2
									+ " "
									+ AppUtils.RECHARGE_REQUEST_PIN;		
							}else if(selectedoperatorshortcd.equalsIgnoreCase("DakshinHaryanaBijliVitranNigam") || selectedoperatorshortcd.equalsIgnoreCase("WestBengalStateElectricity")){
								// For these two operators the mobile number (value66) fills both
								// the second slot and the mobile slot.
								command = "BP "
										+ selectedoperatorshortcd
										+ " "
										+ value1
										+ "-"
										+ value66
										+ "-NA-"
										+ value55.replace(" ", "_")
										+ "-"
										+ value66
										+ " "
										+ value2
										+ " "
										+ AppUtils.RECHARGE_REQUEST_PIN;									
						}
						else{
						command = "BP "
								+ selectedoperatorshortcd
								+ " "
								+ value1
								+ "-NA-NA-"
								+ value55.replace(" ", "_")
								+ "-"
								+ value66
								+ " "
								+ value2
								+ " "
								+ AppUtils.RECHARGE_REQUEST_PIN;
						}
				} else if (cmdIndexbase == 199) {
					System.out.println("GPRS menu selection--- gas");
					
					if(selectedoperatorshortcd.equalsIgnoreCase("MahanagarGas")){
						command = "GB "
								+ selectedoperatorshortcd
								+ " "
								+ value1
								+ "-"
								+ value3
								+ "-NA-"
								+ value55.replace(" ", "_")
								+ "-"
								+ value66
								+ " "
								+ value2
								+ " "
								+ AppUtils.RECHARGE_REQUEST_PIN;
					}else{
					command = "GB "
							+ selectedoperatorshortcd
							+ " "
							+ value1
							+ "-NA-NA-"
							+ value55.replace(" ", "_")
							+ "-"
							+ value66
							+ " "
							+ value2
							+ " "
							+ AppUtils.RECHARGE_REQUEST_PIN;
					}
					
				
				}
				else if (cmdIndexbase == 200) {
					// water bill
					System.out.println("GPRS menu selection--- gas");
					
				
					command = "WB "
							+ selectedoperatorshortcd
							+ " "
							+ value1
							+ "-NA-NA-"
							+ value55.replace(" ", "_")
							+ "-"
							+ value66
							+ " "
							+ value2
							+ " "
							+ AppUtils.RECHARGE_REQUEST_PIN;
				}else if (cmdIndexbase == 201) {
				
					System.out.println("GPRS menu selection--- gas");
					command = "BB "
							+ selectedoperatorshortcd
							+ " "
							+ value1
							+ "-NA-NA-"
							+ value55.replace(" ", "_")
							+ "-"
							+ value66
							+ " "
							+ value2
							+ " "
							+ AppUtils.RECHARGE_REQUEST_PIN;
			
				} 
				else if (cmdIndexbase == 5) {
					// landline
					System.out.println("GPRS menu selection--- landline");
							// Only BSNL and MTNL get value3 appended after the PIN.
							if (selectedoperatorshortcd.equalsIgnoreCase("BSNL")||selectedoperatorshortcd.equalsIgnoreCase("MTNL")) {
								command += gprscommands[cmdIndexbase] + " "
										+ selectedoperatorshortcd + " " + value1
										+ " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN
										+ " " + value3;
							} else {
								command += gprscommands[cmdIndexbase] + " "
										+ selectedoperatorshortcd + " " + value1
										+ " " + value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
							}
				} else {
					// Default layout: command word, operator short code, value1, value2, then PIN,
					// all space-separated.
					command += gprscommands[cmdIndexbase] + " "
							+ selectedoperatorshortcd + " " + value1 + " "
							+ value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
				}
			}else{
				// FOS positions 0 and 3 ("Bal", "dblist") take only the PIN.
				if(cmdIndexbase ==0 || cmdIndexbase ==3){
					command += gprscommandsFOSGPRS[cmdIndexbase] + " "
							+  AppUtils.RECHARGE_REQUEST_PIN;
				}else   if(cmdIndexbase ==4  ){
					command += gprscommandsFOSGPRS[cmdIndexbase] + " " +
							URLEncoder.encode(value1)+ " "+ value2 ;
				}
				else{
					command += gprscommandsFOSGPRS[cmdIndexbase] + " "
							+ selectedoperatorshortcd + " " + value1 + " "
							+ value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
				}
			}
			
			Log.i("command", ":" + command.length());
			// reset() runs only after every field value has been read into locals.
			reset();

			return command;
		}

		/**
		 * Positions 0 and 6 to 9 are empty strings. An index landing there yields a command that
		 * starts with a space.
		 */
		private final String[] gprscommands = { "", "Rr", "DTH", "STV", "PP",
			"LL", "", "", "", "", "TxId", "Bal", "TFR", "RET", "Last5", "com",
			"comstatus", "srcmob", "RegAc", "chgpin", "crlist", "dblist" };

	private void reset() {
		if (commonSpinner != null) {
			commonSpinner.setSelection(0);
		}

		if (editText11 != null) {
			editText11.setText("");
		}
		if (editText22 != null) {
			editText22.setText("");
		}
	}

	private void createConfirmDialog(final String message) {
		Dialog dialog = new Dialog(BaseActivity.this);


		dialog.requestWindowFeature((Window.FEATURE_NO_TITLE));

		dialog.setContentView(R.layout.customdialog);
		dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
		TextView textmsgtitle = (TextView) dialog
				.findViewById(R.id.textViewtitle1);
		String sGreeting = "Confirm Details";
		textmsgtitle.setText("" + sGreeting);

		// hide the PIN in the shown message
		String maskedPw = "";
		for (int j = 0; j < AppUtils.RECHARGE_REQUEST_PIN.length(); j++)
			maskedPw = maskedPw + "*";

		String msg = message.replace(" " + AppUtils.RECHARGE_REQUEST_PIN, " "
				+ maskedPw);

		TextView textmsg = (TextView) dialog.findViewById(R.id.textViewmsg1);
		textmsg.setText(msg);
		dialog.setCancelable(true);
		final Button buttonOK = (Button) dialog.findViewById(R.id.BTN_OK1);
		buttonOK.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				try {
					buttonOK.setVisibility(View.INVISIBLE);
					doRequest(AppUtils.RECHARGE_REQUEST_MOBILENO, message);

				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText(getApplicationContext(),
							"Error in sending request.", Toast.LENGTH_LONG)
							.show();
				}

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

	private void doRequest(String mobileNumber, String message)
			throws Exception {
		Log.i("doRequest", "Message Format :: " + message);
		Log.i("doRequest", "mobile number :: " + mobileNumber);

		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		String uttt = sharedPrefs.getString("ut_type", "Unknown");
		sharedPrefs.getString("un_name", "Unknown");
		Log.i("doRequest", "Mode :: GPRS");
				String res="";
			if(!uttt.equalsIgnoreCase("FOS"))
				{
			String URL = new String("http://recharge.example/ReCharge/APIs.aspx?");
			
			String parameter = new String("Mob=<mobile_number>&message=<message>&source=ANDROID");

			parameter = parameter.replaceAll("<message>",
					URLEncoder.encode(message));
			parameter = parameter.replaceAll("<mobile_number>", mobileNumber);
			System.out.println(URL + parameter);
				res = CustomHttpClient
					.executeHttpGet(URL + parameter);
				System.out.println("res=" + res);
				if (cmdIndexbase == 14 || cmdIndexbase == 17) {
					
					List<TranslistBean> translist = new ArrayList<TranslistBean>();
					List<String> detaillist = new ArrayList<String>();
					List<String> rechidlist = new ArrayList<String>();
					if (null != res && res.indexOf("<br>") >= 0) {
						String[] trnxArr = res.split("<br>");
						translist.clear();
						for (int i = 0; i < trnxArr.length - 1; i++) {
							 trnxArr[i]=  trnxArr[i].replaceAll("<br>","");
							 trnxArr[i]=  trnxArr[i].replaceAll(",","");
							StringBuilder sb = new StringBuilder();
							sb.append("( " + (i + 1) + " )\n");
							// status*txnId*mobile*operator*openBal*amt*closeBal*comm*dt
							String[] txnItemsArr = trnxArr[i].split("\\*");
							if(txnItemsArr.length > 8){
								TranslistBean trbn = new TranslistBean();

								String st = "";
								st = txnItemsArr[0].substring(txnItemsArr[0].indexOf(":") + 1, txnItemsArr[0].length()).toString().toUpperCase().trim();
								trbn.setRr1(st + " - "+ txnItemsArr[5].trim() + " - "+ txnItemsArr[2].trim());
								trbn.setRr2(txnItemsArr[8].trim());
								sb.append("Status : " + st);
								sb.append("\nTxn ID : " + txnItemsArr[1].trim());
								sb.append("\nMobile : " + txnItemsArr[2].trim());
								sb.append("\nOperator : " + txnItemsArr[3].trim().toUpperCase());
								sb.append("\nOpening Bal : " + txnItemsArr[4].trim());
								sb.append("\nAmount : " + txnItemsArr[5].trim());
								sb.append("\nClosing Bal : " + txnItemsArr[6].trim());
								sb.append("\nCommission : " + txnItemsArr[7].trim());
								sb.append("\nDate-Time:" + txnItemsArr[8].trim());
								rechidlist.add(txnItemsArr[1]);
								translist.add(trbn);
								detaillist.add(sb.toString());
							
							}
						}
					}
					getTransactionInfoDialog(translist, rechidlist, detaillist);
				
				
				
				} else if (cmdIndexbase == 21 || cmdIndexbase == 20) {

					List<TranslistBean> translist22 = new ArrayList<TranslistBean>();
					List<String> detaillist22 = new ArrayList<String>();
					if (null != res && res.indexOf("<br>") >= 0) {
						translist22.clear();
						String[] trnxArr = res.split("<br>");
						for (int i = 0; i < trnxArr.length - 1; i++) {
							StringBuilder sb = new StringBuilder();
							sb.append("( " + (i + 1) + " )\n");
							// amt*currAmt*txnType*uname*paytype*dt*remark*
							String[] txnItemsArr = trnxArr[i].split("\\*");
							if (txnItemsArr.length == 7) {
								TranslistBean trbn = new TranslistBean();
								trbn.setRr1(""+ txnItemsArr[0].trim() + " - "+ txnItemsArr[1].trim()+" - "+txnItemsArr[2].trim());
								trbn.setRr2(txnItemsArr[5].trim());

								sb.append("Amount : "+ txnItemsArr[0].trim());
								sb.append("\nCurrent Amt : "+ txnItemsArr[1].trim());
								sb.append("\nTxn Type : "+ txnItemsArr[2].trim());
								sb.append("\nUserName : "+ txnItemsArr[3].trim());
								sb.append("\nPaymentType : "+ txnItemsArr[4].trim());
								sb.append("\nDate-Time:"+ txnItemsArr[5].trim());
								sb.append("\nRemark : "+ txnItemsArr[6].trim());

								translist22.add(trbn);
								detaillist22.add(sb.toString());
							} else if (txnItemsArr.length > 0) {
								TranslistBean trbn = new TranslistBean();
								trbn.setRr1(""+ txnItemsArr[0].trim() + " - "+ txnItemsArr[1].trim()+" - "+txnItemsArr[2].trim());
								trbn.setRr2(txnItemsArr[5].trim());

								sb.append("Amount : "+ txnItemsArr[0].trim());
								sb.append("\nCurrent Amt : "+ txnItemsArr[1].trim());
								sb.append("\nTxn Type : "+ txnItemsArr[2].trim());
								sb.append("\nUserName : "+ txnItemsArr[3].trim());
								sb.append("\nPaymentType : "+ txnItemsArr[4].trim());
								sb.append("\nDate-Time:"+ txnItemsArr[5].trim());
								sb.append("\nRemark : ");

								translist22.add(trbn);
								detaillist22.add(sb.toString());
							}
						}
					}
					getCrdDbtInfoDialog(translist22, detaillist22);
				
				} else if (cmdIndexbase == 19 ) {
					
					if (null != res && res.contains("change successfully")) {
					   // the new PIN is the last four characters of the message
					   String p = 	message.trim();
					   String rev =	(new StringBuffer(p).reverse()).toString().trim();
					   
					   String fir = rev.substring(0,4).trim();
					   
					   String sec = new StringBuffer(fir).reverse().toString().trim();
							SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
					 		SharedPreferences.Editor editor = pref.edit();
					 		editor.putString("pin", sec);
					 		AppUtils.RECHARGE_REQUEST_PIN = sec;
					 		editor.commit();
						
					  }
					
					
					getInfoDialog(res);
					
					
					
				} else {
				
				getInfoDialog(res);
				
				
				}
				
					}else{
					
					
					String URL = new String("http://recharge.example/ReCharge/APIs.aspx?");
					
					String parameter = new String("Mob=<mobile_number>&message=<message>&source=ANDROID");

					parameter = parameter.replaceAll("<message>",
							URLEncoder.encode(message));
					parameter = parameter.replaceAll("<mobile_number>", mobileNumber);
					
					try{
					res = CustomHttpClient
							.executeHttpGet(URL + parameter);
					}
					catch(Exception e)
					{
						res="";
					e.printStackTrace();
					}
					
					if( cmdIndexbase ==3){
						
						System.out.println("FOsss........");

						List<TranslistBean> translist22 = new ArrayList<TranslistBean>();
						List<String> detaillist22 = new ArrayList<String>();
						if (null != res && res.indexOf("<br>") >= 0) {
							translist22.clear();
							String[] trnxArr = res.split("<br>");
							for (int i = 0; i < trnxArr.length - 1; i++) {
								StringBuilder sb = new StringBuilder();
								sb.append("( " + (i + 1) + " )\n");
								// amt*currAmt*txnType*uname*paytype*dt*remark*
								String[] txnItemsArr = trnxArr[i].split("\\*");
								if (txnItemsArr.length == 7) {
									TranslistBean trbn = new TranslistBean();
									trbn.setRr1(""+ txnItemsArr[0].trim()+" - "+txnItemsArr[2].trim());
									trbn.setRr2(txnItemsArr[5].trim());

									sb.append("Amount : "+ txnItemsArr[0].trim());
									sb.append("\nTxn Type : "+ txnItemsArr[2].trim());
									sb.append("\nUserName : "+ txnItemsArr[3].trim());
									sb.append("\nPaymentType : "+ txnItemsArr[4].trim());
									sb.append("\nDate-Time:"+ txnItemsArr[5].trim());
									sb.append("\nRemark : "+ txnItemsArr[6].trim());

									translist22.add(trbn);
									detaillist22.add(sb.toString());
								} else if (txnItemsArr.length > 0) {
									TranslistBean trbn = new TranslistBean();
									trbn.setRr1(""+ txnItemsArr[0].trim() + " - "+ txnItemsArr[1].trim()+" - "+txnItemsArr[2].trim());
									trbn.setRr2(txnItemsArr[5].trim());

									sb.append("Amount : "+ txnItemsArr[0].trim());
									sb.append("\nTxn Type : "+ txnItemsArr[2].trim());
									sb.append("\nUserName : "+ txnItemsArr[3].trim());
									sb.append("\nPaymentType : "+ txnItemsArr[4].trim());
									sb.append("\nDate-Time:"+ txnItemsArr[5].trim());
									sb.append("\nRemark : ");

									translist22.add(trbn);
									detaillist22.add(sb.toString());
								}
							}
						}
						getCrdDbtInfoDialogFos(translist22, detaillist22);
						System.out.println("If---- FOS:  "+translist22+"\t"+detaillist22);
					}
					else if(cmdIndexbase == 4)
					{
						
						
						System.out.println("fos--> change pin");
						System.err.println("fos-->res:: "+res);
						 if (null != res && res.contains("change successfully")) {
							   // the new PIN is the last four characters of the message
							   String p = 	message.trim();
							   String rev =	(new StringBuffer(p).reverse()).toString().trim();
							   
							   String fir = rev.substring(0,4).trim();
							   
							   String sec = new StringBuffer(fir).reverse().toString().trim();
									SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
							 		SharedPreferences.Editor editor = pref.edit();
							 		editor.putString("pin", sec);
							 		AppUtils.RECHARGE_REQUEST_PIN = sec;
							 		editor.commit();
							 		getInfoDialogFOS(res);
								
							  }else
							  {
								  getInfoDialogFOS(res);
							  }
						
					}else{
						
						System.out.println("else-----> fos dialog"+res);
						getInfoDialogFOS(res);
						
					}
				 
				}

	}

	private void getInfoDialog(final String message) {

		Dialog dialog = new Dialog(BaseActivity.this);


		dialog.requestWindowFeature((Window.FEATURE_NO_TITLE));
		dialog.setContentView(R.layout.customdialog);
		dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);

		TextView textmsgtitle = (TextView) dialog
				.findViewById(R.id.textViewtitle1);
		String sGreeting = "Info";
		textmsgtitle.setText("" + sGreeting);
		TextView textmsg = (TextView) dialog.findViewById(R.id.textViewmsg1);
		textmsg.setText(message);
		textmsg.setMovementMethod(new ScrollingMovementMethod());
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
		return;
	}

	private void getInfoDialogFOS(final String message) {

		Dialog dialog = new Dialog(BaseActivity.this);


		dialog.requestWindowFeature((Window.FEATURE_NO_TITLE));
		dialog.setContentView(R.layout.customdialog);
		dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);

		TextView textmsgtitle = (TextView) dialog
				.findViewById(R.id.textViewtitle1);
		String sGreeting = "Info";
		textmsgtitle.setText("" + sGreeting);
		TextView textmsg = (TextView) dialog.findViewById(R.id.textViewmsg1);
		textmsg.setText(message);
		textmsg.setMovementMethod(new ScrollingMovementMethod());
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
		return;
	}

	private void getCrdDbtInfoDialog(final List<TranslistBean> translst,
			final List<String> detaillist) {

		Dialog dialog = new Dialog(context11);


		dialog.requestWindowFeature((Window.FEATURE_NO_TITLE));

		dialog.setContentView(R.layout.crdrlistdialog);
		dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);

		TextView textmsgtitle = (TextView) dialog
				.findViewById(R.id.textViewtitle111);
		String sGreeting = "Info";
		textmsgtitle.setText("" + sGreeting);
		ListView listmsg = (ListView) dialog
				.findViewById(R.id.lvtransaction111);
		TansAdapter adapter = new TansAdapter(BaseActivity.this, translst);
		listmsg.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		listmsg.setOnItemClickListener(new ListView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				final String transdetials = detaillist.get(arg2);

				Dialog detailDialog = new Dialog(BaseActivity.this);


				detailDialog
						.requestWindowFeature((Window.FEATURE_NO_TITLE));
				detailDialog.setContentView(R.layout.customdialog);
				detailDialog
						.getWindow()
						.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
								WindowManager.LayoutParams.WRAP_CONTENT);

				TextView textmsgtitle = (TextView) detailDialog
						.findViewById(R.id.textViewtitle1);
				String sGreeting = "Detail Info";
				textmsgtitle.setText("" + sGreeting);
				TextView textmsg = (TextView) detailDialog
						.findViewById(R.id.textViewmsg1);
				textmsg.setText("" + transdetials);
				Button buttonOK = (Button) detailDialog
						.findViewById(R.id.BTN_OK1);
				buttonOK.setText("OK");
				buttonOK.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {

						detailDialog.dismiss();
					}
				});

				Button buttonCancel = (Button) detailDialog
						.findViewById(R.id.BTN_CANCEL1);

				buttonCancel.setText("Cancel");
				buttonCancel.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						detailDialog.dismiss();
					}
				});
				detailDialog.show();

			}
		});

		dialog.setCancelable(false);
		Button buttonOK = (Button) dialog.findViewById(R.id.BTN_OK111);
		buttonOK.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				dialog.dismiss();
			}
		});

		Button buttonCancel = (Button) dialog.findViewById(R.id.BTN_CANCEL111);
		buttonCancel.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				dialog.dismiss();
			}
		});

		dialog.show();
		return;
	}
	
	private void getCrdDbtInfoDialogFos(final List<TranslistBean> translst,
			final List<String> detaillist) {

		Dialog dialog = new Dialog(context11);


		dialog.requestWindowFeature((Window.FEATURE_NO_TITLE));

		dialog.setContentView(R.layout.crdrlistdialogfos);
		dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);

		TextView textmsgtitle = (TextView) dialog
				.findViewById(R.id.textViewtitle111);
		String sGreeting = "Info";
		textmsgtitle.setText("" + sGreeting);
		ListView listmsg = (ListView) dialog
				.findViewById(R.id.lvtransaction111);
		TansAdapter adapter = new TansAdapter(BaseActivity.this, translst);
		listmsg.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		listmsg.setOnItemClickListener(new ListView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				final String transdetials = detaillist.get(arg2);

				Dialog detailDialog = new Dialog(BaseActivity.this);


				detailDialog
						.requestWindowFeature((Window.FEATURE_NO_TITLE));
				detailDialog.setContentView(R.layout.customdialog);
				detailDialog
						.getWindow()
						.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
								WindowManager.LayoutParams.WRAP_CONTENT);

				TextView textmsgtitle = (TextView) detailDialog
						.findViewById(R.id.textViewtitle1);
				String sGreeting = "Detail Info";
				textmsgtitle.setText("" + sGreeting);
				TextView textmsg = (TextView) detailDialog
						.findViewById(R.id.textViewmsg1);
				textmsg.setText("" + transdetials);
				Button buttonOK = (Button) detailDialog
						.findViewById(R.id.BTN_OK1);
				buttonOK.setText("OK");
				buttonOK.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {

						detailDialog.dismiss();
					}
				});

				Button buttonCancel = (Button) detailDialog
						.findViewById(R.id.BTN_CANCEL1);

				buttonCancel.setText("Cancel");
				buttonCancel.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {
						detailDialog.dismiss();
					}
				});
				detailDialog.show();

			}
		});

		dialog.setCancelable(false);
		Button buttonOK = (Button) dialog.findViewById(R.id.BTN_OK111);
		buttonOK.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				dialog.dismiss();
			}
		});

		Button buttonCancel = (Button) dialog.findViewById(R.id.BTN_CANCEL111);
		buttonCancel.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				dialog.dismiss();
			}
		});

		dialog.show();
		return;
	}

	/**
	 * Shows the transaction list. Tapping a row opens a detail dialog whose Complaint button
	 * closes both dialogs and opens the complaint form prefilled with that row's recharge id.
	 */
	private void getTransactionInfoDialog(final List<TranslistBean> translst,final List<String> rchgid,final List<String> detaillist){
		
		final Dialog dialog2 = new Dialog(context11);
		Window window = dialog2.getWindow();
		
		// Window features must be requested before content is set; calling requestFeature after
		// setContentView throws, so this order cannot be swapped.
		window.requestFeature(Window.FEATURE_NO_TITLE);	
		window.setContentView(R.layout.complistdialog);
		window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		TextView title1 = (TextView) dialog2.findViewById(R.id.textViewtitle123);
		title1.setText("Info");
		
		ListView listmsg = (ListView) dialog2.findViewById(R.id.lvtransaction123);
		TansAdapter adapter = new TansAdapter(context11,translst);
		listmsg.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		
		listmsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// The tapped position indexes rchgid and detaillist in parallel with translst, so
				// all three lists must share order and be at least as long as translst.
				final String rechidValue = rchgid.get(arg2);
				final String transdetials = detaillist.get(arg2);
				
				final Dialog dialog1 = new Dialog(BaseActivity.this);
				Window window = dialog1.getWindow();
				
				window.requestFeature(Window.FEATURE_NO_TITLE);	
				window.setContentView(R.layout.customdialog);
				window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				TextView title1 = (TextView) dialog1.findViewById(R.id.textViewtitle1);
				title1.setText("Detail Info");
				
				TextView textmsg = (TextView) dialog1.findViewById(R.id.textViewmsg1);
				textmsg.setText(transdetials+"");
				
				Button buttonOK = (Button) dialog1.findViewById(R.id.BTN_OK1);
				buttonOK.setText("Complaint");
				buttonOK.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog1.dismiss();
						// Both dialogs close first, so only the complaint form remains on screen.
						dialog2.dismiss();
						getComplaintDialog22(rechidValue);
					}
				});
				
				Button buttonCancel = (Button) dialog1.findViewById(R.id.BTN_CANCEL1);
				buttonCancel.setText("Cancel");
				buttonCancel.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
							dialog1.dismiss();
						}
				});
				dialog1.show();
			}
		});
		
		
		// Back key and outside taps do not close this dialog; only its two buttons do.
		dialog2.setCancelable(false);
		
		Button buttonOK = (Button) dialog2.findViewById(R.id.BTN_OK123);
		buttonOK.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});

		Button buttonCancel = (Button) dialog2.findViewById(R.id.BTN_CANCEL123);
		buttonCancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		dialog2.show();
	}
	
	/**
	 * editText11 and editText22 are replaced on every call, so they always refer to the most
	 * recently built form.
	 */
	private void getComplaintDialog22(String recgid){
		myDialogbase = getMyDialog22();
		TableRow tableRow1 = (TableRow) myDialogbase.findViewById(R.id.tableRow1my);
		editText11 = getEditText1();
		editText11.setInputType(InputType.TYPE_CLASS_NUMBER);
		InputFilter FilterArray[] = new InputFilter[1];	
		// The filter is set before setText, so a prefilled recharge id longer than 16 characters
		// is cut to 16 as well.
		FilterArray[0] = new InputFilter.LengthFilter(16);
		
		editText11.setFilters(FilterArray);
		editText11.setText(recgid);
		editText11.setHint("Recharge Id");
		tableRow1.addView(editText11);
		
		editText22 = getEditText2();
		editText22.setLines(3);
		editText22.setHint("Remarks");
		TableRow tableRow2 = (TableRow) myDialogbase.findViewById(R.id.tableRow2my);
		tableRow2.addView(editText22);
		
		myDialogbase.show();
	}
	
	private Dialog getMyDialog22() {
		final Dialog dialog22 = new Dialog(this);
		Window window = dialog22.getWindow();
		window.requestFeature(Window.FEATURE_NO_TITLE);
		window.setContentView(R.layout.mydialog);
		window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		
		selectedMenuIndexbase = 17;
		
		TextView text = (TextView) dialog22.findViewById(R.id.textViewtitle);
		text.setText(menuItems[selectedMenuIndexbase]);
		dialog22.setCancelable(false);
		
		Button buttonOK = (Button) dialog22.findViewById(R.id.BTN_OK);
		buttonOK.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The command string is read while the form's fields are still in place, before
				// the form is dismissed.
				createConfirmDialog(getCommandString());
				myDialogbase.dismiss();
			}
		});
		
		Button buttonCancel = (Button) dialog22.findViewById(R.id.BTN_CANCEL);
		buttonCancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				myDialogbase.dismiss();
			}
		});

		return dialog22;
	}

	/**
	 * Button and TextViews
	 * 
	 */
	protected Button btnMenuLine,btnAboutMenu;

	/**
	 * Slide menu items list
	 */
	 ArrayList<SlideMenuModel> arrayMenu;

	/* ListView to show menu items */
	ListView listview ;

	/**
	 * LinearLayout Object
	 */
	private LinearLayout linlaybackgroundimg;
	

	/**
	 * Initialize widgets defined in XML
	 */
	private void initialization() {
		btnMenuLine = (Button) findViewById(R.id.btnMenuLine);
		btnAboutMenu = (Button) findViewById(R.id.btnAboutMenu);
		txtHeader = (TextView) findViewById(R.id.txtHeader);
		linearContentLayout = (LinearLayout) findViewById(R.id.linearContentLayout);
		listview = (ListView) findViewById(R.id.listMenuItems);
		linlaybackgroundimg=(LinearLayout) findViewById(R.id.linlaybackgroundimg);
	}

	/**
	 * Display toast with the title of a slide menu item
	 * 
	 * @param pos
	 *            item position
	 */
	private void displayMessage(int pos) {
		Toast.makeText(getBaseContext(), arrayMenu.get(pos).menuTitle,
				Toast.LENGTH_LONG).show();
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		
		}
	}



	/**
	 * 
	 * Navigate Screen
	 * 
	 * @param objClass
	 * @param flag
	 */
	@SuppressWarnings("rawtypes")
	private void navigateScreen(Class objClass,String flag) {
		// The current screen is finished first, so it is not left on the back stack.
		finish();
		Intent inte = new Intent(BaseActivity.this, objClass);
		// The "from" extra is only present when a flag is given.
		if(flag != null){
			inte.putExtra("from", flag);
			}
		startActivity(inte);
		// Called right after startActivity so the slide animation applies to this transition.
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    boolean eventConsumed = false;
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	// Back always goes to HomeScreenActivity rather than the previous screen, and reports
	    	// the event as consumed so the default back handling does not also run.
	    	finish();
			Intent inte = new Intent(this, HomeScreenActivity.class);
			startActivity(inte);
			overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);

	        eventConsumed = true;
	    }
	    
	    else if (keyCode == KeyEvent.KEYCODE_HOME){
	    	finish();
	    	moveTaskToBack(true);
			eventConsumed = true;
			}
		else {
	        eventConsumed = super.onKeyDown(keyCode, event);
	    }
	    return eventConsumed;
	}
	
	//////////////Post Paid - Book
	
	protected void postPaidBookList(){
		Dialog viewDialog112 = new Dialog(this);
		viewDialog112.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		// Must come before setContentView, as with requestFeature above.
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater112 = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view112 = inflater112.inflate(R.layout.postbooklist, null);
		viewDialog112.setContentView(view112);
		viewDialog112.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
		viewDialog112.show();
		ListViewpblist = (ListView) view112.findViewById(R.id.ListViewpblist);
		DownloadPBList taskpblist = new DownloadPBList();
		// From Honeycomb on, execute() runs tasks one at a time on a single background thread. The
		// thread pool lets this download run alongside other tasks.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) 
			taskpblist.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[] {});
		else 
			taskpblist.execute(new String[] {});
	}

    protected void postPaidBookMethodNew() {
        final Dialog viewDialog = new Dialog(BaseActivity.this);
        viewDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        viewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.postpaid_bookingnew, null);
        viewDialog.setContentView(dialogView);
        viewDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        viewDialog.show();

        //----------Intialising Views Id------------//
        spinpbcity = (Spinner) dialogView.findViewById(R.id.spinpbcity);
        Spinner spinpbtype = (Spinner) dialogView.findViewById(R.id.spinpbtype);
        Spinner spinpbcurservice = (Spinner) dialogView.findViewById(R.id.spinpbcurservice);
        spinpbpostservice = (Spinner) dialogView.findViewById(R.id.spinpbpostservice);
        spinpbtimeslot = (Spinner) dialogView.findViewById(R.id.spinpbtimeslot);

        final EditText edtpbextmob = (EditText) dialogView.findViewById(R.id.edtpbextmob);
        final EditText edtpbname = (EditText) dialogView.findViewById(R.id.edtpbname);
        final EditText edtpbmob = (EditText) dialogView.findViewById(R.id.edtpbmob);
        final EditText edtpbaltmob = (EditText) dialogView.findViewById(R.id.edtpbaltmob);
        final TextView edtpbamount = (TextView) dialogView.findViewById(R.id.edtpbamount);
        final EditText edtpbaddress = (EditText) dialogView.findViewById(R.id.edtpbaddress);
        final EditText edtpblandmark = (EditText) dialogView.findViewById(R.id.edtpblandmark);
        final EditText edtpbpincode = (EditText) dialogView.findViewById(R.id.edtpbpincode);
        final EditText edtpbremark = (EditText) dialogView.findViewById(R.id.edtpbremark);
        edtpbappdate = (TextView) dialogView.findViewById(R.id.edtpbappdate);

        Button BTN_DTHreq = (Button) dialogView.findViewById(R.id.btnpbsubmit);
        Button BTN_DTH_CANCEL = (Button) dialogView.findViewById(R.id.btnpbcancel);
        /*PortOut Mnp Hiding / Displaying*/
        final TableRow tableRowmnpout2 = (TableRow) dialogView.findViewById(R.id.tableRowmnpout2);
        final TableRow tableRowmnpout1 = (TableRow) dialogView.findViewById(R.id.tableRowmnpout1);

        edtpbamount.setText("");

        /*Appoinment date*/
        final Calendar c = Calendar.getInstance();
        pYear = c.get(Calendar.YEAR);
        pMonth = c.get(Calendar.MONTH);
        pDay = c.get(Calendar.DAY_OF_MONTH);

        edtpbappdate.setText(arrMonth[(pMonth)] + "/"
                + (arrDay[pDay - 1]) + "/" + pYear);

        edtpbappdate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(
                        BaseActivity.this, datePickerListener, pYear, pMonth, pDay);
                dialog.show();
            }
        });


        pbtypelist.clear();
        pbtypelist.add("Select");
        pbtypelist.add("NONMNP");
        pbtypelist.add("MNPPORTOUT");

        CityAdapter typeAdapter = new CityAdapter(BaseActivity.this, R.layout.spinner, pbtypelist);
        spinpbtype.setAdapter(typeAdapter);
        typeAdapter.notifyDataSetChanged();

        pbservicelist.clear();
        pbservicelist.add("Select");
        pbservicelist.add("Vodafone");
        pbservicelist.add("Airtel");
        pbservicelist.add("Idea");
        pbservicelist.add("Docomo");
        pbservicelist.add("BSNL");
        pbservicelist.add("RelianceJio");
        pbservicelist.add("Reliance");
        pbservicelist.add("Telenor");
        pbservicelist.add("Aircel");
        pbservicelist.add("MTS");
        pbservicelist.add("MTNL");
        pbservicelist.add("Tataindicom");

        CityAdapter serviceAdapter = new CityAdapter(BaseActivity.this, R.layout.spinner, pbservicelist);
        spinpbcurservice.setAdapter(serviceAdapter);
        serviceAdapter.notifyDataSetChanged();


        DownloadCity taskcity = new DownloadCity();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            taskcity.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            taskcity.execute();
        }

        DownloadTimeSlot taskslot = new DownloadTimeSlot();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            taskslot.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            taskslot.execute();
        }


        spinpbtype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {

                if (pbtypelist.size() > 0) {
                    if (arg2 == 0 || arg2 == 1) {
                        tableRowmnpout1.setVisibility(View.GONE);
                        tableRowmnpout2.setVisibility(View.GONE);
                    } else {
                        tableRowmnpout1.setVisibility(View.VISIBLE);
                        tableRowmnpout2.setVisibility(View.VISIBLE);
                    }

                    if (pbcitylist.size() > 1) {
                        if (arg2 == 0) {
                            Toast.makeText(BaseActivity.this, "Select Proper Type", Toast.LENGTH_LONG).show();
                        } else {
                            String typsel = pbtypelist.get(arg2);
                            int ctypos = spinpbcity.getSelectedItemPosition();

                            if (ctypos == 0) {
                                Toast.makeText(BaseActivity.this, "Select Proper City", Toast.LENGTH_LONG).show();
                            } else {
                                String ctsel = pbcitylist.get(ctypos);

                                SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(BaseActivity.this);
                                String mob = sharedPrefs.getString("username", "");
                                String pin = sharedPrefs.getString("pin", "");
                                String parameter1 = new String(
                                        "http://api.example/ReCharge/AndroidApi.asmx/GetAllPostPaidService?MobileNo=<mobile_number>&PinNo=<pin>&City=<ct>&Type=<typ>");
                                parameter1 = parameter1.replaceAll("<mobile_number>", URLEncoder.encode(mob));
                                parameter1 = parameter1.replaceAll("<pin>", URLEncoder.encode(pin));
                                parameter1 = parameter1.replaceAll("<ct>", URLEncoder.encode(ctsel));
                                parameter1 = parameter1.replaceAll("<typ>", URLEncoder.encode(typsel));
                                final String fnlurl = parameter1;

                                final ProgressDialog progressDialog = ProgressDialog
                                        .show(BaseActivity.this, "Sending Request!!!",
                                                "Please Wait...");

                                new Thread() {

                                    private Handler responseHandler = new Handler() {

                                        /* gets called when this handler receives a message */
                                        @Override
                                        public void handleMessage(android.os.Message msg) {
                                            super.handleMessage(msg);
                                            switch (msg.what) {

                                                case 2:
                                                    progressDialog.dismiss();

                                                    pbopservicelist.clear();
                                                    ModelClassPBservices serviceModel = new ModelClassPBservices();
                                                    serviceModel.setId("0");
                                                    serviceModel.setPostPaidServiceName("Select");
                                                    pbopservicelist.add(serviceModel);

                                                    String result = "", message = "", data = "";
                                                    if (res != null && !res.equals("")) {
                                                        try {
                                                            res = "[" + res + "]";
                                                            JSONArray ja = new JSONArray(res);
                                                            for (int i = 0; i < ja.length(); i++) {
                                                                JSONObject jo = ja.getJSONObject(i);
                                                                result = jo.getString("Status").trim();
                                                                message = jo.getString("Message").trim();
                                                                data = jo.getString("Data").trim();
                                                            }
                                                        } catch (Exception e) {
                                                            Toast.makeText(BaseActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                                                        }

                                                        if (result.equalsIgnoreCase("True")) {
                                                            try {
                                                                JSONArray ja = new JSONArray(data);
                                                                for (int i = 0; i < ja.length(); i++) {
                                                                    JSONObject jo = ja.getJSONObject(i);
                                                                    String idd = jo.getString("Id").trim();
                                                                    String serviceName = jo.getString("PostPaidServiceName").trim();


                                                                    ModelClassPBservices mpb = new ModelClassPBservices();
                                                                    mpb.setId(idd);
                                                                    mpb.setPostPaidServiceName(serviceName);

                                                                    pbopservicelist.add(mpb);
                                                                }

                                                            } catch (Exception e) {
                                                                Toast.makeText(BaseActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                                                            }
                                                        } else {
                                                            Toast.makeText(BaseActivity.this, message, Toast.LENGTH_LONG).show();
                                                        }
                                                    }

                                                    OperatorAdapter opServiceAdapter = new OperatorAdapter(BaseActivity.this, R.layout.spinner, pbopservicelist);
                                                    spinpbpostservice.setAdapter(opServiceAdapter);
                                                    opServiceAdapter.notifyDataSetChanged();
                                                    break;
                                            }
                                        }

                                        ;
                                    };

                                    @Override
                                    public void run() {
                                        // fetch the message from server

                                        try {
                                            res = CustomHttpClient.executeHttpGet(fnlurl);
                                            System.out.println(res);
                                        } catch (Exception e1) {
                                            e1.printStackTrace();
                                            res = "";
                                        }

                                        Message response = Message.obtain();
                                        response.what = 2;
                                        String doneText = "done";
                                        Bundle b = new Bundle();
                                        b.putString("text", doneText);
                                        response.setData(b);
                                        // send message to handler
                                        responseHandler.sendMessage(response);
                                    }

                                    String res = "";
                                }.start();
                            }
                        }
                    }
                } else {
                    tableRowmnpout1.setVisibility(View.GONE);
                    tableRowmnpout2.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        spinpbpostservice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {

                if (pbtypelist.size() > 1) {
                    if (pbcitylist.size() > 1) {
                        if (pbopservicelist.size() > 1) {
                            if (arg2 == 0) {
                                edtpbamount.setText("");
                            } else {
                                String poserv = pbopservicelist.get(arg2).getPostPaidServiceName();
                                int typpos = spinpbtype.getSelectedItemPosition();
                                if (typpos == 0) {
                                    Toast.makeText(BaseActivity.this, "Select Proper Type", Toast.LENGTH_LONG).show();
                                } else {
                                    String typsel = pbtypelist.get(typpos);
                                    int ctypos = spinpbcity.getSelectedItemPosition();

                                    if (ctypos == 0) {
                                        Toast.makeText(BaseActivity.this, "Select Proper City", Toast.LENGTH_LONG).show();
                                    } else {
                                        String ctsel = pbcitylist.get(ctypos);

                                        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(BaseActivity.this);
                                        String mob = sharedPrefs.getString("username", "");
                                        String pin = sharedPrefs.getString("pin", "");
                                        String parameter1 = new String(
                                                "http://api.example/ReCharge/AndroidApi.asmx/GetAmount?MobileNo=<mobile_number>&PinNo=<pin>&City=<ct>&Type=<typ>&PPService=<ppop>");
                                        parameter1 = parameter1.replaceAll("<mobile_number>", URLEncoder.encode(mob));
                                        parameter1 = parameter1.replaceAll("<pin>", URLEncoder.encode(pin));
                                        parameter1 = parameter1.replaceAll("<ppop>", URLEncoder.encode(poserv));
                                        parameter1 = parameter1.replaceAll("<ct>", URLEncoder.encode(ctsel));
                                        parameter1 = parameter1.replaceAll("<typ>", URLEncoder.encode(typsel));
                                        final String fnlurl = parameter1;

                                        final ProgressDialog progressDialog = ProgressDialog
                                                .show(BaseActivity.this, "Sending Request!!!",
                                                        "Please Wait...");

                                        new Thread() {

                                            private Handler responseHandler = new Handler() {

                                                /** gets called when this handler receives a message */
                                                @Override
                                                public void handleMessage(android.os.Message msg) {
                                                    super.handleMessage(msg);
                                                    switch (msg.what) {

                                                        case 2:
                                                            progressDialog.dismiss();
                                                            String result = "", message = "", data = "";

                                                            if (res != null && !res.equals("")) {
                                                                try {
                                                                    res = "[" + res + "]";
                                                                    JSONArray ja = new JSONArray(res);
                                                                    for (int i = 0; i < ja.length(); i++) {
                                                                        JSONObject jo = ja.getJSONObject(i);
                                                                        result = jo.getString("Status").trim();
                                                                        message = jo.getString("Message").trim();
                                                                        data = jo.getString("Data").trim();
                                                                    }
                                                                } catch (Exception e) {
                                                                    Toast.makeText(BaseActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                                                                }

                                                                if (result.equalsIgnoreCase("True")) {
                                                                    try {
                                                                        JSONArray ja = new JSONArray(data);
                                                                        for (int i = 0; i < ja.length(); i++) {
                                                                            JSONObject jo = ja.getJSONObject(i);
                                                                            String amount = jo.getString("Amount").trim();

                                                                            edtpbamount.setText("" + amount);
                                                                        }
                                                                    } catch (Exception e) {
                                                                        edtpbamount.setText("");
                                                                        Toast.makeText(BaseActivity.this, e.getMessage(), Toast.LENGTH_LONG)
                                                                                .show();
                                                                    }

                                                                } else {
                                                                    edtpbamount.setText("");
                                                                    Toast.makeText(BaseActivity.this, message, Toast.LENGTH_LONG).show();
                                                                }
                                                            } else {
                                                                edtpbamount.setText("");
                                                            }
                                                            break;
                                                    }
                                                }

                                                ;
                                            };

                                            @Override
                                            public void run() {
                                                // fetch the message from server

                                                try {
                                                    res = CustomHttpClient.executeHttpGet(fnlurl);
                                                    System.out.println(res);
                                                } catch (Exception e1) {
                                                    e1.printStackTrace();
                                                    res = "";
                                                }

                                                Message response = Message.obtain();
                                                response.what = 2;
                                                String doneText = "done";
                                                Bundle b = new Bundle();
                                                b.putString("text", doneText);
                                                response.setData(b);
                                                // send message to handler
                                                responseHandler.sendMessage(response);
                                            }

                                            String res = "";
                                        }.start();
                                    }
                                }
                            }
                        } else {
                            edtpbamount.setText("");
                        }
                    } else {
                        edtpbamount.setText("");
                    }
                } else {
                    edtpbamount.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        BTN_DTH_CANCEL.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                viewDialog.dismiss();
            }
        });

        BTN_DTHreq.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String name = edtpbname.getText().toString().trim();
                String altmo = edtpbaltmob.getText().toString().trim();
                String custmob = edtpbmob.getText().toString().trim();
                String amnt = edtpbamount.getText().toString().trim();
                String addrs = edtpbaddress.getText().toString().trim();
                String landmk = edtpblandmark.getText().toString().trim();
                String pncd = edtpbpincode.getText().toString().trim();
                String rmk = edtpbremark.getText().toString().trim();

                int postyp1 = spinpbtype.getSelectedItemPosition();
                String extmob = "NA";
                String currservice = "NA";

                if (postyp1 == 2) {
                    extmob = edtpbextmob.getText().toString().trim();

                    if (extmob.length() != 10) {
                        Toast.makeText(BaseActivity.this, "Invalid Existing Mobile No.", Toast.LENGTH_LONG).show();
                        return;
                    }

                    int posserv = spinpbcurservice.getSelectedItemPosition();
                    if (posserv == 0) {
                        Toast.makeText(BaseActivity.this, "Select Proper Service.", Toast.LENGTH_LONG).show();
                        return;
                    }

                    currservice = pbservicelist.get(posserv);
                }

                if (name.length() <= 1) {
                    Toast.makeText(BaseActivity.this, "Invalid Customer Name.", Toast.LENGTH_LONG).show();
                    return;
                } else if (custmob.length() != 10) {
                    Toast.makeText(BaseActivity.this, "Invalid Customer Mobile No.", Toast.LENGTH_LONG).show();
                    return;
                } else if (altmo.length() != 10) {
                    Toast.makeText(BaseActivity.this, "Invalid Alternate Mobile No.", Toast.LENGTH_LONG).show();
                    return;
                } else if (amnt.length() <= 0) {
                    Toast.makeText(BaseActivity.this, "Invalid Amount.", Toast.LENGTH_LONG).show();
                    return;
                } else if (addrs.length() <= 3) {
                    Toast.makeText(BaseActivity.this, "Invalid Address.", Toast.LENGTH_LONG).show();
                    return;
                }
                if ((landmk.length() <= 0)) {
                    landmk = "NA";
                }
                if ((rmk.length() <= 0)) {
                    rmk = "NA";
                }
                if (pncd.length() < 6) {
                    Toast.makeText(BaseActivity.this, "Invalid Pincode.", Toast.LENGTH_LONG).show();
                    return;
                }

                int poscity = spinpbcity.getSelectedItemPosition();
                if (poscity == 0) {
                    Toast.makeText(BaseActivity.this, "Select Proper City.", Toast.LENGTH_LONG).show();
                    return;
                }

                String strcity = pbcitylist.get(poscity);

                int postyp = spinpbtype.getSelectedItemPosition();
                if (postyp == 0) {
                    Toast.makeText(BaseActivity.this, "Select Proper Type.", Toast.LENGTH_LONG).show();
                    return;
                }

                String strtype = pbtypelist.get(postyp);

                int pospostser = spinpbpostservice.getSelectedItemPosition();
                if (pospostser == 0) {
                    Toast.makeText(BaseActivity.this, "Select Proper Postpaid Service.", Toast.LENGTH_LONG).show();
                    return;
                }

                String strpostservicename = pbopservicelist.get(pospostser).getPostPaidServiceName();
                String strpostserviceid = pbopservicelist.get(pospostser).getId();

                int postmslt = spinpbtimeslot.getSelectedItemPosition();
                if (postmslt == 0) {
                    Toast.makeText(BaseActivity.this, "Select Proper Time Slot.", Toast.LENGTH_LONG).show();
                    return;
                }

                String appdt = edtpbappdate.getText().toString().trim();
                String strtimeslot = pbtimeslotlist.get(postmslt);

                SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(BaseActivity.this);
                String mob = sharedPrefs.getString("username", "");
                String pin = sharedPrefs.getString("pin", "");

                String parameter1 = new String(
                        "http://api.example/ReCharge/AndroidApi.asmx/AddPostPaidBooking?MobileNo=<mobile_number>&PinNo=<pin>&City=<ct>&Type=<typ>&ExistMobileNo=<exmob>&CurrentService=<croperator>&Name=<cnm>&CustMobileNo=<cmob>&AltMobileNo=<altmob>&ppServiceId=<pbservid>&ppService=<pbservnm>&Amount=<amnt>&Address=<adrs>&Landmark=<land>&Remark=<rmk>&Pincode=<pincd>&Time=<tmslt>&AppointmentDate=<appdt>");
                parameter1 = parameter1.replaceAll("<mobile_number>", URLEncoder.encode(mob));
                parameter1 = parameter1.replaceAll("<pin>", URLEncoder.encode(pin));
                parameter1 = parameter1.replaceAll("<ct>", URLEncoder.encode(strcity));
                parameter1 = parameter1.replaceAll("<typ>", URLEncoder.encode(strtype));
                parameter1 = parameter1.replaceAll("<exmob>", URLEncoder.encode(extmob));
                parameter1 = parameter1.replaceAll("<croperator>", URLEncoder.encode(currservice));
                parameter1 = parameter1.replaceAll("<cnm>", URLEncoder.encode(name));
                parameter1 = parameter1.replaceAll("<cmob>", URLEncoder.encode(custmob));
                parameter1 = parameter1.replaceAll("<altmob>", URLEncoder.encode(altmo));
                parameter1 = parameter1.replaceAll("<pbservid>", URLEncoder.encode(strpostserviceid));
                parameter1 = parameter1.replaceAll("<pbservnm>", URLEncoder.encode(strpostservicename));
                parameter1 = parameter1.replaceAll("<amnt>", URLEncoder.encode(amnt));
                parameter1 = parameter1.replaceAll("<adrs>", URLEncoder.encode(addrs));
                parameter1 = parameter1.replaceAll("<land>", URLEncoder.encode(landmk));
                parameter1 = parameter1.replaceAll("<rmk>", URLEncoder.encode(rmk));
                parameter1 = parameter1.replaceAll("<pincd>", URLEncoder.encode(pncd));
                parameter1 = parameter1.replaceAll("<appdt>", URLEncoder.encode(appdt));
                parameter1 = parameter1.replaceAll("<tmslt>", URLEncoder.encode(strtimeslot));

                final String fnlurl = parameter1;

                final ProgressDialog progressDialog = ProgressDialog
                        .show(BaseActivity.this, "Sending Request!!!",
                                "Please Wait...");

                new Thread() {

                    private Handler responseHandler = new Handler() {

                        /** gets called when this handler receives a message */
                        @Override
                        public void handleMessage(android.os.Message msg) {
                            super.handleMessage(msg);
                            switch (msg.what) {

                                case 2:
                                    Toast.makeText(BaseActivity.this, "" + res, Toast.LENGTH_LONG)
                                            .show();
                                    break;
                            }

                            progressDialog.dismiss();
                            viewDialog.dismiss();
                        }

                        ;
                    };

                    @Override
                    public void run() {
                        // fetch the message from server

                        try {
                            res = CustomHttpClient.executeHttpGet(fnlurl);
                            System.out.println(res);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            res = "" + e1.getMessage();
                        }

                        Message response = Message.obtain();
                        response.what = 2;
                        String doneText = "done";
                        Bundle b = new Bundle();
                        b.putString("text", doneText);
                        response.setData(b);
                        // send message to handler
                        responseHandler.sendMessage(response);
                    }

                    String res = "";
                }.start();
            }
        });
    }

	// Fetches the plan list in the background and shows it by category in a dialog.
	private void getSimplePlanb(String url)
	{
		// Shown on the calling thread before the worker starts. It is dismissed only in the
		// handler's case 2, which every path of run() reaches.
		final ProgressDialog pd=new ProgressDialog(BaseActivity.this);
		pd.setIcon(R.drawable.smallicon);
		pd.setTitle("Sending Request!!!");
		pd.setMessage("Please Wait...");
		pd.show();
		new Thread(){
			String resp="";
			// Taken when the thread object is built. run() fills it and sends it exactly once, on
			// success and on failure alike.
			Message grpresp = Message.obtain();
			@Override
			public void run() {
				try {
					// Set before the request so that a failed request still lands in case 2. That
					// case dismisses the progress dialog and shows the toast.
					grpresp.what = 2;
					resp = CustomHttpClient.executeHttpGet(url);
					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);
				} catch (Exception e) {
					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);
					e.printStackTrace();
					// An empty response is how failure reaches the handler, which then shows "Plan
					// Not Available" instead of parsing.
					resp = "";
				}
				// This hands the result to the caller's thread. resp is read there, never on this
				// worker.
				grpmessageHandler2.sendMessage(grpresp);
				
			}

			// This is a field initializer, so the Handler is created while the thread object is
			// constructed on the calling thread, and binds to that thread's Looper. handleMessage
			// therefore runs there and may touch views. Creating it inside run() would fail,
			// because the worker thread has no Looper.
			private Handler grpmessageHandler2 = new Handler() {
				@Override
				public void handleMessage(Message grpmsg) {
					super.handleMessage(grpmsg);
					switch (grpmsg.what) {
					case 2:
						JSONObject jo1,jo,jo2;
						JSONArray japp,ja2;
						List<ModelPlanMain> mainplanlist = new ArrayList<ModelPlanMain>();
						
						// An empty string means either the request failed or the server sent
						// nothing. Both cases get the same toast.
						if(!resp.equalsIgnoreCase(""))
						{
							try
							{
								jo1 = new JSONObject(resp);
								// "records" is read as text and wrapped in brackets so it parses
								// as an array. For example, {"FULLTT":[...],"TOPUP":[...]} becomes
								// "[{...}]", giving one element. If "records" is already an array,
								// the wrap nests it, getJSONObject(0) throws, and the outer catch
								// reports no plans.
								String plansDetails = "["+jo1.getString("records")+"]";
								 System.out.println("plansDetails=="+plansDetails);
								 japp = new JSONArray(plansDetails);
								
								// Each element yields up to eight categories. With two elements, a
								// category can appear twice in mainplanlist, and only the first
								// copy is shown.
								for(int i=0;i<japp.length();i++)
								{
									jo = japp.getJSONObject(i);
									// Each category has its own try, so a missing key skips only
									// that category and the ones after it still load. A single
									// plan lacking rs, desc, validity or last_update drops the
									// whole category, because mpm is added only after the inner
									// loop finishes.
									try
									{
										List<ModelPlanSub> subplanlist = new ArrayList<ModelPlanSub>();
										String FULLTT = jo.getString("FULLTT");
										System.out.println(i+"==FULLTT=="+FULLTT);
										ModelPlanMain mpm = new ModelPlanMain();
										// This string must match, ignoring case, the one used by
										// the display lookup and by the FULLTT tap handler.
										// Otherwise the category is parsed but can never be shown.
										mpm.setCategory("FULLTT");
										// getString returns the nested array as JSON text, so it
										// is parsed a second time here.
										ja2 = new JSONArray(FULLTT);
										for(int j=0;j<ja2.length();j++)
										{
											jo2 = ja2.getJSONObject(j);
											String rs = jo2.getString("rs").trim();
											String desc = jo2.getString("desc").trim();
											String validity = jo2.getString("validity").trim();
											String last_update = jo2.getString("last_update").trim();
											ModelPlanSub mps = new ModelPlanSub();
											mps.setRs(rs);
											mps.setDesc(desc);
											mps.setValidity(validity);
											mps.setLast_update(last_update);
											subplanlist.add(mps);
										}
										mpm.setPlandetails(subplanlist);
										mainplanlist.add(mpm);
									}
									catch(Exception e)
									{
										e.printStackTrace();
									}
									
									try
									{
										List<ModelPlanSub> subplanlist = new ArrayList<ModelPlanSub>();
										String FULLTT = jo.getString("TOPUP");
										System.out.println(i+"==TOPUP=="+FULLTT);
										ModelPlanMain mpm = new ModelPlanMain();
										
										mpm.setCategory("TOPUP");
										ja2 = new JSONArray(FULLTT);
										for(int j=0;j<ja2.length();j++)
										{
											jo2 = ja2.getJSONObject(j);
											String rs = jo2.getString("rs").trim();
											String desc = jo2.getString("desc").trim();
											String validity = jo2.getString("validity").trim();
											String last_update = jo2.getString("last_update").trim();
											ModelPlanSub mps = new ModelPlanSub();
											mps.setRs(rs);
											mps.setDesc(desc);
											mps.setValidity(validity);
											mps.setLast_update(last_update);
											subplanlist.add(mps);
										}
										mpm.setPlandetails(subplanlist);
										mainplanlist.add(mpm);
									}
									catch(Exception e)
									{
										e.printStackTrace();
									}
									
									try
									{
										List<ModelPlanSub> subplanlist = new ArrayList<ModelPlanSub>();
										String FULLTT = jo.getString("3G/4G");
										System.out.println(i+"==3g4g=="+FULLTT);
										ModelPlanMain mpm = new ModelPlanMain();
										
										mpm.setCategory("3G/4G");
										ja2 = new JSONArray(FULLTT);
										for(int j=0;j<ja2.length();j++)
										{
											jo2 = ja2.getJSONObject(j);
											String rs = jo2.getString("rs").trim();
											String desc = jo2.getString("desc").trim();
											String validity = jo2.getString("validity").trim();
											String last_update = jo2.getString("last_update").trim();
											ModelPlanSub mps = new ModelPlanSub();
											mps.setRs(rs);
											mps.setDesc(desc);
											mps.setValidity(validity);
											mps.setLast_update(last_update);
											subplanlist.add(mps);
										}
										mpm.setPlandetails(subplanlist);
										mainplanlist.add(mpm);
									}
									catch(Exception e)
									{
										e.printStackTrace();
									}
									
									
									try
									{
										List<ModelPlanSub> subplanlist = new ArrayList<ModelPlanSub>();
										String FULLTT = jo.getString("RATE CUTTER");
										System.out.println(i+"==ratecutter=="+FULLTT);
										ModelPlanMain mpm = new ModelPlanMain();
										
										mpm.setCategory("RATE CUTTER");
										ja2 = new JSONArray(FULLTT);
										for(int j=0;j<ja2.length();j++)
										{
											jo2 = ja2.getJSONObject(j);
											String rs = jo2.getString("rs").trim();
											String desc = jo2.getString("desc").trim();
											String validity = jo2.getString("validity").trim();
											String last_update = jo2.getString("last_update").trim();
											ModelPlanSub mps = new ModelPlanSub();
											mps.setRs(rs);
											mps.setDesc(desc);
											mps.setValidity(validity);
											mps.setLast_update(last_update);
											subplanlist.add(mps);
										}
										mpm.setPlandetails(subplanlist);
										mainplanlist.add(mpm);
									}
									catch(Exception e)
									{
										e.printStackTrace();
									}
									
									try
									{
										List<ModelPlanSub> subplanlist = new ArrayList<ModelPlanSub>();
										String FULLTT = jo.getString("2G");
										System.out.println(i+"==2g=="+FULLTT);
										ModelPlanMain mpm = new ModelPlanMain();
										
										mpm.setCategory("2G");
										ja2 = new JSONArray(FULLTT);
										for(int j=0;j<ja2.length();j++)
										{
											jo2 = ja2.getJSONObject(j);
											String rs = jo2.getString("rs").trim();
											String desc = jo2.getString("desc").trim();
											String validity = jo2.getString("validity").trim();
											String last_update = jo2.getString("last_update").trim();
											ModelPlanSub mps = new ModelPlanSub();
											mps.setRs(rs);
											mps.setDesc(desc);
											mps.setValidity(validity);
											mps.setLast_update(last_update);
											subplanlist.add(mps);
										}
										mpm.setPlandetails(subplanlist);
										mainplanlist.add(mpm);
									}
									catch(Exception e)
									{
										e.printStackTrace();
									}
									
									try
									{
										List<ModelPlanSub> subplanlist = new ArrayList<ModelPlanSub>();
										String FULLTT = jo.getString("SMS");
										System.out.println(i+"==sms=="+FULLTT);
										ModelPlanMain mpm = new ModelPlanMain();
										
										mpm.setCategory("SMS");
										ja2 = new JSONArray(FULLTT);
										for(int j=0;j<ja2.length();j++)
										{
											jo2 = ja2.getJSONObject(j);
											String rs = jo2.getString("rs").trim();
											String desc = jo2.getString("desc").trim();
											String validity = jo2.getString("validity").trim();
											String last_update = jo2.getString("last_update").trim();
											ModelPlanSub mps = new ModelPlanSub();
											mps.setRs(rs);
											mps.setDesc(desc);
											mps.setValidity(validity);
											mps.setLast_update(last_update);
											subplanlist.add(mps);
										}
										mpm.setPlandetails(subplanlist);
										mainplanlist.add(mpm);
									}
									catch(Exception e)
									{
										e.printStackTrace();
									}
									
									try
									{
										List<ModelPlanSub> subplanlist = new ArrayList<ModelPlanSub>();
										// "Romaing" must equal the server's key exactly, because
										// JSONObject keys are case-sensitive. It must also match
										// the category string compared in the Romaing tap handler.
										String FULLTT = jo.getString("Romaing");
										System.out.println(i+"==romaing=="+FULLTT);
										ModelPlanMain mpm = new ModelPlanMain();
										
										mpm.setCategory("Romaing");
										ja2 = new JSONArray(FULLTT);
										for(int j=0;j<ja2.length();j++)
										{
											jo2 = ja2.getJSONObject(j);
											String rs = jo2.getString("rs").trim();
											String desc = jo2.getString("desc").trim();
											String validity = jo2.getString("validity").trim();
											String last_update = jo2.getString("last_update").trim();
											ModelPlanSub mps = new ModelPlanSub();
											mps.setRs(rs);
											mps.setDesc(desc);
											mps.setValidity(validity);
											mps.setLast_update(last_update);
											subplanlist.add(mps);
										}
										mpm.setPlandetails(subplanlist);
										mainplanlist.add(mpm);
									}
									catch(Exception e)
									{
										e.printStackTrace();
									}
									
									try
									{
										List<ModelPlanSub> subplanlist = new ArrayList<ModelPlanSub>();
										String FULLTT = jo.getString("COMBO");
										System.out.println(i+"==combo=="+FULLTT);
										ModelPlanMain mpm = new ModelPlanMain();
										
										mpm.setCategory("COMBO");
										ja2 = new JSONArray(FULLTT);
										for(int j=0;j<ja2.length();j++)
										{
											jo2 = ja2.getJSONObject(j);
											String rs = jo2.getString("rs").trim();
											String desc = jo2.getString("desc").trim();
											String validity = jo2.getString("validity").trim();
											String last_update = jo2.getString("last_update").trim();
											ModelPlanSub mps = new ModelPlanSub();
											mps.setRs(rs);
											mps.setDesc(desc);
											mps.setValidity(validity);
											mps.setLast_update(last_update);
											subplanlist.add(mps);
										}
										mpm.setPlandetails(subplanlist);
										mainplanlist.add(mpm);
									}
									catch(Exception e)
									{
										e.printStackTrace();
									}
									
									try
									{
										List<ModelPlanSub> subplanlist = new ArrayList<ModelPlanSub>();
										String FULLTT = jo.getString("FRC");
										System.out.println(i+"==frc=="+FULLTT);
										ModelPlanMain mpm = new ModelPlanMain();
										
										mpm.setCategory("FRC");
										ja2 = new JSONArray(FULLTT);
										for(int j=0;j<ja2.length();j++)
										{
											jo2 = ja2.getJSONObject(j);
											String rs = jo2.getString("rs").trim();
											String desc = jo2.getString("desc").trim();
											String validity = jo2.getString("validity").trim();
											String last_update = jo2.getString("last_update").trim();
											ModelPlanSub mps = new ModelPlanSub();
											mps.setRs(rs);
											mps.setDesc(desc);
											mps.setValidity(validity);
											mps.setLast_update(last_update);
											subplanlist.add(mps);
										}
										mpm.setPlandetails(subplanlist);
										mainplanlist.add(mpm);
									}
									catch(Exception e)
									{
										e.printStackTrace();
									}
									
								}
								
							}
							catch(Exception e)
							{
								// Categories parsed before the failure are discarded, so a
								// half-read response never opens the dialog.
								mainplanlist.clear();
								e.printStackTrace();
								Toast.makeText(BaseActivity.this, "Plan Not Available", Toast.LENGTH_LONG).show();
							}
						}
						else
						{
							mainplanlist.clear();
							Toast.makeText(BaseActivity.this, "Plan Not Available", Toast.LENGTH_LONG).show();
						}
						// Dismissed before any dialog opens, on every path through this case.
						pd.dismiss();
						// If the response parsed but every category failed, the list is empty.
						// Nothing opens and no toast is shown in that case.
						if(mainplanlist.size()>0)
						{
							System.out.println("dialog open=========");
							final Dialog dialog = new Dialog(BaseActivity.this);
							// requestWindowFeature must be called before setContentView, or
							// Android throws.
							dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog.setContentView(R.layout.planlist_main);
							// Set after setContentView so the dialog fills the screen instead of
							// wrapping its content.
							dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
							dialog.setCancelable(true);
							TextView textViewcategory = (TextView)dialog.findViewById(R.id.textViewcategory);
							TextView textViewfulltt = (TextView)dialog.findViewById(R.id.textViewfulltt);
							TextView textViewtopup = (TextView)dialog.findViewById(R.id.textViewtopup);
							TextView textView3g4g = (TextView)dialog.findViewById(R.id.textView3g4g);
							TextView textViewratecutter = (TextView)dialog.findViewById(R.id.textViewratecutter);
							TextView textView2g = (TextView)dialog.findViewById(R.id.textView2g);
							TextView textViewsms = (TextView)dialog.findViewById(R.id.textViewsms);
							TextView textViewromaing = (TextView)dialog.findViewById(R.id.textViewromaing);
							TextView textViewcombo = (TextView)dialog.findViewById(R.id.textViewcombo);
							TextView textViewfrc = (TextView)dialog.findViewById(R.id.textViewfrc);
							ListView lazyList1=(ListView)dialog.findViewById(R.id.lazyList1);
							// FULLTT is shown first. If it is absent, the list stays empty and the
							// header keeps the layout's own text until a category is tapped.
							try {
								for(int i=0;i<mainplanlist.size();i++)
								{
									// The break keeps the first match. That matters when several
									// records produced the same category.
									if(mainplanlist.get(i).getCategory().equalsIgnoreCase("FULLTT"))
									{
										List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
										textViewcategory.setText("FULLTT");
										TansAdapterPlanb adapteroffhtt = new TansAdapterPlanb(BaseActivity.this, plansub, dialog);
										lazyList1.setAdapter(adapteroffhtt);
										adapteroffhtt.notifyDataSetChanged();
										break;
									}
								}
								
							} catch (Exception e) {
								e.printStackTrace();
							}
							
							// Each tap builds a fresh adapter from the captured mainplanlist. The
							// list is never changed after the dialog opens.
							textViewfulltt.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									try {
										for(int i=0;i<mainplanlist.size();i++)
										{
										if(mainplanlist.get(i).getCategory().equalsIgnoreCase("FULLTT"))
										{
											List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
											textViewcategory.setText("FULLTT");
											TansAdapterPlanb adapteroffhtt = new TansAdapterPlanb(BaseActivity.this, plansub, dialog);
											lazyList1.setAdapter(adapteroffhtt);
											adapteroffhtt.notifyDataSetChanged();
											break;
										}
										}
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							});
							
							textViewtopup.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									try {
										for(int i=0;i<mainplanlist.size();i++)
										{
										// Same lookup as the FULLTT handler. The string must equal
										// the category set while parsing.
										if(mainplanlist.get(i).getCategory().equalsIgnoreCase("TOPUP"))
										{
											List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
											textViewcategory.setText("TOPUP");
											TansAdapterPlanb adapteroffhtt = new TansAdapterPlanb(BaseActivity.this, plansub, dialog);
											lazyList1.setAdapter(adapteroffhtt);
											adapteroffhtt.notifyDataSetChanged();
											break;
										}
										}
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							});
							
							
							textView3g4g.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									try {
										for(int i=0;i<mainplanlist.size();i++)
										{
										if(mainplanlist.get(i).getCategory().equalsIgnoreCase("3G/4G"))
										{
											List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
											textViewcategory.setText("3G/4G");
											TansAdapterPlanb adapteroffhtt = new TansAdapterPlanb(BaseActivity.this, plansub, dialog);
											lazyList1.setAdapter(adapteroffhtt);
											adapteroffhtt.notifyDataSetChanged();
											break;
										}
										}
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							});
							
							
							textViewratecutter.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									try {
										for(int i=0;i<mainplanlist.size();i++)
										{
										if(mainplanlist.get(i).getCategory().equalsIgnoreCase("RATE CUTTER"))
										{
											List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
											textViewcategory.setText("RATE CUTTER");
											TansAdapterPlanb adapteroffhtt = new TansAdapterPlanb(BaseActivity.this, plansub, dialog);
											lazyList1.setAdapter(adapteroffhtt);
											adapteroffhtt.notifyDataSetChanged();
											break;
										}
										}
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							});
							
							
							textView2g.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									try {
										for(int i=0;i<mainplanlist.size();i++)
										{
										if(mainplanlist.get(i).getCategory().equalsIgnoreCase("2G"))
										{
											List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
											textViewcategory.setText("2G");
											TansAdapterPlanb adapteroffhtt = new TansAdapterPlanb(BaseActivity.this, plansub, dialog);
											lazyList1.setAdapter(adapteroffhtt);
											adapteroffhtt.notifyDataSetChanged();
											break;
										}
										}
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							});
							
							
							textViewsms.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									try {
										for(int i=0;i<mainplanlist.size();i++)
										{
										if(mainplanlist.get(i).getCategory().equalsIgnoreCase("SMS"))
										{
											List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
											textViewcategory.setText("SMS");
											TansAdapterPlanb adapteroffhtt = new TansAdapterPlanb(BaseActivity.this, plansub, dialog);
											lazyList1.setAdapter(adapteroffhtt);
											adapteroffhtt.notifyDataSetChanged();
											break;
										}
										}
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							});
							
							
							textViewromaing.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									try {
										for(int i=0;i<mainplanlist.size();i++)
										{
										// Uses the same "Romaing" spelling as the parsing step.
										// Changing only one of the two hides this category.
										if(mainplanlist.get(i).getCategory().equalsIgnoreCase("Romaing"))
										{
											List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
											textViewcategory.setText("Romaing");
											TansAdapterPlanb adapteroffhtt = new TansAdapterPlanb(BaseActivity.this, plansub, dialog);
											lazyList1.setAdapter(adapteroffhtt);
											adapteroffhtt.notifyDataSetChanged();
											break;
										}
										}
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							});
							
							
							
							textViewcombo.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									try {
										for(int i=0;i<mainplanlist.size();i++)
										{
										if(mainplanlist.get(i).getCategory().equalsIgnoreCase("COMBO"))
										{
											List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
											textViewcategory.setText("COMBO");
											TansAdapterPlanb adapteroffhtt = new TansAdapterPlanb(BaseActivity.this, plansub, dialog);
											lazyList1.setAdapter(adapteroffhtt);
											adapteroffhtt.notifyDataSetChanged();
											break;
										}
										}
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							});
							
							
							textViewfrc.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									try {
										for(int i=0;i<mainplanlist.size();i++)
										{
										if(mainplanlist.get(i).getCategory().equalsIgnoreCase("FRC"))
										{
											List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
											textViewcategory.setText("FRC");
											TansAdapterPlanb adapteroffhtt = new TansAdapterPlanb(BaseActivity.this, plansub, dialog);
											lazyList1.setAdapter(adapteroffhtt);
											adapteroffhtt.notifyDataSetChanged();
											break;
										}
										}
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							});
							
							
							// The dialog is shown only after every listener is attached, so no tap
							// can arrive before its handler is set.
							dialog.show();
						}
						else
						{
							System.out.println("list empty=======");
						}
						break;
					default:
						break;
					}
				}
			};
		}.start();
	}

	/*
	 * Base for screens that fetch recharge offer lists over HTTP and show them in a full-screen
	 * dialog. Both fetch methods must be called on the UI thread.
	 */
	/**
	 * Fetches offers from GetURL on a background thread and lists them in a dialog. A progress
	 * dialog stays up until the response is handled.
	 */
	protected void getRofferhb(String  GetURL) {

		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setIcon(R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();

		new Thread() {

			String resp = "";

			// This field and the Handler below are initialised when the Thread object is
			// constructed. That happens on the calling thread, so the Handler binds to the UI
			// Looper and handleMessage may touch views. Created inside run() it would have no
			// Looper.
			Message grpresp = Message.obtain();
			@Override
			public void run() {

				try {
					// Set before the request so that a failed request still reaches case 2. There
					// the blank resp shows "Plan Not Available" and dismisses the progress dialog.
					grpresp.what = 2;

					resp = CustomHttpClient.executeHttpGet(GetURL);

					System.out.println("oper==" + resp);

					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);

				} catch (Exception e) {

					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);

					e.printStackTrace();
					resp = "";
				}

				// resp travels to the handler through the Thread field, not through the Message.
				grpmessageHandler2.sendMessage(grpresp);

			}

			private Handler grpmessageHandler2 = new Handler() {

				@Override
				public void handleMessage(Message grpmsg2) {
					
					super.handleMessage(grpmsg2);

					switch (grpmsg2.what) {

					case 2:
						String mobile1="";
						String operator1="";
						List<ModelClassRoffer> offerlistarr = new ArrayList<ModelClassRoffer>();
						offerlistarr.clear();
						if (!resp.equalsIgnoreCase("")) {
							try {
								// Wrapping turns a single response object into a one-element
								// array, so {"tel":...} becomes [{"tel":...}]. A response that is
								// already an array becomes nested and fails at getJSONObject,
								// which takes the catch path.
								resp="["+resp+"]";
								JSONArray ja = new JSONArray(resp);
								for (int i = 0; i < ja.length(); i++) {
									JSONObject jo = ja.getJSONObject(i);
									// Overwritten for each element, so the header shows the last
									// element's number and operator.
									mobile1 = jo.getString("tel").trim();
									operator1 = jo.getString("operator").trim();
									String records1 = jo.getString("records").trim();

									// "records" is read back as JSON text and parsed again as an
									// array of {rs, desc} entries.
									JSONArray jarr = new JSONArray(records1);
									for (int i5 = 0; i5 < jarr.length(); i5++) {
										JSONObject jorr = jarr.getJSONObject(i5);
										String rs1 = jorr.getString("rs").trim();
										
										String desc1 = jorr.getString("desc").trim();

										ModelClassRoffer mcr = new ModelClassRoffer();
										mcr.setRs(rs1);
										mcr.setDesc(desc1);
										offerlistarr.add(mcr);
									}
								}

							} catch (Exception e) {
								// One malformed entry discards every offer already collected.
								offerlistarr.clear();
								e.printStackTrace();
								Toast.makeText(BaseActivity.this,
										"Plan Not Available", Toast.LENGTH_LONG)
										.show();
							}

						} else {
							offerlistarr.clear();
							Toast.makeText(BaseActivity.this,
									"Plan Not Available", Toast.LENGTH_LONG)
									.show();
						}
						// Dismissed on every path. A valid response with an empty "records" array
						// ends here with no toast and no dialog.
						progressDialog.dismiss();
						if(offerlistarr.size()>0){
							final Dialog dialog2 = new Dialog(BaseActivity.this);
				            
							// Must precede setContentView, because Android rejects window features
							// requested after content is set.
							dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog2.setContentView(R.layout.rofferdialog);
							// Applied after setContentView so the dialog fills the screen.
							dialog2.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
				            
							TextView txtHeaderoff = (TextView) dialog2.findViewById(R.id.txtHeaderoff);
							txtHeaderoff.setText(mobile1+" - "+operator1);
							
							dialog2.setCancelable(true);
							ListView ListViewoff = (ListView) dialog2
									.findViewById(R.id.ListViewoff);
							TansAdapteroffhb adapteroffh = new TansAdapteroffhb(
									BaseActivity.this, offerlistarr, dialog2);
							ListViewoff.setAdapter(adapteroffh);
							adapteroffh.notifyDataSetChanged();
							
							dialog2.show();
						}

						break;

					default:
						break;
					}

				}
			};

		}.start();

	}
	
	/**
	 * Fetches DTH plans from GetURL and shows them in a dialog. The dialog has "Plan" and "Add-On
	 * Pack" tabs.
	 */
	protected void getDTHplanb(String GetURL) {

		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setIcon(R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();

		new Thread() {

			String resp = "";

			Message grpresp = Message.obtain();

			@Override
			public void run() {
				try {
					grpresp.what = 2;

					resp = CustomHttpClient.executeHttpGet(GetURL);

					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);

				} catch (Exception e) {

					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);

					e.printStackTrace();
					resp = "";
				}

				grpmessageHandler2.sendMessage(grpresp);

			}

			private Handler grpmessageHandler2 = new Handler() {

				@Override
				public void handleMessage(Message grpmsg2) {

					super.handleMessage(grpmsg2);

					switch (grpmsg2.what) {

					case 2:

						// Final so the tab click listeners below can read it. Each response
						// element adds at most one entry per category.
						final List<ModelPlanMainDTH> mainplanlist = new ArrayList<ModelPlanMainDTH>();
						if (!resp.equalsIgnoreCase("")) {
							try {
								JSONObject jo1 = new JSONObject(resp);
								String plansDetails = jo1.getString("records");

								// "records" is expected to be one object holding the "Plan" and
								// "Add-On Pack" arrays. Wrapping makes it a one-element array.
								plansDetails ="["+ plansDetails+"]";
								System.out.println("plansDetails=="+plansDetails);
								
								JSONArray japp = new JSONArray(plansDetails);
								for (int ii = 0; ii < japp.length(); ii++) {
									try {
										JSONObject jo = japp.getJSONObject(ii);
										// The two categories are parsed in separate try blocks, so
										// a missing or broken "Plan" still lets "Add-On Pack"
										// load, and the reverse.
										try{
										List<ModelPlanSubDTH> subplanlist = new ArrayList<ModelPlanSubDTH>();
										String FULLTT = jo.getString("Plan");
										System.out.println(ii+"==Plan=="+FULLTT);
											ModelPlanMainDTH mpm = new ModelPlanMainDTH();
											mpm.setCategory("Plan");
											
										JSONArray ja2 = new JSONArray(FULLTT);
										for (int i = 0; i < ja2.length(); i++) {
											ModelPlanSubDTH mps = new ModelPlanSubDTH();
											JSONObject jo2 = ja2.getJSONObject(i);

											String rs = jo2.getString("rs").trim();
											// "rs" is a JSON object keyed by duration, and each
											// duration is optional. For example, {"1
											// MONTHS":"199"} gives month1 "1 MONTHS" and mnt1rs
											// "199", while the 3-month, 6-month and 1-year label
											// and price are blank.
											JSONObject ja2rs = new JSONObject(rs);

											try {
												String mnt1rs = ja2rs.getString("1 MONTHS").trim();
												mps.setMonth1("1 MONTHS");
												mps.setMnt1rs(mnt1rs);
											} catch (Exception e) {
												mps.setMonth1("");
												mps.setMnt1rs("");
											}
											try {
												String mnt3rs = ja2rs.getString("3 MONTHS").trim();
												mps.setMonth3("3 MONTHS");
												mps.setMnt3rs(mnt3rs);
											} catch (Exception e) {
												mps.setMonth3("");
												mps.setMnt3rs("");
											}

											try {
												String mnt6rs = ja2rs.getString("6 MONTHS").trim();
												mps.setMonth6("6 MONTHS");
												mps.setMnt6rs(mnt6rs);
											} catch (Exception e) {
												mps.setMonth6("");
												mps.setMnt6rs("");
											}
											
											try {
												String mnt12rs = ja2rs.getString("1 YEAR").trim();
												mps.setMonth12("1 YEAR");
												mps.setMnt12rs(mnt12rs);
											} catch (Exception e) {
												mps.setMonth12("");
												mps.setMnt12rs("");
											}
											
											
											// A missing desc, plan_name or last_update throws out
											// of this loop. The whole category is then dropped,
											// including entries already built.
											String desc = jo2.getString("desc").trim();
											
											String plan_name = jo2.getString("plan_name").trim();
											String last_update = jo2.getString("last_update").trim();

											mps.setDesc(desc);
											mps.setPlanname(plan_name);
											mps.setLast_update(last_update);
											

											subplanlist.add(mps);
										}
										mpm.setPlandetails(subplanlist);
										mainplanlist.add(mpm);
								}catch (Exception e) {
										e.printStackTrace();
								}
										try{
											List<ModelPlanSubDTH> subplanlist = new ArrayList<ModelPlanSubDTH>();
											String FULLTT = jo.getString("Add-On Pack");
											System.out.println(ii+"==Add-On Pack=="+FULLTT);
												ModelPlanMainDTH mpm = new ModelPlanMainDTH();
												mpm.setCategory("Add-On Pack");
												
											JSONArray ja2 = new JSONArray(FULLTT);
											for (int i = 0; i < ja2.length(); i++) {
												ModelPlanSubDTH mps = new ModelPlanSubDTH();
												JSONObject jo2 = ja2.getJSONObject(i);

												String rs = jo2.getString("rs").trim();
												JSONObject ja2rs = new JSONObject(rs);

												try {
													String mnt1rs = ja2rs.getString("1 MONTHS").trim();
													mps.setMonth1("1 MONTHS");
													mps.setMnt1rs(mnt1rs);
												} catch (Exception e) {
													mps.setMonth1("");
													mps.setMnt1rs("");
												}
												try {
													String mnt3rs = ja2rs.getString("3 MONTHS").trim();
													mps.setMonth3("3 MONTHS");
													mps.setMnt3rs(mnt3rs);
												} catch (Exception e) {
													mps.setMonth3("");
													mps.setMnt3rs("");
												}

												try {
													String mnt6rs = ja2rs.getString("6 MONTHS").trim();
													mps.setMonth6("6 MONTHS");
													mps.setMnt6rs(mnt6rs);
												} catch (Exception e) {
													mps.setMonth6("");
													mps.setMnt6rs("");
												}
												
												try {
													String mnt12rs = ja2rs.getString("1 YEAR").trim();
													mps.setMonth12("1 YEAR");
													mps.setMnt12rs(mnt12rs);
												} catch (Exception e) {
													mps.setMonth12("");
													mps.setMnt12rs("");
												}
												
												
												String desc = jo2.getString("desc").trim();
												
												String plan_name = jo2.getString("plan_name").trim();
												String last_update = jo2.getString("last_update").trim();

												mps.setDesc(desc);
												mps.setPlanname(plan_name);
												mps.setLast_update(last_update);
												

												subplanlist.add(mps);
											}
											mpm.setPlandetails(subplanlist);
											mainplanlist.add(mpm);
									}catch (Exception e) {
											e.printStackTrace();
									}
									} catch (Exception e) {
										// Reached only when an element is not an object. It clears
										// everything, including earlier elements, and stops the
										// loop.
										mainplanlist.clear();

										e.printStackTrace();
										Toast.makeText(BaseActivity.this,"Plan Not Available", Toast.LENGTH_LONG).show();
										break;
									}
								}

							} catch (Exception e) {
								mainplanlist.clear();

								e.printStackTrace();
								Toast.makeText(BaseActivity.this,"Plan Not Available", Toast.LENGTH_LONG)
										.show();
							}

						} else {
							mainplanlist.clear();
							Toast.makeText(BaseActivity.this, "Plan Not Available", Toast.LENGTH_LONG).show();
						}
						progressDialog.dismiss();
						// A response with only add-on packs still opens the dialog, but the list
						// stays empty until the add-on tab is tapped.
						if(mainplanlist.size()>0){
							System.out.println("dialog open=========");
							final Dialog dialog2 = new Dialog(BaseActivity.this);
							dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog2.setContentView(R.layout.planlist_maindth);
							dialog2.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
				            
							
							dialog2.setCancelable(true);
							final ListView lazyList1 = (ListView) dialog2.findViewById(R.id.lazyList1);

							final TextView textViewcategory = (TextView) dialog2.findViewById(R.id.textViewcategory);
							final TextView textViewplan = (TextView) dialog2.findViewById(R.id.textViewplan);
							final TextView textViewaddon = (TextView) dialog2.findViewById(R.id.textViewaddon);
							
							
							// Shows the first "Plan" category on opening. Later "Plan" entries are
							// reachable from neither tab.
							try{	
								for (int i = 0; i < mainplanlist.size(); i++) {
									if(mainplanlist.get(i).getCategory().equalsIgnoreCase("Plan")){
										List<ModelPlanSubDTH> plansub = mainplanlist.get(i).getPlandetails();
		 								textViewcategory.setText("Plan");
		 								
										TansAdapterPlanDTHb adapteroffhtt = new TansAdapterPlanDTHb(
		 										BaseActivity.this, plansub, dialog2);
		 		 				        lazyList1.setAdapter(adapteroffhtt);
		 		 				        adapteroffhtt.notifyDataSetChanged();
										break;
									}
								}
								}catch (Exception e) {
		 							e.printStackTrace();
		 						}
							
							
							// Each tap builds a fresh adapter over the first matching category and
							// replaces the list's adapter.
							textViewplan.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									try {
										for (int i = 0; i < mainplanlist.size(); i++) {
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("Plan")){
												List<ModelPlanSubDTH> plansub = mainplanlist.get(i).getPlandetails();
					 								textViewcategory.setText("Plan");
					 								
												TansAdapterPlanDTHb adapteroffhtt = new TansAdapterPlanDTHb(
					 										BaseActivity.this, plansub, dialog2);
					 		 				        lazyList1.setAdapter(adapteroffhtt);
					 		 				        adapteroffhtt.notifyDataSetChanged();
					 		 				        break;
											}
										}
			 							}catch (Exception e) {
			 								e.printStackTrace();
			 							}
								}
							});
							
							
							
							textViewaddon.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									try {
										for (int i = 0; i < mainplanlist.size(); i++) {
											if(mainplanlist.get(i).getCategory().equalsIgnoreCase("Add-On Pack")){
												List<ModelPlanSubDTH> plansub = mainplanlist.get(i).getPlandetails();
					 								textViewcategory.setText("Add-On Pack");
					 								
												TansAdapterPlanDTHb adapteroffhtt = new TansAdapterPlanDTHb(
					 										BaseActivity.this, plansub, dialog2);
					 		 				        lazyList1.setAdapter(adapteroffhtt);
					 		 				        adapteroffhtt.notifyDataSetChanged();
					 		 				        break;
											}
										}
			 							}catch (Exception e) {
			 								e.printStackTrace();
			 							}
								}
							});
							

							
							dialog2.show();
						}else{
							System.out.println("list empty=======");
						}
						
						break;

					default:
						break;
					}

				}
			};

		}.start();

	}

	protected void getDTHinfob(final String url) {


		final ProgressDialog progressDialog = new ProgressDialog(BaseActivity.this);  
		progressDialog.setIcon(R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show(); 


		new Thread(){
			String resp="";
			Message grpresp=Message.obtain();
			public void run() {
				try
				{
					grpresp.what=2;

					resp=CustomHttpClient.executeHttpGet(url);

					System.out.println("oper=="+resp);
					Bundle b=new Bundle();
					b.putString("text", "");
					grpresp.setData(b);
				}
				catch(Exception e)
				{
					Bundle b=new Bundle();
					b.putString("text", "");
					grpresp.setData(b);
					e.printStackTrace();
					resp="";
				}
				grpmessageHandler2.sendMessage(grpresp);
			};

			private Handler grpmessageHandler2 = new Handler() { 
				@Override 
				public void handleMessage(Message grpmsg) { 
					super.handleMessage(grpmsg); 
					switch (grpmsg.what) { 
					case 2: 

						progressDialog.dismiss();

						if(!resp.equalsIgnoreCase(""))
						{
							try
							{
								resp="["+resp+"]";		

								JSONArray ja=new JSONArray(resp);

								for(int i=0;i<ja.length();i++)
								{
									JSONObject jo=ja.getJSONObject(i);

									final String  tel = jo.getString("tel").trim();
									final String  operator = jo.getString("operator").trim();
									final String  records = jo.getString("records").trim();


									JSONArray jarr=new JSONArray(records);

									for(int i5=0;i5<jarr.length();i5++)
									{
										JSONObject jorr=jarr.getJSONObject(i5);

										String	MonthlyRecharge = jorr.getString("MonthlyRecharge").trim();
										String	Balance = jorr.getString("Balance").trim();
										String	customerName = jorr.getString("customerName").trim();
										String	status = jorr.getString("status").trim();
										String	NextRechargeDate = jorr.getString("NextRechargeDate").trim();
										String	planname = jorr.getString("planname").trim();


										//open a dialog

										final Dialog dialog = new Dialog(BaseActivity.this);

										Window window = dialog.getWindow();
										window.requestFeature(Window.FEATURE_NO_TITLE);
										dialog.setContentView(R.layout.dthcustinfodialog);
										dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

										dialog.setCancelable(true);


										TextView textdthoperator=(TextView) dialog.findViewById(R.id.textdthoperator);
										TextView textdthcustname=(TextView) dialog.findViewById(R.id.textdthcustname);
										TextView textdthstatus=(TextView) dialog.findViewById(R.id.textdthstatus);
										TextView textdthmonthrech=(TextView) dialog.findViewById(R.id.textdthmonthrech);
										TextView textdthbalance=(TextView) dialog.findViewById(R.id.textdthbalance);
										TextView textdthplan=(TextView) dialog.findViewById(R.id.textdthplan);
										TextView textdthnextrech=(TextView) dialog.findViewById(R.id.textdthnextrech);

										Button textdthcustclose=(Button) dialog.findViewById(R.id.textdthcustclose);


										textdthoperator.setText(""+tel+" - "+operator);
										textdthcustname.setText("Name : "+customerName);
										textdthstatus.setText("Status : "+status);
										textdthmonthrech.setText("MonthlyRecharge : "+MonthlyRecharge);
										textdthbalance.setText("Balance : "+Balance.replace("-", ""));
										textdthplan.setText("Plan Name : "+planname);
										textdthnextrech.setText("NextRecharge Date : "+NextRechargeDate);

										
										textdthcustclose.setOnClickListener(new View.OnClickListener() {
											
											@Override
											public void onClick(View v) {
												dialog.dismiss();
												
											}
										});

										

										dialog.show();

									}
								}

							}
							catch(Exception e)
							{
								e.printStackTrace();
								Toast.makeText(BaseActivity.this, "Customer Info Not Available", Toast.LENGTH_LONG).show();
							}
						}
						else
						{
							Toast.makeText(BaseActivity.this, "Customer Info Not Available", Toast.LENGTH_LONG).show();
						}
						break; 
					} 
				} 
			}; 
		}.start();

	}
	public class AdapterBase extends BaseAdapter
	  {
	    private Activity activity;
	    private List<ContactBean> listcont;
	    private List<ContactBean> listcont2;
	    private LayoutInflater inflater=null;
	    private Filter fRecords;
	   
	    public AdapterBase(Activity demoActivity,List<ContactBean> listcont,List<ContactBean> listcont2) {
	        activity = demoActivity;
	        this.listcont=listcont;
	        this.listcont2=listcont;
	        inflater=(LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    }
	    @Override
	    public int getCount() {
	        return listcont.size();
	    }

	    @Override
	    public Object getItem(int position) {
	        return position;
	    }

	    @Override
	    public long getItemId(int position) {
	        return position;
	    }

	    @Override
	    public View getView(final int position, View convertView, ViewGroup parent) {

	       View vi=convertView;
	       DataHolder holder;
	      
	        if(convertView==null)
	        {
	          vi=inflater.inflate(R.layout.contactrow, null);
	          holder=new DataHolder();
	          holder.textcontname=(TextView)vi.findViewById(R.id.textcontname);
	          holder.textcontph=(TextView)vi.findViewById(R.id.textcontph);
	          holder.checkBoxcont=(CheckBox)vi.findViewById(R.id.checkBoxcont);
	         
	          vi.setTag(holder);
	        }
	        else
	        {
	          holder = (DataHolder) vi.getTag();
	        }
	        
	        final ContactBean data12 = listcont.get(position);

	        holder.textcontname.setText(""+data12.getName());
	        holder.textcontph.setText(""+data12.getPhoneNo());
	        holder.checkBoxcont.setOnCheckedChangeListener(null);
	        holder.checkBoxcont.setChecked(data12.isCheck());
	        holder.checkBoxcont.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

					data12.setCheck(isChecked);

					System.out.println("pos="+position+"--"+data12.getName());
					
				}
			});

	 
	        
	        return vi;
	    }
	    
	    public Filter getFilter()
	    {
	      if(fRecords == null)
	        fRecords = new RecordFilter();
	      return fRecords;
	    }
	 
	    public class DataHolder {
	    	
	       TextView textcontname,textcontph;
	      
	       CheckBox checkBoxcont;
	    }
	 
	    private class RecordFilter extends Filter
	    {
	      @Override
	      protected FilterResults performFiltering(CharSequence constraint)
	      {
	        FilterResults results = new FilterResults();
	       
	        

	        System.out.println("filter text===="+constraint);
	        if (constraint == null || constraint.length() == 0) {
	          System.out.println("---------No need for filter--------");
	          List<ContactBean> fRecords = listcont2;
	          results.values = fRecords;
	          results.count = fRecords.size();
	        }else{
	         
	          List<ContactBean> fRecords = new ArrayList<>();
	         
	          for (ContactBean s : listcont2) {
	             
	             if (s.getName().toUpperCase().contains(constraint.toString().toUpperCase())) {
	              fRecords.add(s);
	            }
	          }
	          results.values = fRecords;
	          results.count = fRecords.size();
	        }
	        return results;
	      }
	 
	      @Override
	      protected void publishResults(CharSequence constraint, FilterResults results)
	      {
	    	  
	       if (results.count == 0) {  
	    	   System.out.println("if results.count == 0");
	          listcont = (List<ContactBean>) results.values;
	          notifyDataSetChanged();
	        }else{
	        	 System.out.println("else results.count == 0");
	          listcont = (List<ContactBean>) results.values;
	          notifyDataSetChanged();
	        }
	      }
	 
	    }
	  }
	public class CityAdapter extends ArrayAdapter<String> {
        private Context activity;
        private List<String> data;
        LayoutInflater inflater;
 
        public CityAdapter(Context activity, int textViewResourceId, List<String> objects) {
            super(activity, textViewResourceId, objects);
 
            this.activity = activity;
            this.data = objects;
            inflater = ( LayoutInflater ) activity.getSystemService( Context.LAYOUT_INFLATER_SERVICE );

        }
 
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
 
            return getCustomView(position, convertView, parent);
        }
 
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
        	 TextView v = (TextView) super.getView(position, convertView, parent);
        	 v.setMaxWidth(110);
             v.setPadding(0,5,0,5);
             v.setTextColor(Color.parseColor("#000000"));
             String tempValues = data.get(position);

        	v.setText(tempValues);
 
            return v;
 
            
        }
 
        public  View getCustomView(int position, View convertView, ViewGroup parent) {
            View row = inflater.inflate(R.layout.spinnertitle, parent, false);
            String tempValues = data.get(position);
            TextView label = (TextView) row.findViewById(R.id.spinnerTargetttl);
            label.setText(tempValues);
            return row;
 
       }
 
   }
	class DownloadCity extends AsyncTask<String, Void, String>
	{
		private ProgressDialog progressDialog = new ProgressDialog(BaseActivity.this);
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog.setMessage("Please Wait");
			progressDialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			String response="";
			try
			{
				
				pbcitylist.clear();
				pbcitylist.add("Select");
				
				SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(BaseActivity.this);
				String mob=sharedPrefs.getString("username", "");
				String pin=sharedPrefs.getString("pin", "");
				
				String  reqURL = new String("http://mobile-recharge.example/ReCharge/AndroidApi.asmx/GetAllPostpaidcity?MobileNo=<mobile_number>&PinNo=<pin>");		
				reqURL =reqURL.replace("<mobile_number>", mob);
				reqURL = reqURL.replace("<pin>",pin);

				// the PIN is masked before the URL is logged
				System.out.println("date=="+reqURL.replace("PinNo="+pin, "PinNo=****"));

				response=CustomHttpClient.executeHttpGet(reqURL);

				System.out.println("Line===>"+response);
			}
			catch(IOException e)
			{
				e.printStackTrace();
			}
			catch(JSONException e)
			{
				e.printStackTrace();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			return response;
		}

		@Override
		protected void onPostExecute(String result) 
		{
			progressDialog.dismiss();
					
			String result1="";
			String msg1="";
			String data1="";
			
			if((result!=null)&&(!result.equals("")))
			{
				try
				{
					String s="["+result+"]";
					JSONArray ja=new JSONArray(s);
					for(int i=0;i<ja.length();i++)
					{
						JSONObject jo=ja.getJSONObject(i);

						result1 = jo.getString("Status").trim();
						msg1 = jo.getString("Message").trim();
						data1 = jo.getString("Data").trim();
					}

				}
				catch(Exception e)
				{
					Toast.makeText(BaseActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
				}
				
				if(result1.equalsIgnoreCase("True"))
				{
					try
					{
						JSONArray ja=new JSONArray(data1);
						for(int i=0;i<ja.length();i++)
						{
							JSONObject jo=ja.getJSONObject(i);
							String City = jo.getString("City").trim();
							
						pbcitylist.add(City);
						}

					}
					catch(Exception e)
					{
						Toast.makeText(BaseActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(BaseActivity.this,msg1, Toast.LENGTH_LONG).show();
				}
			}
			CityAdapter dataAdapter22 = new CityAdapter(BaseActivity.this, R.layout.spinner, pbcitylist);
			spinpbcity.setAdapter(dataAdapter22); 
			dataAdapter22.notifyDataSetChanged();
		}
	}
	class DownloadPBList extends AsyncTask<String, Void, String>
	{
		private ProgressDialog progressDialog = new ProgressDialog(BaseActivity.this);
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog.setMessage("Please Wait");
			progressDialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			String response="";
			try
			{
				
				
				SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(BaseActivity.this);
				String mob=sharedPrefs.getString("username", "");
				String pin=sharedPrefs.getString("pin", "");
				
				String  reqURL = new String("http://mobile-recharge.example/ReCharge/AndroidApi.asmx/PostPaidBookingList?MobileNo=<mobile_number>&PinNo=<pin>");		
				reqURL =reqURL.replace("<mobile_number>", mob);
				reqURL = reqURL.replace("<pin>",pin);

				// the PIN is masked before the URL is logged
				System.out.println("date=="+reqURL.replace("PinNo="+pin, "PinNo=****"));

				response=CustomHttpClient.executeHttpGet(reqURL);

				System.out.println("Line===>"+response);
			}
			catch(IOException e)
			{
				e.printStackTrace();
			}
			catch(JSONException e)
			{
				e.printStackTrace();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			return response;
		}

		@Override
		protected void onPostExecute(String result) 
		{
			progressDialog.dismiss();
			pbreqlist.clear();
					
			String result1="";
			String msg1="";
			String data1="";
			
			
			if((result!=null)&&(!result.equals("")))
			{
				try
				{
					String s="["+result+"]";
					JSONArray ja=new JSONArray(s);
					for(int i=0;i<ja.length();i++)
					{
						JSONObject jo=ja.getJSONObject(i);

						result1 = jo.getString("Status").trim();
						msg1 = jo.getString("Message").trim();
						data1 = jo.getString("Data").trim();
					}

				}
				catch(Exception e)
				{
					Toast.makeText(BaseActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
				}
				
				if(result1.equalsIgnoreCase("True"))
				{
					try
					{
						JSONArray ja=new JSONArray(data1);
						for(int i=0;i<ja.length();i++)
						{
							JSONObject jo=ja.getJSONObject(i);
							
							ModelClassPBreqlist mpb=new ModelClassPBreqlist();
							
							String MobileNo = jo.getString("MobileNo").trim();
							String AltMobileNo = jo.getString("AltMobileNo").trim();
							String Amount = jo.getString("Amount").trim();
							String ApproveAmount = jo.getString("ApproveAmount").trim();
							String UserType = jo.getString("UserType").trim();
							String EixstingMobileno = jo.getString("EixstingMobileno").trim();
							String EixstingPostPaidServiceName = jo.getString("EixstingPostPaidServiceName").trim();
							String city = jo.getString("city").trim();
							String Name = jo.getString("Name").trim();
							String Address = jo.getString("Address").trim();
							String pincode = jo.getString("pincode").trim();
							String PostPaidServiceName = jo.getString("PostPaidServiceName").trim();
							String Landmark = jo.getString("Landmark").trim();
							String TimeSlot = jo.getString("TimeSlot").trim();
							String Remark = jo.getString("Remark").trim();
							String Status = jo.getString("Status").trim();
							String CreatedDate = jo.getString("CreatedDate").trim();
							String AppointmentDate = jo.getString("AppointmentDate").trim();
							String AppointmentStatus = jo.getString("AppointmentStatus").trim();
							
							mpb.setMobileNo(MobileNo);
							mpb.setAltMobileNo(AltMobileNo);
							mpb.setAmount(Amount);
							mpb.setApproveAmount(ApproveAmount);
							mpb.setUserType(UserType);
							mpb.setEixstingMobileno(EixstingMobileno);
							mpb.setEixstingPostPaidServiceName(EixstingPostPaidServiceName);
							mpb.setCity(city);
							mpb.setName(Name);
							mpb.setAddress(Address);
							mpb.setPincode(pincode);
							mpb.setPostPaidServiceName(PostPaidServiceName);
							mpb.setLandmark(Landmark);
							mpb.setTimeSlot(TimeSlot);
							mpb.setRemark(Remark);
							mpb.setStatus(Status);
							mpb.setCreatedDate(CreatedDate);
							mpb.setAppointmentDate(AppointmentDate);
							mpb.setAppointmentStatus(AppointmentStatus);
							
						    pbreqlist.add(mpb);
						}

					}
					catch(Exception e)
					{
						Toast.makeText(BaseActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(BaseActivity.this,msg1, Toast.LENGTH_LONG).show();
				}
			}
			PBListAdapter dataAdapter22 = new PBListAdapter(BaseActivity.this, pbreqlist);
			ListViewpblist.setAdapter(dataAdapter22); 
			dataAdapter22.notifyDataSetChanged();
		}
	}
	class DownloadTimeSlot extends AsyncTask<String, Void, String>
	{
		private ProgressDialog progressDialog = new ProgressDialog(BaseActivity.this);
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog.setMessage("Please Wait");
			progressDialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			String response="";
			try
			{
				
				pbtimeslotlist.clear();
				pbtimeslotlist.add("Select");
				
				SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(BaseActivity.this);
				String mob=sharedPrefs.getString("username", "");
				String pin=sharedPrefs.getString("pin", "");
				
				String  reqURL = new String("http://mobile-recharge.example/ReCharge/AndroidApi.asmx/GetTimeSlot?MobileNo=<mobile_number>&PinNo=<pin>");		
				reqURL =reqURL.replace("<mobile_number>", mob);
				reqURL = reqURL.replace("<pin>",pin);

				// the PIN is masked before the URL is logged
				System.out.println("date=="+reqURL.replace("PinNo="+pin, "PinNo=****"));

				response=CustomHttpClient.executeHttpGet(reqURL);

				System.out.println("Line===>"+response);
			}
			catch(IOException e)
			{
				e.printStackTrace();
			}
			catch(JSONException e)
			{
				e.printStackTrace();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			return response;
		}

		@Override
		protected void onPostExecute(String result) 
		{
			progressDialog.dismiss();
					
			String result1="";
			String msg1="";
			String data1="";
			
			if((result!=null)&&(!result.equals("")))
			{
				try
				{
					String s="["+result+"]";
					JSONArray ja=new JSONArray(s);
					for(int i=0;i<ja.length();i++)
					{
						JSONObject jo=ja.getJSONObject(i);

						result1 = jo.getString("Status").trim();
						msg1 = jo.getString("Message").trim();
						data1 = jo.getString("Data").trim();
					}

				}
				catch(Exception e)
				{
					Toast.makeText(BaseActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
				}
				
				if(result1.equalsIgnoreCase("True"))
				{
					try
					{
						JSONArray ja=new JSONArray(data1);
						for(int i=0;i<ja.length();i++)
						{
							JSONObject jo=ja.getJSONObject(i);
							String TimeSlot = jo.getString("TimeSlot").trim();
							
						pbtimeslotlist.add(TimeSlot);
						}

					}
					catch(Exception e)
					{
						Toast.makeText(BaseActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(BaseActivity.this,msg1, Toast.LENGTH_LONG).show();
				}
			}
			CityAdapter dataAdapter22 = new CityAdapter(BaseActivity.this, R.layout.spinner, pbtimeslotlist);
			spinpbtimeslot.setAdapter(dataAdapter22); 
			dataAdapter22.notifyDataSetChanged();
		}
	}
	
	
public class DownloadVodabb extends AsyncTask<String, Void, String>
{
	@Override
	protected String doInBackground(String... urls) {
		String response="";
		try
		{
			String  reqURL = new String("http://www.mobile-recharge.example/VodafoneSpecial.txt");		
			
			
			String res = CustomHttpClient.executeHttpGet(reqURL);
			
			response = res.toString();
			System.out.println("voda=="+response);
			
			
		}
		catch(Exception e)
		{
			System.out.println("error to get voda==================");
			response="";
		    e.printStackTrace();
		}
		return response;
	}

	@Override
	protected void onPostExecute(String res) 
	{
		vodaamountlistbb.clear();
		try
		{
			if(res!=null)
			{
				if(!res.equalsIgnoreCase(""))
				{

					if(res.contains(","))
					{
						String[] amtvd=res.trim().split(",");

						for(int i=0;i<amtvd.length;i++)
						{
							String am=amtvd[i];

							vodaamountlistbb.add(am);
						}

					}
					else
					{
						vodaamountlistbb.add(res);
					}
				}

			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
	}
}

	/*
	 * The adapters are inner, non-static classes so their click handlers can reach editText22 of the
	 * owning activity.
	 */
	//Adapter
public class OperatorAdapter extends ArrayAdapter<ModelClassPBservices>{
		
		private Context activity; 
		private List<ModelClassPBservices> data; 
		LayoutInflater inflater;

		public OperatorAdapter(Context a, int textViewResourceId, List<ModelClassPBservices> objects) {
			super(a, textViewResourceId, objects);
			activity = a; 
			// Same list handed to super, so positions here match getCount and getItem of the base
			// adapter.
			data=objects; 
			
			// Layout inflator to call external xml layout
			inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
		}	

		// Drop-down rows use the custom spinner layout
		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			return getCustomView(position, convertView, parent);
		}

		// Selected item shows the service name in the default text view
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// super.getView inflates the resource given to the constructor, which must be a
			// TextView for this cast to hold.
			TextView v = (TextView)super.getView(position, convertView, parent);
			
			
		  // Maximum width is in pixels, not density-independent units.
		  v.setMaxWidth(110);
		  v.setPadding(0, 5, 0, 5);
		  v.setTextColor(Color.parseColor("#000000"));
			// The default text is replaced by the service name, so the model's toString is never
			// what the user sees.
			String tempValues = data.get(position).getPostPaidServiceName();
			
			v.setText(tempValues);
			return v;
		}
		
		
		// Inflates a fresh spinner title row showing the service name
		public View getCustomView(int position, View convertView, ViewGroup parent) {

			// A new row is inflated on every call and convertView is never reused.
			View row = inflater.inflate(R.layout.spinnertitle, parent, false);

			String tempValues = data.get(position).getPostPaidServiceName();
			
			TextView label 	 = (TextView) row.findViewById(R.id.spinnerTargetttl);
			label.setText(tempValues);

			return row;
		}
	}
	
	
/**
 * List adapter for the request rows, filling nineteen text fields per row from the layout
 * postbooklistrow.
 */
public class PBListAdapter extends BaseAdapter
	{
	
		private Context context;
		private List<ModelClassPBreqlist> translst11;
		private LayoutInflater inflater;
		public PBListAdapter(Context homeScreenActivity,
				List<ModelClassPBreqlist> translst) {
			 context = homeScreenActivity;
			 translst11= translst;
			 inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return translst11.size();
		}

		/**
		 * Returns the position, not the row's model; callers must look the item up in the list
		 * themselves.
		 */
		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View vi = convertView;
			
			ViewHolder holder;

			if(convertView == null)
			{
				vi = inflater.inflate(R.layout.postbooklistrow, parent, false);

				holder = new ViewHolder();	
				holder.row1 = (TextView) vi.findViewById(R.id.text1);
				holder.row2 = (TextView) vi.findViewById(R.id.text2);
				holder.row3 = (TextView) vi.findViewById(R.id.text3);
				holder.row4 = (TextView) vi.findViewById(R.id.text4);
				holder.row5 = (TextView) vi.findViewById(R.id.text5);
				holder.row6 = (TextView) vi.findViewById(R.id.text6);
				holder.row7 = (TextView) vi.findViewById(R.id.text7);
				holder.row8= (TextView) vi.findViewById(R.id.text8);
				holder.row9 = (TextView) vi.findViewById(R.id.text9);
				holder.row10 = (TextView) vi.findViewById(R.id.text10);
				holder.row11 = (TextView) vi.findViewById(R.id.text11);
				holder.row12 = (TextView) vi.findViewById(R.id.text12);
				holder.row13 = (TextView) vi.findViewById(R.id.text13);
				holder.row14 = (TextView) vi.findViewById(R.id.text14);
				holder.row15 = (TextView) vi.findViewById(R.id.text15);
				holder.row16 = (TextView) vi.findViewById(R.id.text16);
				holder.row17 = (TextView) vi.findViewById(R.id.text17);
				holder.row18 = (TextView) vi.findViewById(R.id.text18);
				holder.row19 = (TextView) vi.findViewById(R.id.text19);
				
				
				
				vi.setTag(holder);
			}
			else
			{
				holder=(ViewHolder)vi.getTag();
			}

		
			ModelClassPBreqlist rrow = translst11.get(position);
			
			// Concatenating with "" turns a null field into the text "null" rather than throwing.
			holder.row2.setText(""+rrow.getCity());
			holder.row3.setText(""+rrow.getName());
			holder.row4.setText(""+rrow.getMobileNo());
			
			holder.row5.setText(""+rrow.getAltMobileNo());
			holder.row6.setText(""+rrow.getUserType());
			holder.row7.setText(""+rrow.getEixstingMobileno());
			holder.row8.setText(""+rrow.getEixstingPostPaidServiceName());
			holder.row9.setText(""+rrow.getPostPaidServiceName());
			holder.row10.setText(""+rrow.getAmount());
			holder.row11.setText(""+rrow.getApproveAmount());
			holder.row12.setText(""+rrow.getTimeSlot());
			holder.row14.setText(""+rrow.getAppointmentStatus());
			holder.row16.setText(""+rrow.getAddress());
			holder.row17.setText(""+rrow.getLandmark());
			
			holder.row18.setText(""+rrow.getPincode());
			
			holder.row19.setText(""+rrow.getRemark());
			
			
			// Status codes are trimmed before comparing, so " 2" still reads as Success; any value
			// other than 0, 1 or 2 shows as Unknown.
			String stt = ""+rrow.getStatus().trim();
			String sttstr="Unknown";
			if(stt.equalsIgnoreCase("0"))
			{
				sttstr="Pending";
			}
			else if(stt.equalsIgnoreCase("1"))
			{
				sttstr="Fail";
			}
			else if(stt.equalsIgnoreCase("2"))
			{
				sttstr="Success";
			}
			holder.row15.setText(sttstr);
			
			
			
			// Dates arrive as "/Date(millis)/"; take the number between the parentheses
			String str =rrow.getCreatedDate();
			System.out.println(position+"==str==="+str);
			// The last "(" and ")" are used, so "/Date(1500000000000)/" gives "1500000000000"; the
			// value must hold a ")" after a "(" and a plain number between them, or substring or
			// parseLong throws.
			String datetime=str.substring(str.lastIndexOf("(")+ 1, str.lastIndexOf(")")).trim();
			
	 long millisecond = Long.parseLong(datetime);
	// Formatted in the device's default time zone from the epoch milliseconds.
	String date = DateFormat.format("yyyy/MM/dd HH:mm:ss", new Date(millisecond)).toString(); 
	holder.row1.setText(""+date);
			 
			
			
			str =rrow.getAppointmentDate();
			System.out.println(position+"==str2==="+str);
			datetime=str.substring(str.lastIndexOf("(")+ 1, str.lastIndexOf(")")).trim();
			 millisecond = Long.parseLong(datetime);
			date = DateFormat.format("yyyy/MM/dd HH:mm:ss", new Date(millisecond)).toString(); 
			holder.row13.setText(""+date);
			
			
			
			return vi;
		}
		
		   public class ViewHolder
		    {

		    	public TextView row1,row2,row3,row4,row5,row6,row7,row8,row9,row10,
                row11,row12,row13,row14,row15,row16,row17,row18,row19;
		    }
		
	}

/**
 * Two-column row adapter showing the pair of values of each entry.
 */
public class TansAdapter extends BaseAdapter
{
	private Context context;
	private List<TranslistBean> translst11;
	private LayoutInflater inflater;
	
	/**
	 * Held as a field and reassigned on every getView call, so it only refers to the row being
	 * bound at that moment.
	 */
	private ViewHolder holder;
	
	public TansAdapter(Context homeScreenActivity,
			List<TranslistBean> translst) {
		
		this.context=homeScreenActivity;
		 
		 translst11= translst;
		 
		 
		 inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		
		return translst11.size();
	}

	@Override
	public Object getItem(int position) {
	
		return position;
	}

	@Override
	public long getItemId(int position) {
		
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		
if(convertView == null)
{
			convertView = inflater.inflate(R.layout.translist, parent, false);
			
			
			holder = new ViewHolder();	

		holder.row00 = (TextView) convertView.findViewById(R.id.txtrow1);
		holder.row11 = (TextView) convertView.findViewById(R.id.txtrow2);
	


	convertView.setTag(holder);
}
else
{
holder=(ViewHolder)convertView.getTag();
}


TranslistBean tsb = translst11.get(position);

		
		holder.row00.setText(""+tsb.getRr1());
		holder.row11.setText(""+tsb.getRr2());
	

return convertView;
	}
	
    public class ViewHolder
    {

    	public TextView row00,row11;
    }


}

/**
 * Contact list adapter whose rows fill the mobile field and close the dialog when tapped, and
 * which can be narrowed by name.
 */
public class TansAdapter21 extends BaseAdapter
{
	private Context context;
	/**
	 * translst11 is the list currently shown and is replaced by filtering; items22 is the full
	 * list that every filter pass starts from.
	 */
	private List<ChildNameBean> translst11;
	private List<ChildNameBean> items22;
	private LayoutInflater inflater;
	private Filter fRecords; 
	
	private EditText edtmobch;
	private Dialog dlgch;
	
	
	public TansAdapter21(Context homeScreenActivity,
			List<ChildNameBean> translst,List<ChildNameBean> chldlist,
			EditText tredtmobile, Dialog dialog2) 
	{
		this.context=homeScreenActivity;
		 
		 translst11= translst;
		 
		 items22=chldlist;
		 
		 dlgch = dialog2;
		 edtmobch =tredtmobile;
		 
		 inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		
		return translst11.size();
	}

	@Override
	public Object getItem(int position) {
	
		return position;
	}

	@Override
	public long getItemId(int position) {
		
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{

		View vi = convertView;
		
		ViewHolder holder;

		if(convertView == null)
		{
			vi = inflater.inflate(R.layout.childrow, parent, false);

			holder = new ViewHolder();	
			holder.LinearLayout01 = (LinearLayout) vi.findViewById(R.id.LinearLayout01);
			holder.row11 = (TextView) vi.findViewById(R.id.textname);
			holder.row22 = (TextView) vi.findViewById(R.id.textphone);
			holder.row33 = (TextView) vi.findViewById(R.id.textbal);
			
			vi.setTag(holder);
		}
		else
		{
			holder=(ViewHolder)vi.getTag();
		}

	
		final ChildNameBean rm = translst11.get(position);
		
		holder.row11.setText(""+rm.getName1());
		holder.row22.setText(""+rm.getPhoneNo1());
		holder.row33.setText(""+rm.getChbal());
		
		// The listener is reattached on every bind so a recycled row acts on the contact it now
		// shows, not the one it was built for.
		holder.LinearLayout01.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) 
			{
				// Keep only the last 10 digits of the phone number
				String mobileno=rm.getPhoneNo1();
				if(mobileno.length()>10)
				{
					// For example, "+911234567890" becomes "1234567890"; numbers of 10 or fewer
					// characters are left as they are.
					mobileno=mobileno.substring(mobileno.length()-10);
				}
				// The dialog is closed before the chosen number is written into the mobile field.
				dlgch.dismiss();
				edtmobch.setText(""+mobileno);
				
			}
		});
		
		
		return vi;
		
	}
	
	
	
	  public class ViewHolder
	    {

	    	public TextView row11,row22,row33;
	    	public LinearLayout LinearLayout01;
	    }
	  
	  /**
	   * The filter is created once and reused for every later query.
	   */
	  public Filter getFilter()
	  	{ 
	  		if (fRecords == null) 
	  			{ 
	  				fRecords = new RecordFilter(); 
	  			} 
	  		return fRecords; 
	  	} 

	  //FILTER CLASS 
	  	private class RecordFilter extends Filter 
	  	{ 
	  		@Override
	  		protected FilterResults performFiltering(CharSequence constraint) 
	  			{ 
	  				FilterResults results = new FilterResults(); 
	  	
	  				System.out.println("filter text===="+constraint); 
	  	
	  				if (constraint == null || constraint.length() == 0) 
	  					{ 
	  						System.out.println("---------No need for filter--------"); 
	  						
	  						// An empty constraint hands back the full source list itself, not a
	  						// copy, so the shown list then shares identity with items22.
	  						List<ChildNameBean> fRecords = items22;
	  						results.values = fRecords; 
	  						results.count = fRecords.size(); 
	  					} 
	  				else 
	  					{ 
	  						List<ChildNameBean> fRecords = new ArrayList<ChildNameBean>(); 
	  	
	  					for (ChildNameBean s :items22) 
	  						{ 
	  							// Case-insensitive substring match on the name only; the phone
	  							// number and balance are not searched.
	  							if (s.getName1().toUpperCase().contains(constraint.toString().toUpperCase())) 
	  								{ 
	  									
	  								fRecords.add(s); 
	  								} 
	  						} 
	  						results.values = fRecords; 
	  						results.count = fRecords.size(); 
	  					} 
	  				return results; 
	  			} 
	  		

	  		
	  		@Override 
	  			protected void publishResults(CharSequence constraint, FilterResults results) 
	  			{ 
	  			
	  				// NOTE: this function is *always* called from the UI thread. 
	  					if( results.count == 0)
	  				{ 
	  							System.out.println("if results.count == 0"); 

	  							translst11 = (List<ChildNameBean>) results.values; 


	  							notifyDataSetChanged(); 
	  					} 
	  					else 
	  					{ 
	  							System.out.println("else results.count == 0"); 

	  							translst11 = (List<ChildNameBean>) results.values; 
	  							notifyDataSetChanged(); 
	  							
	  						
	  					} 
	  			} 
	  	} 
	  

}

/**
 * Plan list adapter; tapping the amount closes the dialog and copies the amount into editText22.
 */
public class TansAdapterPlanb extends BaseAdapter
{
	private Context context;
	private Dialog tofrom;
	private List<ModelPlanSub> detaillist2;
	private LayoutInflater inflater;
	
	public TansAdapterPlanb(Context homeScreenActivity,
			List<ModelPlanSub> detaillist, Dialog fromto) {
		
		this.context=homeScreenActivity;
		tofrom=fromto;
		detaillist2=detaillist;
		 
		 inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		
		return detaillist2.size();
	}

	@Override
	public Object getItem(int position) {
	
		return position;
	}

	@Override
	public long getItemId(int position) {
		
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		
if(convertView == null)
{
			convertView = inflater.inflate(R.layout.simpleplanrow, parent, false);
			
			
			holder = new ViewHolder();	

			holder.textrs = (TextView) convertView.findViewById(R.id.textrs);
			holder.textdesc = (TextView) convertView.findViewById(R.id.textdesc);
			
			holder.textvalidity = (TextView) convertView.findViewById(R.id.textvalidity);
			holder.textlastupdate = (TextView) convertView.findViewById(R.id.textlastupdate);
	


	convertView.setTag(holder);
}
else
{
holder=(ViewHolder)convertView.getTag();
} 


final ModelPlanSub mlt = detaillist2.get(position);

		
		holder.textrs.setText(""+mlt.getRs());
		holder.textdesc.setText(""+mlt.getDesc());
		holder.textvalidity.setText("Validity : "+mlt.getValidity());
		holder.textlastupdate.setText("Updated On : "+mlt.getLast_update());
		
		holder.textrs.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Any failure from dismissing the dialog is swallowed so the amount is still
				// filled in.
				try
				{
					tofrom.dismiss();
				}
				catch(Exception rt)
				{}
				String rss=mlt.getRs().trim();
				// editText22 of the enclosing activity must be assigned before any row is clicked,
				// as every plan adapter writes the chosen amount into it.
				BaseActivity.this.editText22.setText(""+rss);				
			}
		} );

return convertView;
	}
	
	
    public class ViewHolder
    {

    	public TextView textdesc,textrs,textvalidity,textlastupdate;
    	
    }

}

/**
 * Offer list adapter; tapping the amount closes the dialog and copies the amount into editText22.
 */
public class TansAdapteroffhb extends BaseAdapter
{
	private Context context;
	private Dialog tofrom;
	private List<ModelClassRoffer> detaillist2;
	private LayoutInflater inflater;
	
	public TansAdapteroffhb(Context homeScreenActivity,
			List<ModelClassRoffer> detaillist, Dialog fromto) {
		
		this.context=homeScreenActivity;
		tofrom=fromto;
		detaillist2=detaillist;
		 
		 inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		
		return detaillist2.size();
	}

	@Override
	public Object getItem(int position) {
	
		return position;
	}

	@Override
	public long getItemId(int position) {
		
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		
if(convertView == null)
{
			convertView = inflater.inflate(R.layout.rofferrow, parent, false);
			
			
			holder = new ViewHolder();	

			holder.textrs = (TextView) convertView.findViewById(R.id.textrs);
			holder.textdesc = (TextView) convertView.findViewById(R.id.textdesc);
			


	convertView.setTag(holder);
}
else
{
holder=(ViewHolder)convertView.getTag();
}


final ModelClassRoffer mlt = detaillist2.get(position);

		
		holder.textrs.setText(""+mlt.getRs());
		holder.textdesc.setText(""+mlt.getDesc());
		
		holder.textrs.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				try
				{
					tofrom.dismiss();
				}
				catch(Exception rt)
				{}
				String rss=mlt.getRs().trim();
				BaseActivity.this.editText22.setText(""+rss);				
			}
		});

return convertView;
	}
	
	
    public class ViewHolder
    {

    	public TextView textdesc,textrs;
    	
    }

}

/**
 * DTH plan adapter offering up to four periods, each of which copies its own amount into
 * editText22 when tapped.
 */
public class TansAdapterPlanDTHb extends BaseAdapter
{
	private Context context;
	private Dialog tofrom;
	private List<ModelPlanSubDTH> detaillist2;
	private LayoutInflater inflater;
	
	public TansAdapterPlanDTHb(Context homeScreenActivity,
			List<ModelPlanSubDTH> detaillist, Dialog fromto) {
		
		this.context=homeScreenActivity;
		tofrom=fromto;
		detaillist2=detaillist;
		 
		 inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		
		return detaillist2.size();
	}

	@Override
	public Object getItem(int position) {
	
		return position;
	}

	@Override
	public long getItemId(int position) {
		
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		
if(convertView == null)
{
			convertView = inflater.inflate(R.layout.dthplanrow, parent, false);
			
			
			holder = new ViewHolder();	

			
			holder.text1month = (TextView) convertView.findViewById(R.id.text1month);
			holder.text3month = (TextView) convertView.findViewById(R.id.text3month);			
			holder.text6month = (TextView) convertView.findViewById(R.id.text6month);
			holder.text12month = (TextView) convertView.findViewById(R.id.text12month);			
			
			holder.textplanname = (TextView) convertView.findViewById(R.id.textplanname);
				holder.textdesc = (TextView) convertView.findViewById(R.id.textdesc);
			
			
			holder.textlastupdate = (TextView) convertView.findViewById(R.id.textlastupdate);
	


	convertView.setTag(holder);
}
else
{
holder=(ViewHolder)convertView.getTag();
}


final ModelPlanSubDTH mlt = detaillist2.get(position);
// Hide each period option that has no value
String mnt1=mlt.getMonth1();
// Month labels must be non-null; an empty label hides that period, and a filled one shows as e.g.
// "3 Months\nRs. 450".
if(mnt1.equalsIgnoreCase(""))
{
	holder.text1month.setVisibility(View.GONE);
}
else
{
	holder.text1month.setVisibility(View.VISIBLE);
	holder.text1month.setText(""+mnt1+"\nRs. "+mlt.getMnt1rs());
}

String mnt3=mlt.getMonth3();
if(mnt3.equalsIgnoreCase(""))
{
	holder.text3month.setVisibility(View.GONE);
}
else
{
	holder.text3month.setVisibility(View.VISIBLE);
	holder.text3month.setText(""+mnt3+"\nRs. "+mlt.getMnt3rs());

}

String mnt6=mlt.getMonth6();
// Each period view is set to VISIBLE as well as GONE because recycled rows keep the visibility
// left by the plan they showed before.
if(mnt6.equalsIgnoreCase(""))
{
	holder.text6month.setVisibility(View.GONE);
}
else
{
	holder.text6month.setVisibility(View.VISIBLE);
	holder.text6month.setText(""+mnt6+"\nRs. "+mlt.getMnt6rs());
}

String mnt12=mlt.getMonth12();
if(mnt12.equalsIgnoreCase(""))
{
	holder.text12month.setVisibility(View.GONE);
}
else
{
	holder.text12month.setVisibility(View.VISIBLE);
	holder.text12month.setText(""+mnt12+"\nRs. "+mlt.getMnt12rs());
}

		holder.textplanname.setText(""+mlt.getPlanname());
		holder.textdesc.setText(""+mlt.getDesc());
		holder.textlastupdate.setText("Updated On : "+mlt.getLast_update());
		
		holder.text1month.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				try
				{
					tofrom.dismiss();
				}
				catch(Exception rt)
				{}
				// Each period writes its own amount, so the four listeners must stay paired with
				// their matching getters.
				String rss=mlt.getMnt1rs().trim();
				BaseActivity.this.editText22.setText(""+rss);				
			}
		});
		holder.text3month.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				try
				{
					tofrom.dismiss();
				}
				catch(Exception rt)
				{}
				String rss=mlt.getMnt3rs().trim();
				BaseActivity.this.editText22.setText(""+rss);				
			}
		});
		holder.text6month.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				try
				{
					tofrom.dismiss();
				}
				catch(Exception rt)				{}
				String rss=mlt.getMnt6rs().trim();
				BaseActivity.this.editText22.setText(""+rss);				
			}
		});
		
		holder.text12month.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				try
				{
					tofrom.dismiss();
				}
				catch(Exception rt)
				{}
				String rss=mlt.getMnt12rs().trim();
				BaseActivity.this.editText22.setText(""+rss);				
			}
		});
		

return convertView;
	}
	
	
    public class ViewHolder
    {

    	public TextView textdesc,text1month,textplanname,text3month,text6month,text12month,textlastupdate;
    	
    }

}
}
