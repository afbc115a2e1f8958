package com.ellelio.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.TextView;

/**
 * Base activity holding the shared full-screen dialog menus: utility bill, operator pick per
 * service, about and bank. Each menu is built from parallel arrays, where one grid position is
 * used as the index into every matching array.
 */
public class BaseActivity extends Activity implements OnClickListener{
    /**
     * Landline names, paired by index with llProvidersImagesb, so both must keep 3 entries in the
     * same order.
     */
    static final String[] llProviderb = new String[] { "Airtel", "BSNL", "MTNL" };
    static final Integer[] llProvidersImagesb = new Integer[]{R.drawable.airtel_rgh,
            R.drawable.bsnl_rgh,R.drawable.mtnl_logo};

    /**
     * One field shared by every menu dialog; each menu call replaces it, so dismiss() reaches only
     * the most recent one.
     */
    private Dialog viewDialogr;
    /**
     * Stays -1 until a utility item is picked, then holds 200 to 203.
     */
    private int selectedMenuIndexbase=-1;

    /**
     * The dialog is a local, so nothing keeps it after show(); each call opens a new one.
     */
    protected void AboutusMethod()
    {
        final Dialog viewDialog222 = new Dialog(BaseActivity.this);
        viewDialog222.getWindow().setFlags(LayoutParams.FLAG_DIM_BEHIND,	LayoutParams.FLAG_DIM_BEHIND);
        // requestWindowFeature must run before setContentView, or Android throws once content has
        // been added.
        viewDialog222.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater222 = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        View dialogView222 = inflater222.inflate(R.layout.aboutuspopup, null);
        viewDialog222.setContentView(dialogView222);
        // setLayout comes after setContentView so the dialog fills the screen instead of wrapping
        // its content.
        viewDialog222.getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        viewDialog222.show();
    }

