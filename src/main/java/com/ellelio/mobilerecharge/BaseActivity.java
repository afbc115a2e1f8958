package com.ellelio.mobilerecharge;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

import net.simonvt.menudrawer.MenuDrawer;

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
	protected Button btnMenuLine;
	protected Button btnAboutMenu;
	protected LinearLayout linearContentLayout;
	private ListView ListViewpblist;
	Spinner commonSpinnercircle1;
	private Spinner commonSpinner;
	private Spinner commonSpinnerVodabb;
	private EditText inputSearch;
	private ListView listViewcontact;

	private LinearLayout linlaybackgroundimg;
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
	private Dialog viewDialogr;

	private Dialog myDialogbase;
	private Context context11;
	private LinearLayout linlayinvite;
	private MenuDrawer menuDrawer;
	private AdapterBase adapter123;
	private AdapterBase adapter12345;
	Intent intent;
	ListView listview;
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
	private int pYear;
	private int pMonth;
	private int pDay;
	ArrayList<SlideMenuModel> arrayMenu;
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

	private final String[] gprscommands = { "", "Rr", "DTH", "STV", "PP","LL","","","","", "TxId", "Bal", "TFR", "RET",
			"Last5","com","comstatus","srcmob","RegAc", "chgpin","crlist","dblist"

	};

	/**
	 * Nine operators in one fixed order. The Roffer, Simple, sms and image arrays below each hold
	 * nine entries in the same order, so one index selects the same operator in all of them.
	 */
	private final String[] mobileProviderArrayb = { "Vodafone",
			"VodafoneSpecial", "Idea", "Airtel", "Docomo", "BSNL", "MTNL",
			"RelianceJio", "Tataindicom" };
	private final String[] mobileProviderArrayRofferb = { "Vodafone",
			"", "Idea", "Airtel", "Tata Docomo", "BSNL","","","" };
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

	private final Integer[] ppProviderArrayImagesb = { R.drawable.vodafon_rgh,
			R.drawable.idea_logo, R.drawable.airtel_rgh,
			R.drawable.tatadocomo_rgh, R.drawable.bsnl_rgh,
			R.drawable.mtnl_logo, R.drawable.rel_jio,
			R.drawable.tataindicom_logo };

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
	private final String[] smsstvProvidersb = { "BT", "DT", "TN", "MN", "TI" };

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

	private final String[] waterProvidersbbcode = { "UITB","UITB", "UJS","UJS","DJB", "DJB", "MCG","MCG"};


	private final Integer[] waterProvidersImagesbb = { R.drawable.uitbhiwandi,R.drawable.uitbhiwandi,
					R.drawable.uttjal,R.drawable.uttjal, R.drawable.djb,R.drawable.djb,
			R.drawable.mcg,R.drawable.mcg};


	/**
	 * Retail and Online rows share a code and logo, as in the water list.
	 */
	private final String[] broadProvidersbb = { "ConnectBroadband-Retail","ConnectBroadband-Online",
			"HathwayBroadband-Retail", "HathwayBroadband-Online"  };

	private final String[] broadProvidersbbcode = { "CB","CB","HB","HB"};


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
    private String[] menuItemsoperator = new String[0];
    private String[] menuItemsoperatorCodebillfetch = new String[0];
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


}
