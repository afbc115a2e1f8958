/*
 * Drives the home screen of a recharge client: a grid of menu tiles chosen by the stored user
 * type, a scrolling news line, a balance bar and a newest-first list of push notifications. A tile
 * tap either opens another activity or goes through getDialog, which builds an input dialog whose
 * boxes are kept in the shared editText1 to editText6, myDialog, selectedMenuIndex and
 * selected-operator fields. OK in that dialog runs getCommandString to turn those fields into one
 * space-separated command, createConfirmDialog shows it with the PIN masked, and doRequest sends
 * it and parses the reply by menu index. Plan, offer, booking, balance and news lookups run on
 * worker threads or AsyncTasks and hand their results to dialogs on the main thread.
 */
package com.ellelio.mobilerecharge;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.database.Cursor;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.TextView.BufferType;
import android.widget.Toast;

import com.google.android.gcm.GCMRegistrar;
import com.google.android.gcm.demo.sqlite.GcmMessageDataSource;

import java.io.IOException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends BaseActivity, from which it takes linearContentLayout, txtHeader and the overridden
 * hooks dthBookMethod, payReqMethod, MobileSecurityMethod, bankMethod and SplRemoverInt; onCreate
 * inflates this screen's grid layout into that inherited container before it looks up any view.
 */
@SuppressWarnings("deprecation")
@SuppressLint("InlinedApi")
public class HomeScreenActivity extends BaseActivity {

	/** VARIABLE DECLARATION */

	static GcmMessageDataSource gcmMessageDataSource;

	/**
	 * Not assigned anywhere in this class; addNotification refreshes it only when it is non-null,
	 * so notifications can be added to the list before any list view that uses this adapter
	 * exists.
	 */
	public static LazyAdapter adaptermsg;
	/**
	 * Points at the most recently created instance as a plain Context; each onCreate overwrites
	 * it.
	 */
	static Context conthome;
	/**
	 * Landline providers and their logos, parallel by index; methodOperatorSelectHome sub-index 5
	 * shows them, and the tapped name itself is used as the operator code in the landline command.
	 */
	static final String[] llProvider = new String[] { "Airtel", "BSNL", "MTNL" };
	static final Integer[] llProvidersImages = { R.drawable.airtel_rgh, R.drawable.bsnl_rgh, R.drawable.mtnl_logo };
	/**
	 * Static, newest-first list of received notifications shared by every instance;
	 * addNotification inserts at the head and removes the lone "No message." placeholder as soon
	 * as a real entry arrives.
	 */
	static LinkedList<GcmMessage> notificationListmsg = new LinkedList<GcmMessage>();
	static String gcmMobileNo = "";

	public Dialog dialogReports;
	/**
	 * myDialog is the input dialog being filled at the moment. The OK and Cancel buttons built by
	 * getMyDialogHome and getMyDialog22 dismiss this field rather than their own local dialog, so
	 * every builder stores its dialog here before showing it. viewDialogrHome is the operator or
	 * utility grid currently open.
	 */
	private Dialog myDialog, viewDialogrHome;
	public Dialog viewDialogPlan;

	private GridView gv;
	/**
	 * Position of the last tapped home tile, or 200 to 203 for the electricity, gas, water and
	 * broadband sub-menus. getMyDialogHome takes its title from it, getCommandString its command
	 * shape and doRequest its reply parser, so it must be set before any of these runs. It starts
	 * at -1 before the first tap.
	 */
	private int selectedMenuIndex = -1;

	/* variables for contact list */
	private ListView ListViewpblist2;
	/**
	 * Downline entries parsed by doRequestChild; the TansAdapter212 built there keeps a reference
	 * to this same list as its unfiltered source, and showChildList clears it before each new
	 * lookup.
	 */
	private List<ChildNameBean> chldlist = new ArrayList<ChildNameBean>();
	/**
	 * Contacts read by FetchFromContact; nameList22 holds the "name\nnumber" strings that the
	 * picker list actually shows, sorts and filters, while list22 stays in query order.
	 */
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

	/**
	 * Kept as a field so the search box's TextWatcher in FetchFromContact can filter the adapter
	 * created in the same call.
	 */
	ArrayAdapter<String> adaptercontH22;
	/**
	 * Last date picked through datePickerListener2; pMonth2 is zero-based as DatePicker reports it
	 * and pDay2 one-based.
	 */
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
	private CheckBox chbGprsApp, chbGprsWeb, chbSms;

	/**
	 * Background registration with the app server started in onCreate when a registration id
	 * already exists; onPostExecute clears the reference once the task ends.
	 */
	private AsyncTask<Void, Void, Void> mRegisterTask;

	private Spinner spinpbcity, spinpbpostservice, spinpbtimeslot, commonSpinnerVoda;
	/**
	 * Created by getSpinnerCircle1 for the electricity operator that needs a circle;
	 * getCommandString reads its selected text when building that operator's command.
	 */
	Spinner commonSpinnercircle1;

	private Spinner spinCountry, spinState, spinCity, commonSpinner;

	private final Integer[] mThumbIds = { R.drawable.recharge, R.drawable.dth, R.drawable.specialrecharge,
			R.drawable.postpaid, R.drawable.balanceinquiry, R.drawable.rechargeinquiry, R.drawable.paymenttransfer,
			R.drawable.paymentrevart, R.drawable.lasttentransaction, R.drawable.searchmobileno,
			R.drawable.createuser, R.drawable.banklogo, R.drawable.settinggatway, R.drawable.settings,
			R.drawable.ic_abtus_sms };

	private final String[] defaultMenuItemsSMS = new String[] { "Recharge", "DTH", "Special Recharge", "PostPaid",
			"Balance Enquiry", "Downline Balance", "Payment Transfer", "Payment Revert", "Last Transaction",
			"Recharge Status", "Create Downline User", "Bank Details", "Gateway Settings", "Settings", "About Us" };
	private final String[] smscommands = new String[] { "Rr", "DTH", "STV", "PP", "Bal", "CHKBAL", "TFR", "RET",
			"Last5", "srcmob" };

	/**
	 * Tile icons for the regular menu, parallel by index with defaultMenuItemsGPRS; onResume hands
	 * both arrays to MenuArrayAdapter, so adding a tile means adding an icon at the same position.
	 */
	private final Integer[] mThumbIds2 = { R.drawable.oyeassuree, R.drawable.appicon, R.drawable.dthbook,
			R.drawable.recharge, R.drawable.dth, R.drawable.specialrecharge, R.drawable.postpaid, R.drawable.phone,
			R.drawable.utility, R.drawable.mobile_security, R.drawable.ic_postpadi_booking, R.drawable.balanceinquiry,
			R.drawable.rechargeinquiry, R.drawable.paymenttransfer, R.drawable.paymentrevart, R.drawable.report,
			R.drawable.lasttentransaction, R.drawable.reportdispute, R.drawable.compstatus, R.drawable.searchmobileno,
			R.drawable.createuser, R.drawable.crdlist, R.drawable.dblist, R.drawable.changepin, R.drawable.payreq,
			R.drawable.newsicon, R.drawable.ic_logot };

	/**
	 * Regular-user menu. Each label's position is the selectedMenuIndex that getDialog,
	 * getCommandString and doRequest switch on, for example 3 Recharge, 11 Balance Enquiry, 16
	 * Last10 Transaction, 21 Credit List, 23 Change Pin. onCreate also matches some labels by
	 * their exact text, so renaming or reordering an entry changes which path it takes.
	 */
	private final String[] defaultMenuItemsGPRS = new String[] { "Oye assure", "4-Ever Offer", "DTH Booking",
			"Recharge", "DTH", "Special Recharge", "PostPaid", "Landline", "Utility Bill", "Saral Rozgar",
			"PostPaid Booking", "Balance Enquiry", "Postpaid Booking List", "Payment Transfer", "Payment Revert",
			"Reports", "Last10 Transaction", "Complaint", "Complaint Status", "Recharge Status", "Create Downline User",
			"Credit List", "Debit List", "Change Pin", "Payment Request", "Notification", "Logout" };
	/**
	 * Command keyword for each regular menu position, indexed like defaultMenuItemsGPRS. The empty
	 * entries sit at positions whose tiles are handled by label or by a dedicated dialog and are
	 * never looked up here. The array ends at index 23, so positions above that must not be routed
	 * into getCommandString.
	 */
	private final String[] gprscommands = new String[] { "", "", "", "Rr", "DTH", "STV", "PP", "LL", "", "", "", "Bal",
			"TxId", "TFR", "RET", "", "Last5", "com", "comstatus", "srcmob", "RegAc", "crlist", "dblist", "chgpin" };

	/**
	 * Menu for users whose stored ut_type is FOS; positions 0 to 7 drive the FOS branches of
	 * getDialog, getCommandString and doRequest, and mThumbIdsFOS supplies one icon per position.
	 */
	private final String[] defaultFOSGPRS = new String[] { "Balance Enquiry", "Payment Transfer", "Payment Revert",
			"Debit List", "Change Pin", "Create Downline User", "FOS Statements", "Logout" };
	private final Integer[] mThumbIdsFOS = { R.drawable.balanceinquiry, R.drawable.paymenttransfer,
			R.drawable.paymentrevart, R.drawable.dblist, R.drawable.changepin, R.drawable.createuser,
			R.drawable.ic_fos_stmnt, R.drawable.ic_logot };
	/**
	 * FOS command keywords by menu position; getCommandString reads only positions 0 to 4, which
	 * are the balance, transfer, revert, debit-list and PIN-change entries of defaultFOSGPRS.
	 */
	private final String[] gprscommandsFOSGPRS = new String[] { "Bal", "TFR", "RET", "dblist", "chgpin", "" };

	/**
	 * Labels and icons of the menu in use, chosen by onResume from the user type; the grid click
	 * handler and getMyDialogHome index menuItemsHome with selectedMenuIndex.
	 */
	private Integer[] mThumbIdsfinal = {};
	private String[] menuItemsHome = {};

	/**
	 * Provider list currently shown in the operator grid, with its logos and, for utilities, the
	 * parallel service codes; the grid click listeners index these with the tapped position, so
	 * each set must be assigned together.
	 */
	private String[] menuItemsoperatorHome = {};
	private String[] menuItemsoperatorHomeCodebillfetch = {};
	private Integer[] mThumbIdsfinaloperator = {};

	/* list for prepaid provider of mobile recharge */
	private final String[] mobileProviderArray = { "Vodafone", "VodafoneSpecial", "Idea", "Airtel", "Docomo", "BSNL",
			"MTNL", "RelianceJio", "Tataindicom" };
	/**
	 * Name sent to the offer lookup for each prepaid provider, aligned by index with
	 * mobileProviderArray, mobileProviderArraySimple, mobileProviderArrayImages and
	 * smsmobileProviderArray, so all five arrays change together. An empty entry makes
	 * getMobileDialogHome show a not-available toast instead of calling getRofferh.
	 */
	private final String[] mobileProviderArrayRoffer = { "Vodafone", "", "Idea", "Airtel", "Tata Docomo", "BSNL", "",
			"", "" };
	/**
	 * Operator name for the plan lookup, same indexing as mobileProviderArray; an empty entry
	 * makes the Plan button open the plan web page instead of the circle chooser.
	 */
	private final String[] mobileProviderArraySimple = { "Vodafone", "", "Idea", "Airtel", "Tata Docomo", "Bsnl",
			"MTNL", "Jio", "Tata Indicom" };
	private final Integer[] mobileProviderArrayImages = { R.drawable.vodafon_rgh, R.drawable.vodafon_rgh,
			R.drawable.idea_logo, R.drawable.airtel_rgh, R.drawable.tatadocomo_rgh, R.drawable.bsnl_rgh,
			R.drawable.mtnl_logo, R.drawable.rel_jio, R.drawable.tataindicom_logo };
	/**
	 * Short operator codes placed into the command text by getCommandString, indexed like
	 * mobileProviderArray; methodOperatorSelectHome copies the one at the tapped position into
	 * selectedoperatorshortcd.
	 */
	private final String[] smsmobileProviderArray = { "VF", "VFS", "ID", "AT", "DT", "BT", "MN", "RJ", "TI" };

	private final Integer[] ppProviderArrayImages = { R.drawable.vodafon_rgh, R.drawable.idea_logo,
			R.drawable.airtel_rgh, R.drawable.tatadocomo_rgh, R.drawable.bsnl_rgh, R.drawable.mtnl_logo,
			R.drawable.rel_jio, R.drawable.tataindicom_logo };
	/**
	 * Postpaid providers, aligned by index with ppProviderArrayImages and smsppProviderArray; the
	 * code at the tapped position becomes the postpaid command's operator code.
	 */
	private final String[] ppProviderArray = { "Vodafone", "Idea", "Airtel", "Docomo", "BSNL", "MTNL", "RelianceJio",
			"Tataindicom" };
	private final String[] smsppProviderArray = { "VF", "ID", "AT", "DT", "BT", "MN", "RJ", "TI" };

	/**
	 * Special-recharge providers. stvProviderArrayRoffer, stvProviderArraySimple, smsstvProviders
	 * and stvProvidersImages follow the same order, and an empty entry in the offer or plan array
	 * disables that lookup for the provider.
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
	 * DTH command codes, aligned by index with dthProviders, dthProvidersInfo (the customer-info
	 * lookup name) and dthProvidersPlans (the plan lookup name); an empty info or plan name makes
	 * getDTHDialogHome show a not-available toast for that button.
	 */
	private final String[] smsdthProviders = { "AD", "DH", "BG", "ST", "TS", "VD" };
	/* array of images for dth providers */
	private final Integer[] dthProvidersImages = { R.drawable.airtel_dth, R.drawable.dishtv_dth, R.drawable.bigtv_dth,
			R.drawable.sun_dth, R.drawable.tatasky_dth, R.drawable.videocon_dth };

	/**
	 * Electricity billers shown in the utility grid. The tapped name itself becomes the operator
	 * in the bill command, and getCommandString and getUTDialogHome compare a few of these names
	 * exactly to add or fill extra fields, so a rename must be made in all three places.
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
	 * Service codes aligned by index with eleProvidershh; getUTDialogHome sends the tapped
	 * position's code to the bill-rules lookup. Some billers share a code, so the code alone does
	 * not identify the tapped entry.
	 */
	private final String[] eleProvidershhcode = { "BSERPL", "BSEYPL", "NDPL", "SPDCAP", "BMES", "SPDCAP", "MPMKVVC",
			"MSEDC", "NPCL", "MPPKVVC", "CESL", "CSEB", "IPCLB", "BESC", "APDCL", "APDCL", "BESL", "BKESL", "CESC",
			"DDED", "DGVCL", "DHBVN", "DNHPDCL", "EPDCAPL", "GESCL", "HESCL", "JUSCL", "JAVVNL", "JAVVN", "JBVNL",
			"KEDL", "MPPKVVCL", "MPDCL", "MGVCL", "NBPDCL", "OD", "PGVCL", "PSPCL", "AEML", "RVVNL", "SBPDCL", "SNDL",
			"TP", "TSECL", "TNEB", "TPADL", "TPM", "UGVCL", "UHBVN", "UPCL", "UPPCL", "UPPCL", "WBSED" };

	private final String[] eleProvidersinfohh = { "", "", "", "", "BESTMUMBAI", "", "MPPKVVCL", "MSEDCL", "",
			"MPPKVVCL", "", "", "", "BESCOM", "", "", "", "", "CESCOM", "", "DGVCL",
			"DHBVN", "", "", "GESCOM", "HESCOM", "", "", "", "", "", "MPPKVVCL", "", "MGVCL", "", "", "PGVCL\u200b", "PSPCL",
			"REL IANCE", "", "", "", "TorrentPower", "", "", "", "TATA", "UGVCL", "UHBVN", "",
			"UPPCL", "UPPCL", "" };

	/**
	 * Logos aligned by index with eleProvidershh; MenuArrayAdapter pairs each name with the image
	 * at the same position.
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
	 * Gas billers for the utility grid; the tapped name goes into the GB command and one name gets
	 * an extra bill-group box in getUTDialogHome.
	 */
	private final String[] gasProvidershh = { "MahanagarGas", "IndraprastGas", "GujaratGascompanyLimited", "ADANIGAS",
			"HaryanaCitygas", "SitiEnergy", "TripuraNaturalGasCompanyLtd", "SabarmatiGasLimited",
			"UniqueCentralPipedGasesPvtLtd", "VadodaraGasLimited" };
	/**
	 * Gas service codes aligned with gasProvidershh, used only for the bill-rules lookup.
	 */
	private final String[] gasProvidershhcode = { "MGL", "IGL", "GGCL", "AG", "HCG", "SE", "TNGCL", "SGL", "UCPGPL",
			"VGL" };

	private final Integer[] gasProvidersImageshh = { R.drawable.mgas, R.drawable.igl, R.drawable.ggas, R.drawable.adani,
			R.drawable.hcg, R.drawable.sitigas, R.drawable.tngcl, R.drawable.sabarmatigas, R.drawable.ucpgl,
			R.drawable.vadogas };

	/**
	 * Water billers; retail and online variants are separate names but share one code in
	 * waterProvidershhcode.
	 */
	private final String[] waterProvidershh = { "UITBhiwadi-Retail", "UITBhiwadi-Online",
			"UttarakhandJalSansthan-Retail", "UttarakhandJalSansthan-Online", "DelhiJalBoard-Retail",
			"DelhiJalBoard-Online", "MunicipalCorporationofGurugram-Retail",
			"MunicipalCorporationofGurugram-Online" };
	private final String[] waterProvidershhcode = { "UITB", "UITB", "UJS", "UJS", "DJB", "DJB", "MCG", "MCG" };

	private final Integer[] waterProvidersImageshh = { R.drawable.uitbhiwandi, R.drawable.uitbhiwandi,
			R.drawable.uttjal, R.drawable.uttjal, R.drawable.djb, R.drawable.djb, R.drawable.mcg, R.drawable.mcg };

	/**
	 * Broadband billers; as with water, the two variants of each provider share one service code.
	 */
	private final String[] broadProvidershh = { "ConnectBroadband-Retail", "ConnectBroadband-Online",
			"HathwayBroadband-Retail", "HathwayBroadband-Online" };
	private final String[] broadProvidershhcode = { "CB", "CB", "HB", "HB" };
	private final Integer[] broadProvidersImageshh = { R.drawable.connect, R.drawable.connect, R.drawable.hathway,
			R.drawable.hathway };

