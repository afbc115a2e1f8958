package com.ellelio.mobilerecharge;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import com.google.android.gcm.demo.sqlite.GcmMessageDataSource;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Home screen activity. Most of its state is parallel arrays read by a shared index, so any
 * insert, removal or reorder must be applied to every array of the same group.
 */
public class HomeScreenActivity extends BaseActivity {

	/** VARIABLE DECLARATION */

	static GcmMessageDataSource gcmMessageDataSource;

	public static LazyAdapter adaptermsg;
	static Context conthome;
	static final String[] llProvider = new String[] { "Airtel", "BSNL", "MTNL" };
	static final Integer[] llProvidersImages = { R.drawable.airtel_rgh, R.drawable.bsnl_rgh, R.drawable.mtnl_logo };
	/**
	 * Static, so one list of received notifications is shared by every instance of this activity
	 * and outlives a single screen.
	 */
	static LinkedList<GcmMessage> notificationListmsg = new LinkedList<GcmMessage>();
	static String gcmMobileNo = "";

	public Dialog dialogReports;
	private Dialog myDialog, viewDialogrHome;
	public Dialog viewDialogMasterDist, viewDialogPlan;

	private GridView gv;
	/**
	 * Starts at -1, below any valid grid position.
	 */
	private int selectedMenuIndex = -1;

	/* variables for contact list */
	private ListView ListViewpblist2;
	private List<ChildNameBean> chldlist = new ArrayList<ChildNameBean>();
	private List<ContactBean> list22 = new ArrayList<ContactBean>();
	private List<String> nameList22 = new ArrayList<String>();
	private List<String> planList = new ArrayList<String>();

	private TextView textusertype, textbaltitle, textuserbalance, textusername, textViewnews;

	private ImageView imagerefresh;

	/* Edittexts for dialogues screens */
	EditText editText1, editText2, editText3, editText4;
	private EditText edtFirstname, edtLastname, edtMobileno, edtEmailID, edtUsername, edtmasteraddress;
	private EditText editText5, editText6;
	private TextView edtpbappdate2;

	ArrayAdapter<String> adaptercontH22;
	private int pYear2;
	private int pMonth2;
	private int pDay2;
	private ImageView imgView, imgViewchild, imgViewstv;

	// list containing cities
	static final String[] cityarray = { "Agra", "Ahmedabad", "Bhiwandi", "Surat" };
	// array containing corresponding city images
	static final Integer[] cityarrayImages = { R.drawable.aaa, R.drawable.aaa, R.drawable.bbb, R.drawable.sss };

	private Button btnAdd;
	private Button btnCancel;
	private TextView textViewProvider;

	private LinearLayout linlaybottombalance;

	private RelativeLayout relRechargeReport, relStatementReport, relDailyStatement;
	private CheckBox chbGprsApp, chbGprsWeb, chbSms, chkbxWebAccess, chkbxRechargeRight, chkbxPayTransfer,
			chkbxPayRevert, chkbxSmsSend, chkbxGtalk, chkbxdmrrevert, chkbxdmrtransfer;

	private AsyncTask<Void, Void, Void> mRegisterTask;

	private Spinner spinpbcity, spinpbpostservice, spinpbtimeslot, commonSpinnerVoda;
	Spinner commonSpinnercircle1;

	private Spinner spinCountry, spinState, spinCity, commonSpinner;

	private final Integer[] mThumbIds = { R.drawable.recharge, R.drawable.dth, R.drawable.specialrecharge,
			R.drawable.postpaid, R.drawable.balanceinquiry, R.drawable.rechargeinquiry, R.drawable.paymenttransfer,
			R.drawable.paymentrevart, R.drawable.lasttentransaction, R.drawable.searchmobileno,
			R.drawable.createuser, R.drawable.banklogo, R.drawable.settinggatway, R.drawable.settings,
			R.drawable.ic_abtus_sms };

