/*
 * Holds the app's fixed server address templates, preference key strings and a little shared
 * process-wide state, all as static members, plus two helpers. Most templates carry tokens in
 * angle brackets such as <mobileno> or <pin> that stand for values; a substitution has to match
 * each token's exact text, and some tokens appear only in a particular template. The mutable
 * statics RECHARGE_REQUEST_MOBILENO, RECHARGE_REQUEST_PIN and allbanklist are shared by every
 * class that reads them. displayMessage sends a local broadcast, and arrayToString joins string
 * arrays with commas.
 */
package com.ellelio.mobilerecharge;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static, so there is no reason to create an instance to use any of it.
 */
public class AppUtils {
	
	/**
	 * Empty public constructor; an instance holds no state of its own.
	 */
	public AppUtils(){

		
		};
		
	public static final String VALIDATE_MOB_PREF1 = "valimob";
	public static final String MOBILE_SECURITY_REQUEST_URL = "http://rechargehub.example/ReCharge/APIAndroid.aspx";
	/**
	 * Starts with "?" because MOBILE_SECURITY_REQUEST_URL has no query part, so the two join by
	 * plain concatenation.
	 */
	public static final String MOBILE_SECURITY_REQUEST_URL_PARAMETERS = "?mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&rechargemob=<mob>&email=<email>&name=<name>&source=ANDROID";
		
	public static final String DTH_PAYMENT_REQUEST_URL = "http://rechargehub.example/ReCharge/APIAndroid.aspx";
	/**
	 * The mobile key is spelled Mob here but mob in MOBILE_SECURITY_REQUEST_URL_PARAMETERS; each
	 * template is sent with its own spelling, so edit them separately.
	 */
	public static final String DTH_PAYMENT_REQUEST_URL_PARAMETERS = "?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&source=ANDROID";
	/**
	 * Same as DTH_PAYMENT_REQUEST_URL_PARAMETERS, plus a ServiceId token.
	 */
	public static final String DTH_SCHEME_REQUEST_URL_PARAMETERS = "?Mob=<mobileno>&pin=<pinnumber>&Cmd=<comm>&ServiceId=<serviceid>&source=ANDROID";
	
	/**
	 * Each %7C is the percent-encoded form of '|', so the inner key=value pairs travel together as
	 * the value of a single Url parameter, separated by pipes.
	 */
	public static final String DTH_INFO_URL = "http://plans.rechargehub.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
	public static final String ROFFER_URL = "http://plans.rechargehub.example/MPLAN/Services/API.asmx/ROFFER?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
	public static final String DTH_PLANSIMPLE_URL = "http://plans.rechargehub.example/MPLAN/Services/API.asmx/DTH?Url=apikey=YOUR_API_KEY%7Coperator=<optr>";
	public static final String DTH_PLANCHANNEL_URL = "http://plans.rechargehub.example/MPLAN/Services/API.asmx/DTHPLANS?Url=apikey=YOUR_API_KEY%7Coperator=<optr>";
	/**
	 * The key is spelled cricle and its token is <cirl>; substitution must match these texts
	 * exactly as written.
	 */
	public static final String SIMPLE_PLAN_URL = "http://plans.rechargehub.example/MPLAN/Services/API.asmx/SIMPLE?Url=apikey=YOUR_API_KEY%7Ccricle=<cirl>%7Coperator=<optr>";
	
	/**
	 * The base already ends in "?", so RECHARGE_REQUEST_URL_PARAMETERS starts without one; joined,
	 * they read ...APIs.aspx?Mob=<mobile_number>&message=....
	 */
	public static final String RECHARGE_REQUEST_URL = "http://rechargehub.example/ReCharge/APIs.aspx?";
	public static final String RECHARGE_REQUEST_URL_PARAMETERS = "Mob=<mobile_number>&message=<message>&source=ANDROID";
	
