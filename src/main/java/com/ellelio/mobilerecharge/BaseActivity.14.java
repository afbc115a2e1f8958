package com.ellelio.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base for screens that fetch recharge offer lists over HTTP and show them in a full-screen
 * dialog. Both fetch methods must be called on the UI thread.
 */
public class BaseActivity extends Activity implements View.OnClickListener{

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
				            
							dialog2.getWindow();
							// Must precede setContentView, because Android rejects window features
							// requested after content is set.
							dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog2.setContentView(R.layout.rofferdialog);
							// Applied after setContentView so the dialog fills the screen.
							dialog2.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				            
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
							dialog2.getWindow();
							dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog2.setContentView(R.layout.planlist_maindth);
							dialog2.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				            
							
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

}