	/**
	 * Index-aligned with mThumbIds: both hold 15 entries, one icon per menu label.
	 */
	private final String[] defaultMenuItemsSMS = new String[] { "Recharge", "DTH", "Special Recharge", "PostPaid",
			"Balance Enquiry", "Downline Balance", "Payment Transfer", "Payment Revert", "Last Transaction",
			"Recharge Status", "Create Downline User", "Bank Details", "Gateway Settings", "Settings", "About Us" };
	/**
	 * Aligned with defaultMenuItemsSMS by index for its first 10 positions, "Rr" for "Recharge"
	 * through "srcmob" for "Recharge Status". Positions 10 to 14, from "Create Downline User" on,
	 * have no entry here, so this array must not be indexed with those positions.
	 */
	private final String[] smscommands = new String[] { "Rr", "DTH", "STV", "PP", "Bal", "CHKBAL", "TFR", "RET",
			"Last5", "srcmob" };

	private final Integer[] mThumbIds2 = { R.drawable.oyeassuree, R.drawable.appicon, R.drawable.dthbook,
			R.drawable.recharge, R.drawable.dth, R.drawable.specialrecharge, R.drawable.postpaid, R.drawable.phone,
			R.drawable.utility, R.drawable.mobile_security, R.drawable.ic_postpadi_booking, R.drawable.balanceinquiry,
			R.drawable.rechargeinquiry, R.drawable.paymenttransfer, R.drawable.paymentrevart, R.drawable.report,
			R.drawable.lasttentransaction, R.drawable.reportdispute, R.drawable.compstatus, R.drawable.searchmobileno,
			R.drawable.createuser, R.drawable.crdlist, R.drawable.dblist, R.drawable.changepin, R.drawable.payreq,
			R.drawable.newsicon, R.drawable.ic_logot };

	/**
	 * Index-aligned with mThumbIds2: both hold 27 entries.
	 */
	private final String[] defaultMenuItemsGPRS = new String[] { "Oye assure", "4-Ever Offer", "DTH Booking",
			"Recharge", "DTH", "Special Recharge", "PostPaid", "Landline", "Utility Bill", "Saral Rozgar",
			"PostPaid Booking", "Balance Enquiry", "Postpaid Booking List", "Payment Transfer", "Payment Revert",
			"Reports", "Last10 Transaction", "Complaint", "Complaint Status", "Recharge Status", "Create Downline User",
			"Credit List", "Debit List", "Change Pin", "Payment Request", "Notification", "Logout" };
	/**
	 * Aligned with defaultMenuItemsGPRS for positions 0 to 23, for example index 11 "Balance
	 * Enquiry" to "Bal" and index 23 "Change Pin" to "chgpin". Some positions hold an empty
	 * string, and the last three menu items have no entry at all.
	 */
	private final String[] gprscommands = new String[] { "", "", "", "Rr", "DTH", "STV", "PP", "LL", "", "", "", "Bal",
			"TxId", "TFR", "RET", "", "Last5", "com", "comstatus", "srcmob", "RegAc", "crlist", "dblist", "chgpin" };

	/**
	 * Index-aligned with mThumbIdsFOS: both hold 8 entries.
	 */
	private final String[] defaultFOSGPRS = new String[] { "Balance Enquiry", "Payment Transfer", "Payment Revert",
			"Debit List", "Change Pin", "Create Downline User", "FOS Statements", "Logout" };
	private final Integer[] mThumbIdsFOS = { R.drawable.balanceinquiry, R.drawable.paymenttransfer,
			R.drawable.paymentrevart, R.drawable.dblist, R.drawable.changepin, R.drawable.createuser,
			R.drawable.ic_fos_stmnt, R.drawable.ic_logot };
	/**
	 * Covers only the first six FOS menu positions, ending with an empty string for "Create
	 * Downline User". "FOS Statements" and "Logout" have no entry here.
	 */
	private final String[] gprscommandsFOSGPRS = new String[] { "Bal", "TFR", "RET", "dblist", "chgpin", "" };

	private Integer[] mThumbIdsfinal = {};
	private String[] menuItemsHome = {};

	private String[] menuItemsoperatorHome = {};
	private String[] menuItemsoperatorHomeCodebillfetch = {};
	private Integer[] mThumbIdsfinaloperator = {};

