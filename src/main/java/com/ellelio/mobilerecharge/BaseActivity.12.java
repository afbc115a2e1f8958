package com.ellelio.mobilerecharge;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class BaseActivity extends Activity implements View.OnClickListener {

    private Spinner spinpbcity, spinpbpostservice, spinpbtimeslot;
    private List<String> pbcitylist = new ArrayList<String>();
    private List<String> pbtypelist = new ArrayList<String>();
    private List<String> pbservicelist = new ArrayList<String>();
    private List<String> pbtimeslotlist = new ArrayList<String>();
    private List<ModelClassPBservices> pbopservicelist = new ArrayList<ModelClassPBservices>();
    private SharedPreferences sharedPrefs;
    private String[] arrDay = {"01", "02", "03", "04", "05", "06", "07", "08",
            "09", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19",
            "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30",
            "31"};
    private String[] arrMonth = {"01", "02", "03", "04", "05", "06", "07",
            "08", "09", "10", "11", "12"};
    private TextView edtpbappdate;
    private int pYear;
    private int pMonth;
    private int pDay;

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

}