	/* circle name for transferring to plan screen */
	private final String[] circlenameplan = { "Andhra Pradesh Telangana", "Assam", "Bihar Jharkhand", "Chennai",
			"Delhi NCR", "Gujarat", "Haryana", "Himachal Pradesh", "Jammu Kashmir", "Karnataka", "Kerala", "Kolkata",
			"Madhya Pradesh Chhattisgarh", "Maharashtra Goa", "Mumbai", "North East", "Orissa", "Punjab", "Rajasthan",
			"Tamil Nadu", "UP East", "UP West", "West Bengal" };
	/**
	 * circlenameplan above lists the circles offered by the plan chooser, and the chosen name is
	 * URL-encoded into the plan request. This array holds a zero for each of its 23 names so the
	 * two arrays given to CustomAdapter have the same length.
	 */
	private final Integer[] circlenameplanImage = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0 };

	/**
	 * Scratch state of the contact picker: cnumber22 holds the tapped row's text from the newline
	 * on and fetchednumber22 its digits-only, at most ten-digit form, cleared again after it is
	 * written into the target box.
	 */
	String fetchednumber22 = "", cnumber22 = "", bankname = "", acname = "", acno = "", branch = "", ifsc = "";

	/* selected operator name for home */
	private String selectedoperatornameHome = "", selectedoperatorshortcd = "";

	/**
	 * Details sent to the app server during push registration; onCreate fills them from the stored
	 * user name and the request mobile number.
	 */
	String userName2 = "", emailAddress = "", mobNo = "";

	/**
	 * Scratch holder for the "amount,offer" tail of each scheme piece while dthBookMethod parses
	 * the scheme reply.
	 */
	String amt = "";

	/**
	 * Shared by dthBookMethod for DTH providers and by payReqMethod for banks: each call clears it
	 * and refills id/name pairs, so only the dialog opened last sees matching data in it.
	 */
	private ArrayList<DthPayBean> listdp = new ArrayList<DthPayBean>();
	/**
	 * Schemes of the selected DTH provider, refilled on each provider selection; its positions
	 * match the scheme spinner's because the adapter wraps this list.
	 */
	private ArrayList<SchemeBean> listscheme = new ArrayList<SchemeBean>();
	private ArrayList<PostpaidBean> listpostpaid = new ArrayList<PostpaidBean>();

	/**
	 * Bookings parsed by DownloadPBList2 and shown by PBListAdapter2; cleared at the start of each
	 * result.
	 */
	private List<ModelClassPBreqlist> pbreqlist2 = new ArrayList<ModelClassPBreqlist>();

	private LinkedList<ModelClassBankDetails> banklist = new LinkedList<ModelClassBankDetails>();

	/**
	 * A field, unlike value1 and value3 to value6, so it keeps the last amount text that
	 * getCommandString read whenever editText2 is null on a later call.
	 */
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
	 * Two-digit labels indexed by DatePicker's zero-based month; arrDay2 above is indexed by day
	 * minus one, so both stay in range for any valid date.
	 */
	private String[] arrMonth2 = new String[] { "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12" };

	// list containing vodafone recharge amounts
	private List<String> vodaamountlist = new ArrayList<String>();

	// writes the picked date as MM/DD/YYYY into edtpbappdate2
	private DatePickerDialog.OnDateSetListener datePickerListener2 = new DatePickerDialog.OnDateSetListener() {
		// Stores the pick and writes it as month/day/year. For month index 2, day 5 and year Y the
		// text becomes "03/05/Y", since arrMonth2[2] is "03" and arrDay2[4] is "05". The null
		// check covers calls made while edtpbappdate2 is not bound.
		@Override
		public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
			pYear2 = selectedYear;
			pMonth2 = selectedMonth;
			pDay2 = selectedDay;
			if (edtpbappdate2 != null) {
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
		// Runs on the main thread for every DISPLAY_MESSAGE broadcast registered in onCreate,
		// reading the message, sender and title extras. The wake lock is taken before and released
		// after addNotification so the device stays awake while the list is updated; the local
		// gcmMobileNo hides the static field of the same name.
		@Override
		public void onReceive(Context context, Intent intent) {
			String newMessage = intent.getExtras().getString("message");
			String gcmMobileNo = intent.getExtras().getString("sender");
			String titlemsg = intent.getExtras().getString("title");

			ServerUtilities.acquireWakeLock(context);
			addNotification(titlemsg, newMessage, gcmMobileNo, "broadcast receiver");
			ServerUtilities.releaseWakeLock();
		}
	};

	/**
	 * Order matters here: the layout has to be inflated into linearContentLayout before the
	 * findViewById calls, and the views must exist before listeners, marquee settings and the
	 * cached news text are applied.
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewGroup.inflate(this, R.layout.homegrid, linearContentLayout);
		txtHeader.setText("4-Ever");
		conthome = this;
		// permitAll on the main thread lets the synchronous CustomHttpClient calls made from click
		// handlers and main-thread handlers, such as those in dthBookMethod, payReqMethod,
		// doRequest, doRequestChild and getUTDialogHome, run here without StrictMode stopping
		// them.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
		gv = (GridView) findViewById(R.id.gridView1);
		textusertype = (TextView) findViewById(R.id.textusertype);
		textusername = (TextView) findViewById(R.id.textusername);
		textuserbalance = (TextView) findViewById(R.id.textuserbalance);
		textbaltitle = (TextView) findViewById(R.id.textbaltitle);
		linlaybottombalance = (LinearLayout) findViewById(R.id.linlaybottombalance);
		textViewnews = (TextView) findViewById(R.id.textViewnews);
		imagerefresh = (ImageView) findViewById(R.id.imagerefresh);
		// =======================================
		// Gcm registration id
		// =======================================
		checkNotNull("http://old.recharge-server.example:8080/", "SERVER_URL");
		checkNotNull("YOUR_GCM_SENDER_ID", "SENDER_ID");
		textbaltitle.setText("Balance");
		// Make sure the device has the proper dependencies.
		GCMRegistrar.checkDevice(this);
		// Make sure the manifest permissions was properly set
		GCMRegistrar.checkManifest(this);

		// ========================================
		gcmMessageDataSource = new GcmMessageDataSource(HomeScreenActivity.this);
		gcmMessageDataSource.open();
		registerReceiver(mHandleMessageReceiver, new IntentFilter(
				"com.ellelio.mobilerecharge.DISPLAY_MESSAGE"));
		// un_name is the stored user name; the mobile number comes from AppUtils rather than
		// preferences, and emailAddress is built from it, so mobile 9000000000 gives an address
		// beginning "9000000000@".
		SharedPreferences mPrefs = PreferenceManager
				.getDefaultSharedPreferences(HomeScreenActivity.this);
		userName2 = mPrefs.getString("un_name", "");
		mobNo = AppUtils.RECHARGE_REQUEST_MOBILENO;
		emailAddress = mobNo + "@gmail.com";
		System.out.println("HOMESCREEN==>MOBILE NO: " + mobNo);
		// Get GCM registration id
		final String regId = GCMRegistrar.getRegistrationId(this);
		// An empty id means the device is not registered yet: register is called and the id
		// arrives later through the push library's own callbacks, so no server registration is
		// started in that branch.
		System.out.println("homescreen-> regid=" + regId);
		// Check if regid already presents
		if (regId.equals("")) {
			// Registration is not present, register now with GCM
			GCMRegistrar.register(this, "YOUR_GCM_SENDER_ID");
			System.out.println("regid after first time blank----------");
		} else {
			// Already registered: the placeholder is added only while the static list is empty, so
			// reopening the screen neither duplicates it nor hides real messages kept in that
			// list.
			if (notificationListmsg.size() == 0) {
				addNotification("", "No message.", "", "no message");
			}
			// Device is already registered on GCM; register with the app
			// server, but not in the UI thread.
			mRegisterTask = new AsyncTask<Void, Void, Void>() {
				@Override
				protected Void doInBackground(Void... params) {
					// Runs off the main thread, registering the trimmed registration id together
					// with the user name, derived email and mobile number with the app server.
					ServerUtilities.register(
							HomeScreenActivity.this, regId.trim(),
							userName2, emailAddress, mobNo);
					System.out.println("==== Home to Server utility ====");
					System.out.println("Username->" + userName2);
					System.out.println("Email->" + emailAddress);
					System.out.println("Mobileno->" + mobNo);
					return null;
				}

				@Override
				protected void onPostExecute(Void result) {
					mRegisterTask = null;
				}
			};
			// The three nulls fill the Void varargs; one task is started per onCreate on an
			// already-registered device.
			mRegisterTask.execute(null, null, null);
		}
		// Shows the news text cached by DownloadNews under newmsg straight away, or the default
		// welcome line when nothing is cached; the refresh started in onResume replaces it later.
		String newss = mPrefs
				.getString(
						"newmsg",
						"Welcome To 4-Ever.                    Welcome To 4-Ever.                    Welcome To 4-Ever.                    Welcome To 4-Ever.                    ");
		// The marquee scrolls only while the view is selected, single-line and horizontally
		// scrolling; a repeat limit of -1 keeps it scrolling without end.
		textViewnews.setSelected(true);
		textViewnews.setSingleLine(true);
		textViewnews.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		textViewnews.setMarqueeRepeatLimit(-1);
		textViewnews.setHorizontallyScrolling(true);
		textViewnews.setFocusableInTouchMode(true);
		textViewnews.setText("" + newss);
		// The refresh icon re-runs both the news and the balance downloads; every tap starts new
		// tasks even if earlier ones are still running.
		imagerefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View arg0) {
				updatenews();
				blanceMethod();
			}
		});
		// Tiles are matched first by label text because several of them open other activities or
		// special dialogs; anything unmatched falls through to getDialog, which switches on
		// position. selectedMenuIndex is stored before the dispatch because every later dialog and
		// command builder reads it.
		gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				selectedMenuIndex = position;
				String selectedMenu = menuItemsHome[position];
				if (selectedMenu.equalsIgnoreCase("DTH Booking")) {
					dthBookMethod();
				} else if (selectedMenu.equalsIgnoreCase("Payment Request")) {
					payReqMethod();
				} else if (selectedMenu.equalsIgnoreCase("Saral Rozgar")) {
					MobileSecurityMethod();
				} else if (selectedMenu.equalsIgnoreCase("Reports")) {
					Reports();
				} else if (selectedMenu.equalsIgnoreCase("Oye assure")) {
					// Each navigation finishes this screen first, so it is not left beneath the
					// started activity on the back stack.
					finish();
					Intent gatewayIntent = new Intent(HomeScreenActivity.this,
							oyeassure.class);
					startActivity(gatewayIntent);
					overridePendingTransition(R.anim.slide_in_left,
							R.anim.slide_out_left);
				} else if (selectedMenu.equalsIgnoreCase("Notification")) {
					finish();
					Intent gatewayIntent = new Intent(HomeScreenActivity.this,
							GCMmessageActivity.class);
					startActivity(gatewayIntent);
					overridePendingTransition(R.anim.slide_in_left,
							R.anim.slide_out_left);
				} else if (selectedMenu.equalsIgnoreCase("PostPaid Booking")) {
					postPaidBookMethodNew();
				} else if (selectedMenu.equalsIgnoreCase("Logout")) {
					finish();
					Intent login = new Intent(HomeScreenActivity.this,
							LoginActivity.class);
					startActivity(login);
					overridePendingTransition(R.anim.slide_in_left,
							R.anim.slide_out_left);
				} else if (selectedMenu.equalsIgnoreCase("4-Ever Offer")) {
					finish();
					Intent inte = new Intent(HomeScreenActivity.this,
							OffersActivity.class);
					startActivity(inte);
					overridePendingTransition(R.anim.slide_in_left,
							R.anim.slide_out_left);
				} else {
					getDialog();
				}
			}
		});
		// Prefetches the fixed amount list used by the amount spinner of the special-amount
		// provider; it runs once per creation.
		vodaMethod();
	}

	/**
	 * Throws when a required configuration value is null; getString formats the error_config
	 * resource with the setting's name so the message says which one is missing.
	 */
	private void checkNotNull(String reference, String name) {
		if (reference == null) {
			throw new NullPointerException(getString(R.string.error_config,
					name));
		}
	}

	/**
	 * Static so it can be called without an instance. Example: with the list holding only "No
	 * message.", a new message replaces it; with two real messages, the new one becomes the first
	 * of three. The timestamp is taken at insertion time as yyyy-MM-dd HH:mm:ss.
	 */
	static void addNotification(String title, String message, String from,
			String bywhom) {
		System.out.println("add notification method enter");
		System.out.println("addnotifaction called by=" + bywhom);
		String dateTime = simpleDateFormat1.format(new Date());
		// A missing title is stored as an empty string, so list rows receive text rather than
		// null.
		if (title == null) {
			title = "";
		}
		GcmMessage gcmMessage = new GcmMessage();
		gcmMessage.setMessage(message);
		gcmMessage.setTitle(title);
		gcmMessage.setSender(from);
		gcmMessage.setDateTime(dateTime);
		// The placeholder is recognised only by its text and only when it is the single entry, so
		// a real message that happens to contain "No message" among other entries is kept.
		if (notificationListmsg.size() == 1
				&& notificationListmsg.get(0).getMessage() != null
				&& notificationListmsg.get(0).getMessage()
						.indexOf("No message") >= 0) {
			notificationListmsg.remove(0);
		}
		// addFirst keeps the newest entry at index 0; notifyDataSetChanged must run on the main
		// thread, which holds for the receiver path since onReceive runs there.
		notificationListmsg.addFirst(gcmMessage);
		if (adaptermsg != null) {
			adaptermsg.notifyDataSetChanged();
		}
	}

	/**
	 * Full-screen dimmed dialog with three rows; each row finishes this screen and opens the daily
	 * statement, statement or recharge report activity. requestWindowFeature is called before
	 * setContentView, as the Dialog API requires, and the same order is kept in every dialog
	 * builder here.
	 */
	protected void Reports() {
		dialogReports = new Dialog(HomeScreenActivity.this);
		dialogReports.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		dialogReports.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView112 = inflater3.inflate(R.layout.activity_reports, null);
		dialogReports.setContentView(dialogView112);
		dialogReports.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.MATCH_PARENT);
		dialogReports.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
		relDailyStatement = (RelativeLayout) dialogReports
				.findViewById(R.id.relDailyStatement);
		relStatementReport = (RelativeLayout) dialogReports
				.findViewById(R.id.relStatementReport);
		relRechargeReport = (RelativeLayout) dialogReports
				.findViewById(R.id.relRechargeReport);
		relDailyStatement.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				Intent DailyStmt = new Intent(HomeScreenActivity.this,
						DailyStatementReportsActivity.class);
				startActivity(DailyStmt);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);

			}
		});
		relStatementReport.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				Intent DailyStmt = new Intent(HomeScreenActivity.this,
						StatementReportActivity.class);
				startActivity(DailyStmt);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);

			}
		});
		relRechargeReport.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				Intent DailyStmt = new Intent(HomeScreenActivity.this,
						RechargeReportActivity.class);
				startActivity(DailyStmt);
				overridePendingTransition(R.anim.slide_in_left,
						R.anim.slide_out_left);

			}
		});
		dialogReports.show();
	}

	/**
	 * Validates a name longer than one character and a mobile number of exactly 10 characters,
	 * then posts a MobSecurity request with the stored mobile and PIN, the entered name, number
	 * and location, and "-" as the email. The reply, or "Error" when the request throws, is shown
	 * by getInfoDialog and both the progress and form dialogs close.
	 */
	@Override
	protected void MobileSecurityMethod() {
		final Dialog viewDialog112 = new Dialog(HomeScreenActivity.this);
		viewDialog112.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView112 = inflater3.inflate(R.layout.mobile_security, null);
		viewDialog112.setContentView(dialogView112);
		viewDialog112.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.MATCH_PARENT);
		viewDialog112.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
		viewDialog112.show();
		final EditText edtmobsecname = (EditText) dialogView112
				.findViewById(R.id.edtmobsecname);
		final EditText edtmobsecmob = (EditText) dialogView112
				.findViewById(R.id.edtmobsecmob);
		final EditText edtloc = (EditText) dialogView112
				.findViewById(R.id.edtloc);
		final Button BTN_mobsec_req = (Button) dialogView112
				.findViewById(R.id.BTN_mobsec_req);
		final Button BTN_mobsec_CANCEL = (Button) dialogView112
				.findViewById(R.id.BTN_mobsec_CANCEL);
		HomeScreenActivity.this.listdp.clear();
		BTN_mobsec_CANCEL.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				viewDialog112.dismiss();
			}
		});
		BTN_mobsec_req.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				final String nameMobSec = edtmobsecname.getText().toString().trim();
				final String mobMobSec = edtmobsecmob.getText().toString().trim();
				final String location = edtloc.getText().toString().trim();
				if (nameMobSec.length() <= 1) {
					Toast.makeText(HomeScreenActivity.this,
							"Invalid Name.", Toast.LENGTH_LONG).show();
				} else if (mobMobSec.length() != 10) {
					Toast.makeText(HomeScreenActivity.this,
							"Invalid Mobile No.", Toast.LENGTH_LONG).show();
				} else {
					final ProgressDialog progressDialog = ProgressDialog
							.show(HomeScreenActivity.this, "Sending Request!!!",
									"Please Wait...");
					// Sends the request on a background thread and shows the
					// reply on the UI thread.
					new Thread() {
						// Created while the Thread object is constructed on the main thread, so
						// this Handler binds to the main looper and handleMessage may touch
						// dialogs; run only builds the message and posts it here.
						private Handler grpmessageHandler2 = new Handler() {
							@Override
							public void handleMessage(Message grpmsg2) {
								super.handleMessage(grpmsg2);
								switch (grpmsg2.what) {
								case 2:
									String res = grpmsg2.getData()
											.getString("text").trim();
									getInfoDialog(res);
									break;
								}
								progressDialog.dismiss();
								viewDialog112.dismiss();
							}
						};

						@Override
						public void run() {
							// 2 is the only code the handler acts on; the reply text travels in
							// the message's Bundle under "text".
							Message grpresp = Message.obtain();
							grpresp.what = 2;
							String grptext;
							try {
								ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);
								nameValuePairs.add(new BasicNameValuePair(
										"mob",
										AppUtils.RECHARGE_REQUEST_MOBILENO));
								nameValuePairs.add(new BasicNameValuePair(
										"pin", AppUtils.RECHARGE_REQUEST_PIN));
								nameValuePairs.add(new BasicNameValuePair(
										"Cmd", "MobSecurity"));

								nameValuePairs.add(new BasicNameValuePair(
										"name", nameMobSec));
								nameValuePairs.add(new BasicNameValuePair(
										"rechargemob", mobMobSec));
								nameValuePairs.add(new BasicNameValuePair(
										"email", "-"));
								nameValuePairs.add(new BasicNameValuePair(
										"location", location));
								nameValuePairs.add(new BasicNameValuePair(
										"source", "ANDROID"));
								grptext = CustomHttpClient
										.executeHttpPost(
												"http://recharge-server.example/ReCharge/APIAndroid.aspx",
												nameValuePairs);
								System.out.println("url----" + grptext);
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
					}.start();
				}
			}
		});
	}

	/**
	 * Shows the about-us layout full screen; nothing inside it is bound to code.
	 */
	protected void AboutUs() {
		final Dialog viewDialog222 = new Dialog(HomeScreenActivity.this);

		viewDialog222.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialog222.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView222 = inflater3.inflate(R.layout.aboutuspopup, null);
		viewDialog222.setContentView(dialogView222);
		viewDialog222.getWindow().setLayout(
				android.view.WindowManager.LayoutParams.MATCH_PARENT,
				android.view.WindowManager.LayoutParams.MATCH_PARENT);

		viewDialog222.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
		viewDialog222.show();

	}

	/**
	 * Shows the booking-list dialog, binds ListViewpblist2 and starts DownloadPBList2. The list
	 * view must be bound before the task starts, because the task's onPostExecute sets the adapter
	 * on that field.
	 */
	protected void postPaidBookListHome() {
		final Dialog viewDialog112 = new Dialog(HomeScreenActivity.this);
		viewDialog112.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater3 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView112 = inflater3.inflate(R.layout.postbooklist, null);
		viewDialog112.setContentView(dialogView112);
		viewDialog112.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.MATCH_PARENT);
		viewDialog112.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
		viewDialog112.show();
		ListViewpblist2 = (ListView) dialogView112
				.findViewById(R.id.ListViewpblist);
		DownloadPBList2 taskpblist = new DownloadPBList2();
		// From Honeycomb on, plain execute runs AsyncTasks one after another on a single thread;
		// the thread pool lets this task run alongside the balance and news tasks instead of
		// waiting behind them.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			taskpblist.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		else
			taskpblist.execute();
	}

	/**
	 * Starts a new DownloadNews on each call, in parallel with other tasks where the platform
	 * allows; the result replaces the marquee text and the cached newmsg value.
	 */
	private void updatenews() {
		 DownloadNews tasknews = new DownloadNews();
		 if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.HONEYCOMB) {
		 tasknews.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		 } else {
		 tasknews.execute();
		 }
	}

	@Override
	protected void dthBookMethod() {
		final Dialog viewDialog112 = new Dialog(HomeScreenActivity.this);
		final int flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		viewDialog112.getWindow().setFlags(flags, flags);
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater lin1 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View dialogView112 = lin1.inflate(R.layout.dthreqform, null);
		viewDialog112.setContentView(dialogView112);
		viewDialog112.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		viewDialog112.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
		viewDialog112.show();

		final EditText edtdthname = (EditText) dialogView112.findViewById(R.id.edtdthname);
		final EditText edtdthmob = (EditText) dialogView112.findViewById(R.id.edtdthmob);
		final EditText edtdthaltmob = (EditText) dialogView112.findViewById(R.id.edtdthaltmob);
		final Spinner spindthprovider = (Spinner) dialogView112.findViewById(R.id.spindthprovider);
		final Spinner spindthscheme = (Spinner) dialogView112.findViewById(R.id.spindthscheme);
		final EditText edtdthamount = (EditText) dialogView112.findViewById(R.id.edtdthamount);
		final EditText edtdthoffername = (EditText) dialogView112.findViewById(R.id.edtdthoffername);
		final EditText edtdthaddress = (EditText) dialogView112.findViewById(R.id.edtdthaddress);
		final EditText edtpincode = (EditText) dialogView112.findViewById(R.id.edtpincode);
		Button BTN_DTHreq = (Button) dialogView112.findViewById(R.id.BTN_DTHreq);
		Button BTN_DTH_CANCEL = (Button) dialogView112.findViewById(R.id.BTN_DTH_CANCEL);

		listdp.clear();

		try {

			// The placeholders are filled with replaceAll, whose replacement text treats '$' and
			// backslash specially, so mobile and PIN are inserted unchanged only while they
			// contain neither character.
			String URL = new String("http://rechargeapi.example/ReCharge/APIAndroid.aspx");
			String parameter = new String("?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&source=ANDROID");

			parameter = parameter.replaceAll("<pinnumber>",AppUtils.RECHARGE_REQUEST_PIN);
			parameter = parameter.replaceAll("<mobileno>",AppUtils.RECHARGE_REQUEST_MOBILENO);
			parameter = parameter.replaceAll("<comm>", "DSM");

			System.out.println("url==" + URL);

			String dthnm = CustomHttpClient.executeHttpGet(URL + parameter);
			System.out.println("dth==" + dthnm);

			// response entries are "id,name" separated by '#'
			String[] arr = dthnm.split("#");

			// The reply is '#'-separated "id,name" pieces and the loop stops before the last piece
			// split returns; split also drops trailing empty pieces. Example: "11,A#12,B#end"
			// splits into "11,A", "12,B" and "end", giving providers 11/A and 12/B. A piece
			// without a comma makes substring throw, and the catch empties the whole list.
			for (int i = 0; i < arr.length - 1; i++) {
				String idd = arr[i].substring(0, (arr[i].indexOf(","))).trim();
				String nmm = arr[i].substring((arr[i].indexOf(",") + 1), arr[i].length()).trim();
				
				System.out.println("----------------------");
				System.out.println("ID--" + idd);
				System.out.println("nmm--" + nmm);

				System.out.println("----------------------");

				DthPayBean dpb = new DthPayBean();
				dpb.setDpid(idd);
				dpb.setDpname(nmm);
				listdp.add(dpb);
			}

		} catch (Exception e1) {
			e1.printStackTrace();
			listdp.clear();
		}

		// The adapter is set even when the list is empty; the spinner then shows nothing and
		// submit reports that providers are unavailable.
		DthPayAdapter adapter = new DthPayAdapter(HomeScreenActivity.this,android.R.layout.simple_spinner_item, listdp);
		spindthprovider.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		spindthprovider
				.setOnItemSelectedListener(new OnItemSelectedListener() {
					// A Spinner reports its initial selection once the adapter has items and then
					// every change, so the scheme list for the first provider loads without a tap.
					// The fetch runs synchronously on the main thread while the dialog is showing.
					@Override
					public void onItemSelected(AdapterView<?> arg0,
							View arg1, int arg2, long arg3) {
						int providerPos = 0;
						providerPos = spindthprovider.getSelectedItemPosition();
						System.out.println("Pos --- Provider: " + providerPos);

						// The provider id at the selected spinner position is the ServiceId of the
						// scheme request, which works because the spinner's adapter wraps listdp
						// itself.
						String listid = listdp.get(providerPos).getDpid();

						System.out.println("listtttt id== " + listid);
						listscheme.clear();
						try {

							// DSN lookup for the selected provider, built with the same replaceAll
							// placeholders as the provider lookup.
							String URL = new String("http://rechargeapi.example/ReCharge/APIAndroid.aspx");
							String parameter = new String("?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&ServiceId=<serviceid>&source=ANDROID");

							parameter = parameter.replaceAll("<pinnumber>", AppUtils.RECHARGE_REQUEST_PIN);
							parameter = parameter.replaceAll("<mobileno>",AppUtils.RECHARGE_REQUEST_MOBILENO);
							parameter = parameter.replaceAll("<comm>", "DSN");
							parameter = parameter.replaceAll("<serviceid>",listid);

							System.out.println("url==" + URL);

							String schmenm = CustomHttpClient
									.executeHttpGet(URL + parameter);
							System.out.println("dth==" + schmenm);

							// response entries are "name,amount,offer" separated by '#'
							String[] arr = schmenm.split("#");

							// Each piece is "name,amount,offer": the name is the text before the
							// first comma and the rest is split again on commas. Example
							// "Gold,300,HD#end" gives name Gold, amount 300 and offer HD. A piece
							// with fewer than two commas makes the [1] read throw, and the catch
							// clears every scheme.
							for (int i = 0; i < arr.length - 1; i++) {
								String name = arr[i].substring(0, (arr[i].indexOf(","))).trim();
								
								
								amt = arr[i].substring((arr[i].indexOf(",") + 1), arr[i].length()).trim();
							
								String [] SchemeAmt=amt.replaceAll("", "").split(",");
								 System.out.println("Amount: "+SchemeAmt[0]+", OfferName:"+SchemeAmt[1]);
								 
								 String AmountScheme=SchemeAmt[0];
								 String OfferNameScheme=SchemeAmt[1];
								 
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
						// Binding a new adapter puts the scheme spinner back on its first entry,
						// which fires the scheme listener and refills the amount and offer boxes.
						SchemeAdapter sadapter = new SchemeAdapter(HomeScreenActivity.this,android.R.layout.simple_spinner_item,
								listscheme);
						spindthscheme.setAdapter(sadapter);
						sadapter.notifyDataSetChanged();
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
		
		spindthscheme
		.setOnItemSelectedListener(new OnItemSelectedListener() {
			// Copies the selected scheme's amount and offer into their boxes; arg2 is the selected
			// position, which indexes listscheme because the adapter wraps that list.
			@Override
			public void onItemSelected(AdapterView<?> arg0,
					View arg1, int arg2, long arg3) {
				int schemePos = 0;
				schemePos = (spindthscheme.getSelectedItemPosition())+1;
				System.out.println("Pos --- Scheme: " + schemePos);
				
				// With no schemes both boxes are cleared so values from an earlier provider do not
				// linger.
				if (!(listscheme.size() > 0)) 
					{
					edtdthamount.setText("");
				     edtdthoffername.setText("");
					}
					else
					{
						edtdthamount.setText(listscheme.get(arg2).getSamount());
						edtdthoffername.setText(listscheme.get(arg2).getSoffer());
						
					}
				}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		BTN_DTH_CANCEL.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				viewDialog112.dismiss();
			}
		});

		// Checks run in order and the first failure shows a toast: name over one character, mobile
		// and alternate mobile exactly 10, address over three, pincode at least six, then
		// non-empty provider and scheme lists. Spinner positions are read only after that, so the
		// get calls never index an empty list.
		BTN_DTHreq.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				String namedth = edtdthname.getText().toString().trim();
				String mobdth = edtdthmob.getText().toString().trim();
				String mobaltdth = edtdthaltmob.getText().toString().trim();
				String amount = edtdthamount.getText().toString().trim();
				String offer = edtdthoffername.getText().toString().trim();
				String adddth = edtdthaddress.getText().toString().trim();
				String pincode=edtpincode.getText().toString().trim();

				if (!(namedth.length() > 1)) {
					Toast.makeText(HomeScreenActivity.this, "Invalid Name.",Toast.LENGTH_LONG).show();
				} else if (!(mobdth.length() == 10)) {
					Toast.makeText(HomeScreenActivity.this, "Invalid Mobile No.",Toast.LENGTH_LONG).show();
				} else if (!(mobaltdth.length() == 10)) {
					Toast.makeText(HomeScreenActivity.this, "Invalid Alternate Mobile No.",Toast.LENGTH_LONG).show();
				} else if (!(adddth.length() > 3)) {
					Toast.makeText(HomeScreenActivity.this, "Invalid Address.",Toast.LENGTH_LONG).show();
				} else if (!(pincode.length() >= 6)) {
					Toast.makeText(HomeScreenActivity.this, "Invalid Pincode.",Toast.LENGTH_LONG).show();
				}
				else if (!(listdp.size() > 0)) {
					Toast.makeText(HomeScreenActivity.this, "DTH Providers not available. Please check Internet connection or contact to your admin.",Toast.LENGTH_LONG).show();
				} else if (!(listscheme.size() > 0)) {
					Toast.makeText(HomeScreenActivity.this, "DTH Scheme not available. Please check Internet connection or contact to your admin.",Toast.LENGTH_LONG).show();
				} else {

					int posspin = spindthprovider.getSelectedItemPosition();
					int scheme = spindthscheme.getSelectedItemPosition();
					// The provider is sent by id and the scheme by name; both come from the shared
					// lists at the current spinner positions.
					final String dthcode = listdp.get(posspin).getDpid();
					final String dthScheme = listscheme.get(scheme).getSname();

					final ProgressDialog progressDialog = ProgressDialog.show(HomeScreenActivity.this, "Sending Request!!!", "Please Wait...");
					
					Thread t = new Thread() {

						// Same pattern as in MobileSecurityMethod: built on the main thread, it
						// shows the reply with getInfoDialog and closes the progress and booking
						// dialogs.
						Handler grpmessageHandler2 = new Handler() {
							@Override
							public void handleMessage(Message grpmsg2) {
								super.handleMessage(grpmsg2);
								switch (grpmsg2.what) {
								case 2:

									String res = grpmsg2.getData()
											.getString("text").trim();
									getInfoDialog(res);

									break;

								}
								progressDialog.dismiss();
								viewDialog112.dismiss();
							}
						};

						public void run() {

							Message grpresp = Message.obtain();
							grpresp.what = 2;
							String grptext = "";
							try {
								ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(
										1);

								nameValuePairs.add(new BasicNameValuePair(
										"Mob", AppUtils.RECHARGE_REQUEST_MOBILENO));
								nameValuePairs.add(new BasicNameValuePair(
										"pin", AppUtils.RECHARGE_REQUEST_PIN));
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

								// Amount and offer are sent as they stand in their boxes, so an
								// edit made after picking a scheme is what the server receives.
								grptext = CustomHttpClient.executeHttpPost(
										"http://rechargeapi.example/ReCharge/APIAndroid.aspx", nameValuePairs);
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
					t.start();
				}
			}
		});

	}

	@Override
	protected void payReqMethod() {
		final Dialog viewDialog112 = new Dialog(HomeScreenActivity.this);
		final int flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		viewDialog112.getWindow().setFlags(flags, flags);
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater lin1 = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View dialogView112 = lin1.inflate(R.layout.payreqform, null);
		viewDialog112.setContentView(dialogView112);
		viewDialog112.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		viewDialog112.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
		viewDialog112.show();

		final Spinner spinbanknam = (Spinner) dialogView112.findViewById(R.id.spinbanknam);
		final EditText edtprbank = (EditText) dialogView112.findViewById(R.id.edtprbank);
		final EditText edtpraccno = (EditText) dialogView112.findViewById(R.id.edtpraccno);
		final EditText edtprutrref = (EditText) dialogView112.findViewById(R.id.edtprutrref);
		final Spinner spinprpaytype = (Spinner) dialogView112.findViewById(R.id.spinprpaytype);
		final EditText edtpramnt = (EditText) dialogView112.findViewById(R.id.edtpramnt);
		final EditText edtprremark = (EditText) dialogView112.findViewById(R.id.edtprremark);
		Button BTN_OK111 = (Button) dialogView112.findViewById(R.id.BTN_OK111);
		Button BTN_CANCEL111 = (Button) dialogView112.findViewById(R.id.BTN_CANCEL111);
		
		listdp.clear();

		try {

			String URL = new String("http://rechargeapi.example/ReCharge/APIAndroid.aspx");
			String parameter = new String("?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&source=ANDROID");

			parameter = parameter.replaceAll("<pinnumber>",AppUtils.RECHARGE_REQUEST_PIN);
			parameter = parameter.replaceAll("<mobileno>",AppUtils.RECHARGE_REQUEST_MOBILENO);
			parameter = parameter.replaceAll("<comm>", "BNM");

			System.out.println("url==" + URL);

			String dthnm = CustomHttpClient.executeHttpGet(URL + parameter);
			System.out.println("dth==" + dthnm);

			// response entries are "id,bankname" separated by '#'
			String[] arr = dthnm.split("#");

			// Same '#'-separated "id,name" format as the DTH provider reply, with the same rule of
			// stopping before the last piece; a malformed piece empties the list.
			for (int i = 0; i < arr.length - 1; i++) {
				String idd = arr[i].substring(0, (arr[i].indexOf(","))).trim();
				String nmm = arr[i].substring((arr[i].indexOf(",") + 1), arr[i].length()).trim();
				
				DthPayBean dpb = new DthPayBean();
				dpb.setDpid(idd);
				dpb.setDpname(nmm);
				listdp.add(dpb);
			}

		} catch (Exception e1) {
			e1.printStackTrace();
			listdp.clear();
		}

		// The bank spinner uses the app's own spinner row layout, unlike the DTH spinners, and
		// wraps listdp directly.
		DthPayAdapter adapter = new DthPayAdapter(HomeScreenActivity.this, R.layout.spinner, listdp);
		spinbanknam.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		
		BTN_CANCEL111.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				viewDialog112.dismiss();
			}
		});

		BTN_OK111.setOnClickListener(new OnClickListener() {

			// Amount "12.50" passes: without dots it is "1250", which is non-empty, and it parses
			// to 12.5, which is above zero. "." fails the first check and "0" the second. The
			// bank, reference and account text must each be longer than one character.
			@Override
			public void onClick(View v) {

				String bnk = edtprbank.getText().toString().trim();
				String acno = edtpraccno.getText().toString().trim();
				String ref = edtprutrref.getText().toString().trim();
				String amnt = edtpramnt.getText().toString().trim();
				String rem = edtprremark.getText().toString().trim();
				// The payment type is the selected spinner entry's text, taken from the entries
				// defined in the layout.
				String ptyp = spinprpaytype.getSelectedItem().toString().trim();

				if (!(amnt.replace(".", "").length() > 0)) {
					Toast.makeText(HomeScreenActivity.this, "Please enter valid Amount.",Toast.LENGTH_LONG).show();
				} else if (!(Double.parseDouble(amnt) > 0)) {
					Toast.makeText(HomeScreenActivity.this, "Amount should not be less then 0.",Toast.LENGTH_LONG).show();
				} else if (!(bnk.length() > 1)) {
					Toast.makeText(HomeScreenActivity.this, "Please enter valid Bank Name.",Toast.LENGTH_LONG).show();
				} else if (!(ref.length() > 1)) {
					Toast.makeText(HomeScreenActivity.this, "Please enter valid UTF/REF No.",Toast.LENGTH_LONG).show();
				} else if (!(acno.length() > 1)) {
					Toast.makeText(HomeScreenActivity.this, "Please enter valid Account No.",Toast.LENGTH_LONG).show();
				} else {

					// An empty remark is sent as "NA".
					if (!(rem.length() > 0)) {
						rem = "NA";
					}
					// The bank list is checked only after the field checks pass, so a missing list
					// is reported last.
					if (!(listdp.size() > 0)) {
						Toast.makeText(HomeScreenActivity.this,"Bank Name not available. Please check Internet connection or contact to your admin.",Toast.LENGTH_LONG).show();
					} else {
					int poss = spinbanknam.getSelectedItemPosition();
					// PBank carries the selected bank's trimmed name, not its id.
					final String pbnm = listdp.get(poss).getDpname().trim();
					final String remak = rem;
					final ProgressDialog progressDialog = ProgressDialog.show(HomeScreenActivity.this, "Sending Request!!!","Please Wait...");
						Thread t = new Thread() {

							// Same main-thread Handler pattern as the other forms: the reply
							// appears in getInfoDialog and the form closes.
							Handler grpmessageHandler2 = new Handler() {
								@Override
								public void handleMessage(Message grpmsg2) {
									super.handleMessage(grpmsg2);
									switch (grpmsg2.what) {
									case 2:

										String res = grpmsg2.getData().getString("text").trim();
										getInfoDialog(res);

										break;

									}
									progressDialog.dismiss();
									viewDialog112.dismiss();
								}
							};

							public void run() {

								Message grpresp = Message.obtain();
								grpresp.what = 2;
								String grptext = "";
								try {
									ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(1);

									nameValuePairs.add(new BasicNameValuePair("Mob", AppUtils.RECHARGE_REQUEST_MOBILENO));
									nameValuePairs.add(new BasicNameValuePair("pin", AppUtils.RECHARGE_REQUEST_PIN));
									nameValuePairs.add(new BasicNameValuePair("Cmd", "PayReq"));
									nameValuePairs.add(new BasicNameValuePair("Amount",amnt));
									nameValuePairs.add(new BasicNameValuePair("PBank",pbnm));
									nameValuePairs.add(new BasicNameValuePair("CBank",bnk));
									nameValuePairs.add(new BasicNameValuePair("CAC",acno));
									nameValuePairs.add(new BasicNameValuePair("TID",ref));
									nameValuePairs.add(new BasicNameValuePair("PType",ptyp));
									nameValuePairs.add(new BasicNameValuePair("Remark",remak));
									nameValuePairs.add(new BasicNameValuePair("source", "ANDROID"));

									grptext = CustomHttpClient.executeHttpPost("http://rechargeapi.example/ReCharge/APIAndroid.aspx", nameValuePairs);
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
						t.start();
					}
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(HomeScreenActivity.this);
		String uttt = sharedPrefs.getString("ut_type", "Unknown");
		String unnn = sharedPrefs.getString("un_name", "Unknown");
		
		// Any stored type other than FOS, including the "Unknown" default, gets the regular menu.
		if (!uttt.equalsIgnoreCase("FOS")) {
			textViewnews.setVisibility(View.VISIBLE);
			menuItemsHome = defaultMenuItemsGPRS;
			mThumbIdsfinal = mThumbIds2;

			// The labels go through AppUtils.arrayToString and are split back on commas, giving
			// the array the grid and click handler index.
			menuItemsHome = AppUtils.arrayToString(menuItemsHome).split(",");

			linlaybottombalance.setVisibility(View.VISIBLE);
			textusertype.setText("" + uttt);
			textusername.setText("" + unnn);
		} else {
			textViewnews.setVisibility(View.VISIBLE);
			menuItemsHome = defaultFOSGPRS;
			mThumbIdsfinal = mThumbIdsFOS;

			menuItemsHome = AppUtils.arrayToString(menuItemsHome).split(",");

			linlaybottombalance.setVisibility(View.VISIBLE);
			textusertype.setText("" + uttt);
			textusername.setText("" + unnn);
		}

		System.out.println("gprs mode=============");

		updatenews();
		blanceMethod();
		System.out.println("server no="+AppUtils.RECHARGE_REQUEST_MOBILENO);
		MenuArrayAdapter maa = new MenuArrayAdapter(HomeScreenActivity.this, menuItemsHome, mThumbIdsfinal, "");
		gv.setAdapter(maa);
		maa.notifyDataSetChanged();
		
		// Writes the activitystack preference on each resume; commit stores it synchronously.
		Editor editor = sharedPrefs.edit();
 		editor.putInt("activitystack", 3);
		editor.commit();

	}

	/**
	 * Starts DownloadVoda, which refills vodaamountlist when it finishes; dialogs opened earlier
	 * still show whatever the list held then.
	 */
	private void vodaMethod(){
		DownloadVoda taskbalvoda = new DownloadVoda();
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			taskbalvoda.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}else{
			taskbalvoda.execute();
		}
	}
	/**
	 * Starts a new DownloadBalance on each call; its result replaces the balance text, or shows
	 * 0.00 when the reply holds no balance.
	 */
	private void blanceMethod(){
		DownloadBalance taskbal = new DownloadBalance();
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			taskbal.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}else{
			taskbal.execute();
		}
	}

	/**
	 * Shows the bank details layout as a full-screen popup; nothing inside it is bound to code.
	 */
	@Override
	protected void bankMethod(){
		// For Pop-Up Window Bank Details
		final Dialog viewDialog112 = new Dialog(HomeScreenActivity.this);
		viewDialog112.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater li112 = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView112 = li112.inflate(R.layout.bank, null);
		viewDialog112.setContentView(dialogView112);
		viewDialog112.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		viewDialog112.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
		viewDialog112.show();
	}
	@Override
	public void onBackPressed() {
		finish();
		Intent homeScreenIntent = new Intent(HomeScreenActivity.this, LoginActivity.class);
		startActivity(homeScreenIntent);
		overridePendingTransition ( R.anim.backslide_in_left, R.anim.backslide_out_left );
	}
	/**
	 * Second-stage dispatch by position for tiles not matched by label in onCreate. For regular
	 * users, 3 to 7 open the operator grid with the sub-index that methodOperatorSelectHome
	 * switches on, 11, 16, 21 and 22 need no input and go straight to confirmation, and the rest
	 * open their input dialogs. FOS users use positions 0 to 7 of the FOS menu; a position without
	 * a case does nothing.
	 */
	private void getDialog() {
		System.out.println("selectedMenuIndex="+selectedMenuIndex);
		SharedPreferences sh1234 = PreferenceManager
				.getDefaultSharedPreferences(HomeScreenActivity.this);
		String uttt = sh1234.getString("ut_type", "Unknown");
		sh1234.getString("un_name", "Unknown");
		if(!uttt.equalsIgnoreCase("FOS")){
			switch (selectedMenuIndex) {
			case 3:
				methodOperatorSelectHome("Recharge", 1);
				break;
			case 4:
				methodOperatorSelectHome("DTH", 2);
				break;
			case 5:
				methodOperatorSelectHome("SpecialRecharge", 4);
				break;
			case 6:
				methodOperatorSelectHome("PostPaid", 3);
				break;
			case 7:
				methodOperatorSelectHome("Landline", 5);
				break;
			case 8:
				utilityMethod();
				break;
			case 11:
				// Balance enquiry needs no input: getCommandString builds "Bal <PIN>" at once and
				// createConfirmDialog shows it masked.
				createConfirmDialog(getCommandString());
				break;
			case 12:
				postPaidBookListHome();
				break;
			case 13:
				getPaymentDialog();
				break;
			case 14:
				getPaymentDialog();
				break;
			case 16:
				createConfirmDialog(getCommandString());
				break;
			case 17:
				getComplaintDialog();
				break;
			case 18:
				getComplaintStatusDialog();
				break;
			case 19:
				getSearchMobileDialog();
				break;
			case 20:
				masterDistributorForm();	
				break;
			case 21:
				createConfirmDialog(getCommandString());
				break;
			case 22:
				createConfirmDialog(getCommandString());
				break;
			case 23:
				changePinDialog();
				break;
			}
		}else{
			System.out.println("fos command==");
			switch (selectedMenuIndex) {
			case 0:
				System.out.println("fos pos=> "+selectedMenuIndex);
				createConfirmDialog(getCommandString());
				break;
			case 1:
				System.out.println("fos pos=> "+selectedMenuIndex);
				getPaymentDialog();
				break;
			case 2:
				System.out.println("fos pos=> "+selectedMenuIndex);
				getPaymentDialog();
				break;
			case 3:
				System.out.println("fos pos=> "+selectedMenuIndex);
				createConfirmDialog(getCommandString());
				break;
			case 4:
				System.out.println("fos pos=> "+selectedMenuIndex);
				changePinDialog();
				break;
			case 5:
				System.out.println("fos pos=> "+selectedMenuIndex);
				masterDistributorForm();	
				break;
			case 6:
				System.out.println("fos pos=> "+selectedMenuIndex);
				FOSstaments();	
				break;
			case 7:
				System.out.println("fos pos=> "+selectedMenuIndex);
				bankMethod();
				break;
			}
		}
		
	}
	/**
	 * Shows the four utility categories; a tap stores 200 to 203 in selectedMenuIndex before
	 * opening the provider grid, because getMyDialogHome and getCommandString use those values for
	 * the title and the BP, GB, WB or BB command prefix.
	 */
	private void utilityMethod(){
		viewDialogrHome = new Dialog(this);
		viewDialogrHome.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater liiiii = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogViewr = liiiii.inflate(R.layout.home_grid, null);
		viewDialogrHome.setContentView(dialogViewr);
		viewDialogrHome.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);
		viewDialogrHome.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
		viewDialogrHome.show();

		final TextView txtmenu = (TextView) dialogViewr
				.findViewById(R.id.texttitleoperator);
		GridView gridmenuop = (GridView) dialogViewr
				.findViewById(R.id.gridoperator);
		txtmenu.setText("Utility Bill");

		String[] reportmenu = { "Electricity", "GAS", "Water","Broadband" };
		Integer[] reportmenuimages = { R.drawable.lightbulb,
				R.drawable.gastank, R.drawable.water,R.drawable.broadband };
		reportmenu = AppUtils.arrayToString(reportmenu).split(",");

		MenuArrayAdapter maarech = new MenuArrayAdapter(
				HomeScreenActivity.this, reportmenu, reportmenuimages, "");
		gridmenuop.setAdapter(maarech);
		maarech.notifyDataSetChanged();

		gridmenuop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
					final int position, long id) {
				switch (position) {
				case 0:
					// The index is set before the provider grid opens, since every dialog built
					// from that grid reads it.
					selectedMenuIndex=200;
					viewDialogrHome.dismiss();
					methodOperatorSelectHomeUT("Electricity", 200);
					break;
				case 1:
					selectedMenuIndex=201;
					viewDialogrHome.dismiss();
					methodOperatorSelectHomeUT("GAS", 201);
					break;
				case 2:
					selectedMenuIndex=202;
					viewDialogrHome.dismiss();
					methodOperatorSelectHomeUT("Water", 202);
					break;
				case 3:
					selectedMenuIndex=203;
					viewDialogrHome.dismiss();
					methodOperatorSelectHomeUT("Broadband", 203);
					break;
				default:
					break;
				}
			}
		});
	}

	/**
	 * Fills the provider grid for one utility category and keeps, in
	 * menuItemsoperatorHomeCodebillfetch, the service codes aligned with those names. sstyp
	 * becomes the service type passed to the customer-info lookup: EB, GB, WB or BB for 200 to
	 * 203; any other value leaves the previous arrays and an empty type.
	 */
	protected void methodOperatorSelectHomeUT(final String menuname, int selectedMenuIndex2) {
		viewDialogrHome = new Dialog(this);
		viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater liiiii = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogViewr = liiiii.inflate(R.layout.home_grid, null);
		viewDialogrHome.setContentView(dialogViewr);
		viewDialogrHome.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		viewDialogrHome.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
		viewDialogrHome.show();

		final TextView txtmenu = (TextView)dialogViewr.findViewById(R.id.texttitleoperator);
		GridView gridmenuop = (GridView)dialogViewr.findViewById(R.id.gridoperator);
		txtmenu.setText(menuname+"");

		String sstyp="";
		switch (selectedMenuIndex2) {
		case 200:
			menuItemsoperatorHomeCodebillfetch = eleProvidershhcode;
			menuItemsoperatorHome = eleProvidershh;
			mThumbIdsfinaloperator = eleProvidersImageshh;
			menuItemsoperatorHome = AppUtils.arrayToString(menuItemsoperatorHome).split(",");
			sstyp="EB";
			break;
		case 201:
			menuItemsoperatorHomeCodebillfetch = gasProvidershhcode;
			menuItemsoperatorHome = gasProvidershh;
			mThumbIdsfinaloperator = gasProvidersImageshh;
			menuItemsoperatorHome = AppUtils.arrayToString(menuItemsoperatorHome).split(",");
			sstyp="GB";
			break;
		case 202:
			menuItemsoperatorHomeCodebillfetch = waterProvidershhcode;
			menuItemsoperatorHome = waterProvidershh;
			mThumbIdsfinaloperator = waterProvidersImageshh;
			menuItemsoperatorHome = AppUtils.arrayToString(menuItemsoperatorHome).split(",");
			sstyp="WB";
			break;
		case 203:
			menuItemsoperatorHomeCodebillfetch = broadProvidershhcode;
			menuItemsoperatorHome = broadProvidershh;
			mThumbIdsfinaloperator = broadProvidersImageshh;
			menuItemsoperatorHome = AppUtils.arrayToString(menuItemsoperatorHome).split(",");
			sstyp="BB";
			break;
		}

		final String servicetyp = sstyp;
		MenuArrayAdapter maarech = new MenuArrayAdapter(HomeScreenActivity.this, menuItemsoperatorHome, mThumbIdsfinaloperator, "");
		gridmenuop.setAdapter(maarech);
		maarech.notifyDataSetChanged();

		gridmenuop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
					final int position, long id) {
				// Both operator fields receive the tapped display name: the utility commands embed
				// that full name, while the position picks the service code for the rules lookup
				// in getUTDialogHome.
				selectedoperatornameHome = menuItemsoperatorHome[position];
				selectedoperatorshortcd = menuItemsoperatorHome[position];
				System.out.println("Select Operator Position is: "+ selectedoperatorshortcd);

				getUTDialogHome(selectedoperatorshortcd,menuItemsoperatorHomeCodebillfetch, position, servicetyp);
			}
		});
	}
	/**
	 * Finishes this screen and opens the FOS statements activity.
	 */
	private void FOSstaments() {
		finish();
		Intent homeScreenIntent = new Intent(HomeScreenActivity.this, FOSstatementsActivity.class);
		startActivity(homeScreenIntent);
		overridePendingTransition ( R.anim.slide_in_left, R.anim.slide_out_left );
	}

	/*
	 * Master distributor registration form, shown as a full-screen dialog.
	 */
		private CheckBox chkbxWebAccess,chkbxPayTransfer,chkbxPayRevert,chkbxGtalk,chkbxSmsSend,chkbxRechargeRight,chkbxdmrtransfer,chkbxdmrrevert;
		
			public Dialog viewDialogMasterDist;

	  /**
	   * Shows the master distributor registration dialog: binds its inputs and
	   * checkboxes, fills the country, state and city spinners, and submits the
	   * entered details to the server on a background thread.
	   */
	  private void masterDistributorForm()
		{
			viewDialogMasterDist = new Dialog(this);
			viewDialogMasterDist.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			viewDialogMasterDist.requestWindowFeature(Window.FEATURE_NO_TITLE);
			LayoutInflater inflate112=(LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
			final View dialogView112=inflate112.inflate(R.layout.activity_master_distributor_form, null);
			viewDialogMasterDist.setContentView(dialogView112);
			viewDialogMasterDist.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
			viewDialogMasterDist.getWindow().getAttributes().windowAnimations=R.style.DialogAnimation_2;
			viewDialogMasterDist.show();
			
			edtUsername= (EditText)viewDialogMasterDist.findViewById(R.id.edtUsername);
			edtFirstname= (EditText)viewDialogMasterDist.findViewById(R.id.edtFirstname);
			edtLastname= (EditText)viewDialogMasterDist.findViewById(R.id.edtLastname);
			edtMobileno= (EditText)viewDialogMasterDist.findViewById(R.id.edtMobileno);
			edtEmailID= (EditText)viewDialogMasterDist.findViewById(R.id.edtEmailID);
			edtmasteraddress= (EditText)viewDialogMasterDist.findViewById(R.id.edtmasteraddress);
			chbSms= (CheckBox)viewDialogMasterDist.findViewById(R.id.chbSms);
			chbGprsWeb= (CheckBox)viewDialogMasterDist.findViewById(R.id.chbGprsWeb);
			chbGprsApp= (CheckBox)viewDialogMasterDist.findViewById(R.id.chbGprsApp);
			chkbxWebAccess= (CheckBox)viewDialogMasterDist.findViewById(R.id.chkbxWebAccess);
			chkbxPayTransfer= (CheckBox)viewDialogMasterDist.findViewById(R.id.chkbxPayTransfer);
			chkbxPayRevert= (CheckBox)viewDialogMasterDist.findViewById(R.id.chkbxPayRevert);
			chkbxGtalk= (CheckBox)viewDialogMasterDist.findViewById(R.id.chkbxGtalk);
			chkbxSmsSend= (CheckBox)viewDialogMasterDist.findViewById(R.id.chkbxSmsSend);
			chkbxRechargeRight= (CheckBox)viewDialogMasterDist.findViewById(R.id.chkbxRechargeRight);
			chkbxdmrtransfer= (CheckBox)viewDialogMasterDist.findViewById(R.id.chkbxdmrtransfer);
			chkbxdmrrevert= (CheckBox)viewDialogMasterDist.findViewById(R.id.chkbxdmrrevert);
			spinCountry= (Spinner)viewDialogMasterDist.findViewById(R.id.spinCountry);
			spinState= (Spinner)viewDialogMasterDist.findViewById(R.id.spinState);
			spinCity= (Spinner)viewDialogMasterDist.findViewById(R.id.spinCity);
			btnAdd= (Button)viewDialogMasterDist.findViewById(R.id.btnAdd);
			btnCancel= (Button)viewDialogMasterDist.findViewById(R.id.btnCancel);
			
			// Country and state lists come from array resources; the city spinner only gets an
			// adapter once a state is selected.
			ArrayAdapter<CharSequence> adaptercountrySpin = ArrayAdapter.createFromResource(
					         this, R.array.country, android.R.layout.simple_spinner_item);
			        spinCountry.setAdapter(adaptercountrySpin);
			        
			        ArrayAdapter<CharSequence> spinStatearray = ArrayAdapter.createFromResource(
					         this, R.array.state_list, android.R.layout.simple_spinner_item);
			        spinState.setAdapter(spinStatearray);
			        
			        // Each state position loads its own city list.
			        spinState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
						
						// Maps state positions 0 to 34 onto city array resources in the same order
						// as state_list, so the two resources must stay aligned. The spinner
						// reports its initial selection, so the city list fills before the user
						// touches it; a position past 34 keeps the previous city adapter.
						@Override
						public void onItemSelected(AdapterView<?> parent, View arg1, int pos,
								long arg3) {
										       	parent.getItemAtPosition(pos);
							    
							    if(pos==0){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_ani, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }
							    else if(pos==1){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_ap, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==2){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_asam, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==3){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_arunachal, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==4){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_bihar, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==5){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_Chandigarh, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==6){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_chatisgadh, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==7){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_dadra_haveli, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==8){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_diu_daman, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==9){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_delhi, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==10){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_goa, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==11){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_gujarat, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==12){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_hariyana, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==13){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_hp, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==14){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_jk, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==15){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_jahrkhand, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==16){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_karnataka, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==17){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_karela, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==18){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_lakshdweep, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==19){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_mp, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==20){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_maharastra, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==21){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_manipur, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==22){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_meghalaya, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==23){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_mizoram, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==24){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_nagaland, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==25){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_orissa, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==26){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_punjab, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==27){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_pondichery, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==28){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_raj, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==29){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_sikkim, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==30){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_tamilnadu, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==31){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_tripura, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==32){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_uttranchal, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==33){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_up, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }else if(pos==34){
							    	ArrayAdapter<CharSequence> adapterCity= ArrayAdapter.createFromResource(HomeScreenActivity.this, R.array.city_wb, android.R.layout.simple_spinner_item);
							    	spinCity.setAdapter(adapterCity);
							    }
							    
							}

						@Override
						public void onNothingSelected(AdapterView<?> arg0) {
									
						}
					});
			        
			       
			        // Checks run in order and the first failure shows a short toast: user name,
			        // first name and last name longer than one character, mobile exactly 10, email
			        // longer than one character and address longer than three.
			        btnAdd.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							final String userName = edtUsername.getText().toString().trim();
							final String firstName = edtFirstname.getText().toString().trim();
							final String lastName = edtLastname.getText().toString().trim();
							final String mobileNo = edtMobileno.getText().toString().trim();
							final String emailId = edtEmailID.getText().toString().trim();
							final String address = edtmasteraddress.getText().toString().trim();
							
							
							if(userName.length() <= 1)
			        	    {
			        		   Toast.makeText(HomeScreenActivity.this, "Invalid Username", Toast.LENGTH_SHORT).show();
			        	    }
							else if(firstName.length() <= 1)
							{
								Toast.makeText(HomeScreenActivity.this, "Invalid Firstname", Toast.LENGTH_SHORT).show();
							}
							else if(lastName.length() <= 1)
							{
								Toast.makeText(HomeScreenActivity.this, "Invalid Lastname", Toast.LENGTH_SHORT).show();
							}
							else if(mobileNo.length() !=10 )
							{
								Toast.makeText(HomeScreenActivity.this, "Invalid Mobileno", Toast.LENGTH_SHORT).show();
							}
							else if(emailId.length() <=1 )
							{
								Toast.makeText(HomeScreenActivity.this, "Invalid Email", Toast.LENGTH_SHORT).show();
							}
							else if(address.length() <=3 )
							{
								Toast.makeText(HomeScreenActivity.this, "Invalid Address", Toast.LENGTH_SHORT).show();
							}
							else
							{
								// Each checkbox is sent as the text "true" or "false".
								final String selectedsms ;
								if(chbSms.isChecked()){
									 selectedsms="true";
								}else {
									selectedsms="false";
								}	
								final String selectedgprsweb ;
								if(chbGprsWeb.isChecked()){
									selectedgprsweb="true";
								}else {
									selectedgprsweb="false";
								}	
								final String selectedgprsapp ;
								if(chbGprsApp.isChecked()){
									selectedgprsapp="true";
								}else {
									selectedgprsapp="false";
								}	
								final String selectedwebaccess ;
								if(chkbxWebAccess.isChecked()){
									selectedwebaccess="true";
								}else {
									selectedwebaccess="false";
								}	
								final String selectedpaytrfr ;
								if(chkbxPayTransfer.isChecked()){
									selectedpaytrfr="true";
								}else {
									selectedpaytrfr="false";
								}	
								final String selectedpayrevrt ;
								if(chkbxPayRevert.isChecked()){
									selectedpayrevrt="true";
								}else {
									selectedpayrevrt="false";
								}	
								final String selectedgtalk ;
								if(chkbxGtalk.isChecked()){
									selectedgtalk="true";
								}else {
									selectedgtalk="false";
								}	
								final String selectedsmssend ;
								if(chkbxSmsSend.isChecked()){
									selectedsmssend="true";
								}else {
									selectedsmssend="false";
								}	
								final String selectedrecharge ;
								if(chkbxRechargeRight.isChecked()){
									selectedrecharge="true";
								}else {
									selectedrecharge="false";
								}	
								final String selecteddmrtrfr ;
								if(chkbxdmrtransfer.isChecked()){
									selecteddmrtrfr="true";
								}else {
									selecteddmrtrfr="false";
								}	
								final String selecteddmrrevert ;
								if(chkbxdmrrevert.isChecked()){
									selecteddmrrevert="true";
								}else {
									selecteddmrrevert="false";
								}	
								// Reads the city text; getSelectedItem returns null while the city
								// spinner has no adapter, so this step relies on the state
								// listener having filled it.
								String itemSelectedCity = spinCity.getSelectedItem().toString();
								 System.out.println("selected city is----> " + itemSelectedCity);
								
								final String selectedCityfinal = itemSelectedCity;
								
								final ProgressDialog progressDialog =ProgressDialog.show(HomeScreenActivity.this, "Sending Request!!!", "Please Wait...");
							    new Thread() { 
								    // Only the progress dialog is dismissed after the reply; the
								    // form stays open until Cancel is pressed.
								    private Handler grpmessageHandler2 =new Handler() {
								        @Override
								        public void handleMessage(Message grpmsg2) {
								            super.handleMessage(grpmsg2);

								            switch (grpmsg2.what) {
								                case 2:
								                    String res = grpmsg2.getData().getString("text").trim();
								                    getInfoDialog(res);
								                    break;
								            }
								            progressDialog.dismiss();
								        }
								    }; 
			
								    public void run() { 
								        Message grpresp = Message.obtain(); 
								        grpresp.what =2;
								        String grptext ;
								        try { 
								            // Posts a RegAc request with the form fields and the
								            // rights flags, plus the caller's mobile, PIN and
								            // source, to the registration endpoint.
								            List<NameValuePair> namevalues = new ArrayList<NameValuePair>(1); 
								            namevalues.add(new BasicNameValuePair("username",userName));
											namevalues.add(new BasicNameValuePair("firstname",firstName));
											namevalues.add(new BasicNameValuePair("lastname",lastName));
											namevalues.add(new BasicNameValuePair("mobileno",mobileNo));
											namevalues.add(new BasicNameValuePair("emailid",emailId));
											namevalues.add(new BasicNameValuePair("address",address));
											namevalues.add(new BasicNameValuePair("city",selectedCityfinal));
											namevalues.add(new BasicNameValuePair("sms",selectedsms));
											namevalues.add(new BasicNameValuePair("gprsweb",selectedgprsweb));
											namevalues.add(new BasicNameValuePair("gprsapp",selectedgprsapp));
											namevalues.add(new BasicNameValuePair("webaccess",selectedwebaccess));
											namevalues.add(new BasicNameValuePair("paytransfer",selectedpaytrfr));
											namevalues.add(new BasicNameValuePair("payrevert",selectedpayrevrt));
											namevalues.add(new BasicNameValuePair("gtalk",selectedgtalk));
											namevalues.add(new BasicNameValuePair("smssend",selectedsmssend));
											namevalues.add(new BasicNameValuePair("rechargeright",selectedrecharge));
											namevalues.add(new BasicNameValuePair("paytransferdmr",selecteddmrtrfr));
											namevalues.add(new BasicNameValuePair("payrevertdmr",selecteddmrrevert));
											namevalues.add(new BasicNameValuePair("Mob",AppUtils.RECHARGE_REQUEST_MOBILENO));
											namevalues.add(new BasicNameValuePair("pin",AppUtils.RECHARGE_REQUEST_PIN));
											namevalues.add(new BasicNameValuePair("source","ANDROID"));
											namevalues.add(new BasicNameValuePair("Cmd","RegAc"));
											
								            	grptext = CustomHttpClient.executeHttpPost("https://recharge-api.example/ReCharge/APIAndroid.aspx",namevalues); 
								            	System.out.println("URLL-->https://recharge-api.example/ReCharge/APIAndroid.aspx");
								            	System.out.println("url----"+grptext);
			
								            Bundle b = new Bundle(); 
								            b.putString("text", grptext); 
								            grpresp.setData(b); 
								            System.out.println("url----"+grpresp);
			
								        } catch (Exception e) { 
								        	grptext="Error";
								            Bundle b = new Bundle(); 
								            b.putString("text", grptext); 
								            grpresp.setData(b); 
								            e.printStackTrace();
								        } 
			
								        grpmessageHandler2.sendMessage(grpresp);
								    } 
								}.start();
							}
						}
					});
			        
			        btnCancel.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							viewDialogMasterDist.dismiss();
							
						}
					});
		}

	/**
	 * Variant of methodOperatorSelectHome keyed 0 to 3 for mobile, DTH, special recharge and
	 * postpaid, passing the same sub-index on to the detail dialogs; the operator name and code
	 * are taken from the parallel arrays at the tapped position.
	 */
	protected void methodOperatorSelectHomeSMS(String menuname,
			final int selectedMenuIndex2) {

		viewDialogrHome = new Dialog(HomeScreenActivity.this);
		viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater linflaterH = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

		// inflate the layout and set it
		View dialogViewr = linflaterH.inflate(R.layout.home_grid, null);
		viewDialogrHome.setContentView(dialogViewr);

		viewDialogrHome.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);

		viewDialogrHome.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
		viewDialogrHome.show();

		TextView txtmenu = (TextView) dialogViewr.findViewById(R.id.texttitleoperator);

		GridView gridmenuop = (GridView) dialogViewr.findViewById(R.id.gridoperator);

		txtmenu.setText("" + menuname);

		switch (selectedMenuIndex2) {

			case 0:
				menuItemsoperatorHome = mobileProviderArray;
				mThumbIdsfinaloperator = mobileProviderArrayImages;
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

	/**
	 * Fills the shared operator grid for sub-index 1 mobile, 2 DTH, 3 postpaid, 4 special recharge
	 * or 5 landline. A tap records the display name and the command code from the parallel array
	 * at the same position, then opens the matching dialog with the plan and offer lookup names.
	 * Example: sub-index 1 and position 3 take mobileProviderArray[3] as the name and
	 * smsmobileProviderArray[3] as the code.
	 */
	protected void methodOperatorSelectHome(String menuname,
			final int selectedMenuIndex2) {

		viewDialogrHome = new Dialog(HomeScreenActivity.this);
		viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater linflaterH = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

		// inflate the layout and set it
		View dialogViewr = linflaterH.inflate(R.layout.home_grid, null);
		viewDialogrHome.setContentView(dialogViewr);

		viewDialogrHome.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);

		viewDialogrHome.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
		viewDialogrHome.show();

		TextView txtmenu = (TextView) dialogViewr.findViewById(R.id.texttitleoperator);

		GridView gridmenuop = (GridView) dialogViewr.findViewById(R.id.gridoperator);

		txtmenu.setText("" + menuname);

		// Any other sub-index leaves the previous arrays in the fields, so the grid shows whatever
		// was loaded last.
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

		// Positions index the arrays chosen above, so the tapped position always refers to the
		// provider list this grid shows.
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
						// Landline has no separate code array; the provider name itself is the
						// command's operator code.
						selectedoperatorshortcd = llProvider[position];
						getLLDialog(selectedoperatornameHome, 5);

						break;
				}

			}
		});

	}

	/**
	 * Reads the six shared input boxes and builds the command text from selectedMenuIndex and the
	 * user type. Parts are joined with single spaces and most commands end with the PIN; only the
	 * keyword is logged, and reset clears the first two boxes afterwards, so this runs once per
	 * confirmation. Example: Recharge (3) with code C, number 9000000000 and amount 100 gives "Rr
	 * C 9000000000 100 <PIN>".
	 */
	private String getCommandString() {
		String command = "", value1 = "";

		String spinnerSelection = selectedoperatornameHome;

		String value3 = "", value4 = "", value5 = "", value6 = "";

		// A null check per box, since each dialog creates only the boxes it needs; a box made by
		// an earlier dialog is still read, because these fields are not set back to null.
		if (editText1 != null) {
			value1 = editText1.getText().toString();
		}

		if (editText2 != null) {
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

		if (uttt.equalsIgnoreCase("FOS")) {

			// FOS balance (0) and debit list (3) send only keyword and PIN, e.g. "Bal <PIN>".
			if (selectedMenuIndex == 0 || selectedMenuIndex == 3) {

				command = gprscommandsFOSGPRS[selectedMenuIndex] + " "
						+ AppUtils.RECHARGE_REQUEST_PIN;

			} else if (selectedMenuIndex == 4) {
				// PIN change sends the URL-encoded old PIN and then the new one, with no PIN at
				// the end: old 1234 and new 5678 give "chgpin 1234 5678".
				command = gprscommandsFOSGPRS[selectedMenuIndex] + " "
						+ URLEncoder.encode(value1) + " " + value2;
			} else {
				// FOS transfer and revert: selectedoperatorshortcd is joined to value1 with no
				// space, then amount and PIN follow, so code C, number 9000000000 and amount 100
				// give "TFR C9000000000 100 <PIN>".
				command = gprscommandsFOSGPRS[selectedMenuIndex] + " "
						+ selectedoperatorshortcd + value1 + " "
						+ value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
				// only the command keyword is printed, the PIN stays out of the output
				System.out.println("command for fos---- " + command.split(" ")[0]);
			}

		} else {

			// Balance, Last10 Transaction, Credit List and Debit List send only keyword and PIN,
			// e.g. "Last5 <PIN>".
			if (selectedMenuIndex == 11 || selectedMenuIndex == 16
					|| selectedMenuIndex == 21 || selectedMenuIndex == 22) {
				command = gprscommands[selectedMenuIndex] + " "
						+ AppUtils.RECHARGE_REQUEST_PIN;

			} else if (selectedMenuIndex == 12 || selectedMenuIndex == 18
					|| selectedMenuIndex == 19) {
				// Booking list, complaint status and recharge status send the single input before
				// the PIN, e.g. "srcmob 9000000000 <PIN>".
				command = gprscommands[selectedMenuIndex] + " " + value1 + " "
						+ AppUtils.RECHARGE_REQUEST_PIN;
			}

			else if (selectedMenuIndex == 13 || selectedMenuIndex == 14
					|| selectedMenuIndex == 20) {
				System.out.println("GPRS menu selection--- If state;");
				// Transfer, revert and position 20 send two inputs before the PIN, e.g. "TFR
				// 9000000000 100 <PIN>".
				command = gprscommands[selectedMenuIndex] + " " + value1 + " "
						+ value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
			} else if (selectedMenuIndex == 23) {
				// Same shape as the FOS PIN change: old PIN URL-encoded, new PIN last.
				command = gprscommands[selectedMenuIndex] + " "
						+ URLEncoder.encode(value1) + " " + value2;
			} else if (selectedMenuIndex == 17) {
				// Complaint puts the recharge id and PIN first and the URL-encoded remarks last,
				// so remarks "not done" travel as "not+done" and stay one space-free token: "com
				// 1234 <PIN> not+done".
				command = gprscommands[selectedMenuIndex] + " " + value1 + " "
						+ AppUtils.RECHARGE_REQUEST_PIN + " "
						+ URLEncoder.encode(value2);
			} else if (selectedMenuIndex == 200) {
				// Utility bills share the shape "<prefix> <operator>
				// account-part2-part3-name-mobile amount PIN", with spaces in the customer name
				// turned into underscores so the dash-joined block stays one token and unused
				// parts sent as "NA". Account 12345, name "Cust Name", mobile 9000000000 and
				// amount 250 give "BP <operator> 12345-NA-NA-Cust_Name-9000000000 250 <PIN>".
				System.out.println("GPRS menu selection--- electricity");
				if (selectedoperatorshortcd.equalsIgnoreCase("TorrentPower")) {
					// This operator puts the circle chosen in commonSpinnercircle1 second.
					String selectedCirclenm = commonSpinnercircle1
							.getSelectedItem().toString();
					command = "BP " + selectedoperatorshortcd + " " + value1
							+ "-" + selectedCirclenm + "-" + "NA" + "-"
							+ value5.replace(" ", "_") + "-" + value6 + " "
							+ value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
				} else if (selectedoperatorshortcd
						.equalsIgnoreCase("MSEDCLimited")) {
					// This operator sends the cycle and billing-unit boxes as the second and third
					// parts.
					command = "BP " + selectedoperatorshortcd + " " + value1
							+ "-" + value3 + "-" + value4 + "-"
							+ value5.replace(" ", "_") + "-" + value6 + " "
							+ value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
				} else if (selectedoperatorshortcd
						.equalsIgnoreCase("AdaniElectricityMumbaiLimited")) {
					// These two operators send their one extra box (cycle or sub-division code) as
					// the second part.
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
					// For these two operators the customer mobile also fills the second part.
					command = "BP " + selectedoperatorshortcd + " " + value1
							+ "-" + value6 + "-" + "NA" + "-"
							+ value5.replace(" ", "_") + "-" + value6 + " "
							+ value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
				} else {
					// All other electricity billers send only account, customer name and customer
					// mobile, with both middle parts "NA".
					command = "BP " + selectedoperatorshortcd + " " + value1
							+ "-" + "NA" + "-" + "NA" + "-"
							+ value5.replace(" ", "_") + "-" + value6 + " "
							+ value2 + " " + AppUtils.RECHARGE_REQUEST_PIN;
				}
			} else if (selectedMenuIndex == 201) {
				System.out.println("GPRS menu selection--- gas");
				// One gas biller sends its bill-group box second; the rest use "NA".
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

				// Water and broadband use the same block with both middle parts "NA" and their own
				// WB or BB prefix.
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
				// Two landline providers append the account number after the PIN: "LL <name>
				// <number> <amount> <PIN> <account>".
				if (selectedoperatorshortcd.equalsIgnoreCase("BSNL")
						|| selectedoperatorshortcd.equalsIgnoreCase("MTNL")) {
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
				// Mobile, DTH, special recharge and postpaid all take this shape, e.g. "PP C
				// 9000000000 500 <PIN>", with the keyword from gprscommands and the code from the
				// operator's parallel array.
				command = gprscommands[selectedMenuIndex] + " "
						+ selectedoperatorshortcd + " " + value1 + " " + value2
						+ " " + AppUtils.RECHARGE_REQUEST_PIN;
			}

		}


		// only the command keyword is logged, the PIN stays out of the log
		Log.i("command", ":" + command.split(" ")[0]);
		// reset runs after the text is built, so the values already read are not lost.
		reset();
		return command;
	}

	/**
	 * Clears the first two boxes and rewinds the provider spinner after a command is built; the
	 * other boxes keep their text.
	 */
	private void reset() {
		if(commonSpinner != null) {
			commonSpinner.setSelection(0);
		}

		if(editText1 != null) {

			editText1.setText("");
		}
		if(editText2 != null) {
			editText2.setText("");
		}

	}

	/**
	 * Shows the command for confirmation with the PIN masked; OK hides itself and calls doRequest
	 * synchronously with the unmasked text, and any exception becomes a toast. Both user-type
	 * branches build the same dialog.
	 */
	private void createConfirmDialog(final String message) {
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(HomeScreenActivity.this);
		String uttt = sharedPrefs.getString("ut_type", "Unknown");
		sharedPrefs.getString("un_name", "Unknown");

		if(!uttt.equalsIgnoreCase("FOS"))
		{
			System.out.println("Ifffffffffffffffffffffffffffffffffffffffff");
			final Dialog dialog21 = new Dialog(HomeScreenActivity.this);

			dialog21.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog21.setContentView(R.layout.customdialog);
			dialog21.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			dialog21.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;

			TextView texttitle=(TextView)dialog21.findViewById(R.id.textViewtitle1);
			texttitle.setText("Confirm Details");

			// the PIN is shown masked in the confirmation text
			String maskedPw = "";
			// One '*' per PIN character; every occurrence of the PIN that follows a space is
			// replaced, so with PIN 1234 "Bal 1234" is shown as "Bal ****". Only the displayed
			// copy is masked.
			for (int i = 0; i < AppUtils.RECHARGE_REQUEST_PIN.length(); ++i) {
				maskedPw += "*";
			}

			// The replacement includes the leading space, so the PIN is masked only where it
			// stands as its own word after a space.
			String msg = message.replace(" " +AppUtils.RECHARGE_REQUEST_PIN, " " + maskedPw);

			TextView textmsg = (TextView)dialog21.findViewById(R.id.textViewmsg1);
			textmsg.setText(msg);
			dialog21.setCancelable(true);

			final Button buttonOK = (Button) dialog21
					.findViewById(R.id.BTN_OK1);
			buttonOK.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {

					try {
						// Hiding OK before the call stops a second tap from sending the command
						// again while doRequest blocks.
						buttonOK.setVisibility(View.INVISIBLE);
						doRequest(AppUtils.RECHARGE_REQUEST_MOBILENO, message);
					} catch (Exception e) {
						e.printStackTrace();

						Toast.makeText(getApplicationContext(),
								"Error in sending request.", Toast.LENGTH_LONG)
						.show();
					}
					dialog21.dismiss();
				}
			});
			Button buttonCancel = (Button) dialog21
					.findViewById(R.id.BTN_CANCEL1);
			buttonCancel.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					dialog21.dismiss();
				}
			});
			dialog21.show();
		}
		else
		{
			System.out.println("Elllllllllllllllllllllllllllllllllllse");
			final Dialog dialog21 = new Dialog(HomeScreenActivity.this);

			dialog21.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog21.setContentView(R.layout.customdialog);
			dialog21.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			dialog21.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;

			TextView texttitle=(TextView)dialog21.findViewById(R.id.textViewtitle1);
			texttitle.setText("Confirm Details");

			// the PIN is shown masked in the confirmation text
			String maskedPw = "";
			for (int i = 0; i < AppUtils.RECHARGE_REQUEST_PIN.length(); ++i) {
				maskedPw += "*";
			}

			String msg = message.replace(" " +AppUtils.RECHARGE_REQUEST_PIN, " " + maskedPw);

			TextView textmsg = (TextView)dialog21.findViewById(R.id.textViewmsg1);
			textmsg.setText(msg);
			dialog21.setCancelable(true);

			final Button buttonOK = (Button) dialog21
					.findViewById(R.id.BTN_OK1);
			buttonOK.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {

					try {
						buttonOK.setVisibility(View.INVISIBLE);
						System.out.println("message-----==="+msg);
						doRequest(AppUtils.RECHARGE_REQUEST_MOBILENO, message);

					} catch (Exception e) {
						e.printStackTrace();

						Toast.makeText(getApplicationContext(),
								"Error in sending request.", Toast.LENGTH_LONG)
						.show();
					}
					dialog21.dismiss();
				}
			});
			Button buttonCancel = (Button) dialog21
					.findViewById(R.id.BTN_CANCEL1);
			buttonCancel.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					dialog21.dismiss();
				}
			});
			dialog21.show();

		}
	}

	/**
	 * Non-cancelable reply dialog; long text scrolls inside the view, and both OK and Cancel close
	 * it.
	 */
	private void getInfoDialog(String message) {
		final Dialog dialog2 = new Dialog(HomeScreenActivity.this);

		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.customdialog);
		dialog2.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		dialog2.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;

		TextView texttitle=(TextView)dialog2.findViewById(R.id.textViewtitle1);
		texttitle.setText("Info");



		TextView textmsg = (TextView)dialog2.findViewById(R.id.textViewmsg1);
		textmsg.setText(message);
		textmsg.setMovementMethod(new ScrollingMovementMethod());

		dialog2.setCancelable(false);


		Button buttonOK = (Button) dialog2
				.findViewById(R.id.BTN_OK1);
		buttonOK.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				dialog2.dismiss();
			}
		});
		Button buttonCancel = (Button) dialog2
				.findViewById(R.id.BTN_CANCEL1);
		buttonCancel.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		dialog2.show();

	}

	/**
	 * Same as getInfoDialog but used for FOS replies; it also prints the received text.
	 */
	private void getInfoDialogFOS(String message) {
		final Dialog dialog2 = new Dialog(HomeScreenActivity.this);

		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.customdialog);
		dialog2.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		dialog2.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;

		TextView texttitle=(TextView)dialog2.findViewById(R.id.textViewtitle1);
		texttitle.setText("Info");



		TextView textmsg = (TextView)dialog2.findViewById(R.id.textViewmsg1);
		textmsg.setText(message);
		System.out.println("received---message===>"+message);
		textmsg.setMovementMethod(new ScrollingMovementMethod());

		dialog2.setCancelable(false);


		Button buttonOK = (Button) dialog2
				.findViewById(R.id.BTN_OK1);
		buttonOK.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				dialog2.dismiss();
			}
		});
		Button buttonCancel = (Button) dialog2
				.findViewById(R.id.BTN_CANCEL1);
		buttonCancel.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				dialog2.dismiss();
			}
		});
		dialog2.show();

	}

	/**
	 * Postpaid input dialog: a mobile box capped at 10 digits with a contacts icon, and an amount
	 * box. When the operator name matches the special-amount entry of mobileProviderArray, a
	 * spinner over vodaamountlist replaces the typed amount. The Best Plan row opens the plan web
	 * page.
	 */
	private void getPPDialogHome(String operatoralphabetHome,int amounuviidd) 
	{
		myDialog = getMyDialogHome();
		myDialog.setCancelable(true);

		// getEditText1 also stores the new box in editText1; later steps and getCommandString read
		// the field, so each dialog must create its boxes before they are used.
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] {new InputFilter.LengthFilter(10)});
		imgView = getImgView();

		TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);

		editText1.setHint("Mobile No");

		tableRow1.addView(editText1);
		tableRow1.addView(imgView);

		imgView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				FetchFromContact(editText1);

			}
		});


		TableRow row1 = (TableRow) myDialog.findViewById(R.id.tableRow2my);


		TableRow tableRow3 = (TableRow) myDialog.findViewById(R.id.tableRow3my);


		// The comparison ignores case, so the name has to match the special-amount entry letter
		// for letter.
		if(operatoralphabetHome.equalsIgnoreCase("VodafoneSpecial"))
		{
			commonSpinnerVoda = getSpinnerVodamount();
			VodaspecialAdapter adapter = new VodaspecialAdapter(HomeScreenActivity.this, R.layout.spinner, vodaamountlist);
			commonSpinnerVoda.setAdapter(adapter);
			tableRow3.addView(commonSpinnerVoda);

			// In this branch editText2 is created but not added to any row; the spinner writes the
			// chosen amount into it, so getCommandString still finds the amount in editText2.
			editText2 = getEditText2();
			// the selected amount is copied into the amount field
			commonSpinnerVoda.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> adapter,
						View view, int position, long id) {
					// With an empty amount list the hidden amount box is cleared.
					if(vodaamountlist.size()>0)
					{
						editText2.setText(""+vodaamountlist.get(position));
					}
					else
					{
						editText2.setText("");
					}
				}
				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
			});
		}
		else
		{
			// The typed amount box is numeric and capped at 8 characters.
			editText2 = getEditText2();
			editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
			editText2.setFilters(new InputFilter[] {new InputFilter.LengthFilter(8)});
			editText2.setHint("Amount");

			tableRow3.addView(editText2);
		}






		TableRow tableRow6 = (TableRow) myDialog.findViewById(R.id.tableRow6my);

		// A styled text view is added so the row itself acts as the plan button.
		tableRow6.addView(getTextView1("Best Plan"));

		// Opens the plan web page in a full-screen, non-cancelable dialog; only the back key
		// closes it.
		tableRow6.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				final Context DialogPromptTopupCancel = HomeScreenActivity.this;
				final Dialog viewDialog1123 = new Dialog(DialogPromptTopupCancel);
				viewDialog1123.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);

				LayoutInflater factoryDialogPromptTopupCancel = (LayoutInflater) DialogPromptTopupCancel.getSystemService(LAYOUT_INFLATER_SERVICE);
				final View viewDialog1123a = factoryDialogPromptTopupCancel.inflate(R.layout.ireffplanlist, null);

				viewDialog1123.setContentView(viewDialog1123a);
				viewDialog1123.setCancelable(false);
				viewDialog1123.getWindow().setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.MATCH_PARENT);
				viewDialog1123.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
				viewDialog1123.show();

				LinearLayout backweb=(LinearLayout)viewDialog1123a.findViewById(R.id.linlaybackweb);

				WebView myWebView = (WebView) viewDialog1123a.findViewById(R.id.webplan);
				// JavaScript is enabled before loading because the plan page relies on it to
				// render.
				myWebView.getSettings().setJavaScriptEnabled(true);
				myWebView.loadUrl("http://www.ireff.in");


				// Keeps link navigation inside the WebView instead of handing it to an external
				// browser.
				myWebView.setWebViewClient(new WebViewClient()
				{
					@Override
					public boolean shouldOverrideUrlLoading(WebView view, String url) 
					{
						view.loadUrl(url);
						return false;
					}
				});
				// back closes the plan page; all key events are consumed
				viewDialog1123.setOnKeyListener(new DialogInterface.OnKeyListener() {
					@Override
					public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
						if(keyCode == KeyEvent.KEYCODE_BACK){
							viewDialog1123.dismiss();

						}
						return true;
					}
				});


			}
		});

		myDialog.show();
	}


	/**
	 * Prepaid input dialog; operplan and operroffer are the plan and offer lookup names aligned
	 * with the operator, and an empty one switches the Plan button to the web page or the offer
	 * button to a toast.
	 */
	private void getMobileDialogHome(String operatoralphabetHome,int amounuviidd,String operplan,String operroffer) 
	{


		myDialog = getMyDialogHome();
		myDialog.setCancelable(true);


		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] {new InputFilter.LengthFilter(10)});
		imgView = getImgView();

		TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);

		editText1.setHint("Mobile No");

		tableRow1.addView(editText1);
		tableRow1.addView(imgView);

		imgView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				FetchFromContact(editText1);

			}
		});


		TableRow row1 = (TableRow) myDialog.findViewById(R.id.tableRow2my);


		TableRow tableRow3 = (TableRow) myDialog.findViewById(R.id.tableRow3my);


		// Same special-amount branch as getPPDialogHome: the spinner fills a hidden editText2 that
		// getCommandString reads.
		if(operatoralphabetHome.equalsIgnoreCase("VodafoneSpecial"))
		{
			commonSpinnerVoda = getSpinnerVodamount();
			VodaspecialAdapter adapter = new VodaspecialAdapter(HomeScreenActivity.this, R.layout.spinner, vodaamountlist);
			commonSpinnerVoda.setAdapter(adapter);
			tableRow3.addView(commonSpinnerVoda);

			editText2 = getEditText2();
			// the selected amount is copied into the amount field
			commonSpinnerVoda.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> adapter,
						View view, int position, long id) {
					if(vodaamountlist.size()>0)
					{
						editText2.setText(""+vodaamountlist.get(position));
					}
					else
					{
						editText2.setText("");
					}
				}
				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
			});
		}
		else
		{
			editText2 = getEditText2();
			editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
			editText2.setFilters(new InputFilter[] {new InputFilter.LengthFilter(8)});
			editText2.setHint("Amount");

			tableRow3.addView(editText2);
		}

		// The plan/offer row is hidden in the layout and shown only for dialogs that use it.
		TableRow tableRowplan = (TableRow) myDialog.findViewById(R.id.tableRowplanoffer);
		tableRowplan.setVisibility(View.VISIBLE);
		Button planhome= (Button) myDialog.findViewById(R.id.textViewplanh);
		Button offerhome= (Button) myDialog.findViewById(R.id.textViewplanrrh);
		offerhome.setVisibility(View.VISIBLE);
		planhome.setVisibility(View.VISIBLE);

		// Decided at tap time from the operplan value captured when the dialog was built.
		planhome.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// without a plan operator the plan web page is shown instead
				if(operplan.equalsIgnoreCase(""))
				{
					final Context DialogPromptTopupCancel = HomeScreenActivity.this;
					final Dialog viewDialog1123 = new Dialog(DialogPromptTopupCancel);
					viewDialog1123.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
					viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);

					LayoutInflater factoryDialogPromptTopupCancel = (LayoutInflater) DialogPromptTopupCancel.getSystemService(LAYOUT_INFLATER_SERVICE);
					final View viewDialog1123a = factoryDialogPromptTopupCancel.inflate(R.layout.ireffplanlist, null);

					viewDialog1123.setContentView(viewDialog1123a);
					viewDialog1123.setCancelable(false);
					viewDialog1123.getWindow().setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.MATCH_PARENT);
					viewDialog1123.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
					viewDialog1123.show();

					LinearLayout backweb=(LinearLayout)viewDialog1123a.findViewById(R.id.linlaybackweb);

					WebView myWebView = (WebView) viewDialog1123a.findViewById(R.id.webplan);
					myWebView.getSettings().setJavaScriptEnabled(true);
					myWebView.loadUrl("http://www.ireff.in");


					myWebView.setWebViewClient(new WebViewClient()
					{
						@Override
						public boolean shouldOverrideUrlLoading(WebView view, String url) 
						{
							view.loadUrl(url);
							return false;
						}
					});
					// back closes the plan page; all key events are consumed
					viewDialog1123.setOnKeyListener(new DialogInterface.OnKeyListener() {
						@Override
						public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
							if(keyCode == KeyEvent.KEYCODE_BACK){
								viewDialog1123.dismiss();

							}
							return true;
						}
					});

				}
				else
				{
					// Circle chooser: its adapter lists circlenameplan, so the spinner position
					// indexes that array directly.
					Dialog dialog2 = new Dialog(HomeScreenActivity.this);

					dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog2.setContentView(R.layout.simpleplandialog);
					dialog2.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

					TextView textoperator = (TextView)dialog2.findViewById(R.id.textoperator);
					textoperator.setText(operplan);
					dialog2.setCancelable(false);

					Spinner spinplancircle = (Spinner)dialog2.findViewById(R.id.spinplancircle);
					CustomAdapter adapter = new CustomAdapter(HomeScreenActivity.this, R.layout.spinner, circlenameplan, circlenameplanImage);
					spinplancircle.setAdapter(adapter);
					adapter.notifyDataSetChanged();

					Button btn_frgtsubmit=(Button)dialog2.findViewById(R.id.btn_frgtsubmit);
					Button btn_frgtcancel=(Button)dialog2.findViewById(R.id.btn_frgtcancel);


					btn_frgtsubmit.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View arg0) {


							// The circle name is read by spinner position from circlenameplan,
							// which the adapter shows in the same order.
							int poss=spinplancircle.getSelectedItemPosition();
							String cirr=circlenameplan[poss];

							dialog2.dismiss();


							// Operator and circle are URL-encoded into the placeholders;
							// replaceAll is safe here because encoded text holds no '$' or
							// backslash.
							String requestUrl2=new String("http://submplan.oyepe.in/MPLAN/Services/API.asmx/SIMPLE?Url=apikey=YOUR_API_KEY%7Ccricle=<cirl>%7Coperator=<optr>");
							requestUrl2=requestUrl2.replaceAll("<optr>", URLEncoder.encode(operplan));
							requestUrl2=requestUrl2.replaceAll("<cirl>", URLEncoder.encode(cirr));
							getSimplePlan(requestUrl2);
						}
					});

					btn_frgtcancel.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View arg0) {
							dialog2.dismiss();

						}
					});
					dialog2.show();
				}
			}
		});

		// Needs exactly 10 digits in the mobile box, whose input filter already caps it at 10; the
		// offer name is checked after the length.
		offerhome.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				String mobb=editText1.getText().toString().trim();
				// A number of any other length shows "Invalid Mobile No" without a request.
				if(mobb.length()==10)
				{
					if(!operroffer.equalsIgnoreCase(""))
					{
						String requestUrl2=new String("http://submplan.oyepe.in/MPLAN/Services/API.asmx/ROFFER?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");
						requestUrl2=requestUrl2.replaceAll("<optr>",URLEncoder.encode(operroffer));
						requestUrl2=requestUrl2.replaceAll("<mobi>", mobb);

						getRofferh(requestUrl2);
					}
					else
					{
						Toast.makeText(HomeScreenActivity.this, "R-Offer Not Available For "+ operatoralphabetHome, Toast.LENGTH_LONG).show();
					}

				}
				else
				{
					Toast.makeText(HomeScreenActivity.this, "Invalid Mobile No", Toast.LENGTH_LONG).show();
				}

			}
		});

		myDialog.show();
	}

  /**
   * Calls the bill-fetch listener's click logic directly with a null view, for the given operator
   * name and service type.
   */
  private void getCustomInfo(String operator, String serviceType) {
	  new BillFetchHomeClickListener(this, operator, serviceType).onClick(null);
  }

  /**
   * Builds the bill payment dialog for a utility provider: account box, extra boxes for a few
   * named operators, customer name, customer mobile and amount, plus a Cust Info button. Before
   * showing, it fetches the provider's bill rules synchronously by service code
   * tempArray1Home[position] and shows them; any failure leaves the rules text empty.
   */
  private void getUTDialogHome(final String selectedoperatornameHome,final String[] tempArray1Home,final int position,final String servicetyp)
  {
	  myDialog = getMyDialogHome();
	  myDialog.setCancelable(true);	 
	  editText1 = getEditText1();
	  editText1.setInputType(InputType.TYPE_CLASS_TEXT);
	  imgView = getImgView();
	  TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
	  // One operator labels the first box as a service number; the others call it an account
	  // number, though both feed value1.
	  if(selectedoperatornameHome.equalsIgnoreCase("TorrentPower"))
		  editText1.setHint("Service No");
	  else
		  editText1.setHint("Account No");
	  tableRow1.addView(editText1);
	  tableRow1.addView(imgView);
	  imgView.setOnClickListener(new View.OnClickListener() {

		       @Override
		       public void onClick(View view) {
		    	   FetchFromContact(editText1);
		       }
		      });
	  TableRow tableRowplanoffer = (TableRow) myDialog.findViewById(R.id.tableRowplanoffer);
			Button textViewplanh = (Button) myDialog.findViewById(R.id.textViewplanh);
			Button textViewplanrrh = (Button) myDialog.findViewById(R.id.textViewplanrrh);
			tableRowplanoffer.setVisibility(View.VISIBLE);
			textViewplanrrh.setVisibility(View.VISIBLE);
			textViewplanh.setVisibility(View.GONE);
			textViewplanrrh.setText("Cust Info");
			TableRow tableRow2 = (TableRow) myDialog.findViewById(R.id.tableRow2my);
			// Both rows are emptied before operator-specific fields are added, so views from the
			// layout do not show next to them.
			tableRow2.removeAllViews();
			final TableRow tableRow22 = (TableRow) myDialog.findViewById(R.id.tableRow22my);
			tableRow22.removeAllViews();
			// Only these operator names get extra boxes; getCommandString matches the same names
			// to place editText3 and editText4 into the command, so the names must agree in both
			// places.
			if(selectedoperatornameHome.equalsIgnoreCase("TorrentPower"))
			{
				tableRow2.removeAllViews();
				tableRow22.removeAllViews();
				tableRow2.addView(getSpinnerCircle1(cityarray,cityarrayImages));
			}
			else if(selectedoperatornameHome.equalsIgnoreCase("MSEDCLimited"))
			{
				tableRow2.removeAllViews();
				tableRow22.removeAllViews();
				editText3 = getEditText3();
				editText3.setInputType(InputType.TYPE_CLASS_TEXT);
				editText3.setHint("Cycle");
				tableRow2.addView(editText3);
				editText4 = getEditText4();
				editText4.setInputType(InputType.TYPE_CLASS_TEXT);
				editText4.setHint("Billing Unit");
				tableRow22.addView(editText4);
			}
			else if(selectedoperatornameHome.equalsIgnoreCase("AdaniElectricityMumbaiLimited"))
			{
				tableRow2.removeAllViews();
				tableRow22.removeAllViews();
				editText3 = getEditText3();
				editText3.setInputType(InputType.TYPE_CLASS_TEXT);
				editText3.setHint("Cycle");
				tableRow2.addView(editText3);
			}
			else if(selectedoperatornameHome.equalsIgnoreCase("JharkhandBijliVitranNigamLimited"))
			{
				tableRow2.removeAllViews();
				tableRow22.removeAllViews();
				editText3 = getEditText3();
				editText3.setInputType(InputType.TYPE_CLASS_TEXT);
				editText3.setHint("Sub Division Code");
				tableRow2.addView(editText3);
			}
			else if(selectedoperatornameHome.equalsIgnoreCase("MahanagarGas"))
			{
				tableRow2.removeAllViews();
				tableRow22.removeAllViews();
				editText3 = getEditText3();
				editText3.setInputType(InputType.TYPE_CLASS_TEXT);
				editText3.setHint("Bill Group");
				tableRow2.addView(editText3);
			}
			// Customer name and customer mobile are required by getMyDialogHome's OK check for
			// every utility index.
			TableRow tableRow33 = (TableRow) myDialog.findViewById(R.id.tableRow3my);
			editText5 = getEditText5();
			editText5.setInputType(InputType.TYPE_CLASS_TEXT);
			editText5.setHint("Cust Name");
			tableRow33.addView(editText5);
			TableRow tableRow44 = (TableRow) myDialog.findViewById(R.id.tableRow5my);
			editText6 = getEditText6();
			editText6.setInputType(InputType.TYPE_CLASS_NUMBER);
			editText6.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
			editText6.setHint("Cust Mobile No");
			tableRow44.addView(editText6);
			// tableRow2 is reused to hold the amount row, so the row 2 fields added above are no
			// longer reachable through it.
			tableRow2 = (TableRow) myDialog.findViewById(R.id.tableRow6my);
			editText2 = getEditText2();
			editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
			editText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
			editText2.setHint("Amount");
			tableRow2.addView(editText2);
			// Customer info needs the service type chosen for the category, passed through from
			// methodOperatorSelectHomeUT.
			textViewplanrrh.setOnClickListener(new View.OnClickListener() 
			{
				    @Override
				    public void onClick(View v) 
				    {
				    	getCustomInfo(selectedoperatornameHome,servicetyp);
				    }
				});
		  // tempArray1Home is the code array aligned with the grid, so position picks the tapped
		  // provider's service code.
		  String inf=tempArray1Home[position];
         String FetchLanguage = "http://www.recharge-portal.example/ReCharge/CyberPlatBBPS.asmx/GetRules?ServiceCode=<opcd>";
         FetchLanguage =  FetchLanguage.replaceAll("<opcd>",inf);
         TextView textViewrules = (TextView) myDialog.findViewById(R.id.textViewrules);
         textViewrules.setVisibility(View.VISIBLE);
        try
         {  
       	 
       	 String resp = CustomHttpClient.executeHttpGet(FetchLanguage);
       	 // The reply is wrapped in brackets so one JSON object parses as a one-element array; the
       	 // Data field gets the same treatment.
       	 resp = "["+resp+"]";
 		JSONArray ja = new JSONArray(resp);
 		String fnlrules="";
       			 for (int i = 0; i < ja.length(); i++) 
              	  {
              		  JSONObject jo = ja.getJSONObject(i);
              		  
              		  // Only the last rule object's values stay in fnlrules. PartialPay Y,
              		  // CustomerBillUpdation N, Account CA and LengthAccount 10 give the lines
              		  // "PartialPay=Y", "CustomerBillUpdation=N", "Parameter=CA==10" and then the
              		  // due date.
              		  String tel1 = jo.getString("Data");
              			tel1=tel1.trim();              		  
              			tel1="["+tel1+"]";
              		  
      		 	 JSONArray jatel1 = new JSONArray(tel1);
      		 		for (int i6 = 0; i6 < jatel1.length(); i6++) 
                	  {
      		 			JSONObject jo6 = jatel1.getJSONObject(i6);
      		 			String PartialPayy = jo6.getString("PartialPay");
                		PartialPayy=PartialPayy.trim();
                		String CustomerBillUpdationn = jo6.getString("CustomerBillUpdation");
                		CustomerBillUpdationn=CustomerBillUpdationn.trim();
                		String Accountt = jo6.getString("Account");
                		Accountt=Accountt.trim();
                		String LengthAccountt = jo6.getString("LengthAccount");
                		LengthAccountt=LengthAccountt.trim();
                		
                		String DueDatee = jo6.getString("DueDate");
                		DueDatee=DueDatee.trim();
                		fnlrules="PartialPay="+PartialPayy+"\nCustomerBillUpdation="+CustomerBillUpdationn+"\nParameter="+Accountt+"=="+LengthAccountt+"\nDueDate="+DueDatee;
      		 			 }
                 	  }
             
             textViewrules.setText(""+fnlrules);
         }
         catch (Exception e) 
         {
		// A network or JSON failure blanks the rules text; the dialog still opens.
		textViewrules.setText("");
       }        
       
          
	  myDialog.show();
	  
  }
  /**
   * Landline dialog: number up to 20 digits, an account box only for the two providers whose
   * command carries it, and an amount box up to 8 digits.
   */
  private void getLLDialog(final String selectedoperatornameHome,final int menuid)
  {
	  myDialog = getMyDialogHome();
	  myDialog.setCancelable(true);	 
	  editText1 = getEditText1();
	  editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
	  editText1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
	  imgView = getImgView();
		TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		editText1.setHint("Landline No");  
		tableRow1.addView(editText1);
		tableRow1.addView(imgView);
		imgView.setOnClickListener(new View.OnClickListener() {

		       @Override
		       public void onClick(View view) {
		    	   FetchFromContact(editText1);
		       }
		      });
		TableRow tableRow2 = (TableRow) myDialog.findViewById(R.id.tableRow2my);
		tableRow2.removeAllViews();
		// Provider names are compared ignoring case and must match getCommandString's landline
		// check for the account to be sent.
		if(selectedoperatornameHome.equalsIgnoreCase("BSNL")||selectedoperatornameHome.equalsIgnoreCase("MTNL"))
		{
			tableRow2.removeAllViews();
			editText3 = getEditText3();
			editText3.setInputType(InputType.TYPE_CLASS_NUMBER);
			editText3.setHint("Account No");  
			tableRow2.addView(editText3);
		}
		else{tableRow2.removeAllViews();}
		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
		TableRow tableRow3 = (TableRow) myDialog.findViewById(R.id.tableRow3my);
		editText2.setHint("Amount"); 
		tableRow3.addView(editText2);
		
	  myDialog.show();
  }
  /**
   * Special-recharge dialog: mobile and amount boxes plus the same plan and offer buttons as the
   * prepaid dialog, using the plan and offer names aligned with the chosen provider.
   */
  @SuppressLint("InlinedApi")
