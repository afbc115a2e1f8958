package com.ellelio.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class BaseActivity extends Activity implements View.OnClickListener {

    EditText editText11, editText22;

    private Dialog myDialogbase;
    private TextView textViewProvider;
    private ImageView imgView;

    private ArrayList<DthPayBean> listdp = new ArrayList<DthPayBean>();
    private ArrayList<SchemeBean> listscheme = new ArrayList<SchemeBean>();

    String amt = "";
    private Context context11;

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
        viewDialog112.getWindow().setLayout(LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT);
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

                if (amnt.length() <= 0) {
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
        viewDialog112.getWindow().setLayout(LayoutParams.FILL_PARENT,
                LayoutParams.FILL_PARENT);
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
                final String providerPosConvert = String.valueOf(providerPos);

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

}
