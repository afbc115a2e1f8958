package com.ellelio.mobilerecharge;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity that fetches recharge plans from a URL and shows them by category in a full-screen
 * dialog.
 */
public class HomeScreenActivity extends BaseActivity {

	/**
	 * Shows a progress dialog, runs an HTTP GET for url on a worker thread and parses the reply on
	 * the thread that called this method. That thread must have a Looper, because the Handler
	 * below is built there. If no category parses, the user sees a "Plan Not Available" toast and
	 * no dialog opens.
	 */
	private void getSimplePlan(final String url) {
		final ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setIcon(R.drawable.smallicon);
		progressDialog.setTitle("Sending Request!!!");
		progressDialog.setMessage("Please Wait...");
		progressDialog.show();
		// Only the handler thread fills, clears and reads this list, so it needs no locking. The
		// click listeners read it after it has stopped changing.
		final List<ModelPlanMain> mainplanlist = new ArrayList<ModelPlanMain>();

		// Fetches the plans in the background and shows them by category in a dialog.
		new Thread() {
			String resp = "";
			// Taken from the message pool and sent exactly once, at the end of run.
			Message grpresp = Message.obtain();
			// Built in a field initializer, so it is created while the anonymous Thread is
			// constructed, on the calling thread. handleMessage therefore runs on that thread and
			// may touch views and dialogs. Moving this into run would bind it to the worker
			// thread, which has no Looper, and construction would throw.
			private Handler grpmessageHandler2 = new Handler() {
				public void handleMessage(Message grpmsg2) {
					super.handleMessage(grpmsg2);
					switch (grpmsg2.what) {

					// run always sets what to 2, so success, failure and empty replies all end up
					// here.
					case 2: {

						try {

							// An empty string means the request threw (run resets resp) or the
							// server sent an empty body. Both lead to the toast.
							if (!resp.equalsIgnoreCase("")) {
								try {
									JSONObject jo1 = new JSONObject(resp);
									// getString returns the JSON text of "records". Wrapping it in
									// brackets turns an object into a one-element array. For
									// example, {"FULLTT":[...]} becomes [{"FULLTT":[...]}] with
									// length 1. If "records" is already an array, the wrap nests
									// it and getJSONObject(0) throws, which lands in the outer
									// catch.
									String plansDetails = "["
											+ jo1.getString("records") + "]";
									System.out.println("plansDetails=="
											+ plansDetails);
									JSONArray japp = new JSONArray(
											plansDetails);
									// Every record is checked for all nine categories. When
									// several records carry the same category, the list holds
									// several entries for it, and the viewers use the first one.
									for (int ii = 0; ii < japp.length(); ii++) {
										JSONObject jo = japp.getJSONObject(ii);
										try {
											// Each category has its own try, so a missing key or a
											// malformed entry skips only that category and the
											// others still load.
											List<ModelPlanSub> subplanlist = new ArrayList<ModelPlanSub>();
											// getString coerces a nested array to its JSON text,
											// which the next lines parse again as a JSONArray. If
											// the key is missing, getString throws and this
											// category is skipped.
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
												// Every item needs all four keys rs, desc, validity
												// and last_update. One missing key drops the whole
												// category, not just the item. Values are trimmed
												// before they are stored.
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
											// The category is added only after all of its items
											// parse, so a half-filled list is never shown. An
											// empty array still adds the category, with no plans
											// in it.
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
											// The key lookup is case-sensitive and must match the
											// server's key exactly. The viewers below compare
											// categories ignoring case.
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
									// Drops categories already parsed from earlier records, so a
									// reply that fails partway shows nothing rather than part of
									// the data.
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

						} finally {
							// Runs even when parsing or the toast throws, so the progress dialog
							// is always closed once the message arrives.
							progressDialog.dismiss();
							// The dialog opens only if at least one category parsed, even one with
							// no plans. Both failure branches cleared the list, so failures never
							// reach here.
							if (mainplanlist.size() > 0) {

								System.out.println("dialog open=========");

								final Dialog dialog = new Dialog(
										HomeScreenActivity.this);
								dialog.getWindow();
								// Must be called before setContentView, because Android rejects
								// window feature requests after content is set.
								dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog.setContentView(R.layout.planlist_main);
								// Called after setContentView so the dialog fills the screen
								// instead of wrapping its content.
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
									// Shows FULLTT first. If FULLTT was not parsed, the list stays
									// empty and the category label keeps its layout text until the
									// user picks another category.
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

								// Each category label looks up the first entry with its category
								// name and shows it through a new adapter. A category that was not
								// parsed leaves the current list and label unchanged.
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

			public void run() {
				try {
					// Set before the request so the message still has what 2 when executeHttpGet
					// throws.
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
					// Forces the empty-reply branch in the handler, whatever executeHttpGet may
					// have left in resp.
					resp = "";
				}
				// Sent after resp is assigned, so the handler reads the final reply. This is the
				// only place the message is sent.
				grpmessageHandler2.sendMessage(grpresp);
			}
		}.start();
	}

}