    /**
     * Opens the top utility menu; a tap maps position 0..3 to codes 200..203 and opens the
     * matching provider grid.
     */
    private void utilityMethodBase()
    {
        viewDialogr = new Dialog(BaseActivity.this);
        viewDialogr.getWindow().setFlags(LayoutParams.FLAG_DIM_BEHIND,	LayoutParams.FLAG_DIM_BEHIND);
        viewDialogr.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflaterr = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        View dialogViewr = inflaterr.inflate(R.layout.home_grid, null);
        viewDialogr.setContentView(dialogViewr);
        viewDialogr.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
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

    private Context context11;
    /**
     * Shows providers for utility code 200 (electricity), 201 (gas), 202 (water) or 203
     * (broadband), with the service type EB, GB, WB or BB. Any other code keeps the arrays from
     * the previous call and sends an empty service type.
     */
    protected void methodOperatorSelectHomeUTbase(String menuname, final int selectedMenuIndex2)
    {
        viewDialogr = new Dialog(BaseActivity.this);
        viewDialogr.getWindow().setFlags(LayoutParams.FLAG_DIM_BEHIND,	LayoutParams.FLAG_DIM_BEHIND);
        viewDialogr.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflaterr = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        View dialogViewr = inflaterr.inflate(R.layout.home_grid, null);
        viewDialogr.setContentView(dialogViewr);
        viewDialogr.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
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
        viewDialogr.getWindow().setFlags(LayoutParams.FLAG_DIM_BEHIND,	LayoutParams.FLAG_DIM_BEHIND);
        viewDialogr.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflaterr = (LayoutInflater)context11.getSystemService(LAYOUT_INFLATER_SERVICE);
        View dialogViewr = inflaterr.inflate(R.layout.home_grid, null);
        viewDialogr.setContentView(dialogViewr);
        viewDialogr.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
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

    private final Integer[] stvProvidersImagesb = new Integer[]{R.drawable.bsnl_rgh,
            R.drawable.tatadocomo_rgh,R.drawable.mtnl_logo,
            R.drawable.tataindicom_logo};

    /**
     * Mobile menu names. smsmobileProviderArrayb, mobileProviderArrayRofferb and
     * mobileProviderArraySimpleb are read at the same index, so all four must keep 9 entries in
     * this order.
     */
    private final String[] mobileProviderArrayb = new String[]{"Vodafone","VodafoneSpecial","Idea",
            "Airtel","Docomo","BSNL","MTNL","RelianceJio",
            "Tataindicom"};

    /**
     * Some slots are blank. They keep the index lined up with the menu names and are passed on as
     * they are.
     */
    private final String[] mobileProviderArrayRofferb = new String[]{"Vodafone","","Idea",
            "Airtel","Tata Docomo","BSNL","","",""};

    private final String[] mobileProviderArraySimpleb = new String[]{"Vodafone","","Idea",
            "Airtel","Tata Docomo","Bsnl","MTNL","Jio","Tata Indicom"};

    private final String[] smsmobileProviderArrayb = new String[]{"VF","VFS","ID",
            "AT","DT","BT","MN","RJ",
            "TI"};

    /**
     * Pairs by index with smsppProviderArrayb; both have 8 entries.
     */
    private final String[] ppProviderArrayb = new String[]{"Vodafone","Idea",
            "Airtel","Docomo","BSNL","MTNL","RelianceJio"  ,"Tataindicom"};
    private final String[] smsppProviderArrayb = new String[]{"VF","ID","AT",
            "DT","BT","MN","RJ","TI" };

    private final String[] stvProvidersb = new String[]{"BSNL","Docomo",
            "MTNL","Tataindicom"};
    private final String[] stvProviderArrayRofferb = new String[]{"BSNL","Tata Docomo","",""};
    private final String[] stvProviderArraySimpleb = new String[]{"Bsnl","Tata Docomo","MTNL","Tata Indicom"};
    private final String[] smsstvProvidersb = new String[]{"BT","DT","TN","MN",
            "TI"};

    /**
     * DTH names. smsdthProvidersb, dthProvidersInfob and dthProvidersPlansb are indexed in
     * parallel, 6 entries each.
     */
    private final String[] dthProvidersb = new String[]{"AirtelDTH","DishTV","RelianceBigTv",
            "SunDirect","TataSky","VideoconD2H"};

    private final String[] dthProvidersInfob = new String[]{"Airteldth","Dishtv","","Sundirect","TataSky","Videocon"};

    private final String[] dthProvidersPlansb = new String[]{"Airtel dth","Dish TV","","Sun Direct","Tata Sky","Videocon"};

    private final String[] smsdthProvidersb = new String[]{"AD","DH","BG",
            "ST","TS","VD"};

    /**
     * Gas names, codes and images line up by index, 10 entries each.
     */
    private final String[] gasProvidersbb = new String[] { "MahanagarGas", "IndraprastGas",
            "GujaratGascompanyLimited","ADANIGAS", "HaryanaCitygas", "SitiEnergy",
            "TripuraNaturalGasCompanyLtd","SabarmatiGasLimited", "UniqueCentralPipedGasesPvtLtd",
            "VadodaraGasLimited"};

    private final String[] gasProvidersbbcode = new String[] { "MGL", "IGL",
            "GGCL", "AG","HCG", "SE",
            "TNGCL", "SGL", "UCPGPL", "VGL"};

    private final Integer[] gasProvidersImagesbb = new Integer[]{R.drawable.mgas,
            R.drawable.igl,R.drawable.ggas,R.drawable.adani,
            R.drawable.hcg,R.drawable.sitigas,R.drawable.tngcl,
            R.drawable.sabarmatigas,R.drawable.ucpgl,R.drawable.vadogas};

    /**
     * Codes repeat in pairs, so two grid positions can share one code: positions 0 and 1 both give
     * "UITB".
     */
    private final String[] waterProvidersbbcode = new String[] { "UITB", "UITB", "UJS", "UJS",
            "DJB", "DJB", "MCG","MCG"};
    private final Integer[] waterProvidersImagesbb = new Integer[]{R.drawable.uitbhiwandi,
            R.drawable.uitbhiwandi,R.drawable.uttjal,R.drawable.uttjal,
            R.drawable.djb,R.drawable.djb,R.drawable.mcg,
            R.drawable.mcg};

    private final String[] broadProvidersbb = new String[] { "ConnectBroadband-Retail", "ConnectBroadband-Online",
            "HathwayBroadband-Retail", "HathwayBroadband-Online"};

    /**
     * Retail and online entries share a code: positions 0 and 1 both give "CB", and 2 and 3 give
     * "HB".
     */
    private final String[] broadProvidersbbcode = new String[] { "CB", "CB","HB", "HB"};

    private final Integer[] broadProvidersImagesbb = new Integer[]{R.drawable.connect,R.drawable.connect,
            R.drawable.hathway,R.drawable.hathway};

    private String selectedoperatorshortcd = "";

    /**
     * Starts empty, not null, so a tap before any menu is loaded reads from an empty array instead
     * of a null reference.
     */
    private String[] menuItemsoperator = new String[0];

    private Integer[] mThumbIdsfinaloperator = new Integer[0];

    private String selectedoperatorname="";

    /**
     * Holds the bill-fetch code array of the last utility menu shown; only
     * methodOperatorSelectHomeUTbase sets it.
     */
    private String[] menuItemsoperatorCodebillfetch = new String[0];

    protected void bankMethod()
    {
        final Dialog viewDialog112 = new Dialog(BaseActivity.this);
        viewDialog112.getWindow().setFlags(LayoutParams.FLAG_DIM_BEHIND,	LayoutParams.FLAG_DIM_BEHIND);
        viewDialog112.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater112 = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        View dialogView112 = inflater112.inflate(R.layout.bank, null);
        viewDialog112.setContentView(dialogView112);
        viewDialog112.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        viewDialog112.show();
        // Cancelable lets the back key or a touch outside close the bank dialog.
        viewDialog112.setCancelable(true);
    }

}