	/* list for prepaid provider of mobile recharge */
	private final String[] mobileProviderArray = { "Vodafone", "VodafoneSpecial", "Idea", "Airtel", "Docomo", "BSNL",
			"MTNL", "RelianceJio", "Tataindicom" };
	/**
	 * Together with mobileProviderArray, mobileProviderArraySimple, mobileProviderArrayImages and
	 * smsmobileProviderArray, this forms one table of 9 rows read by the same index. Empty strings
	 * stand in for a row so that later rows keep their positions.
	 */
	private final String[] mobileProviderArrayRoffer = { "Vodafone", "", "Idea", "Airtel", "Tata Docomo", "BSNL", "",
			"", "" };
	private final String[] mobileProviderArraySimple = { "Vodafone", "", "Idea", "Airtel", "Tata Docomo", "Bsnl",
			"MTNL", "Jio", "Tata Indicom" };
	private final Integer[] mobileProviderArrayImages = { R.drawable.vodafon_rgh, R.drawable.vodafon_rgh,
			R.drawable.idea_logo, R.drawable.airtel_rgh, R.drawable.tatadocomo_rgh, R.drawable.bsnl_rgh,
			R.drawable.mtnl_logo, R.drawable.rel_jio, R.drawable.tataindicom_logo };
	/**
	 * The SMS operator code for each row of mobileProviderArray, for example index 3 "Airtel" to
	 * "AT".
	 */
	private final String[] smsmobileProviderArray = { "VF", "VFS", "ID", "AT", "DT", "BT", "MN", "RJ", "TI" };

	private final Integer[] ppProviderArrayImages = { R.drawable.vodafon_rgh, R.drawable.idea_logo,
			R.drawable.airtel_rgh, R.drawable.tatadocomo_rgh, R.drawable.bsnl_rgh, R.drawable.mtnl_logo,
			R.drawable.rel_jio, R.drawable.tataindicom_logo };
	/**
	 * Postpaid table of 8 rows, aligned with ppProviderArrayImages and smsppProviderArray. It has
	 * no "VodafoneSpecial" row, so its indexes differ from the prepaid arrays after index 0.
	 */
	private final String[] ppProviderArray = { "Vodafone", "Idea", "Airtel", "Docomo", "BSNL", "MTNL", "RelianceJio",
			"Tataindicom" };
	private final String[] smsppProviderArray = { "VF", "ID", "AT", "DT", "BT", "MN", "RJ", "TI" };

	/**
	 * STV table of 4 rows, aligned with the three arrays below it. It is ordered differently from
	 * the prepaid list, so an index from one table cannot be used in the other.
	 */
	private final String[] stvProviders = { "BSNL", "Docomo", "MTNL", "Tataindicom" };
	private final String[] stvProviderArrayRoffer = { "BSNL", "Tata Docomo", "", "" };
	private final String[] stvProviderArraySimple = { "Bsnl", "Tata Docomo", "MTNL", "Tata Indicom" };
	private final String[] smsstvProviders = { "BT", "DT", "MN", "TI" };
	private final Integer[] stvProvidersImages = { R.drawable.bsnl_rgh, R.drawable.tatadocomo_rgh, R.drawable.mtnl_logo,
			R.drawable.tataindicom_logo };

	/* string array of all dth provider for provide drop down list */
	private final String[] dthProviders = { "AirtelDTH", "DishTV", "RelianceBigTv", "SunDirect", "TataSky",
			"VideoconD2H" };
	/* string array of all dth provider for information */
	private final String[] dthProvidersInfo = { "Airteldth", "Dishtv", "", "Sundirect", "TataSky", "Videocon" };
	/* string array of all dth provider for plan deatils */
	private final String[] dthProvidersPlans = { "Airtel dth", "Dish TV", "", "Sun Direct", "Tata Sky", "Videocon" };
	/**
	 * SMS codes for the DTH table. These arrays are aligned by index with dthProviders and
	 * dthProvidersImages, 6 entries each.
	 */
	private final String[] smsdthProviders = { "AD", "DH", "BG", "ST", "TS", "VD" };
	/* array of images for dth providers */
	private final Integer[] dthProvidersImages = { R.drawable.airtel_dth, R.drawable.dishtv_dth, R.drawable.bigtv_dth,
			R.drawable.sun_dth, R.drawable.tatasky_dth, R.drawable.videocon_dth };