private void getSTVDialogHome(final String selectedoperatornameHome,final int menuid,final String selectedoperatorplanstv,final String selectedoperatorrofferstv)
  {
	  myDialog = getMyDialogHome();
	  myDialog.setCancelable(true);	 
	  editText1 = getEditText1();
	  editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
	  editText1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
	  imgView = getImgView();
	  TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
	  editText1.setHint("Mobile No");  
	  tableRow1.addView(editText1);
	  tableRow1.addView(imgView);
	  imgView.setOnClickListener(new View.OnClickListener() {

		       @Override
		       public void onClick(View view) {
		    	   FetchFromContact(editText1);
		       }
		      });
		final TableRow row1 = (TableRow) myDialog.findViewById(R.id.tableRow2my);
		
			editText2 = getEditText2();
			editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
			editText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
			TableRow tableRow3 = (TableRow) myDialog.findViewById(R.id.tableRow3my);
			editText2.setHint("Amount"); 
			tableRow3.addView(editText2);
			TableRow tableRowplanoffer = (TableRow) myDialog.findViewById(R.id.tableRowplanoffer);
			tableRowplanoffer.setVisibility(View.VISIBLE);
			Button textViewplanh = (Button) myDialog.findViewById(R.id.textViewplanh);
			Button textViewplanrrh = (Button) myDialog.findViewById(R.id.textViewplanrrh);
			textViewplanh.setVisibility(View.VISIBLE);
			textViewplanrrh.setVisibility(View.VISIBLE);
			// An empty plan name opens the plan web page; otherwise the circle chooser leads to
			// getSimplePlan.
			textViewplanh.setOnClickListener(new View.OnClickListener() 
			{
				    @Override
				    public void onClick(View v)
				    {
				    		
				    	if(selectedoperatorplanstv.equalsIgnoreCase(""))
							{
						    	// No plan operator: show the plan web page
						    	final Dialog viewDialog1123 = new Dialog(HomeScreenActivity.this);
						    	viewDialog1123.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND); 
				                viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
				                LayoutInflater inflater1123 = (LayoutInflater) HomeScreenActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				                View dialogView1123 = inflater1123.inflate(R.layout.ireffplanlist, null);
				                viewDialog1123.setContentView(dialogView1123); 
				                viewDialog1123.setCancelable(false);
				                viewDialog1123.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
				                viewDialog1123.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
				                viewDialog1123.show();
				                final LinearLayout layout =(LinearLayout) dialogView1123.findViewById(R.id.linlaybackweb);
				                final WebView webplan = (WebView) dialogView1123.findViewById(R.id.webplan);
				                 WebSettings webSettings = webplan.getSettings();
				                    webSettings.setJavaScriptEnabled(true);
				                    webplan.loadUrl("http://www.ireff.in");
				                    webplan.setWebViewClient(new WebViewClient() {
				                                       @Override
				                                       public boolean shouldOverrideUrlLoading(WebView view, String url) {
				                                         view.loadUrl(url);
				                                         return false;
				                                }
				                       });
				                    viewDialog1123.setOnKeyListener(new DialogInterface.OnKeyListener() {

				                        @Override
				                        public boolean onKey(DialogInterface arg0, int keyCode,
				                            KeyEvent event) {
				                          if (keyCode == KeyEvent.KEYCODE_BACK) {
				                          	viewDialog1123.dismiss();
				                          }
				                          return true;
				                        }
				                      });
				    	}	else
				    	{
				    		//SIMPLE PLAN
							    	final Dialog dialog2 = new Dialog(HomeScreenActivity.this);
							    	dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
						            dialog2.setContentView(R.layout.simpleplandialog);
						            dialog2.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
						        	TextView textoperator = (TextView) dialog2.findViewById(R.id.textoperator);
						        	textoperator.setText(selectedoperatorplanstv);
						        	dialog2.setCancelable(false);
						            final Spinner spinplancircle = (Spinner) dialog2.findViewById(R.id.spinplancircle);
						            
						            CustomAdapter adapter=new CustomAdapter(HomeScreenActivity.this,R.layout.spinner,circlenameplan,circlenameplanImage);
						            spinplancircle.setAdapter(adapter);
						            adapter.notifyDataSetChanged();
						            final Button btn_frgtsubmit = (Button) dialog2.findViewById(R.id.btn_frgtsubmit);
						            final Button btn_frgtcancel = (Button) dialog2.findViewById(R.id.btn_frgtcancel);
						            btn_frgtsubmit.setOnClickListener(new View.OnClickListener() {
						                @Override
						                public void onClick(View v) {
						                	int poss = spinplancircle.getSelectedItemPosition();
						                	String cirr = circlenameplan[poss];
						                    dialog2.dismiss();
						                
						                    String parameter22 =new String("http://plans.recharge-portal.example/MPLAN/Services/API.asmx/SIMPLE?Url=apikey=YOUR_API_KEY%7Ccricle=<cirl>%7Coperator=<optr>");					                
						                    parameter22 = parameter22.replaceAll("<optr>",URLEncoder.encode(selectedoperatorplanstv));
						                    parameter22 = parameter22.replaceAll("<cirl>",URLEncoder.encode(cirr));
						                    getSimplePlan(parameter22);
						                }
						            });
						            btn_frgtcancel.setOnClickListener(new View.OnClickListener() {
						                @Override
						                public void onClick(View v) {

						                   dialog2.dismiss();
						                }
						            });
						            
						            
						            dialog2.show();
				    	}
				    	
				    }
				});
			textViewplanrrh.setOnClickListener(new View.OnClickListener() 
			{
				
				    @Override
				    public void onClick(View v) 
				    {
				    	String mobb = editText1.getText().toString().trim();
						// Offer availability is checked before the number length, so a provider
						// without offers reports that first.
						if(selectedoperatorrofferstv.equalsIgnoreCase(""))
						{
							Toast.makeText(HomeScreenActivity.this, "R-Offer Not Available For "+selectedoperatornameHome, Toast.LENGTH_LONG).show();
						}
						else if(mobb.length()!=10)
							{
							Toast.makeText(HomeScreenActivity.this, "Invalid Mobile no", Toast.LENGTH_LONG).show();
							}	
				    		else
				    		{ //ROFFER
				    			String parameter22 =new String("http://plans.recharge-portal.example/MPLAN/Services/API.asmx/ROFFER?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");                      
				    			parameter22 = parameter22.replaceAll("<optr>",URLEncoder.encode(selectedoperatorrofferstv)).replaceAll("<mobi>",mobb);
				    			getRofferh(parameter22);
				    		}
				    	
				    }
				});
		  myDialog.show();
  }
  /**
   * DTH dialog: account or ID up to 12 digits and an amount. Cust Info checks the ID length each
   * operator expects before calling getDTHinfo; DTH Plan calls getDTHplan with the plan name.
   */
  private void getDTHDialogHome(final String selectedoperatornameHome,final int menuid,final String dthselectedoperatorinfo,final String dthselectedoperatorplan)
  {
	  myDialog = getMyDialogHome();
	  myDialog.setCancelable(true);	 
	  editText1 = getEditText1();
	  editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
	  // The 12-digit cap covers the longest ID accepted by the length checks below.
	  editText1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
	  imgView = getImgView();
		TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		editText1.setHint("Acc No/ID");  
		tableRow1.addView(editText1);
		tableRow1.addView(imgView);
		imgView.setOnClickListener(new View.OnClickListener() {

		       @Override
		       public void onClick(View view) {
		    	   FetchFromContact(editText1);
		       }
		      });
		final TableRow row1 = (TableRow) myDialog.findViewById(R.id.tableRow2my);
		
			editText2 = getEditText2();
			editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
			editText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
			TableRow tableRow3 = (TableRow) myDialog.findViewById(R.id.tableRow3my);
			editText2.setHint("Amount"); 
			tableRow3.addView(editText2);
			TableRow tableRowplanoffer = (TableRow) myDialog.findViewById(R.id.tableRowplanoffer);
			tableRowplanoffer.setVisibility(View.VISIBLE);
			Button textViewplanh = (Button) myDialog.findViewById(R.id.textViewplanh);
			Button textViewplanrrh = (Button) myDialog.findViewById(R.id.textViewplanrrh);
			textViewplanh.setVisibility(View.VISIBLE);
			textViewplanrrh.setVisibility(View.VISIBLE);
			textViewplanh.setText("DTH Plan");
			textViewplanrrh.setText("Cust Info");
			// The info name is checked first; an operator without one never reaches the length
			// checks.
			textViewplanrrh.setOnClickListener(new View.OnClickListener() 
			{
				
				    @Override
				    public void onClick(View v) 
				    {
				    	String mob = editText1.getText().toString().trim();					    
						if(dthselectedoperatorinfo.equalsIgnoreCase(""))
						{
							Toast.makeText(HomeScreenActivity.this, "Customer Info Not Available For "+selectedoperatornameHome, Toast.LENGTH_LONG).show();
						}
						else {
							// Check the ID length each operator expects
							if(selectedoperatornameHome.equalsIgnoreCase("AirtelDTH"))
				    		   {
				    			   // Four operators need exactly 10 or exactly 11 characters; a
				    			   // mismatch shows a toast and returns without a request.
				    			   if(mob.length()!=10)
					    		   	{
							    		   Toast.makeText(HomeScreenActivity.this, "Please enter 10 digit Number.", Toast.LENGTH_LONG).show();
									   return;
					    		   	}
				    		   }
				    		   else if(selectedoperatornameHome.equalsIgnoreCase("DishTV"))
				    		   {
				    			   if(mob.length()!=11)
					    		   	{
							    		   Toast.makeText(HomeScreenActivity.this, "Please enter 11 digit Number.", Toast.LENGTH_LONG).show();
									   return;
					    		   	}
				    		   }
				    		   else if(selectedoperatornameHome.equalsIgnoreCase("TataSky"))
				    		   {
				    			   if(mob.length()!=10)
					    		   	{
							    		   Toast.makeText(HomeScreenActivity.this, "Please enter 10 digit Number.", Toast.LENGTH_LONG).show();
									   return;
					    		   	}
				    		   }
				    		   else if(selectedoperatornameHome.equalsIgnoreCase("VideoconD2H"))
				    		   {
				    			   // Accepts 6 to 9 characters: lengths of 5 or less and 10 or
				    			   // more are rejected.
				    			   if(mob.length()<=5 || mob.length()>=10)
					    		   	{
							    		   Toast.makeText(HomeScreenActivity.this, "Please enter 6 to 9 digit Number.", Toast.LENGTH_LONG).show();
									   return;
					    		   	}
				    		   }
				    		   else if(selectedoperatornameHome.equalsIgnoreCase("SunDirect"))
				    		   {
				    			   if(mob.length()!=11)
					    		   	{
							    		   Toast.makeText(HomeScreenActivity.this, "Please enter 11 digit Number.", Toast.LENGTH_LONG).show();
									   return;
					    		   	}
				    		   }
						// Operators without a length rule go straight to the lookup; the ID is
						// inserted as typed and the operator name URL-encoded.
						String parameter22 =new String("http://plans.recharge-portal.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>");                      
						parameter22 = parameter22.replaceAll("<optr>",URLEncoder.encode(dthselectedoperatorinfo)).replaceAll("<mobi>",mob);
						getDTHinfo(parameter22);
						}
				    	
				    }
				});
			// An empty plan name shows a toast; otherwise the plan lookup is built for the
			// operator alone, with no circle.
			textViewplanh.setOnClickListener(new View.OnClickListener() 
			{							
				    @Override
				    public void onClick(View v) 
				    {
				    	if(dthselectedoperatorplan.equalsIgnoreCase(""))
							{
								Toast.makeText(HomeScreenActivity.this, "Plan Not Available For "+selectedoperatornameHome, Toast.LENGTH_LONG).show();
							}
							else
							{
								String parameter22 =new String("http://plans.recharge-portal.example/MPLAN/Services/API.asmx/DTH?Url=apikey=YOUR_API_KEY%7Coperator=<optr>");					                
									parameter22 = parameter22.replaceAll("<optr>",URLEncoder.encode(dthselectedoperatorplan));
									getDTHplan(parameter22);
							}
				    }
				});
		  myDialog.show();
  }
  /**
   * Transfer and revert dialog: a mobile box with a downline-list icon and an amount box with a
   * contacts icon, both of which write into the mobile box. Rows 1 and 2 are emptied first so only
   * these views show.
   */
  private void getPaymentDialog()
  {
	  myDialog = getMyDialogHome();
	  // textViewProvider is the view getMyDialogHome just bound, so hiding it here affects this
	  // dialog only.
	  textViewProvider.setVisibility(View.GONE);
	  myDialog.setCancelable(true);
		TableRow tableRow1 = (TableRow) myDialog.findViewById(R.id.tableRow1my);
		TableRow tableRow2 = (TableRow) myDialog.findViewById(R.id.tableRow2my);
		tableRow1.removeAllViews();
		tableRow2.removeAllViews();
		imgViewchild = getImgViewchild();
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		  editText1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
		editText1.setHint("Mobile No");
		tableRow1.addView(editText1);
		tableRow1.addView(imgViewchild);
		 // The downline picker fills the mobile box with the child's last 10 digits.
		 imgViewchild.setOnClickListener(new View.OnClickListener() {

		       @Override
		       public void onClick(View view) {
		    	   showChildList(editText1);
		       }
		      });

		  editText2 = getEditText2();
		  editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		  editText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
		  imgView = getImgView();
		    editText2.setHint("Amount");
		    tableRow2.addView(editText2);
		    tableRow2.addView(imgView);
		    // This icon sits in the amount row but, like the one above, fills the mobile box.
		    imgView.setOnClickListener(new View.OnClickListener() {
			       @Override
			       public void onClick(View view) {
			    	   FetchFromContact(editText1);
			       }
			      });
	  myDialog.show();
  }

	/**
	 * Builds the GETCHILD lookup URL with the stored mobile and PIN and hands it to doRequestChild
	 * after clearing chldlist.
	 */
	private void showChildList(final EditText tredtmobile){
		String URL33 = new String(
				"http://recharge-api.example/ReCharge/APIAndroid.aspx");

		String parameter33 = new String(
				"?Mob=<mobile_number>&pin=<message>&Cmd=GETCHILD&source=ANDROID");

		parameter33 = parameter33.replaceAll("<message>",
				AppUtils.RECHARGE_REQUEST_PIN);
		parameter33 = parameter33.replaceAll("<mobile_number>",
				AppUtils.RECHARGE_REQUEST_MOBILENO);

		System.out.println("" + URL33 + parameter33);
		chldlist.clear();
		try {
			doRequestChild(URL33+parameter33,tredtmobile);
		} catch (final Exception e) {
			e.printStackTrace();
		}
	
	}
	/**
	 * The worker thread only waits about 300 ms in 100 ms sleeps and then posts a message; the
	 * handler, bound to the main looper, performs the GET and the parsing. An interrupt ends the
	 * wait early. After parsing, the list dialog opens or, with no entries, an info dialog says
	 * so.
	 */
	private void doRequestChild(final String message,final EditText tredtmobile) throws Exception {
		final ProgressDialog progressDialog = new ProgressDialog(
				HomeScreenActivity.this);
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();
		new Thread() {

			private Handler grpmessageHandler2 = new Handler() {

				@Override
				public void handleMessage(final Message grpmsg2) {

					super.handleMessage(grpmsg2);
					switch (grpmsg2.what) {
					case 2: {
						chldlist.clear();
						
						try {
							String res = CustomHttpClient
									.executeHttpGet(message);
							System.out.println("res=="+res);
							// A null or empty reply, or one without '#', is treated as having no
							// children.
							if (res != null && !res.equals("") && res.contains("#")) {
								chldlist.clear();
								String charr[] = res.split("#");
								
								System.out.println("charr.length=="+charr.length);

								// Each piece is "name,phone,balance" or "name,phone"; the second
								// form gets balance "0" and other shapes are skipped. The last
								// piece split returns is not read, so
								// "A,9000000000,50#B,9111111111#end" yields A with 50 and B with
								// 0.
								for (int i = 0; i < charr.length - 1; i++) {
									String charr22[] = charr[i].split(",");

									if (charr22.length == 3) {
										String nm = charr22[0].trim();
										String ph = charr22[1].trim();
										String bl = charr22[2].trim();
										System.out.println(nm+"="+ph);
										ChildNameBean chb = new ChildNameBean();
										chb.setName1(nm);
										chb.setPhoneNo1(ph);
										chb.setChbal(bl);
										chldlist.add(chb);
									} else if (charr22.length == 2) {
										String nm = charr22[0].trim();
										String ph = charr22[1].trim();
										System.out.println(nm+"="+ph);
										ChildNameBean chb = new ChildNameBean();
										chb.setName1(nm);
										chb.setPhoneNo1(ph);
										chb.setChbal("0");
										chldlist.add(chb);
									}
								}
							}

						} catch (final Exception e) {
							e.printStackTrace();
						}
						progressDialog.dismiss();
						if(chldlist.size()>0){
							final Dialog dialog2 = new Dialog(
									HomeScreenActivity.this);
							dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog2.setContentView(R.layout.contactsearchrecharge);
							dialog2.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
									WindowManager.LayoutParams.MATCH_PARENT);
							dialog2.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
							final ListView ListView01 = (ListView) dialog2.findViewById(R.id.ListView01);
							final EditText EditText01 = (EditText) dialog2.findViewById(R.id.EditText01);
							// The same list is passed as both the shown list and the filter's full
							// source; filtering replaces only the shown one inside the adapter.
							final TansAdapter212 adapter22 = new TansAdapter212(HomeScreenActivity.this,
									chldlist,
									chldlist,tredtmobile,dialog2);
							ListView01.setAdapter(adapter22);
							adapter22.notifyDataSetChanged();
							EditText01
									.addTextChangedListener(new android.text.TextWatcher() {

										@Override
										public void onTextChanged(
												final CharSequence s,
												final int start,
												final int before,
												final int count) {
											
											// Each keystroke refilters by name through the
											// adapter's RecordFilter.
											adapter22.getFilter().filter(s);

										}

										@Override
										public void beforeTextChanged(
												final CharSequence s,
												final int start,
												final int count,
												final int after) {
										}

										@Override
										public void afterTextChanged(
												final Editable s) {
										}
									});
						dialog2.show();
						}
						else{
							getInfoDialog("Child not available.");
						}
						break;
					}
					default:
						break;
					}
				}
			};

			@Override
			public void run() {
				// Waits briefly, then lets the handler fetch and show the child list.
				int waited = 0;
				// Three sleeps of 100 ms; the loop counts elapsed time rather than checking a
				// clock.
				while (waited < 300) {
					try {
						sleep(100);
						waited += 100;
					} catch (final InterruptedException e) {
						e.printStackTrace();
						break;
					}
				}
				final Message grpresp = Message.obtain();
				grpresp.what = 2;

				final String grptext = "done";

				final Bundle b = new Bundle();
				b.putString("text", grptext);
				grpresp.setData(b);
				grpmessageHandler2.sendMessage(grpresp);
			}
		}.start();
	}
	