	/**
	 * A plain file address with no query template and no tokens.
	 */
	public static final String VODAFONE_PARAMETERS = "http://www.rechargehub.example/VodafoneSpecial.txt";
	
	/**
	 * Key strings: any value saved under one can only be found again with the same text, so
	 * changing a string separates it from data stored under the old text.
	 */
	public static final String PIN_EDIT_TEXT_PREFERENCE = "pin";
	public static final String TOAST_MSG_PREFERENCE = "toast_msg";
	public static final String SERVER_PREFERENCE = "server_pref";
	public static final String ACTIVITY_STACK_PREFERENCE = "activitystack";
	public static final String USER_NAME_EDIT_TEXT_PREFERENCE = "username";
	public static final String DROP_IN_INBOX_PREFERENCE = "drop_in_inbox";
	public static final String NewMsg_PREFERENCE = "newmsg";
	public static final String UN_PREFERENCE = "un_name";
	public static final String UT_PREFERENCE = "ut_type";
	public static final String UB_PREFERENCE = "ub_balance";
	
	//New Redirect API & parameters
		
	public static final String GETCHILD_URL_PARAMETERS = "?Mob=<mobile_number>&pin=<message>&Cmd=GETCHILD&source=ANDROID";
	
	//---------------------------------------------------
	//New Post Paid Booking Api & parametes
			
	public static final String PB_AMOUNT_URL = "http://rechargehub.example/ReCharge/AndroidApi.asmx/GetAmount?MobileNo=<mobile_number>&PinNo=<pin>&City=<ct>&Type=<typ>&PPService=<ppop>";
	/**
	 * Every PB template carries the <mobile_number> and <pin> tokens; the SERVICES and AMOUNT
	 * lookups also take the <ct> and <typ> tokens.
	 */
	public static final String PB_SERVICES_URL = "http://rechargehub.example/ReCharge/AndroidApi.asmx/GetAllPostPaidService?MobileNo=<mobile_number>&PinNo=<pin>&City=<ct>&Type=<typ>";
    public static final String PB_LIST_URL = "http://rechargehub.example/ReCharge/AndroidApi.asmx/PostPaidBookingList?MobileNo=<mobile_number>&PinNo=<pin>";
    public static final String PB_CITY_URL ="http://rechargehub.example/ReCharge/AndroidApi.asmx/GetAllPostpaidcity?MobileNo=<mobile_number>&PinNo=<pin>";
    /**
     * The tokens sit in raw query text, so a value containing '&', '=' or spaces must be
     * URL-encoded before it is inserted, or it will split into extra parameters.
     */
    public static final String PB_SUBMIT_URL = "http://rechargehub.example/ReCharge/AndroidApi.asmx/AddPostPaidBooking?MobileNo=<mobile_number>&PinNo=<pin>&City=<ct>&Type=<typ>&ExistMobileNo=<exmob>&CurrentService=<croperator>&Name=<cnm>&CustMobileNo=<cmob>&AltMobileNo=<altmob>&ppServiceId=<pbservid>&ppService=<pbservnm>&Amount=<amnt>&Address=<adrs>&Landmark=<land>&Remark=<rmk>&Pincode=<pincd>&Time=<tmslt>&AppointmentDate=<appdt>";
    public static final String PB_TIMESLOT_URL ="http://rechargehub.example/ReCharge/AndroidApi.asmx/GetTimeSlot?MobileNo=<mobile_number>&PinNo=<pin>";
	
    //---------------------- ---------------------------------
    //Offers & Deals API & Parameters
    