	/**
	 * Electricity table. Each name lines up by index with eleProvidershhcode, eleProvidersinfohh
	 * and eleProvidersImageshh.
	 */
	private final String[] eleProvidershh = { "BSESRajdhaniPowerLimitedDelhi", "BSESYamunaPowerLimitedDelhi",
			"northdelhipowerlimited", "SouthernPowerDistributionCompanyofTelanganaLimited",
			"BrihanMumbaiElectricSupplyandTransportUndertaking", "SouthernpowerDistributionCompanyLtdofAndhraPradesh",
			"MadhyaPradeshMadhyaKshetraVidyutVitaranCompany", "MSEDCLimited", "NoidaPowerCompanyLimited",
			"MadhyaPradeshPaschimKshetraVidyutVitaran", "CalcuttaElectricitySupplyLtd",
			"ChhattisgarhStateElectricityBoard", "IndiaPowerCorporationLimited", "BangaloreElectricitySupplyCompany",
			"RAssamPowerDistributionCompanyLtd", "AssamPowerDistributionCompanyLtd",
			"BharatpurElectricityServicesLtd", "BikanerElectricitySupplyLimited",
			"ChamundeshwariElectricitySupplyCorpLtd", "DamanandDiuElectricityDepartment",
			"DakshinGujaratVijCompanyLimited", "DakshinHaryanaBijliVitranNigam",
			"DNHPowerDistributionCompanyLimited", "EasternPowerDistributionCompanyofAndhraPradeshLimited",
			"GulbargaElectricitySupplyCompanyLimited", "HubliElectricitySupplyCompanyLtd",
			"JamshedpurUtilitiesandServicesCompanyLimited", "JaipurandAjmerViyutVitranNigam",
			"JodhpurVidyutVitranNigamLtd", "JharkhandBijliVitranNigamLimited", "KotaElectricityDistributionLtd",
			"MadhyaPradeshPoorvKshetraVidyutVitaranCompanyLimited-Jabalpur",
			"MeghalayaPowerDistributionCorporationLtd", "MadhyaGujaratVijCompanyLimited",
			"NorthBiharPowerDistributionCompanyLtd", "ODISHADiscoms", "PaschimGujaratVijCompanyLimited",
			"PunjabStatePowerCorporationLtd", "AdaniElectricityMumbaiLimited",
			"RajasthanVidyutVitranNigamLimited", "SouthBiharPowerDistributionCompanyLtd", "SNDLNagpur",
			"TorrentPower", "TripuraStateElectricityCorporationLtd", "TamilNaduElectricityBoard", "TPAjmerDistributionLtd", "TataPowerMumbai", "UttarGujaratVijCompanyLimited",
			"UttarHaryanaBijliVitranNigam", "UttarakhandPowerCorporationLimited",
			"UttarPradeshPowerCorpLtd-URBAN", "UttarPradeshPowerCorpLtd-RURAL", "WestBengalStateElectricity" };

	/**
	 * Some codes repeat, for example "APDCL" twice and "UPPCL" for both the urban and the rural
	 * rows. A code alone therefore does not identify a provider; the index does.
	 */
	private final String[] eleProvidershhcode = { "BSERPL", "BSEYPL", "NDPL", "SPDCAP", "BMES", "SPDCAP", "MPMKVVC",
			"MSEDC", "NPCL", "MPPKVVC", "CESL", "CSEB", "IPCLB", "BESC", "APDCL", "APDCL", "BESL", "BKESL", "CESC",
			"DDED", "DGVCL", "DHBVN", "DNHPDCL", "EPDCAPL", "GESCL", "HESCL", "JUSCL", "JAVVNL", "JAVVN", "JBVNL",
			"KEDL", "MPPKVVCL", "MPDCL", "MGVCL", "NBPDCL", "OD", "PGVCL", "PSPCL", "AEML", "RVVNL", "SBPDCL", "SNDL",
			"TP", "TSECL", "TNEB", "TPADL", "TPM", "UGVCL", "UHBVN", "UPCL", "UPPCL", "UPPCL", "WBSED" };