/**
 * Single transaction-id box up to 16 digits in the shared input dialog.
 */
private void getRechargeEnquiryDialog() {
		
		myDialog = getMyDialogHome();
		
		textViewProvider.setVisibility(View.GONE);
		
		myDialog.setCancelable(true);

		final TableRow tableRow1 = (TableRow) myDialog
				.findViewById(R.id.tableRow1my);
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilter.LengthFilter(16) });
		editText1.setHint("Transaction Id");
		tableRow1.addView(editText1);
		
		
		myDialog.show();
}
	/**
	 * Recharge id up to 16 digits and a three-line remarks box; getCommandString index 17
	 * URL-encodes the remarks.
	 */
	private void getComplaintDialog(){

		myDialog = getMyDialogHome();
		
		textViewProvider.setVisibility(View.GONE);
		
		myDialog.setCancelable(true);

		final TableRow tableRow1 = (TableRow) myDialog
				.findViewById(R.id.tableRow1my);
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilter.LengthFilter(16) });
		editText1.setHint("Recharge Id");
		tableRow1.addView(editText1);

		editText2 = getEditText2();
		// Three visible lines give room for free-text remarks; the box has no length filter.
		editText2.setLines(3);
		
		final TableRow tableRow2 = (TableRow) myDialog
				.findViewById(R.id.tableRow2my);
		editText2.setHint("Remarks");
		tableRow2.addView(editText2);
		
		
		myDialog.show();
	}
	
	/**
	 * Single complaint-id box up to 16 digits; getCommandString sends it between the keyword and
	 * the PIN.
	 */
	private void getComplaintStatusDialog(){

		myDialog = getMyDialogHome();
		
		textViewProvider.setVisibility(View.GONE);
		
		myDialog.setCancelable(true);

		final TableRow tableRow1 = (TableRow) myDialog
				.findViewById(R.id.tableRow1my);
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilter.LengthFilter(16) });
		editText1.setHint("Complaint Id");
		tableRow1.addView(editText1);
		
		
		myDialog.show();
	}
	/**
	 * Single mobile box with a contacts icon; the number becomes the recharge-status search term.
	 */
	private void getSearchMobileDialog() {
		
		myDialog = getMyDialogHome();
		
		textViewProvider.setVisibility(View.GONE);
		
		myDialog.setCancelable(true);

		final TableRow tableRow1 = (TableRow) myDialog
				.findViewById(R.id.tableRow1my);
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilter.LengthFilter(10) });
		imgView=getImgView();
		editText1.setHint("Mobile No");
		tableRow1.addView(editText1);
		tableRow1.addView(imgView);
		imgView.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				FetchFromContact(editText1);
			}
		});
		
		
		myDialog.show();
}
	
