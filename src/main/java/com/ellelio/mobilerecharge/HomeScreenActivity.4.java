package com.ellelio.mobilerecharge;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

/**
 * Home menu screen. Routes a selected menu index to recharge, payment, complaint and utility bill
 * dialogs, with a separate mapping for FOS users.
 */
public class HomeScreenActivity extends BaseActivity {

	private String [] menuItemsoperatorHome = {};
	private String [] menuItemsoperatorHomeCodebillfetch = {};
	/**
	 * Gas names, codes and images are parallel arrays. Entry i of each must describe the same
	 * provider, since the grid position indexes all three.
	 */
	private final String [] gasProvidershh = {"MahanagarGas","IndraprastGas", "GujaratGascompanyLimited", "ADANIGAS", "HaryanaCitygas", "SitiEnergy", "TripuraNaturalGasCompanyLtd", "SabarmatiGasLimited", "UniqueCentralPipedGasesPvtLtd","VadodaraGasLimited"  };
	private final String [] gasProvidershhcode = {"MGL","IGL" ,"GGCL","AG", "HCG", "SE", "TNGCL", "SGL","UCPGPL", "VGL" };
	private Integer[] mThumbIdsfinaloperator = {};

	private final Integer[] gasProvidersImageshh = {R.drawable.mgas,R.drawable.igl,R.drawable.ggas,R.drawable.adani,R.drawable.hcg,R.drawable.sitigas,R.drawable.tngcl,R.drawable.sabarmatigas,R.drawable.ucpgl,R.drawable.vadogas };

	/**
	 * Codes and images repeat in pairs, so two adjacent grid entries share one code and one icon.
	 * Keep the order aligned with the water names.
	 */
	private final String [] waterProvidershhcode = {"UITB","UITB", "UJS", "UJS",  "DJB", "DJB",  "MCG", "MCG"};
	private final Integer [] waterProvidersImageshh = {R.drawable.uitbhiwandi,R.drawable.uitbhiwandi,R.drawable.uttjal,R.drawable.uttjal,R.drawable.djb,R.drawable.djb,R.drawable.mcg,R.drawable.mcg };

	private final String [] broadProvidershh = {"ConnectBroadband-Retail","ConnectBroadband-Online", "HathwayBroadband-Retail", "HathwayBroadband-Online"};
	/**
	 * Retail and online variants share one code, so the four entries collapse to two codes.
	 */
	private final String [] broadProvidershhcode = {"CB","CB", "HB", "HB"};
	private final Integer [] broadProvidersImageshh = {R.drawable.connect,R.drawable.connect, R.drawable.hathway, R.drawable.hathway};

	/**
	 * -1 means no menu item chosen yet. The utility grid sets 200 to 203.
	 */
	private int selectedMenuIndex = -1;
	private String selectedoperatornameHome="";
	private String selectedoperatorshortcd="";
	private Dialog viewDialogrHome;

	/**
	 * Starts DownloadVoda in the background.
	 */
	private void vodaMethod(){
		DownloadVoda taskbalvoda = new DownloadVoda();
		// From API 11 execute() runs tasks one at a time, so the thread pool is used to let this
		// task run alongside others.
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			taskbalvoda.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}else{
			taskbalvoda.execute();
		}
	}
	/**
	 * Starts DownloadBalance in the background.
	 */
	private void blanceMethod(){
		DownloadBalance taskbal = new DownloadBalance();
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			taskbal.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}else{
			taskbal.execute();
		}
	}

	@Override
	protected void bankMethod(){
		// For Pop-Up Window Bank Details
		final Dialog viewDialog112 = new Dialog(HomeScreenActivity.this);
		viewDialog112.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		// Must come before setContentView, which fixes the window features.
		viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater li112 = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView112 = li112.inflate(R.layout.bank, null);
		viewDialog112.setContentView(dialogView112);
		// Set after the content is attached so the dialog fills the screen.
		viewDialog112.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		viewDialog112.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
		viewDialog112.show();
	}
	@Override
	public void onBackPressed() {
		// Back returns to LoginActivity instead of the previous screen. Finishing first keeps this
		// activity off the back stack.
		finish();
		Intent homeScreenIntent = new Intent(HomeScreenActivity.this, LoginActivity.class);
		startActivity(homeScreenIntent);
		overridePendingTransition ( R.anim.backslide_in_left, R.anim.backslide_out_left );
	}
	private void getDialog() {
		System.out.println("selectedMenuIndex="+selectedMenuIndex);
		SharedPreferences sh1234 = PreferenceManager
				.getDefaultSharedPreferences(HomeScreenActivity.this);
		// A "FOS" user type switches to a separate index mapping, so the same menu index runs a
		// different action. A missing value reads as "Unknown" and takes the non-FOS branch.
		String uttt = sh1234.getString("ut_type", "Unknown");
		sh1234.getString("un_name", "Unknown");
		if(!uttt.equalsIgnoreCase("FOS")){
			// Indices without a case, including the initial -1, do nothing.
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
	 * Shows the utility category grid. Each category stores an index from 200 to 203 and opens its
	 * provider grid.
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
		viewDialogrHome.getWindow().setLayout(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT);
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
		// The result is split on commas, so a label containing a comma would become extra entries
		// and no longer line up with the image array.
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
					selectedMenuIndex=200;
					// Dismiss before opening the operator grid, because methodOperatorSelectHomeUT
					// reassigns viewDialogrHome and the category dialog could not be closed
					// through the field afterwards.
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
	 * Fills the operator grid for one utility index and tags it with a service type: EB, GB, WB or
	 * BB.
	 */
	protected void methodOperatorSelectHomeUT(final String menuname, int selectedMenuIndex2) {
		viewDialogrHome = new Dialog(this);
		viewDialogrHome.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		viewDialogrHome.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater liiiii = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogViewr = liiiii.inflate(R.layout.home_grid, null);
		viewDialogrHome.setContentView(dialogViewr);
		viewDialogrHome.getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		viewDialogrHome.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
		viewDialogrHome.show();

		final TextView txtmenu = (TextView)dialogViewr.findViewById(R.id.texttitleoperator);
		GridView gridmenuop = (GridView)dialogViewr.findViewById(R.id.gridoperator);
		txtmenu.setText(menuname+"");

		String sstyp="";
		// Any other index leaves the arrays from the previous call and an empty service type.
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

		// A final copy lets the anonymous click listener capture the service type.
		final String servicetyp = sstyp;
		MenuArrayAdapter maarech = new MenuArrayAdapter(HomeScreenActivity.this, menuItemsoperatorHome, mThumbIdsfinaloperator, "");
		gridmenuop.setAdapter(maarech);
		maarech.notifyDataSetChanged();

		gridmenuop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view,
					final int position, long id) {
				// Both fields get the display name, not the short code. The matching code is
				// reached through the code array and position passed alongside.
				selectedoperatornameHome = menuItemsoperatorHome[position];
				selectedoperatorshortcd = menuItemsoperatorHome[position];
				System.out.println("Select Operator Position is: "+ selectedoperatorshortcd);

				getUTDialogHome(selectedoperatorshortcd,menuItemsoperatorHomeCodebillfetch, position, servicetyp);
			}
		});
	}
	private void FOSstaments() {
		// Finishing first keeps the home screen off the back stack, so back from the statements
		// screen does not return here.
		finish();
		Intent homeScreenIntent = new Intent(HomeScreenActivity.this, FOSstatementsActivity.class);
		startActivity(homeScreenIntent);
		overridePendingTransition ( R.anim.slide_in_left, R.anim.slide_out_left );
	}
}