	/**
	 * An empty string means that row has no value here. The "PGVCL" entry ends in a zero-width
	 * space (U+200B), which is part of the string and counts in any comparison.
	 */
	private final String[] eleProvidersinfohh = { "", "", "", "", "BESTMUMBAI", "", "MPPKVVCL", "MSEDCL", "",
			"MPPKVVCL", "", "", "", "BESCOM", "", "", "", "", "CESCOM", "", "DGVCL",
			"DHBVN", "", "", "GESCOM", "HESCOM", "", "", "", "", "", "MPPKVVCL", "", "MGVCL", "", "", "PGVCL\u200b", "PSPCL",
			"REL IANCE", "", "", "", "TorrentPower", "", "", "", "TATA", "UGVCL", "UHBVN", "",
			"UPPCL", "UPPCL", "" };

	/**
	 * Some images are reused across rows. Only the position ties an image to a provider name.
	 */
	private final Integer[] eleProvidersImageshh = { R.drawable.bsesrajdhani, R.drawable.bsesyamuna,
			R.drawable.ndpl, R.drawable.southernpower, R.drawable.bestele, R.drawable.southernpower,
			R.drawable.madhyaele, R.drawable.msedc, R.drawable.noida, R.drawable.madhyaele, R.drawable.cesce,
			R.drawable.chattis, R.drawable.indiapower, R.drawable.bescom, R.drawable.apdcl, R.drawable.apdcl,
			R.drawable.cesce, R.drawable.cesce, R.drawable.cesce, R.drawable.ddl, R.drawable.dakshingujvij,
			R.drawable.dhpvn, R.drawable.dnhpdcl, R.drawable.apepdcl, R.drawable.gescom, R.drawable.hescom,
			R.drawable.jamshedpur, R.drawable.avvnl, R.drawable.jovvnl, R.drawable.jbvnl, R.drawable.kedl,
			R.drawable.madhyaele, R.drawable.megapower, R.drawable.madhyagujvij, R.drawable.northbihar,
			R.drawable.odisha, R.drawable.paschimgujvij, R.drawable.pspcl, R.drawable.adani, R.drawable.rajele,
			R.drawable.southernpower, R.drawable.sndl, R.drawable.torrent, R.drawable.tsecl, R.drawable.tneb, R.drawable.tpadl, R.drawable.tatapower,
			R.drawable.uttargujvij, R.drawable.uhbvn, R.drawable.upcl, R.drawable.uppcl, R.drawable.uppcl,
			R.drawable.wbdcsel };

	/**
	 * Gas table, aligned by index with gasProvidershhcode and gasProvidersImageshh, 10 entries
	 * each.
	 */
	private final String[] gasProvidershh = { "MahanagarGas", "IndraprastGas", "GujaratGascompanyLimited", "ADANIGAS",
			"HaryanaCitygas", "SitiEnergy", "TripuraNaturalGasCompanyLtd", "SabarmatiGasLimited",
			"UniqueCentralPipedGasesPvtLtd", "VadodaraGasLimited" };
	private final String[] gasProvidershhcode = { "MGL", "IGL", "GGCL", "AG", "HCG", "SE", "TNGCL", "SGL", "UCPGPL",
			"VGL" };

	private final Integer[] gasProvidersImageshh = { R.drawable.mgas, R.drawable.igl, R.drawable.ggas, R.drawable.adani,
			R.drawable.hcg, R.drawable.sitigas, R.drawable.tngcl, R.drawable.sabarmatigas, R.drawable.ucpgl,
			R.drawable.vadogas };

	private final String[] waterProvidershh = { "UITBhiwadi-Retail", "UITBhiwadi-Online",
			"UttarakhandJalSansthan-Retail", "UttarakhandJalSansthan-Online", "DelhiJalBoard-Retail",
			"DelhiJalBoard-Online", "MunicipalCorporationofGurugram-Retail",
			"MunicipalCorporationofGurugram-Online" };
	/**
	 * Each code appears twice because the names come in Retail and Online pairs. For example,
	 * indexes 0 and 1 both map to "UITB".
	 */
	private final String[] waterProvidershhcode = { "UITB", "UITB", "UJS", "UJS", "DJB", "DJB", "MCG", "MCG" };

	private final Integer[] waterProvidersImageshh = { R.drawable.uitbhiwandi, R.drawable.uitbhiwandi,
			R.drawable.uttjal, R.drawable.uttjal, R.drawable.djb, R.drawable.djb, R.drawable.mcg, R.drawable.mcg };