/**
 * Old and new PIN boxes of four digits each; getMyDialogHome's OK compares the old one with the
 * stored PIN before building the chgpin command.
 */
private void changePinDialog() {
		
		myDialog = getMyDialogHome();
		
		textViewProvider.setVisibility(View.GONE);
		
		myDialog.setCancelable(true);

		final TableRow tableRow1 = (TableRow) myDialog
				.findViewById(R.id.tableRow1my);
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		// Four digits is also what doRequest assumes when it takes the new PIN from the last four
		// characters of the command.
		editText1.setFilters(new InputFilter[] { new InputFilter.LengthFilter(4) });
		editText1.setHint("Old Pin");
		tableRow1.addView(editText1);
		
		editText2 = getEditText2();
		editText2.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText2.setFilters(new InputFilter[] { new InputFilter.LengthFilter(4) });
		editText2.setHint("New Pin");
		
		final TableRow tableRow2 = (TableRow) myDialog
				.findViewById(R.id.tableRow2my);
		tableRow2.addView(editText2);
		
		myDialog.show();
}
/**
 * Opens a searchable list of every phone entry in the device contacts and writes the picked
 * number, digits only and at most its last 10, into editText12. The query runs on the main thread
 * and needs the READ_CONTACTS permission.
 */
public String FetchFromContact(final EditText editText12)
{
	final Dialog viewDialog1123 = new Dialog(this);
	viewDialog1123.getWindow().setFlags(
			WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
	viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);
	LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
	final View dialogView1123 = inflater.inflate(R.layout.contactsearchrecharge, null);
	viewDialog1123.setContentView(dialogView1123);
	viewDialog1123.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
			WindowManager.LayoutParams.MATCH_PARENT);
	viewDialog1123.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
	viewDialog1123.show();
	EditText EditText01 = (EditText) dialogView1123.findViewById(R.id.EditText01);
	final ListView listView = (ListView) dialogView1123.findViewById(R.id.ListView01);
	
	list22.clear();
	nameList22.clear();
		// Each phone row gives one entry, so a contact with two numbers appears twice.
		ContentResolver cr = getContentResolver();
		Cursor cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
		        null, null, null, null);
		while (cursor.moveToNext()) {
		    String displayName = cursor.getString(
		      cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
		    String phoneNumber = cursor.getString(
		      cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
		      );
		    ContactBean contactBean = new ContactBean();
		    contactBean.setName(displayName);
		    contactBean.setPhoneNo(phoneNumber);
		    list22.add(contactBean);
		    nameList22
					.add( displayName + '\n' +  phoneNumber);
		}
		cursor.close();
		
		if(nameList22!=null&&nameList22.size()!=0)
		{
		// Only the display strings are sorted; list22 stays in query order, so the click handler
		// works from the tapped text rather than the beans.
		Collections.sort(nameList22);
		}
		
		adaptercontH22 = new ArrayAdapter<String>(this,R.layout.contactrww, nameList22);
		listView.setAdapter(adaptercontH22);
		listView.setTextFilterEnabled(true);

		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Takes the text from the newline on, strips non-digits and keeps the last 10:
				// "A\n+91 98765-43210" becomes "919876543210" and then "9876543210".
				cnumber22 = ((TextView) view).getText().toString();
				cnumber22 = cnumber22.substring(cnumber22
						.indexOf("\n"));
				fetchednumber22 = cnumber22;
				fetchednumber22 = fetchednumber22.trim();
				fetchednumber22 = SplRemoverInt(fetchednumber22);
				
				viewDialog1123.dismiss();
				if (fetchednumber22.length() > 10) {
					fetchednumber22 = fetchednumber22
							.substring(fetchednumber22.length() - 10);

				}
				System.out.println("Fetch number---- "+fetchednumber22);
				editText12.setText(fetchednumber22, BufferType.EDITABLE);
				// Reset after use so the next pick starts empty.
				fetchednumber22 = "";
				
			}
		});
			
			EditText01.addTextChangedListener(new android.text.TextWatcher() {

				@Override
				public void afterTextChanged(Editable s) {
				}

				@Override         
				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start,
						int before, int count) {
					 // Filters the visible strings by the typed text through the ArrayAdapter's
					 // own filter.
					 adaptercontH22.getFilter().filter(s);

				}

				
			});
	// Returns cnumber22 as it stands when the dialog opens; the pick itself happens later in the
	// click listener.
	return cnumber22;
}
/**
 * Removes every character that is not a digit, so "+1 (555) 010" gives "1555010".
 */
@Override
public String SplRemoverInt(String value) {
	value = value.replaceAll("[^\\d]", "");
	return value;
	
}
/**
 * Input dialog for a complaint about a listed transaction: it forces selectedMenuIndex to 17 so
 * the title and getCommandString treat it as Complaint. OK and Cancel dismiss myDialog, which
 * getComplaintDialog22 sets to this dialog.
 */