    public static final String OFFER_CATEGORIES_URL = "http://rechargehub.example/ReCharge/APIAndroid.aspx?Mob=<mobile_number>&pin=<pin>&Cmd=OFFERCATEGORY&source=ANDROID";
	/**
	 * OFFER_SUBMIT_URL, unlike this one, has no query part, so a submission has to add its own
	 * parameters.
	 */
	public static final String OFFER_URL = "http://rechargehub.example/ReCharge/APIAndroid.aspx?Mob=<mobile_number>&pin=<pin>&Cmd=OFFERLIST&ItemCategory=<cat>&source=ANDROID";
	public static final String OFFER_SUBMIT_URL="http://rechargehub.example/ReCharge/APIAndroid.aspx";
	/**
	 * Has no trailing slash, so any path appended to it must begin with "/".
	 */
	public static final String OFFER_IMAGE_URL="http://rechargehub.example/Recharge";
	
    //-----Electricity Bill Info--------
    
    public static final String ELECTRICITYBILL_INFO_URL = "http://www.rechargehub.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
    /**
     * Rules are looked up by the <opcd> operator code alone, without account or user tokens.
     */
    public static final String ELECTRICITYRULES_INFO_URL = "http://www.rechargehub.example/ReCharge/CyberPlatBBPS.asmx/GetRules?ServiceCode=<opcd>";
  //-----Reports & FOS Statement--------
    
    public static final String FOS_Statements = "http://rechargehub.example/ReCharge/APIAndroid.aspx?Mob=<mobileno>&pin=<pinnumber>&StartDate=<startdt>&EndDate=<enddt>&Cmd=FosStatement&source=ANDROID";
    /**
     * Identical to FOS_Statements except that Cmd is the <cmd> token, so one template serves
     * several report types.
     */
    public static final String Reports = "http://rechargehub.example/ReCharge/APIAndroid.aspx?Mob=<mobileno>&pin=<pinnumber>&StartDate=<startdt>&EndDate=<enddt>&Cmd=<cmd>&source=ANDROID";
   
    //----------------------------------------------------------------------------
    //Domestic Money Transfer-----------
    