	private final String[] broadProvidershh = { "ConnectBroadband-Retail", "ConnectBroadband-Online",
			"HathwayBroadband-Retail", "HathwayBroadband-Online" };
	/**
	 * Same Retail/Online pairing as the water codes: indexes 0 and 1 give "CB", and 2 and 3 give
	 * "HB".
	 */
	private final String[] broadProvidershhcode = { "CB", "CB", "HB", "HB" };
	private final Integer[] broadProvidersImageshh = { R.drawable.connect, R.drawable.connect, R.drawable.hathway,
			R.drawable.hathway };

	/* circle name for transferring to plan screen */
	private final String[] circlenameplan = { "Andhra Pradesh Telangana", "Assam", "Bihar Jharkhand", "Chennai",
			"Delhi NCR", "Gujarat", "Haryana", "Himachal Pradesh", "Jammu Kashmir", "Karnataka", "Kerala", "Kolkata",
			"Madhya Pradesh Chhattisgarh", "Maharashtra Goa", "Mumbai", "North East", "Orissa", "Punjab", "Rajasthan",
			"Tamil Nadu", "UP East", "UP West", "West Bengal" };
	/**
	 * One zero per entry of circlenameplan, 23 in all, so both arrays keep the same length.
	 */
	private final Integer[] circlenameplanImage = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0 };

	String fetchednumber22 = "", cnumber22 = "", bankname = "", acname = "", acno = "", branch = "", ifsc = "";

	/* selected operator name for home */
	private String selectedoperatornameHome = "", selectedoperatorshortcd = "";

	String userName2 = "", emailAddress = "", mobNo = "";

	String amt = "";

	private ArrayList<DthPayBean> listdp = new ArrayList<DthPayBean>();
	private ArrayList<SchemeBean> listscheme = new ArrayList<SchemeBean>();
	private ArrayList<PostpaidBean> listpostpaid = new ArrayList<PostpaidBean>();

	private List<ModelClassPBreqlist> pbreqlist2 = new ArrayList<ModelClassPBreqlist>();

	private LinkedList<ModelClassBankDetails> banklist = new LinkedList<ModelClassBankDetails>();

	private String value2 = "";

	private List<String> pbcitylist = new ArrayList<String>();
	private List<String> pbtypelist = new ArrayList<String>();

	private List<String> pbservicelist = new ArrayList<String>();
	private List<String> pbtimeslotlist = new ArrayList<String>();
	private List<ModelClassPBservices> pbopservicelist = new ArrayList<ModelClassPBservices>();

	// containing string array for days month
	private String[] arrDay2 = new String[] { "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12",
			"13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31" };
	/**
	 * Indexed directly by DatePicker's zero-based month, so index 0 gives "01". arrDay2 is indexed
	 * by day minus one, because days start at 1.
	 */
	private String[] arrMonth2 = new String[] { "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12" };

	// list containing vodafone recharge amounts
	private List<String> vodaamountlist = new ArrayList<String>();

	// writes the picked date as MM/DD/YYYY into edtpbappdate2
	private DatePickerDialog.OnDateSetListener datePickerListener2 = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
			// The picked values are stored even when edtpbappdate2 is null, so they stay available
			// to later code.
			pYear2 = selectedYear;
			pMonth2 = selectedMonth;
			pDay2 = selectedDay;
			if (edtpbappdate2 != null) {
				// Text is written as MM/DD/YYYY. For example, month index 2 and day 5 give
				// "03/05/" followed by the year.
				edtpbappdate2.setText(new StringBuilder().append(arrMonth2[pMonth2]).append("/")
						.append(arrDay2[pDay2 - 1]).append("/").append(pYear2));
			}
		}
	};

	// DateFormat for time
	private static final SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

	// recever for getting the incoming GCM message and calling method to show
	// message on home activity
	private final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String newMessage = intent.getExtras().getString("message");
			// This local gcmMobileNo hides the static field of the same name. The field is not
			// changed here.
			String gcmMobileNo = intent.getExtras().getString("sender");
			String titlemsg = intent.getExtras().getString("title");

			// The wake lock is held only while addNotification runs and is released once it
			// returns.
			ServerUtilities.acquireWakeLock(context);
			addNotification(titlemsg, newMessage, gcmMobileNo, "broadcast receiver");
			ServerUtilities.releaseWakeLock();
		}
	};

}