private Dialog getMyDialog22() {

	final Dialog dialog22 = new Dialog(HomeScreenActivity.this);
	dialog22.requestWindowFeature(Window.FEATURE_NO_TITLE);
	dialog22.setContentView(R.layout.mydialog);
	dialog22.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
			WindowManager.LayoutParams.WRAP_CONTENT);
	dialog22.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;

	// 17 is the Complaint position in defaultMenuItemsGPRS, so the title reads "Complaint" and the
	// command uses the "com" keyword.
	selectedMenuIndex = 17;

	final TextView text = (TextView) dialog22.findViewById(R.id.textViewtitle);
	text.setText(menuItemsHome[selectedMenuIndex]);

	dialog22.setCancelable(false);

	final Button buttonOK = (Button) dialog22.findViewById(R.id.BTN_OK);
	buttonOK.setOnClickListener(new OnClickListener() {
		public void onClick(final View v) {
			createConfirmDialog(getCommandString());
			myDialog.dismiss();
		}
	});

	final Button buttonCancel = (Button) dialog22.findViewById(R.id.BTN_CANCEL);
	buttonCancel.setOnClickListener(new OnClickListener() {

		@Override
		public void onClick(final View v) {
			myDialog.dismiss();
		}
	});
	

	return dialog22;
}	
	/**
	 * Lists parsed transactions; tapping one shows its details with a Complaint button that closes
	 * both dialogs and opens a complaint form prefilled with that row's recharge id. The three
	 * lists must be aligned by position.
	 */
	private void getTransactionInfoDialog(final List<TranslistBean>translst,
			final List<String>rchgid ,final List<String>detaillist) {

		final Dialog dialog2 = new Dialog(HomeScreenActivity.this);
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.complistdialog);
		dialog2.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
		dialog2.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;

		final TextView text2 = (TextView) dialog2.findViewById(R.id.textViewtitle123);
		text2.setText("Info");

		final ListView listmsg = (ListView) dialog2.findViewById(R.id.lvtransaction123);
		final TansAdapter adapter = new TansAdapter(HomeScreenActivity.this,
				translst);
		listmsg.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		listmsg.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> parent, final View view,
					final int position, final long id) {

				// The id and detail text are taken at the tapped position from the lists doRequest
				// built in the same loop.
				final String rechidValue = rchgid.get(position);
				final String transdetials = detaillist.get(position);
				final Dialog dialog1 = new Dialog(HomeScreenActivity.this);
				dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog1.setContentView(R.layout.customdialog);
				dialog1.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
						WindowManager.LayoutParams.WRAP_CONTENT);
				dialog1.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;

				final TextView text1 = (TextView) dialog1
						.findViewById(R.id.textViewtitle1);
				text1.setText("Detail Info");

				final TextView textmsg = (TextView) dialog1
						.findViewById(R.id.textViewmsg1);
				textmsg.setText("" +transdetials);

				final Button buttonOK = (Button) dialog1
						.findViewById(R.id.BTN_OK1);
				buttonOK.setText("Complaint");
				buttonOK.setOnClickListener(new OnClickListener() {
					public void onClick(final View v) {
						dialog1.dismiss();
						dialog2.dismiss();
						getComplaintDialog22(rechidValue);
						
					}
				});
				final Button buttonCancel = (Button) dialog1
						.findViewById(R.id.BTN_CANCEL1);
				buttonCancel.setText("Cancel");
				buttonCancel.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(final View v) {
						dialog1.dismiss();
					}
				});

				dialog1.show();
			}
		});

		dialog2.setCancelable(false);

		final Button buttonOK = (Button) dialog2.findViewById(R.id.BTN_OK123);
		buttonOK.setOnClickListener(new OnClickListener() {
			public void onClick(final View v) {
				dialog2.dismiss();

			}
		});
		final Button buttonCancel = (Button) dialog2.findViewById(R.id.BTN_CANCEL123);
		buttonCancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(final View v) {
				dialog2.dismiss();
			}
		});

		dialog2.show();
	}
	
	/**
	 * Builds the complaint form through getMyDialog22 and prefills the recharge id; the remarks
	 * box is left for the user.
	 */
	private void getComplaintDialog22(String recgid){

		myDialog = getMyDialog22();

		final TableRow tableRow1 = (TableRow) myDialog
				.findViewById(R.id.tableRow1my);
		editText1 = getEditText1();
		editText1.setInputType(InputType.TYPE_CLASS_NUMBER);
		editText1.setFilters(new InputFilter[] { new InputFilter.LengthFilter(16) });
		editText1.setText(recgid);
		editText1.setHint("Recharge Id");
		tableRow1.addView(editText1);

		editText2 = getEditText2();
		editText2.setLines(3);
		editText2.setHint("Remarks");
		
		final TableRow tableRow2 = (TableRow) myDialog
				.findViewById(R.id.tableRow2my);
		tableRow2.addView(editText2);
		
		myDialog.show();
	}
	/**
	 * Builds the shared input dialog that most menu actions fill with boxes. The title comes from
	 * selectedMenuIndex, the provider line from selectedoperatornameHome. OK validates per action
	 * and then runs createConfirmDialog(getCommandString()); callers must store the result in
	 * myDialog because OK and Cancel dismiss that field.
	 */
	private Dialog getMyDialogHome() {

		final Dialog dialog = new Dialog(HomeScreenActivity.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.mydialog);
		dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
		dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;

		final TextView text = (TextView) dialog.findViewById(R.id.textViewtitle);
		// Utility indexes 200 to 203 are outside menuItemsHome, so they get fixed titles.
		if(selectedMenuIndex==200){
			text.setText("Electricity");
		}
		else if(selectedMenuIndex==201){
			text.setText("GAS");
		}
		else if(selectedMenuIndex==202){
			text.setText("Water");
		}
		else if(selectedMenuIndex==203){
			text.setText("Broadband");
		}
		else text.setText(menuItemsHome[selectedMenuIndex]);
		
		// Stored in a field so dialogs that need no provider can hide it right after building.
		textViewProvider=(TextView) dialog.findViewById(R.id.textViewProvider);
		textViewProvider.setText(selectedoperatornameHome);

		dialog.setCancelable(false);

		final Button buttonOK = (Button) dialog.findViewById(R.id.BTN_OK);
		buttonOK.setOnClickListener(new OnClickListener() {
			public void onClick(final View v) {
				
				SharedPreferences	pref =PreferenceManager.getDefaultSharedPreferences(HomeScreenActivity.this);
			 String userType=pref.getString("ut_type", "Unknown");
				if(!userType.equalsIgnoreCase("FOS")){
					
					// Compares the old PIN with the stored PIN ignoring case; a mismatch or an
					// empty new PIN shows a toast and returns without building a command.
					if(selectedMenuIndex==23){
						String pinn=editText1.getText().toString().trim();
						String pinnew=editText2.getText().toString().trim();
						if(!AppUtils.RECHARGE_REQUEST_PIN.equalsIgnoreCase(pinn)){
							
							Toast.makeText(HomeScreenActivity.this, "Old Pin wrong.", Toast.LENGTH_LONG)
							.show();
							return;
						}
						if(!(pinnew.length()>0)){
							Toast.makeText(HomeScreenActivity.this, "Invalid New Pin.", Toast.LENGTH_LONG)
							.show();
							return;
						}
					}
					// Utility payments need a non-empty customer name and a customer mobile of at
					// least 10 characters; the box's filter caps it at 10.
					if(selectedMenuIndex==200||selectedMenuIndex==201||selectedMenuIndex==202||selectedMenuIndex==203){
						String nm=editText5.getText().toString().trim();
						String mobb=editText6.getText().toString().trim();
						if(!(nm.length()>0)){
							Toast.makeText(HomeScreenActivity.this, "Invalid Customer Name.", Toast.LENGTH_LONG)
							.show();
							return;
						}
						if(!(mobb.length()>9)){
							Toast.makeText(HomeScreenActivity.this, "Invalid Customer Mobile Number.", Toast.LENGTH_LONG)
							.show();
							return;
						}
						
					}
					// getCommandString runs before the dismissal while the boxes still hold their
					// text.
					createConfirmDialog(getCommandString());
					myDialog.dismiss();
				}
				else{
					if(selectedMenuIndex==4){
						String pinn=editText1.getText().toString().trim();
						String pinnew=editText2.getText().toString().trim();
						if(!AppUtils.RECHARGE_REQUEST_PIN.equalsIgnoreCase(pinn)){
							
							Toast.makeText(HomeScreenActivity.this, "Old Pin wrong.", Toast.LENGTH_LONG)
							.show();
							return;
						}
						if(!(pinnew.length()>0)){
							Toast.makeText(HomeScreenActivity.this, "Invalid New Pin.", Toast.LENGTH_LONG)
							.show();
							return;
						}
					}
					createConfirmDialog(getCommandString());
					myDialog.dismiss();
				}
			}
		});

		final Button buttonCancel = (Button) dialog.findViewById(R.id.BTN_CANCEL);
		buttonCancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(final View v) {
				// Cancel closes the dialog without building a command; the boxes keep their text
				// until the next dialog replaces them.
				myDialog.dismiss();
			}
		});

		
		return dialog;
	}

	/**
	 * Text view styled as a button for the Best Plan row.
	 */
	private TextView getTextView1(String title) {
		final TextView textView = new TextView(this);
		textView.setText(title);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		textView.setTextColor(Color.BLACK);

		textView.setGravity(Gravity.CENTER);

		textView.setBackgroundResource(R.drawable.gradient_tariff);
		return textView;

	}

	/**
	 * Each call replaces the editText1 field with a fresh single-line box; dialogs and
	 * getCommandString rely on the field pointing at the latest box. The five helpers below do the
	 * same for their own fields.
	 */
	private EditText getEditText1() {
		editText1 = new EditText(this);
		editText1.setMaxLines(1);
		editText1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		return editText1;

	}

	private EditText getEditText2() {
		editText2 = new EditText(this);
		editText2.setMaxLines(1);
		editText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		return editText2;

	}

	private EditText getEditText3() {
		editText3 = new EditText(this);
		editText3.setMaxLines(1);
		editText3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		return editText3;

	}

	private EditText getEditText4() {
		editText4 = new EditText(this);
		editText4.setMaxLines(1);
		editText4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		return editText4;

	}

	private EditText getEditText5() {
		editText5 = new EditText(this);
		editText5.setMaxLines(1);
		editText5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		return editText5;

	}

	private EditText getEditText6() {
		editText6 = new EditText(this);
		editText6.setMaxLines(1);
		editText6.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		return editText6;

	}

	/**
	 * Contacts icon placed beside input boxes; the field is replaced on each call like the box
	 * fields.
	 */
	private ImageView getImgView() {
		imgView = new ImageView(this);
		imgView.setImageResource(R.drawable.phbook);
		return imgView;

	}

	/**
	 * Icon that opens the downline list in the payment dialog.
	 */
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

	/**
	 * Stores the spinner in commonSpinner, which reset rewinds after each command.
	 */
	private Spinner getSpinner(String[] values, Integer arrayimages[]) {

		commonSpinner = new Spinner(this);
		commonSpinner.setPrompt("Select Provider");
		CustomAdapter spinnerArrayAdapter = new CustomAdapter(this,
				R.layout.spinner, values, arrayimages);
		commonSpinner.setAdapter(spinnerArrayAdapter);

		return commonSpinner;
	}

	/**
	 * Only sets the prompt; the caller supplies the adapter over vodaamountlist.
	 */
	private Spinner getSpinnerVodamount() {

		commonSpinnerVoda = new Spinner(this);
		commonSpinnerVoda.setPrompt("Select Amount");

		return commonSpinnerVoda;
	}

	/**
	 * Stores the spinner in commonSpinnercircle1 so getCommandString can read the chosen circle.
	 */
	private Spinner getSpinnerCircle1(String[] values, Integer arrayimages[]) {

		commonSpinnercircle1 = new Spinner(this);
		commonSpinnercircle1.setPrompt("Select Circle");
		CustomAdapter spinnerArrayAdapter = new CustomAdapter(this,
				R.layout.spinner, values, arrayimages);
		commonSpinnercircle1.setAdapter(spinnerArrayAdapter);

		return commonSpinnercircle1;
	}

	/**
	 * Returns a new array without entries equal to deleteMe, keeping order: {"a","x","b"} without
	 * "x" gives {"a","b"}. A null deleteMe throws NullPointerException; null entries are kept.
	 */
	public static String[] removeElements(String[] input, String deleteMe) {
		List<String> result = new LinkedList<String>();

		for (String item : input)
			if (!deleteMe.equals(item))
				result.add(item);
		return result.toArray(new String[0]);
	}

	/**
	 * Sends the command as the URL-encoded message of a synchronous GET for the given mobile
	 * number, then chooses a reply parser by user type and selectedMenuIndex. Regular users: 16
	 * and 19 give transaction lists, 21 and 22 credit or debit lists, 23 a PIN change, others an
	 * info dialog, followed by a balance refresh. FOS: 3 debit list, 4 PIN change, others info.
	 */
	private void doRequest(final String mobileNumber, final String message)
			throws Exception {

		Log.i("doRequest", "Message Format :: " + message);
		Log.i("doRequest", "mobile number :: " + mobileNumber);
		System.out.println("Received----,msg-----" + message);

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String uttype = sp.getString("ut_type", "Unknown");
		sp.getString("un_name", "Unknown");

		String url;
		String parameterValues;
		String res = "";

		Log.i("doRequest", "Mode :: GPRS");
		// In this branch an HTTP failure propagates to createConfirmDialog's catch and shows a
		// toast; the FOS branch below catches it and continues with an empty reply.
		if (!uttype.equalsIgnoreCase("FOS")) {
			System.out.println("Do req------- IF");
			url = new String("http://api.example/ReCharge/APIs.aspx?");

			parameterValues = new String(
					"Mob=<mobile_number>&message=<message>&source=ANDROID");

			parameterValues = parameterValues.replaceAll("<message>",
					URLEncoder.encode(message));
			parameterValues = parameterValues.replaceAll(
					"<mobile_number>", mobileNumber);

			System.out.println("url=" + url + parameterValues);
			res = CustomHttpClient.executeHttpGet(url + parameterValues);
			System.out.println("res=" + res);

			// Last10 Transaction and Recharge Status share one reply format and one list dialog.
			if (selectedMenuIndex == 16 || selectedMenuIndex == 19) {

				List<String> rechidlist = new ArrayList<String>();
				List<TranslistBean> translist = new ArrayList<TranslistBean>();
				List<String> detaillist = new ArrayList<String>();
				// Rows are separated by "<br>" and fields by '*'; the loop stops before the last
				// piece split returns.
				if (res != null && res.indexOf("<br>") >= 0) {

					String transdetails = "";
					String[] trnxArr = res.split("<br>");
					translist.clear();

					for (int i = 0; i < trnxArr.length - 1; i++) {
						// Commas are removed from each row before it is split.
						trnxArr[i] = trnxArr[i].replaceAll("<br>", "");
						trnxArr[i] = trnxArr[i].replaceAll(",", "");
						StringBuilder sb_dteil = new StringBuilder();

						sb_dteil.append("( " + (i + 1) + " )" + "\n");
						String[] txnItemsArr = trnxArr[i].split("\\*");

						// A row needs more than 8 fields: status after the first ':' upper-cased,
						// then id, mobile, operator, opening balance, amount, closing balance,
						// commission and date-time. Row
						// "Status:ok*T1*9000000000*C*500*100*400*2*D" is listed as "OK - 100 -
						// 9000000000" with D as its second line.
						if (txnItemsArr.length > 8) {

							TranslistBean trbn = new TranslistBean();

							String st = txnItemsArr[0]
									.substring(
											txnItemsArr[0].indexOf(":") + 1,
											txnItemsArr[0].length())
									.toString().toUpperCase().trim();

							trbn.setRr1(st
									+ " - "
									+ txnItemsArr[5].trim()
									+ " - "
									+ txnItemsArr[2].trim());
							trbn.setRr2(txnItemsArr[8].trim());

							sb_dteil.append("Status : " + st);
							sb_dteil.append("\nTxn ID : " + txnItemsArr[1].trim());
							sb_dteil.append("\nMobile : " + txnItemsArr[2].trim());
							sb_dteil.append("\nOperator : " + txnItemsArr[3].trim().toUpperCase());
							sb_dteil.append("\nOpening Bal : " + txnItemsArr[4].trim());
							sb_dteil.append("\nAmount : " + txnItemsArr[5].trim());
							sb_dteil.append("\nClosing Bal : " + txnItemsArr[6].trim());
							sb_dteil.append("\nCommission : " + txnItemsArr[7].trim());
							sb_dteil.append("\nDate-Time:" + txnItemsArr[8].trim());

							// The id is stored untrimmed for the complaint prefill, unlike the
							// trimmed copy in the details.
							rechidlist.add(txnItemsArr[1]);

							translist.add(trbn);

							transdetails = sb_dteil.toString();
							detaillist.add(transdetails);

						}
					}
				}
				// Called even when nothing parsed, so an empty list dialog appears for unexpected
				// replies.
				getTransactionInfoDialog(translist, rechidlist, detaillist);
			}

			else if (selectedMenuIndex == 22
					|| selectedMenuIndex == 21) {

				List<TranslistBean> translist = new ArrayList<TranslistBean>();
				List<String> detaillist = new ArrayList<String>();

				// Credit and debit lists use '*'-separated rows with the same "<br>" separators
				// and last-piece rule.
				if (res != null && res.indexOf("<br>") >= 0) {
					translist.clear();
					String[] trnxArr = res.split("<br>");

					for (int i = 0; i < trnxArr.length - 1; i++) {
						String transdetails = "";

						StringBuilder sb_dteil = new StringBuilder();
						sb_dteil.append("( " + (i + 1) + " )" + "\n");
						String[] txnItemsArr = trnxArr[i].split("\\*");
						// Seven fields: amount, current amount, type, user, payment type,
						// date-time and remark. Other lengths are shown without the remark; a row
						// with fewer than six fields makes an index read throw, which reaches
						// createConfirmDialog's toast.
						if (txnItemsArr.length == 7) {
							TranslistBean trbn = new TranslistBean();
							trbn.setRr1(txnItemsArr[0].trim()
									+ " - "
									+ txnItemsArr[1].trim()
									+ " - "
									+ txnItemsArr[2].trim());
							trbn.setRr2(txnItemsArr[5].trim());

							sb_dteil.append("Amount : " + txnItemsArr[0].trim());
							sb_dteil.append("\nCurrent Amt : " + txnItemsArr[1].trim());
							sb_dteil.append("\nTxn Type : " + txnItemsArr[2].trim());
							sb_dteil.append("\nUserName : " + txnItemsArr[3].trim());
							sb_dteil.append("\nPaymentType : " + txnItemsArr[4].trim());
							sb_dteil.append("\nDate-Time:" + txnItemsArr[5].trim());
							sb_dteil.append("\nRemark : " + txnItemsArr[6].trim());

							translist.add(trbn);
							transdetails = sb_dteil.toString();
							detaillist.add(transdetails);
						} else if (txnItemsArr.length > 0) {
							// Same summary and details as the seven-field case, minus the remark
							// text.
							TranslistBean trbn = new TranslistBean();
							trbn.setRr1(txnItemsArr[0].trim()
									+ " - "
									+ txnItemsArr[1].trim()
									+ " - "
									+ txnItemsArr[2].trim());
							trbn.setRr2(txnItemsArr[5].trim());

							sb_dteil.append("Amount : " + txnItemsArr[0].trim());
							sb_dteil.append("\nCurrent Amt : " + txnItemsArr[1].trim());
							sb_dteil.append("\nTxn Type : " + txnItemsArr[2].trim());
							sb_dteil.append("\nUserName : " + txnItemsArr[3].trim());
							sb_dteil.append("\nPaymentType : " + txnItemsArr[4].trim());
							sb_dteil.append("\nDate-Time:" + txnItemsArr[5].trim());
							sb_dteil.append("\nRemark : ");

							translist.add(trbn);

							transdetails = sb_dteil.toString();
							detaillist.add(transdetails);
						}

					}
				}

				getCrdDbtInfoDialog(translist, detaillist);
			}
			else if (selectedMenuIndex == 23) {

				// The stored PIN changes only when the reply says the change succeeded.
				if (res != null) {
					if (res.contains("change successfully")) {
						// the new PIN is the last four characters of the message
						String p = message.trim();
						// Reversing, taking four characters and reversing back yields the last
						// four characters of the command. For "chgpin 1234 5678": reversed "8765
						// 4321 nipghc", first four "8765", reversed again "5678". This assumes a
						// four-character new PIN, which changePinDialog's filter allows at most.
						String rev = new StringBuffer(p).reverse()
								.toString().trim();

						String fir = rev.substring(0, 4).trim();
						String sec = new StringBuffer(fir).reverse()
								.toString().trim();

						SharedPreferences.Editor editor = PreferenceManager
								.getDefaultSharedPreferences(HomeScreenActivity.this)
								.edit();
						// Saved under "pin" and in AppUtils so the following commands and lookups
						// use the new PIN.
						editor.putString("pin", sec);
						AppUtils.RECHARGE_REQUEST_PIN = sec;
						editor.commit();

					}
				}
				getInfoDialog(res);
			}

			else {
				System.out.println("If-----> fos dialog" + res);
				getInfoDialog(res);
			}

			// Every regular request is followed by a balance refresh, whatever the reply.
			blanceMethod();
		}
		else {
			System.out.println("Do req------- else");
			url = new String("http://api.example/ReCharge/APIs.aspx?");
			parameterValues = new String("Mob=<mobile_number>&message=<message>&source=ANDROID");
			parameterValues = parameterValues.replaceAll("<message>", URLEncoder.encode(message));
			parameterValues = parameterValues.replaceAll("<mobile_number>", mobileNumber);

			// FOS requests keep going with an empty reply when the GET throws, so a dialog is
			// still shown.
			try {

				res = CustomHttpClient.executeHttpGet(url + parameterValues);
			} catch (Exception e) {
				res = "";
				e.printStackTrace();
			}

			// FOS debit list: seven fields shown without the current-amount field; shorter rows
			// drop the remark.
			if (selectedMenuIndex == 3) {
				System.out.println("FOsss........");
				List<TranslistBean> translist = new ArrayList<TranslistBean>();
				List<String> detaillist = new ArrayList<String>();

				if (res != null && res.indexOf("<br>") >= 0) {
					translist.clear();
					String[] trnxArr = res.split("<br>");

					for (int i = 0; i < trnxArr.length - 1; i++) {
						String transdetails = "";

						StringBuilder sb_dteil = new StringBuilder();
						sb_dteil.append("( " + (i + 1) + " )" + "\n");
						String[] txnItemsArr = trnxArr[i].split("\\*");
						// The FOS summary line joins amount and type only.
						if (txnItemsArr.length == 7) {
							TranslistBean trbn = new TranslistBean();
							trbn.setRr1(txnItemsArr[0].trim()
									+ " - "
									+ txnItemsArr[2].trim());
							trbn.setRr2(txnItemsArr[5].trim());

							sb_dteil.append("Amount : " + txnItemsArr[0].trim());
							sb_dteil.append("\nTxn Type : " + txnItemsArr[2].trim());
							sb_dteil.append("\nUserName : " + txnItemsArr[3].trim());
							sb_dteil.append("\nPaymentType : " + txnItemsArr[4].trim());
							sb_dteil.append("\nDate-Time:" + txnItemsArr[5].trim());
							sb_dteil.append("\nRemark : " + txnItemsArr[6].trim());

							translist.add(trbn);

							transdetails = sb_dteil.toString();
							detaillist.add(transdetails);
						} else if (txnItemsArr.length > 0) {
							TranslistBean trbn = new TranslistBean();
							trbn.setRr1(txnItemsArr[0].trim()
									+ " - "
									+ txnItemsArr[1].trim()
									+ " - "
									+ txnItemsArr[2].trim());
							trbn.setRr2(txnItemsArr[5].trim());

							sb_dteil.append("Amount : " + txnItemsArr[0].trim());
							sb_dteil.append("\nTxn Type : " + txnItemsArr[2].trim());
							sb_dteil.append("\nUserName : " + txnItemsArr[3].trim());
							sb_dteil.append("\nPaymentType : " + txnItemsArr[4].trim());
							sb_dteil.append("\nDate-Time:" + txnItemsArr[5].trim());
							sb_dteil.append("\nRemark : ");

							translist.add(trbn);

							transdetails = sb_dteil.toString();
							detaillist.add(transdetails);
						}

					}
				}
				getCrdDbtInfoDialogFos(translist, detaillist);

				System.out.println("If---- FOS:  " + translist + "\t"
						+ detaillist);

			}
			else if (selectedMenuIndex == 4) {

				System.out.println("fos--> change pin");
				System.err.println("fos-->res:: " + res);
				// Same PIN extraction as the regular branch, with the FOS reply dialog.
				if (res != null) {
					if (res.contains("change successfully")) {
						// the new PIN is the last four characters of the message
						String p = message.trim();
						String rev = new StringBuffer(p).reverse().toString()
								.trim();

						String fir = rev.substring(0, 4).trim();
						String sec = new StringBuffer(fir).reverse().toString()
								.trim();

						SharedPreferences.Editor editor = PreferenceManager
								.getDefaultSharedPreferences(HomeScreenActivity.this)
								.edit();
						editor.putString("pin", sec);
						AppUtils.RECHARGE_REQUEST_PIN = sec;
						editor.commit();

						getInfoDialogFOS(res);
					} else {
						getInfoDialogFOS(res);
					}
				} else {
					getInfoDialogFOS(res);
				}

			}
			else {

				System.out.println("URl========" + url + parameterValues);

				System.out.println("else-----> fos dialog" + res);
				getInfoDialogFOS(res);

			}
		}
	}

	/**
	 * Shows credit or debit rows; tapping one opens its detail text in a second dialog. translst
	 * and detaillist must be aligned by position.
	 */
	private void getCrdDbtInfoDialog(final List<TranslistBean> translst,
			final List<String> detaillist) {
		final Dialog mainDialog = new Dialog(HomeScreenActivity.this);

		mainDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mainDialog.setContentView(R.layout.crdrlistdialog);
		mainDialog.getWindow().setLayout(
				WindowManager.LayoutParams.FILL_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);

		mainDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;

		TextView textViewtitle = (TextView) mainDialog
				.findViewById(R.id.textViewtitle111);
		textViewtitle.setText("Info");
		ListView listmsg;
		listmsg = (ListView) mainDialog.findViewById(R.id.lvtransaction111);

		final TansAdapter adapter_msg = new TansAdapter(
				HomeScreenActivity.this, translst);
		listmsg.setAdapter(adapter_msg);

		adapter_msg.notifyDataSetChanged();

		// Detail text comes from the same position in detaillist as the tapped summary row.
		listmsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				String transdetials = detaillist.get(position);

				final Dialog detailDialog = new Dialog(HomeScreenActivity.this);

				detailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				detailDialog.setContentView(R.layout.customdialog);
				detailDialog.getWindow().setLayout(
						WindowManager.LayoutParams.FILL_PARENT,
						WindowManager.LayoutParams.WRAP_CONTENT);
				detailDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;

				TextView textViewtitle = (TextView) detailDialog
						.findViewById(R.id.textViewtitle1);
				textViewtitle.setText("Detail Info");
				TextView textmsg = (TextView) detailDialog
						.findViewById(R.id.textViewmsg1);
				textmsg.setText("" + transdetials);

				Button buttonOK1 = (Button) detailDialog
						.findViewById(R.id.BTN_OK1);
				buttonOK1.setText("OK");
				buttonOK1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						detailDialog.dismiss();
					}
				});

				Button buttonCancel1 = (Button) detailDialog
						.findViewById(R.id.BTN_CANCEL1);
				buttonCancel1.setText("Cancel");
				buttonCancel1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						detailDialog.dismiss();
					}
				});

				detailDialog.show();

			}
		});

		// The list dialog can be closed only with its buttons.
		mainDialog.setCancelable(false);
		Button buttonOK = (Button) mainDialog.findViewById(R.id.BTN_OK111);
		buttonOK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mainDialog.dismiss();
			}
		});

		Button buttonCancel = (Button) mainDialog
				.findViewById(R.id.BTN_CANCEL111);
		buttonCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mainDialog.dismiss();
			}
		});
		mainDialog.show();

	}

	/**
	 * FOS copy of getCrdDbtInfoDialog that uses the FOS list layout.
	 */
	private void getCrdDbtInfoDialogFos(final List<TranslistBean> translst,
			final List<String> detaillist) {
		final Dialog mainDialog = new Dialog(HomeScreenActivity.this);

		mainDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mainDialog.setContentView(R.layout.crdrlistdialogfos);
		mainDialog.getWindow().setLayout(
				WindowManager.LayoutParams.FILL_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
		mainDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;

		TextView textViewtitle = (TextView) mainDialog
				.findViewById(R.id.textViewtitle111);
		textViewtitle.setText("Info");
		ListView listmsg;
		listmsg = (ListView) mainDialog.findViewById(R.id.lvtransaction111);

		final TansAdapter adapter_msg = new TansAdapter(
				HomeScreenActivity.this, translst);
		listmsg.setAdapter(adapter_msg);

		adapter_msg.notifyDataSetChanged();

		listmsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				String transdetials = detaillist.get(position);

				final Dialog detailDialog = new Dialog(HomeScreenActivity.this);

				detailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				detailDialog.setContentView(R.layout.customdialog);
				detailDialog.getWindow().setLayout(
						WindowManager.LayoutParams.FILL_PARENT,
						WindowManager.LayoutParams.WRAP_CONTENT);
				detailDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;

				TextView textViewtitle = (TextView) detailDialog
						.findViewById(R.id.textViewtitle1);
				textViewtitle.setText("Detail Info");
				TextView textmsg = (TextView) detailDialog
						.findViewById(R.id.textViewmsg1);
				textmsg.setText("" + transdetials);

				Button buttonOK1 = (Button) detailDialog
						.findViewById(R.id.BTN_OK1);
				buttonOK1.setText("OK");
				buttonOK1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						detailDialog.dismiss();
					}
				});

				Button buttonCancel1 = (Button) detailDialog
						.findViewById(R.id.BTN_CANCEL1);
				buttonCancel1.setText("Cancel");
				buttonCancel1.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						detailDialog.dismiss();
					}
				});

				detailDialog.show();

			}
		});

		mainDialog.setCancelable(false);
		Button buttonOK = (Button) mainDialog.findViewById(R.id.BTN_OK111);
		buttonOK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mainDialog.dismiss();
			}
		});

		Button buttonCancel = (Button) mainDialog
				.findViewById(R.id.BTN_CANCEL111);
		buttonCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mainDialog.dismiss();
			}
		});
		mainDialog.show();

	}

	/**
	 * Fetches the plan list for one operator and circle on a worker thread, then on the main
	 * thread splits it into categories and shows them with one tab per category.
	 */
	private void getSimplePlan(final String url) {
		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setIcon(R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();
		// Filled and read only inside the handler on the main thread; the tab listeners keep using
		// it after the dialog opens.
		final List<ModelPlanMain> mainplanlist = new ArrayList<ModelPlanMain>();

		// Fetches the plans in the background and shows them by category in a dialog.
		new Thread() {
			// resp is written by run before sendMessage and read by the handler after the message
			// is delivered.
			String resp = "";
			Message grpresp = Message.obtain();
			// Built with the Thread object on the main thread, so parsing and the dialog run on
			// the main looper.
			private Handler grpmessageHandler2 = new Handler() {
				public void handleMessage(Message grpmsg2) {
					super.handleMessage(grpmsg2);
					switch (grpmsg2.what) {

					case 2: {

						try {

							// The reply's "records" value is wrapped in brackets so one object
							// parses as a one-element array.
							if (!resp.equalsIgnoreCase("")) {
								try {
									JSONObject jo1 = new JSONObject(resp);
									String plansDetails = "["
											+ jo1.getString("records") + "]";
									System.out.println("plansDetails=="
											+ plansDetails);
									JSONArray japp = new JSONArray(
											plansDetails);
									// Each of the nine category keys is tried on its own: a
									// missing key or a bad entry throws inside that try only, so
									// the category is skipped and the rest still load. Every entry
									// needs rs, desc, validity and last_update.
									for (int ii = 0; ii < japp.length(); ii++) {
										JSONObject jo = japp.getJSONObject(ii);
										try {
											List<ModelPlanSub> subplanlist = new ArrayList<ModelPlanSub>();
											String FULLTT = jo
													.getString("FULLTT");
											System.out.println(ii
													+ "==FULLTT==" + FULLTT);

											ModelPlanMain mpm = new ModelPlanMain();
											mpm.setCategory("FULLTT");
											JSONArray ja2 = new JSONArray(FULLTT);
											for (int i = 0; i < ja2.length(); i++) {
												JSONObject jo2 = ja2
														.getJSONObject(i);
												String rs = jo2
														.getString("rs")
														.trim();
												String desc = jo2
														.getString("desc")
														.trim();
												String validity = jo2
														.getString("validity")
														.trim();
												String last_update = jo2
														.getString(
																"last_update")
														.trim();

												ModelPlanSub mps = new ModelPlanSub();
												mps.setRs(rs);
												mps.setDesc(desc);
												mps.setValidity(validity);
												mps.setLast_update(last_update);
												subplanlist.add(mps);

											}
											mpm.setPlandetails(subplanlist);
											mainplanlist.add(mpm);
										} catch (Exception e1) {
											e1.printStackTrace();
										}

										try {
											List<ModelPlanSub> subplanlist = new ArrayList<ModelPlanSub>();
											String FULLTT = jo.getString("TOPUP");
											System.out.println(ii
													+ "==TOPUP==" + FULLTT);

											ModelPlanMain mpm = new ModelPlanMain();
											mpm.setCategory("TOPUP");
											JSONArray ja2 = new JSONArray(FULLTT);
											for (int i = 0; i < ja2.length(); i++) {
												JSONObject jo2 = ja2
														.getJSONObject(i);
												String rs = jo2
														.getString("rs")
														.trim();
												String desc = jo2
														.getString("desc")
														.trim();
												String validity = jo2
														.getString("validity")
														.trim();
												String last_update = jo2
														.getString(
																"last_update")
														.trim();

												ModelPlanSub mps = new ModelPlanSub();
												mps.setRs(rs);
												mps.setDesc(desc);
												mps.setValidity(validity);
												mps.setLast_update(last_update);
												subplanlist.add(mps);

											}
											mpm.setPlandetails(subplanlist);
											mainplanlist.add(mpm);
										} catch (Exception e1) {
											e1.printStackTrace();
										}

										try {
											List<ModelPlanSub> subplanlist = new ArrayList<ModelPlanSub>();
											String FULLTT = jo
													.getString("3G/4G");
											System.out.println(ii
													+ "==3g4g==" + FULLTT);

											ModelPlanMain mpm = new ModelPlanMain();
											mpm.setCategory("3G/4G");
											JSONArray ja2 = new JSONArray(FULLTT);
											for (int i = 0; i < ja2.length(); i++) {
												JSONObject jo2 = ja2
														.getJSONObject(i);
												String rs = jo2
														.getString("rs")
														.trim();
												String desc = jo2
														.getString("desc")
														.trim();
												String validity = jo2
														.getString("validity")
														.trim();
												String last_update = jo2
														.getString(
																"last_update")
														.trim();

												ModelPlanSub mps = new ModelPlanSub();
												mps.setRs(rs);
												mps.setDesc(desc);
												mps.setValidity(validity);
												mps.setLast_update(last_update);
												subplanlist.add(mps);

											}
											mpm.setPlandetails(subplanlist);
											mainplanlist.add(mpm);
										} catch (Exception e1) {
											e1.printStackTrace();
										}

										try {
											List<ModelPlanSub> subplanlist = new ArrayList<ModelPlanSub>();
											String FULLTT = jo
													.getString("RATE CUTTER");
											System.out.println(ii
													+ "==ratecutter==" + FULLTT);

											ModelPlanMain mpm = new ModelPlanMain();
											mpm.setCategory("RATE CUTTER");
											JSONArray ja2 = new JSONArray(FULLTT);
											for (int i = 0; i < ja2.length(); i++) {
												JSONObject jo2 = ja2
														.getJSONObject(i);
												String rs = jo2
														.getString("rs")
														.trim();
												String desc = jo2
														.getString("desc")
														.trim();
												String validity = jo2
														.getString("validity")
														.trim();
												String last_update = jo2
														.getString(
																"last_update")
														.trim();

												ModelPlanSub mps = new ModelPlanSub();
												mps.setRs(rs);
												mps.setDesc(desc);
												mps.setValidity(validity);
												mps.setLast_update(last_update);
												subplanlist.add(mps);

											}
											mpm.setPlandetails(subplanlist);
											mainplanlist.add(mpm);
										} catch (Exception e1) {
											e1.printStackTrace();
										}

										try {
											List<ModelPlanSub> subplanlist = new ArrayList<ModelPlanSub>();
											String FULLTT = jo.getString("2G");
											System.out.println(ii + "==2g=="
													+ FULLTT);

											ModelPlanMain mpm = new ModelPlanMain();
											mpm.setCategory("2G");
											JSONArray ja2 = new JSONArray(FULLTT);
											for (int i = 0; i < ja2.length(); i++) {
												JSONObject jo2 = ja2
														.getJSONObject(i);
												String rs = jo2
														.getString("rs")
														.trim();
												String desc = jo2
														.getString("desc")
														.trim();
												String validity = jo2
														.getString("validity")
														.trim();
												String last_update = jo2
														.getString(
																"last_update")
														.trim();

												ModelPlanSub mps = new ModelPlanSub();
												mps.setRs(rs);
												mps.setDesc(desc);
												mps.setValidity(validity);
												mps.setLast_update(last_update);
												subplanlist.add(mps);

											}
											mpm.setPlandetails(subplanlist);
											mainplanlist.add(mpm);
										} catch (Exception e1) {
											e1.printStackTrace();
										}

										try {
											List<ModelPlanSub> subplanlist = new ArrayList<ModelPlanSub>();
											String FULLTT = jo.getString("SMS");
											System.out.println(ii + "==sms=="
													+ FULLTT);

											ModelPlanMain mpm = new ModelPlanMain();
											mpm.setCategory("SMS");
											JSONArray ja2 = new JSONArray(FULLTT);
											for (int i = 0; i < ja2.length(); i++) {
												JSONObject jo2 = ja2
														.getJSONObject(i);
												String rs = jo2
														.getString("rs")
														.trim();
												String desc = jo2
														.getString("desc")
														.trim();
												String validity = jo2
														.getString("validity")
														.trim();
												String last_update = jo2
														.getString(
																"last_update")
														.trim();

												ModelPlanSub mps = new ModelPlanSub();
												mps.setRs(rs);
												mps.setDesc(desc);
												mps.setValidity(validity);
												mps.setLast_update(last_update);
												subplanlist.add(mps);

											}
											mpm.setPlandetails(subplanlist);
											mainplanlist.add(mpm);
										} catch (Exception e1) {
											e1.printStackTrace();
										}

										try {
											List<ModelPlanSub> subplanlist = new ArrayList<ModelPlanSub>();
											String FULLTT = jo
													.getString("Romaing");
											System.out.println(ii
													+ "==romaing==" + FULLTT);

											ModelPlanMain mpm = new ModelPlanMain();
											mpm.setCategory("Romaing");
											JSONArray ja2 = new JSONArray(FULLTT);
											for (int i = 0; i < ja2.length(); i++) {
												JSONObject jo2 = ja2
														.getJSONObject(i);
												String rs = jo2
														.getString("rs")
														.trim();
												String desc = jo2
														.getString("desc")
														.trim();
												String validity = jo2
														.getString("validity")
														.trim();
												String last_update = jo2
														.getString(
																"last_update")
														.trim();

												ModelPlanSub mps = new ModelPlanSub();
												mps.setRs(rs);
												mps.setDesc(desc);
												mps.setValidity(validity);
												mps.setLast_update(last_update);
												subplanlist.add(mps);

											}
											mpm.setPlandetails(subplanlist);
											mainplanlist.add(mpm);
										} catch (Exception e1) {
											e1.printStackTrace();
										}

										try {
											List<ModelPlanSub> subplanlist = new ArrayList<ModelPlanSub>();
											String FULLTT = jo
													.getString("COMBO");
											System.out.println(ii + "==combo=="
													+ FULLTT);

											ModelPlanMain mpm = new ModelPlanMain();
											mpm.setCategory("COMBO");
											JSONArray ja2 = new JSONArray(FULLTT);
											for (int i = 0; i < ja2.length(); i++) {
												JSONObject jo2 = ja2
														.getJSONObject(i);
												String rs = jo2
														.getString("rs")
														.trim();
												String desc = jo2
														.getString("desc")
														.trim();
												String validity = jo2
														.getString("validity")
														.trim();
												String last_update = jo2
														.getString(
																"last_update")
														.trim();

												ModelPlanSub mps = new ModelPlanSub();
												mps.setRs(rs);
												mps.setDesc(desc);
												mps.setValidity(validity);
												mps.setLast_update(last_update);
												subplanlist.add(mps);

											}
											mpm.setPlandetails(subplanlist);
											mainplanlist.add(mpm);
										} catch (Exception e1) {
											e1.printStackTrace();
										}

										try {
											List<ModelPlanSub> subplanlist = new ArrayList<ModelPlanSub>();
											String FULLTT = jo.getString("FRC");
											System.out.println(ii + "==frc=="
													+ FULLTT);

											ModelPlanMain mpm = new ModelPlanMain();
											mpm.setCategory("FRC");
											JSONArray ja2 = new JSONArray(FULLTT);
											for (int i = 0; i < ja2.length(); i++) {
												JSONObject jo2 = ja2
														.getJSONObject(i);
												String rs = jo2
														.getString("rs")
														.trim();
												String desc = jo2
														.getString("desc")
														.trim();
												String validity = jo2
														.getString("validity")
														.trim();
												String last_update = jo2
														.getString(
																"last_update")
														.trim();

												ModelPlanSub mps = new ModelPlanSub();
												mps.setRs(rs);
												mps.setDesc(desc);
												mps.setValidity(validity);
												mps.setLast_update(last_update);
												subplanlist.add(mps);

											}
											mpm.setPlandetails(subplanlist);
											mainplanlist.add(mpm);
										} catch (Exception e1) {
											e1.printStackTrace();
										}

									}
								} catch (Exception e) {
									// A reply that is not JSON with records clears everything and
									// shows a toast.
									mainplanlist.clear();
									e.printStackTrace();
									Toast.makeText(HomeScreenActivity.this,
											"Plan Not Available",
											Toast.LENGTH_LONG).show();
								}
							} else {
								// An empty reply, including the one set after a failed GET, shows
								// the same toast.
								mainplanlist.clear();
								Toast.makeText(HomeScreenActivity.this,
										"Plan Not Available",
										Toast.LENGTH_LONG).show();
							}

						} finally {
							// finally dismisses the progress dialog even after a parsing failure,
							// and the plan dialog opens only when at least one category loaded.
							progressDialog.dismiss();
							if (mainplanlist.size() > 0) {

								System.out.println("dialog open=========");

								final Dialog dialog = new Dialog(
										HomeScreenActivity.this);
								dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog.setContentView(R.layout.planlist_main);
								dialog.getWindow().setLayout(
										ViewGroup.LayoutParams.FILL_PARENT,
										ViewGroup.LayoutParams.FILL_PARENT);
								dialog.setCancelable(true);
								final TextView textViewcategory = (TextView) dialog
										.findViewById(R.id.textViewcategory);
								TextView textViewfulltt = (TextView) dialog
										.findViewById(R.id.textViewfulltt);
								TextView textViewtopup = (TextView) dialog
										.findViewById(R.id.textViewtopup);
								TextView textView3g4g = (TextView) dialog
										.findViewById(R.id.textView3g4g);
								TextView textViewratecutter = (TextView) dialog
										.findViewById(R.id.textViewratecutter);
								TextView textView2g = (TextView) dialog
										.findViewById(R.id.textView2g);
								TextView textViewsms = (TextView) dialog
										.findViewById(R.id.textViewsms);
								TextView textViewromaing = (TextView) dialog
										.findViewById(R.id.textViewromaing);
								TextView textViewcombo = (TextView) dialog
										.findViewById(R.id.textViewcombo);
								TextView textViewfrc = (TextView) dialog
										.findViewById(R.id.textViewfrc);
								final ListView lazyList1 = (ListView) dialog
										.findViewById(R.id.lazyList1);

								try {
									// Opens on the first FULLTT category if there is one;
									// otherwise the list stays empty until a tab is tapped.
									for (int i = 0; i < mainplanlist.size(); i++) {
										if (mainplanlist.get(i).getCategory()
												.equalsIgnoreCase("FULLTT")) {
											final List<ModelPlanSub> plansub = mainplanlist
													.get(i).getPlandetails();
											textViewcategory.setText("FULLTT");
											TansAdapterPlan adapteroffhtt = new TansAdapterPlan(
													HomeScreenActivity.this,
													plansub, dialog);
											lazyList1.setAdapter(adapteroffhtt);
											adapteroffhtt.notifyDataSetChanged();
											break;
										}
									}
								} catch (Exception e) {
									e.printStackTrace();
								}

								// Each tab finds the first category with its name and rebinds the
								// list; a category that failed to load leaves the current list in
								// place.
								textViewfulltt
										.setOnClickListener(new View.OnClickListener() {
											@Override
											public void onClick(View v) {
												try {
													for (int i = 0; i < mainplanlist
															.size(); i++) {
														if (mainplanlist.get(i)
																.getCategory()
																.equalsIgnoreCase(
																		"FULLTT")) {
															final List<ModelPlanSub> plansub = mainplanlist
																	.get(i)
																	.getPlandetails();
															textViewcategory
																	.setText("FULLTT");
															TansAdapterPlan adapteroffhtt = new TansAdapterPlan(
																	HomeScreenActivity.this,
																	plansub,
																	dialog);
															lazyList1
																	.setAdapter(adapteroffhtt);
															adapteroffhtt
																	.notifyDataSetChanged();
															break;
														}
													}
												} catch (Exception e) {
													e.printStackTrace();
												}

											}
										});

								textViewtopup
										.setOnClickListener(new View.OnClickListener() {

											@Override
											public void onClick(View v) {
												try {
													for (int i = 0; i < mainplanlist
															.size(); i++) {
														if (mainplanlist.get(i)
																.getCategory()
																.equalsIgnoreCase(
																		"TOPUP")) {
															final List<ModelPlanSub> plansub = mainplanlist
																	.get(i)
																	.getPlandetails();
															textViewcategory
																	.setText("TOPUP");
															TansAdapterPlan adapteroffhtt = new TansAdapterPlan(
																	HomeScreenActivity.this,
																	plansub,
																	dialog);
															lazyList1
																	.setAdapter(adapteroffhtt);
															adapteroffhtt
																	.notifyDataSetChanged();
															break;
														}
													}
												} catch (Exception e) {
													e.printStackTrace();
												}

											}
										});

								textView3g4g
										.setOnClickListener(new View.OnClickListener() {

											@Override
											public void onClick(View v) {
												try {
													for (int i = 0; i < mainplanlist
															.size(); i++) {
														if (mainplanlist.get(i)
																.getCategory()
																.equalsIgnoreCase(
																		"3G/4G")) {
															final List<ModelPlanSub> plansub = mainplanlist
																	.get(i)
																	.getPlandetails();
															textViewcategory
																	.setText("3G/4G");
															TansAdapterPlan adapteroffhtt = new TansAdapterPlan(
																	HomeScreenActivity.this,
																	plansub,
																	dialog);
															lazyList1
																	.setAdapter(adapteroffhtt);
															adapteroffhtt
																	.notifyDataSetChanged();
															break;
														}
													}
												} catch (Exception e) {
													e.printStackTrace();
												}

											}
										});

								textViewratecutter
										.setOnClickListener(new View.OnClickListener() {

											@Override
											public void onClick(View v) {
												try {
													for (int i = 0; i < mainplanlist
															.size(); i++) {
														if (mainplanlist.get(i)
																.getCategory()
																.equalsIgnoreCase(
																		"RATE CUTTER")) {
															final List<ModelPlanSub> plansub = mainplanlist
																	.get(i)
																	.getPlandetails();
															textViewcategory
																	.setText("RATE CUTTER");
															TansAdapterPlan adapteroffhtt = new TansAdapterPlan(
																	HomeScreenActivity.this,
																	plansub,
																	dialog);
															lazyList1
																	.setAdapter(adapteroffhtt);
															adapteroffhtt
																	.notifyDataSetChanged();
															break;
														}
													}
												} catch (Exception e) {
													e.printStackTrace();
												}

											}
										});

								textView2g
										.setOnClickListener(new View.OnClickListener() {

											@Override
											public void onClick(View v) {
												try {
													for (int i = 0; i < mainplanlist
															.size(); i++) {
														if (mainplanlist.get(i)
																.getCategory()
																.equalsIgnoreCase(
																		"2G")) {
															final List<ModelPlanSub> plansub = mainplanlist
																	.get(i)
																	.getPlandetails();
															textViewcategory
																	.setText("2G");
															TansAdapterPlan adapteroffhtt = new TansAdapterPlan(
																	HomeScreenActivity.this,
																	plansub,
																	dialog);
															lazyList1
																	.setAdapter(adapteroffhtt);
															adapteroffhtt
																	.notifyDataSetChanged();
															break;
														}
													}
												} catch (Exception e) {
													e.printStackTrace();
												}

											}
										});

								textViewsms
										.setOnClickListener(new View.OnClickListener() {

											@Override
											public void onClick(View v) {
												try {
													for (int i = 0; i < mainplanlist
															.size(); i++) {
														if (mainplanlist.get(i)
																.getCategory()
																.equalsIgnoreCase(
																		"SMS")) {
															final List<ModelPlanSub> plansub = mainplanlist
																	.get(i)
																	.getPlandetails();
															textViewcategory
																	.setText("SMS");
															TansAdapterPlan adapteroffhtt = new TansAdapterPlan(
																	HomeScreenActivity.this,
																	plansub,
																	dialog);
															lazyList1
																	.setAdapter(adapteroffhtt);
															adapteroffhtt
																	.notifyDataSetChanged();
															break;
														}
													}
												} catch (Exception e) {
													e.printStackTrace();
												}

											}
										});

								textViewromaing
										.setOnClickListener(new View.OnClickListener() {

											@Override
											public void onClick(View v) {
												try {
													for (int i = 0; i < mainplanlist
															.size(); i++) {
														if (mainplanlist.get(i)
																.getCategory()
																.equalsIgnoreCase(
																		"Romaing")) {
															final List<ModelPlanSub> plansub = mainplanlist
																	.get(i)
																	.getPlandetails();
															textViewcategory
																	.setText("Romaing");
															TansAdapterPlan adapteroffhtt = new TansAdapterPlan(
																	HomeScreenActivity.this,
																	plansub,
																	dialog);
															lazyList1
																	.setAdapter(adapteroffhtt);
															adapteroffhtt
																	.notifyDataSetChanged();
															break;
														}
													}
												} catch (Exception e) {
													e.printStackTrace();
												}

											}
										});

								textViewcombo
										.setOnClickListener(new View.OnClickListener() {

											@Override
											public void onClick(View v) {
												try {
													for (int i = 0; i < mainplanlist
															.size(); i++) {
														if (mainplanlist.get(i)
																.getCategory()
																.equalsIgnoreCase(
																		"COMBO")) {
															final List<ModelPlanSub> plansub = mainplanlist
																	.get(i)
																	.getPlandetails();
															textViewcategory
																	.setText("COMBO");
															TansAdapterPlan adapteroffhtt = new TansAdapterPlan(
																	HomeScreenActivity.this,
																	plansub,
																	dialog);
															lazyList1
																	.setAdapter(adapteroffhtt);
															adapteroffhtt
																	.notifyDataSetChanged();
															break;
														}
													}
												} catch (Exception e) {
													e.printStackTrace();
												}

											}
										});

								textViewfrc
										.setOnClickListener(new View.OnClickListener() {

											@Override
											public void onClick(View v) {
												try {
													for (int i = 0; i < mainplanlist
															.size(); i++) {
														if (mainplanlist.get(i)
																.getCategory()
																.equalsIgnoreCase(
																		"FRC")) {
															final List<ModelPlanSub> plansub = mainplanlist
																	.get(i)
																	.getPlandetails();
															textViewcategory
																	.setText("FRC");
															TansAdapterPlan adapteroffhtt = new TansAdapterPlan(
																	HomeScreenActivity.this,
																	plansub,
																	dialog);
															lazyList1
																	.setAdapter(adapteroffhtt);
															adapteroffhtt
																	.notifyDataSetChanged();
															break;
														}
													}
												} catch (Exception e) {
													e.printStackTrace();
												}

											}
										});

								dialog.show();
							} else {
								System.out.println("list empty=======");

							}
						}

					}
					}
				}
			};

			// what and the Bundle are set in both paths, so the handler always runs and the
			// progress dialog always closes.
			public void run() {
				try {
					grpresp.what = 2;
					resp = CustomHttpClient
							.executeHttpGet(url);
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
		}.start();
	}

	// Fetches the offer list in a background thread and shows it in a dialog.
	protected void getRofferh(final String url) {

		// Shown on the main thread before the worker starts and dismissed by the handler.
		final ProgressDialog progressDialog = new ProgressDialog(HomeScreenActivity.this);
		progressDialog.setIcon(R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();

		// Same worker-plus-handler pattern as getSimplePlan; the Handler field binds to the main
		// looper because the Thread is built there.
		Thread sucess = new Thread() {
			Message grpresp = Message.obtain();
			String resp = "";

			public void run() {
				try {
					grpresp.what = 2;
					resp = CustomHttpClient.executeHttpGet(url);
					System.out.println("oper==" + resp);
					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);
				} catch (Exception ee) {
					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);
					ee.printStackTrace();
					resp = "";
				}

				grpmessageHandler2.sendMessage(grpresp);
			}

			// The handler is a field declared after run; it is initialised when the Thread object
			// is created, before start.
			private Handler grpmessageHandler2 = new Handler() {
				@Override
				public void handleMessage(Message grpmsg2) {
					super.handleMessage(grpmsg2);
					switch (grpmsg2.what) {

					case 2:
						String mobile1 = "";
						String operator1 = "";
						List<ModelClassRoffer> offerlistarr = new ArrayList<ModelClassRoffer>();
						offerlistarr.clear();
						if (!resp.equalsIgnoreCase("")) {
							try {
								// Wrapped in brackets so a single object parses; each object's
								// records array gives rs and desc offers.
								resp = "[" + resp + "]";
								JSONArray ja = new JSONArray(resp);
								for (int i = 0; i < ja.length(); i++) {
									JSONObject jo = ja.getJSONObject(i);
									mobile1 = jo.getString("tel").trim();
									operator1 = jo.getString("operator").trim();
									// records is itself a JSON array text parsed separately; any
									// missing key clears all offers.
									String records1 = jo.getString("records").trim();
									JSONArray jarr = new JSONArray(records1);

									for (int i5 = 0; i5 < jarr.length(); i5++) {
										JSONObject jorr = jarr.getJSONObject(i5);

										String rs1 = jorr.getString("rs").trim();

										String desc1 = jorr.getString("desc")
												.trim();

										ModelClassRoffer mcr = new ModelClassRoffer();
										mcr.setRs(rs1);
										mcr.setDesc(desc1);
										offerlistarr.add(mcr);

									}

								}

							} catch (Exception ee) {
								offerlistarr.clear();
								ee.printStackTrace();
								Toast.makeText(HomeScreenActivity.this,
										"Plan Not Available",
										Toast.LENGTH_LONG).show();
							}

						} else {
							offerlistarr.clear();
							Toast.makeText(HomeScreenActivity.this,
									"Plan Not Available",
									Toast.LENGTH_LONG).show();
						}
						// The progress dialog closes before the result dialog opens; with no
						// offers no dialog opens.
						progressDialog.dismiss();
						if (offerlistarr.size() > 0) {

							final Dialog dialog2 = new Dialog(HomeScreenActivity.this);
							dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog2.setContentView(R.layout.rofferdialog);
							dialog2.getWindow().setLayout(
									LinearLayout.LayoutParams.FILL_PARENT,
									LinearLayout.LayoutParams.FILL_PARENT);
							TextView txtHeaderoff = (TextView) dialog2
									.findViewById(R.id.txtHeaderoff);

							// The header shows the tel and operator of the last object parsed.
							txtHeaderoff.setText(mobile1+" - "+operator1);

							dialog2.setCancelable(true);

							ListView ListViewoff = (ListView) dialog2
									.findViewById(R.id.ListViewoff);

							TansAdapteroffh adapteroffh = new TansAdapteroffh(
									HomeScreenActivity.this, offerlistarr,
									dialog2);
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
		};
		sucess.start();
	}

	
	// Fetches the DTH plans in a background thread and shows them in a dialog,
	// switchable between the "Plan" and "Add-On Pack" categories.
	protected void getDTHplan(final String url) {

		// Same worker and main-thread handler pattern; the reply groups plans under "Plan" and
		// "Add-On Pack".
		final ProgressDialog progressDialog = new ProgressDialog(HomeScreenActivity.this);
		progressDialog.setIcon(R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();

		Thread sucess = new Thread() {
			Message grpresp = Message.obtain();
			String resp = "";

			public void run() {
				try {
					grpresp.what = 2;
					resp = CustomHttpClient.executeHttpGet(url);

					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);
				} catch (Exception ee) {
					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);
					ee.printStackTrace();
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
						// Built fresh inside the handler, so each lookup starts from an empty
						// list.
						List<ModelPlanMainDTH> mainplanlist = new ArrayList<ModelPlanMainDTH>();
						
						
						if (!resp.equalsIgnoreCase("")) {
							
							try {
								// records is wrapped in brackets so one object parses as a
								// one-element array.
								JSONObject jo1 = new JSONObject(resp);
								String plansDetails="["+ jo1.getString("records")+"]";
								System.out.println("plansDetails=="+plansDetails);
								JSONArray japp = new JSONArray(plansDetails);
								for (int ii = 0; ii < japp.length(); ii++) {
									JSONObject jo = japp.getJSONObject(ii);
									try {
										List<ModelPlanSubDTH> subplanlist = new ArrayList<ModelPlanSubDTH>();
										
										String FULLTT = jo.getString("Plan");
										System.out.println(ii+"==Plan=="+FULLTT);
										ModelPlanMainDTH mpm=new ModelPlanMainDTH();
										mpm.setCategory("Plan");
										JSONArray ja2 = new JSONArray(FULLTT);
										for (int i = 0; i < ja2.length(); i++) {
											ModelPlanSubDTH mps=new ModelPlanSubDTH();
											JSONObject jo2 = ja2.getJSONObject(i);
											
											
											String rs=jo2.getString("rs").trim();
											// rs is itself a JSON object keyed by period; each
											// missing period is stored with an empty label so
											// TansAdapterPlanDTH hides that column. rs {"1
											// MONTHS":"300","1 YEAR":"3000"} fills the one-month
											// and one-year columns and hides the other two.
											JSONObject ja2rs = new JSONObject(rs);
											try {
												String mnt1rs=ja2rs.getString("1 MONTHS").trim();
												mps.setMonth1("1 MONTHS");
												mps.setMnt1rs(mnt1rs);
											} catch (Exception e) {
												mps.setMonth1("");
												mps.setMnt1rs("");
											}
											try {
												String mnt3rs=ja2rs.getString("3 MONTHS").trim();
												mps.setMonth3("3 MONTHS");
												mps.setMnt3rs(mnt3rs);
											} catch (Exception e) {
												mps.setMonth3("");
												mps.setMnt3rs("");
											}
											try {
												String mnt6rs=ja2rs.getString("6 MONTHS").trim();
												mps.setMonth6("6 MONTHS");
												mps.setMnt6rs(mnt6rs);
											} catch (Exception e) {
												mps.setMonth6("");
												mps.setMnt6rs("");
											}
											try {
												String mnt12rs=ja2rs.getString("1 YEAR").trim();
												mps.setMonth12("1 YEAR");
												mps.setMnt12rs(mnt12rs);
											} catch (Exception e) {
												mps.setMonth12("");
												mps.setMnt12rs("");
											}
											String desc=jo2.getString("desc").trim();
											String plan_name=jo2.getString("plan_name").trim();
											String last_update=jo2.getString("last_update").trim();
											
											mps.setDesc(desc);
											mps.setPlanname(plan_name);
											mps.setLast_update(last_update);
											subplanlist.add(mps);
										}
										mpm.setPlandetails(subplanlist);
										mainplanlist.add(mpm);
									} catch (Exception e) {
										e.printStackTrace();
									}
									
									try {
										List<ModelPlanSubDTH> subplanlist = new ArrayList<ModelPlanSubDTH>();
										
										// Add-on packs follow the same entry format; a missing key
										// skips this category without affecting "Plan".
										String FULLTT = jo.getString("Add-On Pack");
										System.out.println(ii+"==Add-On Pack=="+FULLTT);
										ModelPlanMainDTH mpm=new ModelPlanMainDTH();
										mpm.setCategory("Add-On Pack");
										JSONArray ja2 = new JSONArray(FULLTT);
										for (int i = 0; i < ja2.length(); i++) {
											ModelPlanSubDTH mps=new ModelPlanSubDTH();
											JSONObject jo2 = ja2.getJSONObject(i);
											
											
											String rs=jo2.getString("rs").trim();
											JSONObject ja2rs = new JSONObject(rs);
											try {
												String mnt1rs=ja2rs.getString("1 MONTHS").trim();
												mps.setMonth1("1 MONTHS");
												mps.setMnt1rs(mnt1rs);
											} catch (Exception e) {
												mps.setMonth1("");
												mps.setMnt1rs("");
											}
											try {
												String mnt3rs=ja2rs.getString("3 MONTHS").trim();
												mps.setMonth3("3 MONTHS");
												mps.setMnt3rs(mnt3rs);
											} catch (Exception e) {
												mps.setMonth3("");
												mps.setMnt3rs("");
											}
											try {
												String mnt6rs=ja2rs.getString("6 MONTHS").trim();
												mps.setMonth6("6 MONTHS");
												mps.setMnt6rs(mnt6rs);
											} catch (Exception e) {
												mps.setMonth6("");
												mps.setMnt6rs("");
											}
											try {
												String mnt12rs=ja2rs.getString("1 YEAR").trim();
												mps.setMonth12("1 YEAR");
												mps.setMnt12rs(mnt12rs);
											} catch (Exception e) {
												mps.setMonth12("");
												mps.setMnt12rs("");
											}
											String desc=jo2.getString("desc").trim();
											String plan_name=jo2.getString("plan_name").trim();
											String last_update=jo2.getString("last_update").trim();
											
											mps.setDesc(desc);
											mps.setPlanname(plan_name);
											mps.setLast_update(last_update);
											subplanlist.add(mps);
										}
										mpm.setPlandetails(subplanlist);
										mainplanlist.add(mpm);
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							} catch (Exception e) {
								mainplanlist.clear();
								e.printStackTrace();
								Toast.makeText(HomeScreenActivity.this,
										"Plan Not Available",
										Toast.LENGTH_LONG).show();
							}

						} else {
							mainplanlist.clear();
							Toast.makeText(HomeScreenActivity.this,
									"Plan Not Available",
									Toast.LENGTH_LONG).show();
						}
						// The progress dialog closes before the result dialog is built; with no
						// categories nothing else is shown.
						progressDialog.dismiss();
						if (mainplanlist.size() > 0) {
							System.out.println("dialog open=========");
							
							final Dialog dialog2 = new Dialog(HomeScreenActivity.this);
							dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog2.setContentView(R.layout.planlist_maindth);
							dialog2.getWindow().setLayout(
									LinearLayout.LayoutParams.FILL_PARENT,
									LinearLayout.LayoutParams.FILL_PARENT);
							dialog2.setCancelable(true);
							final TextView textViewcategory=(TextView)dialog2.findViewById(R.id.textViewcategory);
							TextView textViewplan=(TextView)dialog2.findViewById(R.id.textViewplan);
							TextView textViewaddon=(TextView)dialog2.findViewById(R.id.textViewaddon);
							final ListView lazyList1 = (ListView)dialog2.findViewById(R.id.lazyList1);
							
							// Opens on the "Plan" category when it loaded; otherwise the list
							// starts empty until a tab is tapped.
							try {
								for (int iii = 0; iii < mainplanlist.size(); iii++) {
									if(mainplanlist.get(iii).getCategory().equalsIgnoreCase("Plan")){
										List<ModelPlanSubDTH> plansub=	mainplanlist.get(iii).getPlandetails();
										textViewcategory.setText("Plan");
										TansAdapterPlanDTH adapteroffhtt = new TansAdapterPlanDTH(HomeScreenActivity.this,plansub,dialog2);
										lazyList1.setAdapter(adapteroffhtt);
										adapteroffhtt.notifyDataSetChanged();
										break;
									}
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
							// Each tab searches the loaded categories by name and rebinds the list
							// with that category's plans.
							textViewplan.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									try {
										for (int iii = 0; iii < mainplanlist.size(); iii++) {
											if(mainplanlist.get(iii).getCategory().equalsIgnoreCase("Plan")){
												List<ModelPlanSubDTH> plansub=	mainplanlist.get(iii).getPlandetails();
												textViewcategory.setText("Plan");
												TansAdapterPlanDTH adapteroffhtt = new TansAdapterPlanDTH(HomeScreenActivity.this,plansub,dialog2);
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
							textViewaddon.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									try {
										for (int iii = 0; iii < mainplanlist.size(); iii++) {
											if(mainplanlist.get(iii).getCategory().equalsIgnoreCase("Add-On Pack")){
												List<ModelPlanSubDTH> plansub=	mainplanlist.get(iii).getPlandetails();
												textViewcategory.setText("Add-On Pack");
												TansAdapterPlanDTH adapteroffhtt = new TansAdapterPlanDTH(HomeScreenActivity.this,plansub,dialog2);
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
		};
		sucess.start();
	}

	protected void getDTHinfo(final String parameter22) {
		
		// Looks up DTH customer details on a worker thread; each record in the reply opens its own
		// dialog, so several records stack dialogs.
		final ProgressDialog progressDialog=new ProgressDialog(HomeScreenActivity.this);
		progressDialog.setIcon(R.drawable.smallicon);
        progressDialog.setTitle("Sending Request!!!");
        progressDialog.setMessage("Please Wait...");
		progressDialog.show();
		
		new Thread()
	    {
	    	// Declared before resp but reads it only in handleMessage, after run has stored the
	    	// reply.
	    	private Handler grpmessageHandler2 = new Handler()
	    	{

	    		@Override
	    		public void handleMessage(Message grpmsg2)
	    		{
	    			

	    			super.handleMessage(grpmsg2);

	    			switch(grpmsg2.what)
	    			{
	    			
	    			case 2:
	    				// Dismissed first so the result or the toast is not hidden behind it.
	    				progressDialog.dismiss();
	    				if (!resp.equalsIgnoreCase("")) {
							
	    					try {
						
	    					// Wrapped in brackets so a single object parses; each object's records
	    					// array holds the customer entries.
	    					resp="[" + resp + "]";
	    					JSONArray ja = new JSONArray(resp);
	    					for (int i = 0; i < ja.length(); i++) {
	    						JSONObject jo = ja.getJSONObject(i);
	    						String tel1 = jo.getString("tel").trim();
	    						String operator1 = jo.getString("operator").trim();
	    						String records1 = jo.getString("records").trim();
	    						
	    						JSONArray jarr = new JSONArray(records1);
	    						for (int i5 = 0; i5 < jarr.length(); i5++) {
	    							JSONObject jorr = jarr.getJSONObject(i5);
	    							
	    							String MonthlyRecharge1 = jorr.getString("MonthlyRecharge").trim();
	    							String Balance1 = jorr.getString("Balance").trim();
	    							String customerName1 = jorr.getString("customerName").trim();
	    							String status1 = jorr.getString("status").trim();
	    							String NextRechargeDate1 = jorr.getString("NextRechargeDate").trim();
	    							String planname1 = jorr.getString("planname").trim();
	    							
	    							 // One dialog per record, built inside the loop.
	    							 final Dialog dialog = new Dialog(HomeScreenActivity.this);
	    						        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    						        dialog.setContentView(R.layout.dthcustinfodialog);
	    						        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	    						        dialog.setCancelable(true);
	    						        
	    						        TextView textdthoperator=(TextView) dialog.findViewById(R.id.textdthoperator);
	    						        TextView textdthcustname=(TextView) dialog.findViewById(R.id.textdthcustname);
	    						        TextView textdthstatus=(TextView) dialog.findViewById(R.id.textdthstatus);
	    						        TextView textdthmonthrech=(TextView) dialog.findViewById(R.id.textdthmonthrech);
	    						        TextView textdthbalance=(TextView) dialog.findViewById(R.id.textdthbalance);
	    						        TextView textdthplan=(TextView) dialog.findViewById(R.id.textdthplan);
	    						        TextView textdthnextrech=(TextView) dialog.findViewById(R.id.textdthnextrech);
	    						        final Button textdthcustclose=(Button) dialog.findViewById(R.id.textdthcustclose);
	    						        
	    						        textdthoperator.setText(tel1+" - "+operator1);
	    						        textdthcustname.setText("Name : "+customerName1);
	    						        textdthstatus.setText("Status : "+status1);
	    						        textdthmonthrech.setText("MonthlyRecharge : "+MonthlyRecharge1);
	    						        // Minus signs are removed from the balance, so "-250" is
	    						        // shown as "250".
	    						        textdthbalance.setText("Balance : "+Balance1.replace("-", ""));
	    						        textdthplan.setText("Plan Name : "+planname1);
	    						        textdthnextrech.setText("NextRecharge Date : "+NextRechargeDate1);
	    						        
	    						        textdthcustclose.setOnClickListener(new View.OnClickListener()
	    						        {
	    									
	    									@Override
	    									public void onClick(View v) {
	    										dialog.dismiss();
	    									}
	    								});
	    						        
	    							   dialog.show();
	    						}
	    					}
	    					} catch (Exception e) {
	    						e.printStackTrace();
	    						Toast.makeText(HomeScreenActivity.this, "Customer Info Not Available", Toast.LENGTH_LONG).show();
	    					}
	    					
	    				}else{
	    					Toast.makeText(HomeScreenActivity.this, "Customer Info Not Available", Toast.LENGTH_LONG).show();
	    				}

	    				break;
	    				
	    			}
	    		}
	    	};
	    	
	    	// Written by run before sendMessage and read by the handler after delivery.
	    	String resp="";
	    	Message grpresp = Message.obtain();
	    	
	    	// what and the Bundle are set on both paths, so the handler always runs and dismisses
	    	// the progress dialog.
	    	public void run()
	    	{
	    		try
	    		{
	    			grpresp.what = 2;

	    			resp=CustomHttpClient.executeHttpGet(parameter22);

	    			System.out.println("oper=="+resp);

	    			Bundle b = new Bundle();
	    			b.putString("text","");
	    			grpresp.setData(b);


	    		}
	    		catch(Exception e)
	    		{

	    			Bundle b = new Bundle();
	    			b.putString("text","");
	    			grpresp.setData(b);

	    			e.printStackTrace();
	    			resp="";
	    		}

	    		grpmessageHandler2.sendMessage(grpresp);
	    	}
	    }.start();
	 
	} 

	/**
	 * Back finishes the screen, opens the login screen with a slide animation and reports the key
	 * as handled; other keys go to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();	

				Intent inte = new Intent(HomeScreenActivity.this, LoginActivity.class);
				startActivity(inte);
				overridePendingTransition(
						R.anim.slide_in_left, R.anim.slide_out_right);
				handled = true;

			}else if (keyCode == KeyEvent.KEYCODE_HOME) {
				// Home finishes the screen and moves the task to the background.
				finish();
				moveTaskToBack(true);
			handled = true;

			}else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}
	
	/**
	 * Spinner adapter over plain strings: the closed spinner reuses ArrayAdapter's own TextView,
	 * styled black with a 110-pixel maximum width and 5-pixel vertical padding, while drop-down
	 * rows inflate the spinnertitle layout.
	 */
	public class CityAdapter extends ArrayAdapter<String>{
		private Context activity;
		private List<String> data;
		LayoutInflater inflater;
		public CityAdapter(
				Context context, 
				int textViewResourceId,List<String> objects
				){
			super(context, textViewResourceId, objects);

			/********** Take passed values **********/
			activity = context;
			data     = objects;

			inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		// Rows of the opened drop-down list use the custom layout
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			return getCustomView(position, convertView, parent);


		}
		
		public View getView(int position, View convertView, ViewGroup parent) {
			// The cast needs the resource passed to the constructor to be a plain TextView layout,
			// as ArrayAdapter requires when no field id is given.
			TextView v = (TextView)super.getView(position, convertView, parent);
			
			// Width and padding are in pixels, so the closed spinner looks different at different
			// densities.
			v.setMaxWidth(110);
			v.setPadding(0, 5, 0, 5);
			
			v.setTextColor(Color.parseColor("#000000"));
			String tempValues = data.get(position);
			// Set values for spinner each row 
			v.setText(tempValues);

			return v;
		}

		public View getCustomView(int position, View convertView, ViewGroup parent) {
			// Drop-down rows are inflated fresh on every call; convertView is not reused.
			View row = inflater.inflate(R.layout.spinnertitle, parent, false);

			String tempValues = data.get(position);
			TextView label = (TextView)row.findViewById(R.id.spinnerTargetttl);
			// Set values for spinner each row 
			label.setText(tempValues);
			return row;
		}
	}
	
	/**
	 * Fetches postpaid bookings with the mobile and PIN stored in preferences under username and
	 * pin, then fills pbreqlist2 and binds it to ListViewpblist2.
	 */
	class DownloadPBList2 extends AsyncTask<String, Void, String> {

		/**
		 * Created as a field while the task is constructed on the main thread, shown in
		 * onPreExecute and dismissed in onPostExecute.
		 */
		private ProgressDialog progressDialog = new ProgressDialog(HomeScreenActivity.this);
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog.setMessage("Please Wait");
			progressDialog.show();
		}
		@Override
		protected String doInBackground(String... params) {
			String line = "";
			try {
				
				String link;

				SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(HomeScreenActivity.this);

				// The values are inserted with replace, which takes them literally, unlike the
				// replaceAll used elsewhere.
				String mob=sharedPrefs.getString("username", "");

				String pin=sharedPrefs.getString("pin", "");

				link="http://recharge-api.example/ReCharge/AndroidApi.asmx/PostPaidBookingList?MobileNo=<mobile_number>&PinNo=<pin>";
				
				link=link.replace("<mobile_number>",mob);
				link=link.replace("<pin>",pin);

				line=CustomHttpClient.executeHttpGet(link);
				System.out.println("Line===>"+line);	


			}catch (IOException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return line;		
		}

		@Override
		protected void onPostExecute(String result)
		{
			progressDialog.dismiss();
			pbreqlist2.clear();

			String result1="",msg1="",data1="";
			// The reply is an object with Status, Message and Data; wrapping it in brackets lets
			// one object parse as an array, and only the last object's values are kept.
			if(result != null && !result.equals("")){
				try{
					result="[" + result + "]";

					JSONArray ja=new JSONArray(result);
					for(int i=0;i<ja.length();i++)
					{
						JSONObject jo=ja.getJSONObject(i);
						result1=jo.getString("Status").trim();
						msg1=jo.getString("Message").trim();
						data1=jo.getString("Data").trim();
					}



				}catch(Exception e){
					Toast.makeText(HomeScreenActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();


				}
				// Status "True", in any case, makes Data parse as an array of bookings; otherwise
				// Message is shown as a toast.
				if(result1.equalsIgnoreCase("True")){

					try{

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
				    	
				    	
							pbreqlist2.add(mpb);
						}

					}catch(Exception e){
						Toast.makeText(HomeScreenActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();

					}
				}else{

					Toast.makeText(HomeScreenActivity.this, msg1, Toast.LENGTH_LONG).show();
				}
			}

			// The adapter is set even when loading failed, so the list shows whatever pbreqlist2
			// holds, which was cleared at the start of this method.
			PBListAdapter2 dataAdapter2 = new PBListAdapter2(HomeScreenActivity.this, pbreqlist2);
			ListViewpblist2.setAdapter(dataAdapter2);
			dataAdapter2.notifyDataSetChanged();

		}
	}
	
	/**
	 * Same request and reply pattern for postpaid cities; "Select" is added before the request, so
	 * even a failed fetch leaves one entry in the spinner.
	 */
	class DownloadCity extends AsyncTask<String, Void, String> {

		private ProgressDialog progressDialog = new ProgressDialog(HomeScreenActivity.this);
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog.setMessage("Please Wait");
			progressDialog.show();
		}
		@Override
		protected String doInBackground(String... params) {
			String line = "";
			try {
				
				// The list is cleared and seeded on the worker thread, before the adapter is
				// created in onPostExecute.
				pbcitylist.clear();
				pbcitylist.add("Select");
				String link;

				SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(HomeScreenActivity.this);

				String mob=sharedPrefs.getString("username", "");

				String pin=sharedPrefs.getString("pin", "");

				link="http://recharge-api.example/ReCharge/AndroidApi.asmx/GetAllPostpaidcity?MobileNo=<mobile_number>&PinNo=<pin>";
				
				link=link.replace("<mobile_number>",mob);
				link=link.replace("<pin>",pin);

				line=CustomHttpClient.executeHttpGet(link);
				System.out.println("Line===>"+line);	


			}catch (IOException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return line;		
		}

		@Override
		protected void onPostExecute(String result)
		{
			progressDialog.dismiss();

			String result1="",msg1="",data1="";
			if(result != null && !result.equals("")){
				try{
					result="[" + result + "]";

					JSONArray ja=new JSONArray(result);
					for(int i=0;i<ja.length();i++)
					{
						JSONObject jo=ja.getJSONObject(i);
						result1=jo.getString("Status").trim();
						msg1=jo.getString("Message").trim();
						data1=jo.getString("Data").trim();
					}



				}catch(Exception e){
					Toast.makeText(HomeScreenActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();


				}
				if(result1.equalsIgnoreCase("True")){

					try{

						JSONArray ja=new JSONArray(data1);
						for(int i=0;i<ja.length();i++)
						{

							JSONObject jo=ja.getJSONObject(i);
							String isvarify123=jo.getString("City").trim();
							pbcitylist.add(isvarify123);
						}

					}catch(Exception e){
						Toast.makeText(HomeScreenActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();

					}
				}else{

					Toast.makeText(HomeScreenActivity.this, msg1, Toast.LENGTH_LONG).show();
				}
			}

			// Uses the spinner row layout with CityAdapter so the closed spinner and drop-down
			// rows match the other form spinners.
			CityAdapter dataAdapter22 = new CityAdapter(HomeScreenActivity.this,R.layout.spinner,pbcitylist);
			spinpbcity.setAdapter(dataAdapter22);
			dataAdapter22.notifyDataSetChanged();

		}
	}
	
	/**
	 * Same pattern for appointment time slots, also seeded with "Select" before the request.
	 */
	class DownloadTimeSlot extends AsyncTask<String, Void, String> {

		private ProgressDialog progressDialog = new ProgressDialog(HomeScreenActivity.this);
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog.setMessage("Please Wait");
			progressDialog.show();
		}
		@Override
		protected String doInBackground(String... params) {
			String line = "";
			try {
				
				pbtimeslotlist.clear();
				pbtimeslotlist.add("Select");
				String link;

				SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(HomeScreenActivity.this);

				String mob=sharedPrefs.getString("username", "");

				String pin=sharedPrefs.getString("pin", "");

				link="http://recharge-api.example/ReCharge/AndroidApi.asmx/GetTimeSlot?MobileNo=<mobile_number>&PinNo=<pin>";
				
				link=link.replace("<mobile_number>",mob);
				link=link.replace("<pin>",pin);

				line=CustomHttpClient.executeHttpGet(link);
				System.out.println("Line===>"+line);	


			}catch (IOException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return line;		
		}

		@Override
		protected void onPostExecute(String result)
		{
			progressDialog.dismiss();

			String result1="",msg1="",data1="";
			if(result != null && !result.equals("")){
				try{
					result="[" + result + "]";

					JSONArray ja=new JSONArray(result);
					for(int i=0;i<ja.length();i++)
					{
						JSONObject jo=ja.getJSONObject(i);
						result1=jo.getString("Status").trim();
						msg1=jo.getString("Message").trim();
						data1=jo.getString("Data").trim();
					}



				}catch(Exception e){
					Toast.makeText(HomeScreenActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();


				}
				if(result1.equalsIgnoreCase("True")){

					try{

						JSONArray ja=new JSONArray(data1);
						for(int i=0;i<ja.length();i++)
						{

							JSONObject jo=ja.getJSONObject(i);
							String isvarify123=jo.getString("TimeSlot").trim();
							pbtimeslotlist.add(isvarify123);
						}

					}catch(Exception e){
						Toast.makeText(HomeScreenActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();

					}
				}else{

					Toast.makeText(HomeScreenActivity.this, msg1, Toast.LENGTH_LONG).show();
				}
			}

			CityAdapter dataAdapter22 = new CityAdapter(HomeScreenActivity.this,R.layout.spinner,pbtimeslotlist);
			spinpbtimeslot.setAdapter(dataAdapter22);
			dataAdapter22.notifyDataSetChanged();

		}
	}
	
	/**
	 * Sends "Bal <PIN>" through the command endpoint and shows the amount in the balance bar; any
	 * failure becomes an empty response.
	 */
	public class DownloadBalance extends AsyncTask<String, Void, String> {
		@Override
		protected String doInBackground(String... arg0) {
			String response = "";

			try {

				String balll="Bal "+AppUtils.RECHARGE_REQUEST_PIN;
				String URL = new String("http://recharge-api.example/ReCharge/APIs.aspx?");

				String parameter = new String(
						"Mob=<mobile_number>&message=<message>&source=ANDROID");

				// The message is URL-encoded so the space between keyword and PIN survives the
				// query string.
				parameter = parameter.replaceAll("<message>",URLEncoder.encode(balll));
				parameter = parameter.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);

				String res = CustomHttpClient.executeHttpGet(URL+parameter);
				response = res.toString();
				System.out.println("balance=="+response);

			} catch (Exception ex) {
				System.out.println("error to get balance==================");
				response = "";
				ex.printStackTrace();
			}
			return response;
		}

		@Override
		protected void onPostExecute(String res) {
			try {
				// Any reply without "Your Balance", including the empty one after a failure, shows
				// "0.00".
				if (res != null && res.contains("Your Balance")) {
					// Strips the phrase and currency word: "Your Balance is Rs 1500.50" is shown
					// as "1500.50".
					String bll=res.replace("Your Balance is", "").replace("Rs", "").trim(); 
					textuserbalance.setText(""+bll);
				} else {
					textuserbalance.setText("0.00");
				}
			} catch (Exception e) {
				e.printStackTrace();
				textuserbalance.setText("0.00");
			}
		}
	}
	
	/**
	 * Sends "news <PIN>"; a non-empty reply is shown three times with padding so the marquee has a
	 * long line, rendered as HTML, and the raw repeated text is cached under newmsg for onCreate.
	 * Empty replies and errors show and cache a fixed welcome line.
	 */
	public class DownloadNews extends AsyncTask<String, Void, String> {
		@Override
		protected String doInBackground(String... arg0) {
			String response = "";

			try {
				String message="news "+AppUtils.RECHARGE_REQUEST_PIN;		
				String URL = new String("http://recharge-api.example/ReCharge/APIs.aspx?");

				String parameter = new String(
						"Mob=<mobile_number>&message=<message>&source=ANDROID");

				parameter = parameter.replaceAll("<message>",URLEncoder.encode(message));
				parameter = parameter.replaceAll("<mobile_number>", AppUtils.RECHARGE_REQUEST_MOBILENO);

				String res = CustomHttpClient.executeHttpGet(URL+parameter);
				response = res.toString();
				System.out.println("news="+response);

			} catch (Exception ex) {
				response = "";
				ex.printStackTrace();
			}
			return response;
		}

		@Override
		protected void onPostExecute(String res) {
			try {
				if (res != null && !res.equals("")) {
					// Html.fromHtml interprets tags in the reply for display; the cached copy
					// keeps the raw text.
					textViewnews.setText(Html.fromHtml(res.trim()+"                           "+res.trim()+"                                  "+res.trim()));
					 
					SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(HomeScreenActivity.this);

					SharedPreferences.Editor editor = sharedPrefs.edit();
					editor.putString("newmsg", res.trim()+"                           "+res.trim()+"                                  "+res.trim());
					editor.commit();
				} else {
					
					// The fallback text is both shown and cached, replacing any earlier news.
					textViewnews.setText("Welcome To QuickTopup."+
										"                    Welcome To QuickTopup."+
										"                    Welcome To QuickTopup."+
										"                    Welcome To QuickTopup."+
										"                    ");
					SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(HomeScreenActivity.this);

					SharedPreferences.Editor editor = sharedPrefs.edit();
					editor.putString("newmsg","Welcome To QuickTopup."+
												"                    Welcome To QuickTopup."+
												"                    Welcome To QuickTopup."+
												"                    Welcome To QuickTopup."+
												"                    ");
					editor.commit();
				
				}
			} catch (Exception e) {
				e.printStackTrace();
				
				textViewnews.setText("Welcome To QuickTopup."+
						"                    Welcome To QuickTopup."+
						"                    Welcome To QuickTopup."+
						"                    Welcome To QuickTopup."+
						"                    ");
				SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(HomeScreenActivity.this);

				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putString("newmsg","Welcome To QuickTopup."+
											"                    Welcome To QuickTopup."+
											"                    Welcome To QuickTopup."+
											"                    Welcome To QuickTopup."+
											"                    ");
				editor.commit();
			
			}
		}
	}

/**
 * Filterable list of downline children: translst11 is what the list shows, items22 the full source
 * the filter searches by name. Tapping a row writes the phone's last 10 digits into the target box
 * and closes the picker.
 */
public class TansAdapter212 extends BaseAdapter {

		
		private Context context;
		/**
		 * translst11 is replaced by each filter result; items22 stays the list passed in as the
		 * source.
		 */
		private List<ChildNameBean> translst11,items22;

		private Filter fRecords;
		private  LayoutInflater inflater;
		private EditText mobileedtchild;
		private Dialog dlgchild;

		public TansAdapter212(Context homeScreenActivity,List<ChildNameBean> translst,List<ChildNameBean> chldlist,EditText tredtmobile,Dialog dialog2)
	      {
			context=homeScreenActivity;
		    translst11=translst;
		    items22=chldlist;
		    mobileedtchild=tredtmobile;
		    dlgchild=dialog2;
		    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
			
			 View vi=convertView;
			 ViewHolder holder;
			 // Rows are inflated once and reused through the ViewHolder stored as the view's tag.
			 if(convertView==null) {
				 vi = inflater.inflate(R.layout.childrow, parent, false);
	             
	             holder = new ViewHolder();
	             holder.LinearLayout01=(LinearLayout)vi.findViewById(R.id.LinearLayout01);
	             holder.row11 = (TextView) vi.findViewById(R.id.textname); 
		         holder.row22 = (TextView) vi.findViewById(R.id.textphone);
		         holder.row33 = (TextView) vi.findViewById(R.id.textbal); 
		         
		         vi.setTag(holder);
	         }
	         else holder=(ViewHolder)vi.getTag();
			
			 final ChildNameBean rm = translst11.get(position);
			 
			         
			 holder.row11.setText(""+ rm.getName1());
			 holder.row22.setText(""+ rm.getPhoneNo1());
			 holder.row33.setText(""+ rm.getChbal());
			
			 // The listener is set on every bind so a reused row acts on its current child.
			 holder.LinearLayout01.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// keep only the last 10 digits of the phone number
					String mobileno=rm.getPhoneNo1();
					// Longer numbers keep their last 10 digits, so "919000000000" becomes
					// "9000000000".
					if(mobileno.length()>10) {
						mobileno=mobileno.substring(mobileno.length()-10);
					}
					
					dlgchild.dismiss();
					mobileedtchild.setText(""+mobileno);
				 				
				}
			});
			 
			return vi;
		}
		
public class ViewHolder{
	        
	        public TextView  row11,row22,row33; 
	        public LinearLayout LinearLayout01;		       
		} 
		/**
		 * Created lazily and then reused, so every keystroke goes through the same filter object.
		 */
		public Filter getFilter() { 
			if (fRecords == null) { 
				fRecords = new RecordFilter(); 
			} 
			return fRecords; 
		} 
/**
 * Case-insensitive substring match on the child's name. performFiltering runs on a background
 * thread and publishResults on the main thread, where the shown list is swapped and the view
 * refreshed.
 */
private class RecordFilter extends Filter { 

			@Override 
					protected FilterResults performFiltering(CharSequence constraint) { 
						FilterResults results = new FilterResults(); 
						List<ChildNameBean> fRecords; 

						System.out.println("filter text===="+constraint);
						// An empty or null query returns the full source list itself rather than a
						// copy.
						if (constraint == null || constraint.length() == 0) { 
							// No filter implemented we return all the list 
							System.out.println("---------No need for filter--------");
							fRecords = items22;
							results.values = fRecords; 
							results.count = fRecords.size();
							return results;
						} 
						else { 
							fRecords = new ArrayList<ChildNameBean>(); 
							// Names are compared upper-cased on both sides, so "ram" matches "Ram
							// Kumar".
							for (ChildNameBean s : items22) { 
								if (s.getName1().toUpperCase().contains(constraint.toString().toUpperCase())) { 
									fRecords.add(s); 
								} 
							} 
							results.values = fRecords; 
							results.count = fRecords.size();                  
						} 
						return results; 
					} 

					/**
					 * Both outcomes swap the shown list, so an empty result empties the view.
					 */
					@Override 
					protected void publishResults(CharSequence constraint, FilterResults results) { 
						if (results.count == 0) {
							System.out.println("if results.count == 0");
							 translst11 = (List<ChildNameBean>) results.values; 
							    notifyDataSetChanged();
						}
						else {  
							System.out.println("else results.count == 0");
							 translst11 = (List<ChildNameBean>) results.values;
							 notifyDataSetChanged();
							
						}  	
					} 
				} 

	}
/**
 * Two-line rows from TranslistBean: the summary as the first line, the date-time as the second, as
 * doRequest builds them.
 */
public class TansAdapter extends BaseAdapter {

	
	private Context context;
	private List<TranslistBean> translst11;
	
	private  LayoutInflater inflater;

	public TansAdapter(Context homeScreenActivity,List<TranslistBean> translst)
      {
		context=homeScreenActivity;
	    translst11=translst;
	    
	    
	    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
	public class ViewHolder{
        
        public TextView  row00,row11; 
	               
	} 
	/**
	 * The holder is kept in a field but reassigned on each getView before it is used.
	 */
	private ViewHolder holder;
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		 
		 if(convertView==null) {
			 convertView = inflater.inflate(R.layout.translist, parent, false);
             
             holder = new ViewHolder();
	         holder.row00 = (TextView) convertView.findViewById(R.id.txtrow1);
	         holder.row11 = (TextView) convertView.findViewById(R.id.txtrow2);
	         
	              
	         convertView.setTag(holder);
         }
         else holder=(ViewHolder)convertView.getTag();
		
		 TranslistBean tsb = translst11.get(position);
		 
		        
		 
		 holder.row00.setText(""+ tsb.getRr1());
		 
		 holder.row11.setText(""+ tsb.getRr2());
		
		
		return convertView;
	}		
}
/**
 * Plan rows; tapping the amount closes the plan dialog and copies the amount into editText2, the
 * amount box of the input dialog built last.
 */
public class TansAdapterPlan extends BaseAdapter {

	
	private Context context;
	private List<ModelPlanSub> detaillist2;
	
	private  LayoutInflater inflater;
	private Dialog tofrom;

	public TansAdapterPlan(Context homeScreenActivity,List<ModelPlanSub> detaillist,Dialog fromto)
      {
		context=homeScreenActivity;
		tofrom=fromto;
	    detaillist2=detaillist;
	    
	    
	    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
	public class ViewHolder{
        
        public TextView  textrs,textdesc,textvalidity,textlastupdate; 
	               
	} 
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		 View vi=convertView;
		 ViewHolder holder;
		 
		 if (convertView == null) {
			 vi = inflater.inflate(R.layout.simpleplanrow, parent, false);
		
			 holder = new ViewHolder();
         
			 holder.textrs=(TextView)vi.findViewById(R.id.textrs);
			 holder.textdesc=(TextView)vi.findViewById(R.id.textdesc);
			 holder.textvalidity=(TextView)vi.findViewById(R.id.textvalidity);
			 holder.textlastupdate=(TextView)vi.findViewById(R.id.textlastupdate);
			 
			 
             vi.setTag(holder);
		} else {
			holder = (ViewHolder) vi.getTag();
		}	
		 final ModelPlanSub mlt = detaillist2.get(position);			 		
			 holder.textrs.setText(""+ mlt.getRs());
			 holder.textdesc.setText(""+ mlt.getDesc());
			 holder.textvalidity.setText("Validity : "+ mlt.getValidity());
			 holder.textlastupdate.setText("Updated On : "+ mlt.getLast_update());
			 
			 
			 // Only the amount text is clickable; the rest of the row is information.
			 holder.textrs.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {

						// Any exception from dismissing is ignored so the amount is still copied.
						try {
							tofrom.dismiss();
						} catch (Exception e) {
						}
						String rss=mlt.getRs().trim();
						editText2.setText(""+rss);
                        
					}});
			 
			 
			return vi;
	}		
}
/**
 * DTH plan rows: each period column whose label getDTHplan left empty is hidden, and tapping a
 * visible column copies that period's price into editText2.
 */
public class TansAdapterPlanDTH extends BaseAdapter {

	
	private Context context;
	private List<ModelPlanSubDTH> detaillist2;
	
	private  LayoutInflater inflater;
	private Dialog tofrom;

	public TansAdapterPlanDTH(Context homeScreenActivity,List<ModelPlanSubDTH> detaillist,Dialog fromto)
      {
		context=homeScreenActivity;
		tofrom=fromto;
	    detaillist2=detaillist;
	    
	    
	    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
	public class ViewHolder{
        
        public TextView  text1month,text3month,text6month,text12month,
        textplanname,textdesc,textlastupdate; 
	               
	} 
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		 View vi=convertView;
		 ViewHolder holder;
		 
		 if (convertView == null) {
			 vi = inflater.inflate(R.layout.dthplanrow, parent, false);
		
			 holder = new ViewHolder();
         
			 holder.text1month=(TextView)vi.findViewById(R.id.text1month);
			 holder.text3month=(TextView)vi.findViewById(R.id.text3month);
			 holder.text6month=(TextView)vi.findViewById(R.id.text6month);
			 
			 holder.text12month=(TextView)vi.findViewById(R.id.text12month);
			 holder.textplanname=(TextView)vi.findViewById(R.id.textplanname);
			 holder.textdesc=(TextView)vi.findViewById(R.id.textdesc);
			 holder.textlastupdate=(TextView)vi.findViewById(R.id.textlastupdate);
			 
			 
             vi.setTag(holder);
		} else {
			holder = (ViewHolder) vi.getTag();
		}	
		 final ModelPlanSubDTH mlt = detaillist2.get(position);			 		
		 
		 
		 String mnt1=mlt.getMonth1();
		 
		 // Visibility is set in both branches because rows are reused and may have been hidden by
		 // an earlier plan.
		 if(mnt1.equalsIgnoreCase("")) {
			 
			 holder.text1month.setVisibility(View.GONE);
		 } else {
			 holder.text1month.setVisibility(View.VISIBLE);
			 
			 holder.text1month.setText(""+mnt1+"\nRs. "+mlt.getMnt1rs());
		 }
		 
                 
		 String mnt3=mlt.getMonth3();
		 
		 if(mnt3.equalsIgnoreCase("")) {
			 
			 holder.text3month.setVisibility(View.GONE);
		 } else {
			 holder.text3month.setVisibility(View.VISIBLE);
			 holder.text3month.setText(""+mnt3+"\nRs. "+mlt.getMnt3rs());
		 }		 
		 
		 String mnt6=mlt.getMonth6();
		 
		 if(mnt6.equalsIgnoreCase("")) {
			 
			 holder.text6month.setVisibility(View.GONE);
		 } else {
			 holder.text6month.setVisibility(View.VISIBLE);
			 holder.text6month.setText(""+mnt6+"\nRs. "+mlt.getMnt6rs());
		 }		 
		 String mnt12=mlt.getMonth12();
		 
		 if(mnt12.equalsIgnoreCase("")) {
			 
			 holder.text12month.setVisibility(View.GONE);
		 } else {
			 holder.text12month.setVisibility(View.VISIBLE);
			 holder.text12month.setText(""+mnt12+"\nRs. "+mlt.getMnt12rs());
		 }		 
		 
		 holder.textplanname.setText(""+ mlt.getPlanname());
		 holder.textdesc.setText(""+ mlt.getDesc());
		 holder.textlastupdate.setText("Updated On : "+ mlt.getLast_update());		
		 
		 
		 // The four listeners differ only in which period's price they copy.
		 holder.text1month.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {

					try {
						tofrom.dismiss();
					} catch (Exception e) {
					}
					
					String rss=mlt.getMnt1rs().trim();
					editText2.setText(""+rss);
                    
				}});
		 
		 holder.text3month.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {

					try {
						tofrom.dismiss();
					} catch (Exception e) {
					}
					String rss=mlt.getMnt3rs().trim();
					editText2.setText(""+rss);
                    
				}});
		 
		 holder.text6month.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {

					try {
						tofrom.dismiss();
					} catch (Exception e) {
					}
					String rss=mlt.getMnt6rs().trim();
					editText2.setText(""+rss);
                    
				}});
		 
		 holder.text12month.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {

					try {
						tofrom.dismiss();
					} catch (Exception e) {
					}
					String rss=mlt.getMnt12rs().trim();
					editText2.setText(""+rss);
                    
				}});
		 
		 
		return vi;
	}		
}
/**
 * Offer rows; tapping the amount closes the offer dialog and copies the amount into editText2.
 */
public class TansAdapteroffh extends BaseAdapter {

	
	private Context context;
	private List<ModelClassRoffer> detaillist2;
	
	private  LayoutInflater inflater;
	private Dialog tofrom;

	public TansAdapteroffh(Context homeScreenActivity,List<ModelClassRoffer> detaillist,Dialog fromto)
      {
		context=homeScreenActivity;
		tofrom=fromto;
	    detaillist2=detaillist;
	    
	    
	    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
	public class ViewHolder{
        
        public TextView  textrs,textdesc; 
	               
	} 
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		 View vi=convertView;
		 ViewHolder holder;
		 
		 if (convertView == null) {
			 vi = inflater.inflate(R.layout.rofferrow, parent, false);
		
			 holder = new ViewHolder();
         
			 holder.textrs=(TextView)vi.findViewById(R.id.textrs);
			 holder.textdesc=(TextView)vi.findViewById(R.id.textdesc);
			 
			 
			 
             vi.setTag(holder);
		} else {
			holder = (ViewHolder) vi.getTag();
		}	
		 final ModelClassRoffer mlt = detaillist2.get(position);			 		
			 holder.textrs.setText(""+ mlt.getRs());
			 holder.textdesc.setText(""+ mlt.getDesc());
			 
			 
			 // The listener is set on each bind so a reused row copies its current offer's amount.
			 holder.textrs.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {

						try {
							tofrom.dismiss();
						} catch (Exception e) {
						}
						
						String rss=mlt.getRs().trim();
						editText2.setText(""+rss);
                        
					}});
			 
			
			return vi;
	}		
}
/**
 * Shows one booking per row; status "0", "1" and "2" read Pending, Fail and Success, and any other
 * value Unknown.
 */
public class PBListAdapter2 extends BaseAdapter {

	
	private Context context;
	private List<ModelClassPBreqlist> translst11;
	
	private  LayoutInflater inflater;

	public PBListAdapter2(Context homeScreenActivity,List<ModelClassPBreqlist> translst)
      {
		context=homeScreenActivity;
	    translst11=translst;
	    
	    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
	public class ViewHolder{
        
        public TextView  row1,row2,row3,row4,row5,row6,row7,row8,row9,
        row10,row11,row12,row13,row14,row15,row16,row17,row18,row19; 
	               
	} 
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		 View vi=convertView;
	     ViewHolder holder;
		
		 // Nineteen text views are looked up once per new row and kept in the ViewHolder tag.
		 if(convertView==null) {
			 vi = inflater.inflate(R.layout.postbooklistrow, parent, false);
             
             holder = new ViewHolder();
	        
	        holder.row1 = (TextView) vi.findViewById(R.id.text1); 
	        holder.row2 = (TextView) vi.findViewById(R.id.text2);
	        holder.row3 = (TextView) vi.findViewById(R.id.text3); 
	        holder.row4= (TextView) vi.findViewById(R.id.text4);
	        holder.row5 = (TextView) vi.findViewById(R.id.text5); 
	        holder.row6 = (TextView) vi.findViewById(R.id.text6);
	        holder.row7 = (TextView) vi.findViewById(R.id.text7); 
	        holder.row8 = (TextView) vi.findViewById(R.id.text8);
	        holder.row9 = (TextView) vi.findViewById(R.id.text9); 
	        holder.row10= (TextView) vi.findViewById(R.id.text10);
	        holder.row11= (TextView) vi.findViewById(R.id.text11); 
	        holder.row12= (TextView) vi.findViewById(R.id.text12);
	        holder.row13 = (TextView) vi.findViewById(R.id.text13);
	        holder.row14 = (TextView) vi.findViewById(R.id.text14);
	        holder.row15 = (TextView) vi.findViewById(R.id.text15);
	        holder.row16 = (TextView) vi.findViewById(R.id.text16);
	        holder.row17 = (TextView) vi.findViewById(R.id.text17);
	        holder.row18 = (TextView) vi.findViewById(R.id.text18); 
	        holder.row19 = (TextView) vi.findViewById(R.id.text19);
	        

	        vi.setTag(holder);
        }
        else holder=(ViewHolder)vi.getTag();
		
		 
		 ModelClassPBreqlist rm = translst11.get(position);
		
		
		 holder.row2.setText(""+ rm.getCity());
        holder.row3.setText(""+ rm.getName());
        
        holder.row4.setText(""+ rm.getMobileNo());
        holder.row5.setText(""+ rm.getAltMobileNo());
        holder.row6.setText(""+ rm.getUserType());
        holder.row7.setText(""+ rm.getEixstingMobileno());
        
        holder.row8.setText(""+ rm.getEixstingPostPaidServiceName());
        holder.row9.setText(""+ rm.getPostPaidServiceName());
        holder.row10.setText(""+ rm.getAmount());
        holder.row11.setText(""+ rm.getApproveAmount());
       
       holder.row12.setText(""+ rm.getTimeSlot());
      
       holder.row14.setText(""+ rm.getAppointmentStatus());
       
       holder.row16.setText(""+ rm.getAddress());
       holder.row17.setText(""+ rm.getLandmark());
       holder.row18.setText(""+ rm.getPincode());
       holder.row19.setText(""+ rm.getRemark());
       
       
       
       // The status is trimmed first, so " 2 " still reads Success.
       String stt=""+ rm.getStatus().trim();
       String sttstr="Unknown";
       if(stt.equalsIgnoreCase("0")) {
    	   sttstr="Pending";
       } else if(stt.equalsIgnoreCase("1")) {
    	   sttstr="Fail";
       } else if(stt.equalsIgnoreCase("2")) {
    	   sttstr="Success";
       }
       
       holder.row15.setText(""+ sttstr);
       // The created date arrives as text with the millisecond count between parentheses.
       String str=rm.getCreatedDate();
       System.out.println(position+"==str==="+str);
       // the epoch milliseconds sit between the last pair of parentheses
       String datetime =str.substring(str.lastIndexOf("(")+1,str.lastIndexOf(")")).trim();
       // Long.parseLong throws if anything but digits sits between the parentheses; "/Date(123)/"
       // gives 123.
       long millisecond = Long.parseLong(datetime);

   // "HH" is the 24-hour field, so 13:05 and 01:05 stay apart. The instant is rendered in the
   // device's default time zone.
   String finaldt = DateFormat.format("yyyy/MM/dd HH:mm:ss", new Date(millisecond)).toString();
       holder.row1.setText(""+finaldt);
       
       
       
       
       String str2=rm.getAppointmentDate();
       System.out.println(position+"==str2==="+str2);
       // Same parsing for the appointment date, formatted the same way into its own row.
       String datetime2 =str2.substring(str2.lastIndexOf("(")+1,str2.lastIndexOf(")")).trim();
       long millisecond2 = Long.parseLong(datetime2);

   String finaldt2 = DateFormat.format("yyyy/MM/dd HH:mm:ss", new Date(millisecond2)).toString();
       holder.row13.setText(""+finaldt2);
		
		
		
		return vi;
	}
}
/**
 * Spinner adapter for postpaid services: both the closed view and the drop-down rows show
 * getPostPaidServiceName, with the same styling as CityAdapter.
 */
public class OperatorAdapter extends ArrayAdapter<ModelClassPBservices> {

	private Context activity;
	private List<ModelClassPBservices> data;
    LayoutInflater inflater;

	public OperatorAdapter(Context context, int textViewResourceId,
			List<ModelClassPBservices> values) {
	   super(context, textViewResourceId, values);
		activity = context;
		data = values;
		inflater=(LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}


	 @Override
	    public View getDropDownView(int position, View convertView, ViewGroup parent) {
	        return getCustomView(position, convertView, parent);
	    }
	    
	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	        
	        // The cast needs the constructor's resource to be a plain TextView layout; the text is
	        // replaced by the service name.
	        TextView v = (TextView) super.getView(position, convertView, parent);
	       
	        v.setMaxWidth(110);
	          
	        v.setPadding(0,5,0,5);
	        v.setTextColor(Color.parseColor("#000000"));
	        String tempValues = data.get(position).getPostPaidServiceName();
		     
	        v.setText(tempValues);
		return v;
	    }
	    
	    public View getCustomView(int position, View convertView, ViewGroup parent) {
	       View row=inflater.inflate(R.layout.spinnertitle, parent, false);
	      
	      String tempValues = data.get(position).getPostPaidServiceName();
	      
	      
		  TextView label=(TextView)row.findViewById(R.id.spinnerTargetttl);
		    label.setText(tempValues);
		
	             
	        return row;
	    }
	    
	}

/**
 * Fetches a comma-separated list of amounts for the special-amount provider's spinner. "10,20,30"
 * gives three entries and text without commas one entry; a failed fetch returns an empty string
 * and leaves the list empty.
 */
public class DownloadVoda extends AsyncTask<String, Void, String> {
	
	@Override
	protected String doInBackground(String... urls) {
		String response = "";
		
		try {
			String res=CustomHttpClient.executeHttpGet("http://www.mobile-recharge.example/VodafoneSpecial.txt");
			response= res.toString();
			System.out.println("voda=="+response);
			
		     
		} catch (Exception e) {
			System.out.println("error to get voda==================");
			e.printStackTrace();
		}
		return response;
	}

	@Override
	protected void onPostExecute(String res) {
		// Cleared before refilling, and adapters already created wrap this same list object.
		vodaamountlist.clear();
		if(res!=null) {
			
			try {
					if(!res.equalsIgnoreCase("")) {
						if(res.contains(",")) {
							// Only the whole text is trimmed; single entries keep any spaces next
							// to their commas, so " 20" stays as written.
							String[] amtvd=res.trim().split(",");
							for(int i=0;i<amtvd.length;i++) {
								String am=amtvd[i];
								vodaamountlist.add(am);
							}
						} else {
							vodaamountlist.add(res);
						}
						
					}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
	}
}
}
