package com.ellelio.mobilerecharge;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class HomeScreenActivity extends BaseActivity {

	// Fetches the offer list in a background thread and shows it in a dialog.
	protected void getRofferh(final String url) {

		// Call this on the UI thread. The progress dialog is shown here, and the handler below
		// takes its Looper from this thread.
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
					// what is set before the request, so the message is still handled on failure.
					// It then shows "Plan Not Available" instead of leaving the progress dialog
					// open.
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
					// An empty response is what routes the handler to the "Plan Not Available"
					// branch.
					resp = "";
				}

				grpmessageHandler2.sendMessage(grpresp);
			}

			// This field initializer runs while the thread object is constructed on the calling
			// thread, so the no-arg Handler binds to that thread's Looper and handleMessage runs
			// there. Creating it inside run() would bind it to the worker thread, which has no
			// Looper.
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
						// resp is written by the worker thread and read here only after the
						// message is delivered.
						if (!resp.equalsIgnoreCase("")) {
							try {
								// The response is one JSON object. Wrapping it makes a one-element
								// array. A response that is already an array becomes nested, fails
								// at getJSONObject, and lands in the catch.
								resp = "[" + resp + "]";
								JSONArray ja = new JSONArray(resp);
								for (int i = 0; i < ja.length(); i++) {
									JSONObject jo = ja.getJSONObject(i);
									// Overwritten per object, so the header shows the values of
									// the last object.
									mobile1 = jo.getString("tel").trim();
									operator1 = jo.getString("operator").trim();
									// getString returns the "records" array as JSON text, which is
									// parsed again below.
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
								// All or nothing: one bad field discards every offer already
								// collected.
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
						progressDialog.dismiss();
						// An empty "records" array parses without error but adds nothing. The
						// dialog is then skipped with no Toast.
						if (offerlistarr.size() > 0) {

							final Dialog dialog2 = new Dialog(HomeScreenActivity.this);
							dialog2.getWindow();
							// Must come before setContentView. Android rejects window features
							// requested after content is added.
							dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog2.setContentView(R.layout.rofferdialog);
							dialog2.getWindow().setLayout(
									LinearLayout.LayoutParams.FILL_PARENT,
									LinearLayout.LayoutParams.FILL_PARENT);
							TextView txtHeaderoff = (TextView) dialog2
									.findViewById(R.id.txtHeaderoff);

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
						List<ModelPlanMainDTH> mainplanlist = new ArrayList<ModelPlanMainDTH>();
						
						
						if (!resp.equalsIgnoreCase("")) {
							
							try {
								JSONObject jo1 = new JSONObject(resp);
								// "records" is expected to be one object holding both "Plan" and
								// "Add-On Pack". It is wrapped into a one-element array like the
								// offer response.
								String plansDetails="["+ jo1.getString("records")+"]";
								System.out.println("plansDetails=="+plansDetails);
								JSONArray japp = new JSONArray(plansDetails);
								for (int ii = 0; ii < japp.length(); ii++) {
									JSONObject jo = japp.getJSONObject(ii);
									// Each category has its own try, so a missing or broken "Plan"
									// does not drop "Add-On Pack". One bad entry still drops its
									// whole category.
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
											// "rs" holds a JSON object as text, keyed by duration.
											JSONObject ja2rs = new JSONObject(rs);
											// A missing duration key leaves both its label and its
											// price empty, rather than failing the entry.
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
											// Unlike the durations, these three keys are required.
											// A missing one discards the whole category.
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
								// A failure outside the per-category blocks, such as bad JSON or
								// no "records", discards both categories.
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
						progressDialog.dismiss();
						// Reached with an empty list only when parsing succeeded but both
						// categories failed. Only a log line follows, with no Toast.
						if (mainplanlist.size() > 0) {
							System.out.println("dialog open=========");
							
							final Dialog dialog2 = new Dialog(HomeScreenActivity.this);
							dialog2.getWindow();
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
							
							try {
								// The dialog opens on the "Plan" category. If only "Add-On Pack"
								// parsed, the list starts empty and the category label keeps its
								// layout text until the add-on button is tapped.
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
							// Each tap builds a new adapter from the list parsed once above. No
							// request is made again.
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
}