    //Bank list of Eko
    public static final String Bankeko_DMT = "http://rechargehub.example/ReCharge/moneyTransfer.asmx/AllBankDetailByEKOAPI?MobileNo=<mobile_number>&PinNo=<pinno>&BankCode=<bnkcd>";
    //Bank Name List
    public static final String Banklist_DMT = "http://rechargehub.example/ReCharge/moneyTransfer.asmx/BankList?MobileNo=<mobile_number>&PinNo=<pinno>";
    //Verify and Validate Account
    public static final String VarifyAcc_DMT = "http://rechargehub.example/ReCharge/moneyTransfer.asmx/VerifyAccount?MobileNo=<mobile_number>&PinNo=<pinno>&MobileNumber=<validation_mobileno>&BankCode=<bnkcd>&AccountNo=<accno>&IfscCode=<ifsccd>";
    //Add Beneficiary
    public static final String AddBeneficiary_DMT = "http://rechargehub.example/ReCharge/moneyTransfer.asmx/AddBeneficiary?MobileNo=<mobile_number>&PinNo=<pinno>&IfscCode=<ifsccd>&MobileNumber=<validation_mobileno>&Name=<accname>&CustomerMobileNo=<validation_mobileno2>&AccountNo=<accno>&BankCode=<bnkcd>";
    //Customer Validate
    public static final String Validate_Cust_DMT = "http://rechargehub.example/ReCharge/moneyTransfer.asmx/ValidateCustomer?MobileNo=<mobile_number>&PinNo=<pinno>&MobileNumber=<validation_mobileno>";
    //Customer Register
    public static final String Register_Cust_DMT = "http://rechargehub.example/ReCharge/moneyTransfer.asmx/RegisterCustomer?MobileNo=<mobile_number>&PinNo=<pinno>&MobileNumber=<validation_mobileno>&Name=<flname>";
    //Customer Verify
    public static final String RegisterOTP_Cust_DMT = "http://rechargehub.example/ReCharge/moneyTransfer.asmx/VerifyCustomer?MobileNo=<mobile_number>&PinNo=<pinno>&MobileNumber=<validation_mobileno>&OTP=<otp>";
    //Beneficiary Delete
    public static final String BeneficiaryDelete_DMT = "http://rechargehub.example/ReCharge/moneyTransfer.asmx/DeleteBeneficiary?MobileNo=<mobile_number>&PinNo=<pinno>&MobileNumber=<validation_mobileno>&recipientid=<rid>&recipientidtype=<rtyp>";
    //Resend Otp
    public static final String ResendOTP_DMT = "http://rechargehub.example/ReCharge/moneyTransfer.asmx/ResendOTP?MobileNo=<mobile_number>&PinNo=<pinno>&MobileNumber=<validation_mobileno>";
    //Refund Otp
    public static final String RefundOTP_DMT = "http://rechargehub.example/ReCharge/moneyTransfer.asmx/RefundResendOTP?MobileNo=<mobile_number>&PinNo=<pinno>&TransactionId=<tid>";
    //Get Beneficiary List
    public static final String BeneficiaryList_DMT = "http://rechargehub.example/ReCharge/moneyTransfer.asmx/AllBeneficiary?MobileNo=<mobile_number>&PinNo=<pinno>&MobileNumber=<validation_mobileno>";
    //Transfer Money Now
    public static final String TransferMoney_DMT2 = "http://rechargehub.example/ReCharge/moneyTransfer.asmx/TransferMoney?MobileNo=<mobile_number>&PinNo=<pinno>&IfscCode=<ifsccd>&Amount=<amt>&BankName=<bnknm>&OTP=<pinno2>&recipientid=<rid>&recipient_mobileno=<rmob>&recipient_name=<rname>&recipient_id_type=<rtyp>&recipient_accountno=<raccno>&Channel=<chnl>";
   //Refund Money
    public static final String Refund_DMT = "http://rechargehub.example/ReCharge/moneyTransfer.asmx/Refund?MobileNo=<mobile_number>&PinNo=<pinno>&TransactionId=<tid>&ClientRefferenceId=<rid>&OTP=<otp>";
  //Check TransactionStatus
    public static final String CheckStatus_DMT = "http://rechargehub.example/ReCharge/moneyTransfer.asmx/StatusCheck?MobileNo=<mobile_number>&PinNo=<pinno>&TransactionId=<tid>&RechargeId=<rid>";
  //Customer Transaction List
    public static final String TransactionList_DMT = "http://rechargehub.example/ReCharge/moneyTransfer.asmx/TransactionList?MobileNo=<mobile_number>&PinNo=<pinno>&MobileNumber=<validation_mobileno>";
    
    
    //-------------------------------------------
   //DMR Api end Api values and parameters
    public static final String DMR_EXTRA_PARAMETERS = "&balance=DMR";
    
    //------Warranty Section-----------
    public static final String Oye_detaillist = "http://rechargehub.example/ReCharge/AndroidApi.asmx/WarrentyDetail?MobileNo=<mobile_number>&PinNo=<pinno>&StartDate=<dt1>&EndDate=<dt2>";
	/**
	 * The warranty templates share the <mobile_number> and <pinno> tokens; <dt1> is a date range
	 * start in Oye_detaillist but the purchase date in Oye_puramount.
	 */
	public static final String Oye_getproduct = "http://rechargehub.example/ReCharge/AndroidApi.asmx/GetProduct?MobileNo=<mobile_number>&PinNo=<pinno>";
	public static final String Oye_getproducttype = "http://rechargehub.example/ReCharge/AndroidApi.asmx/GetProductType?MobileNo=<mobile_number>&PinNo=<pinno>&Name=<pnm>";
	public static final String Oye_puramount = "http://rechargehub.example/ReCharge/AndroidApi.asmx/PurchaseAmount?MobileNo=<mobile_number>&PinNo=<pinno>&PurchaseDate=<dt1>&Amount=<amt>";
	public static final String Oye_submit = "http://rechargehub.example/ReCharge/AndroidApi.asmx/SaveWarrentyDetail?MobileNo=<mobile_number>&PinNo=<pinno>&Product=<prdnm>&ProductType=<prdtyp>&ModalNo=<mdlno>&OwnerName=<oname>&PhoneNo=<phno>&Email=<emlid>&PurchaseDate=<pdate>&Amount=<amnt>&InvoiceNo=<invno>&DeviceSerialNo=<dvcno>&Warrentystartdate=<wdate>&WarrentyCost=<wcost>&IdProofImage=<idpimg>&InvoiceImage=<invimg>&DeviceImage=<dvcimg>&PinCode=<pincd>";
	public static final String Oye_imgvalidation = "http://rechargehub.example/ReCharge/AndroidApi.asmx/Imagevalidation?MobileNo=<mobile_number>&PinNo=<pinno>&File=<imgname>";
	/**
	 * Here the token is a path segment, not a query value, so the image file name goes straight
	 * into the address path.
	 */
	public static final String Oye_imgdownload = "http://rechargehub.example/ReCharge/UploadImages/<imgnm>";
	/**
	 * Has no tokens or query part; nothing about the upload is carried in this address.
	 */
	public static final String Oye_imgupload = "http://rechargehub.example/ReCharge/AndroidApi.asmx/SaveImage";
    
    
	/**
	 * Not final, so this acts as process-wide shared state: every reader sees the last value any
	 * class wrote.
	 */
	public static String RECHARGE_REQUEST_MOBILENO="9999999999";
	
	/**
	 * Starts empty, so a read before any assignment gets an empty string rather than null.
	 */
	public static String RECHARGE_REQUEST_PIN="";
	
	 /**
	  * Package-private, like the three constants below it, so it is visible only inside this
	  * package.
	  */
	 static final String SERVER_URL = "http://old.rechargehub.example:8080/";

	    static final String SENDER_ID = "YOUR_SENDER_ID";

	    /**
	     * A receiver must register for this exact action text to get what displayMessage sends.
	     */
	    static final String DISPLAY_MESSAGE_ACTION =
	            "com.ellelio.mobilerecharge.DISPLAY_MESSAGE";

	    /**
	     * The extra key under which displayMessage stores its text; a receiver reads the message
	     * back with this key.
	     */
	    static final String EXTRA_MESSAGE = "message";

	    /**
	     * Notifies UI to display a message.
	     *
	     * @param context application's context.
	     * @param message message to be displayed.
	     */
	    static void displayMessage(Context context, String message) {
	        // The intent names no component, so it goes to every registered receiver whose filter
	        // matches the action.
	        Intent intent = new Intent(DISPLAY_MESSAGE_ACTION);
	        intent.putExtra(EXTRA_MESSAGE, message);
	        context.sendBroadcast(intent);
	    }
	  
	    
	    /**
	     * Joins the entries that are neither null nor empty with commas, skipping the rest; {"a",
	     * null, "b"} gives "a,b", and an empty array gives "". Whether a leading comma appears
	     * depends only on the first element, so {"", "a"} gives ",a". A null array throws a
	     * NullPointerException at data.length.
	     */
	    public static String arrayToString(String data[]) {
			
			StringBuilder sb = new StringBuilder();
			for (int i=0;i<data.length;i++) {

				// Only the entry at index 0 is appended without a separator.
				if (i==0){

					if (data[i]!=null&&!data[i].equals("")){

						sb.append(data[i]);
					}

				}

				else {
				// Later entries always get a comma prefix, whether or not anything has been
				// appended before.
				if (data[i]!=null&&!data[i].equals("")){

					sb.append("," + data[i]);

				}

			}
	}

			return sb.toString();

		}
	    
	    /**
	     * A process-wide list that starts empty and is shared by every class that reads it;
	     * ArrayList has no internal locking, so writes from different threads need outside
	     * coordination.
	     */
	    public static List<BankBean> allbanklist = new ArrayList<BankBean>();
}
