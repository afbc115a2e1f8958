package com.ellelio.mobilerecharge;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity base that holds the shared plan lookup, so subclasses can fetch plans and show them in
 * one place.
 */
public class BaseActivity extends Activity implements View.OnClickListener{
	
	// Fetches the plan list in the background and shows it by category in a dialog.
	private void getSimplePlanb(String url)
	{
		// Shown on the calling thread before the worker starts. It is dismissed only in the
		// handler's case 2, which every path of run() reaches.
		final ProgressDialog pd=new ProgressDialog(BaseActivity.this);
		pd.setIcon(R.drawable.smallicon);
		pd.setTitle("Sending Request!!!");
		pd.setMessage("Please Wait...");
		pd.show();
		new Thread(){
			String resp="";
			// Taken when the thread object is built. run() fills it and sends it exactly once, on
			// success and on failure alike.
			Message grpresp = Message.obtain();
			@Override
			public void run() {
				try {
					// Set before the request so that a failed request still lands in case 2. That
					// case dismisses the progress dialog and shows the toast.
					grpresp.what = 2;
					resp = CustomHttpClient.executeHttpGet(url);
					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);
				} catch (Exception e) {
					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);
					e.printStackTrace();
					// An empty response is how failure reaches the handler, which then shows "Plan
					// Not Available" instead of parsing.
					resp = "";
				}
				// This hands the result to the caller's thread. resp is read there, never on this
				// worker.
				grpmessageHandler2.sendMessage(grpresp);
				
			}

			// This is a field initializer, so the Handler is created while the thread object is
			// constructed on the calling thread, and binds to that thread's Looper. handleMessage
			// therefore runs there and may touch views. Creating it inside run() would fail,
			// because the worker thread has no Looper.
			private Handler grpmessageHandler2 = new Handler() {
				@Override
				public void handleMessage(Message grpmsg) {
					super.handleMessage(grpmsg);
					switch (grpmsg.what) {
					case 2:
						JSONObject jo1,jo,jo2;
						JSONArray japp,ja2;
						List<ModelPlanMain> mainplanlist = new ArrayList<ModelPlanMain>();
						
						// An empty string means either the request failed or the server sent
						// nothing. Both cases get the same toast.
						if(!resp.equalsIgnoreCase(""))
						{
							try
							{
								jo1 = new JSONObject(resp);
								// "records" is read as text and wrapped in brackets so it parses
								// as an array. For example, {"FULLTT":[...],"TOPUP":[...]} becomes
								// "[{...}]", giving one element. If "records" is already an array,
								// the wrap nests it, getJSONObject(0) throws, and the outer catch
								// reports no plans.
								String plansDetails = "["+jo1.getString("records")+"]";
								 System.out.println("plansDetails=="+plansDetails);
								 japp = new JSONArray(plansDetails);
								
								// Each element yields up to eight categories. With two elements, a
								// category can appear twice in mainplanlist, and only the first
								// copy is shown.
								for(int i=0;i<japp.length();i++)
								{
									jo = japp.getJSONObject(i);
									// Each category has its own try, so a missing key skips only
									// that category and the ones after it still load. A single
									// plan lacking rs, desc, validity or last_update drops the
									// whole category, because mpm is added only after the inner
									// loop finishes.
									try
									{
										List<ModelPlanSub> subplanlist = new ArrayList<ModelPlanSub>();
										String FULLTT = jo.getString("FULLTT");
										System.out.println(i+"==FULLTT=="+FULLTT);
										ModelPlanMain mpm = new ModelPlanMain();
										// This string must match, ignoring case, the one used by
										// the display lookup and by the FULLTT tap handler.
										// Otherwise the category is parsed but can never be shown.
										mpm.setCategory("FULLTT");
										// getString returns the nested array as JSON text, so it
										// is parsed a second time here.
										ja2 = new JSONArray(FULLTT);
										for(int j=0;j<ja2.length();j++)
										{
											jo2 = ja2.getJSONObject(j);
											String rs = jo2.getString("rs").trim();
											String desc = jo2.getString("desc").trim();
											String validity = jo2.getString("validity").trim();
											String last_update = jo2.getString("last_update").trim();
											ModelPlanSub mps = new ModelPlanSub();
											mps.setRs(rs);
											mps.setDesc(desc);
											mps.setValidity(validity);
											mps.setLast_update(last_update);
											subplanlist.add(mps);
										}
										mpm.setPlandetails(subplanlist);
										mainplanlist.add(mpm);
									}
									catch(Exception e)
									{
										e.printStackTrace();
									}
									
									try
									{
										List<ModelPlanSub> subplanlist = new ArrayList<ModelPlanSub>();
										String FULLTT = jo.getString("TOPUP");
										System.out.println(i+"==TOPUP=="+FULLTT);
										ModelPlanMain mpm = new ModelPlanMain();
										
										mpm.setCategory("TOPUP");
										ja2 = new JSONArray(FULLTT);
										for(int j=0;j<ja2.length();j++)
										{
											jo2 = ja2.getJSONObject(j);
											String rs = jo2.getString("rs").trim();
											String desc = jo2.getString("desc").trim();
											String validity = jo2.getString("validity").trim();
											String last_update = jo2.getString("last_update").trim();
											ModelPlanSub mps = new ModelPlanSub();
											mps.setRs(rs);
											mps.setDesc(desc);
											mps.setValidity(validity);
											mps.setLast_update(last_update);
											subplanlist.add(mps);
										}
										mpm.setPlandetails(subplanlist);
										mainplanlist.add(mpm);
									}
									catch(Exception e)
									{
										e.printStackTrace();
									}
									
									try
									{
										List<ModelPlanSub> subplanlist = new ArrayList<ModelPlanSub>();
										String FULLTT = jo.getString("3G/4G");
										System.out.println(i+"==3g4g=="+FULLTT);
										ModelPlanMain mpm = new ModelPlanMain();
										
										mpm.setCategory("3G/4G");
										ja2 = new JSONArray(FULLTT);
										for(int j=0;j<ja2.length();j++)
										{
											jo2 = ja2.getJSONObject(j);
											String rs = jo2.getString("rs").trim();
											String desc = jo2.getString("desc").trim();
											String validity = jo2.getString("validity").trim();
											String last_update = jo2.getString("last_update").trim();
											ModelPlanSub mps = new ModelPlanSub();
											mps.setRs(rs);
											mps.setDesc(desc);
											mps.setValidity(validity);
											mps.setLast_update(last_update);
											subplanlist.add(mps);
										}
										mpm.setPlandetails(subplanlist);
										mainplanlist.add(mpm);
									}
									catch(Exception e)
									{
										e.printStackTrace();
									}
									
									
									try
									{
										List<ModelPlanSub> subplanlist = new ArrayList<ModelPlanSub>();
										String FULLTT = jo.getString("RATE CUTTER");
										System.out.println(i+"==ratecutter=="+FULLTT);
										ModelPlanMain mpm = new ModelPlanMain();
										
										mpm.setCategory("RATE CUTTER");
										ja2 = new JSONArray(FULLTT);
										for(int j=0;j<ja2.length();j++)
										{
											jo2 = ja2.getJSONObject(j);
											String rs = jo2.getString("rs").trim();
											String desc = jo2.getString("desc").trim();
											String validity = jo2.getString("validity").trim();
											String last_update = jo2.getString("last_update").trim();
											ModelPlanSub mps = new ModelPlanSub();
											mps.setRs(rs);
											mps.setDesc(desc);
											mps.setValidity(validity);
											mps.setLast_update(last_update);
											subplanlist.add(mps);
										}
										mpm.setPlandetails(subplanlist);
										mainplanlist.add(mpm);
									}
									catch(Exception e)
									{
										e.printStackTrace();
									}
									
									try
									{
										List<ModelPlanSub> subplanlist = new ArrayList<ModelPlanSub>();
										String FULLTT = jo.getString("2G");
										System.out.println(i+"==2g=="+FULLTT);
										ModelPlanMain mpm = new ModelPlanMain();
										
										mpm.setCategory("2G");
										ja2 = new JSONArray(FULLTT);
										for(int j=0;j<ja2.length();j++)
										{
											jo2 = ja2.getJSONObject(j);
											String rs = jo2.getString("rs").trim();
											String desc = jo2.getString("desc").trim();
											String validity = jo2.getString("validity").trim();
											String last_update = jo2.getString("last_update").trim();
											ModelPlanSub mps = new ModelPlanSub();
											mps.setRs(rs);
											mps.setDesc(desc);
											mps.setValidity(validity);
											mps.setLast_update(last_update);
											subplanlist.add(mps);
										}
										mpm.setPlandetails(subplanlist);
										mainplanlist.add(mpm);
									}
									catch(Exception e)
									{
										e.printStackTrace();
									}
									
									try
									{
										List<ModelPlanSub> subplanlist = new ArrayList<ModelPlanSub>();
										String FULLTT = jo.getString("SMS");
										System.out.println(i+"==sms=="+FULLTT);
										ModelPlanMain mpm = new ModelPlanMain();
										
										mpm.setCategory("SMS");
										ja2 = new JSONArray(FULLTT);
										for(int j=0;j<ja2.length();j++)
										{
											jo2 = ja2.getJSONObject(j);
											String rs = jo2.getString("rs").trim();
											String desc = jo2.getString("desc").trim();
											String validity = jo2.getString("validity").trim();
											String last_update = jo2.getString("last_update").trim();
											ModelPlanSub mps = new ModelPlanSub();
											mps.setRs(rs);
											mps.setDesc(desc);
											mps.setValidity(validity);
											mps.setLast_update(last_update);
											subplanlist.add(mps);
										}
										mpm.setPlandetails(subplanlist);
										mainplanlist.add(mpm);
									}
									catch(Exception e)
									{
										e.printStackTrace();
									}
									
									try
									{
										List<ModelPlanSub> subplanlist = new ArrayList<ModelPlanSub>();
										// "Romaing" must equal the server's key exactly, because
										// JSONObject keys are case-sensitive. It must also match
										// the category string compared in the Romaing tap handler.
										String FULLTT = jo.getString("Romaing");
										System.out.println(i+"==romaing=="+FULLTT);
										ModelPlanMain mpm = new ModelPlanMain();
										
										mpm.setCategory("Romaing");
										ja2 = new JSONArray(FULLTT);
										for(int j=0;j<ja2.length();j++)
										{
											jo2 = ja2.getJSONObject(j);
											String rs = jo2.getString("rs").trim();
											String desc = jo2.getString("desc").trim();
											String validity = jo2.getString("validity").trim();
											String last_update = jo2.getString("last_update").trim();
											ModelPlanSub mps = new ModelPlanSub();
											mps.setRs(rs);
											mps.setDesc(desc);
											mps.setValidity(validity);
											mps.setLast_update(last_update);
											subplanlist.add(mps);
										}
										mpm.setPlandetails(subplanlist);
										mainplanlist.add(mpm);
									}
									catch(Exception e)
									{
										e.printStackTrace();
									}
									
									try
									{
										List<ModelPlanSub> subplanlist = new ArrayList<ModelPlanSub>();
										String FULLTT = jo.getString("COMBO");
										System.out.println(i+"==combo=="+FULLTT);
										ModelPlanMain mpm = new ModelPlanMain();
										
										mpm.setCategory("COMBO");
										ja2 = new JSONArray(FULLTT);
										for(int j=0;j<ja2.length();j++)
										{
											jo2 = ja2.getJSONObject(j);
											String rs = jo2.getString("rs").trim();
											String desc = jo2.getString("desc").trim();
											String validity = jo2.getString("validity").trim();
											String last_update = jo2.getString("last_update").trim();
											ModelPlanSub mps = new ModelPlanSub();
											mps.setRs(rs);
											mps.setDesc(desc);
											mps.setValidity(validity);
											mps.setLast_update(last_update);
											subplanlist.add(mps);
										}
										mpm.setPlandetails(subplanlist);
										mainplanlist.add(mpm);
									}
									catch(Exception e)
									{
										e.printStackTrace();
									}
									
									try
									{
										List<ModelPlanSub> subplanlist = new ArrayList<ModelPlanSub>();
										String FULLTT = jo.getString("FRC");
										System.out.println(i+"==frc=="+FULLTT);
										ModelPlanMain mpm = new ModelPlanMain();
										
										mpm.setCategory("FRC");
										ja2 = new JSONArray(FULLTT);
										for(int j=0;j<ja2.length();j++)
										{
											jo2 = ja2.getJSONObject(j);
											String rs = jo2.getString("rs").trim();
											String desc = jo2.getString("desc").trim();
											String validity = jo2.getString("validity").trim();
											String last_update = jo2.getString("last_update").trim();
											ModelPlanSub mps = new ModelPlanSub();
											mps.setRs(rs);
											mps.setDesc(desc);
											mps.setValidity(validity);
											mps.setLast_update(last_update);
											subplanlist.add(mps);
										}
										mpm.setPlandetails(subplanlist);
										mainplanlist.add(mpm);
									}
									catch(Exception e)
									{
										e.printStackTrace();
									}
									
								}
								
							}
							catch(Exception e)
							{
								// Categories parsed before the failure are discarded, so a
								// half-read response never opens the dialog.
								mainplanlist.clear();
								e.printStackTrace();
								Toast.makeText(BaseActivity.this, "Plan Not Available", Toast.LENGTH_LONG).show();
							}
						}
						else
						{
							mainplanlist.clear();
							Toast.makeText(BaseActivity.this, "Plan Not Available", Toast.LENGTH_LONG).show();
						}
						// Dismissed before any dialog opens, on every path through this case.
						pd.dismiss();
						// If the response parsed but every category failed, the list is empty.
						// Nothing opens and no toast is shown in that case.
						if(mainplanlist.size()>0)
						{
							System.out.println("dialog open=========");
							final Dialog dialog = new Dialog(BaseActivity.this);
							dialog.getWindow();
							// requestWindowFeature must be called before setContentView, or
							// Android throws.
							dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog.setContentView(R.layout.planlist_main);
							// Set after setContentView so the dialog fills the screen instead of
							// wrapping its content.
							dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
							dialog.setCancelable(true);
							TextView textViewcategory = (TextView)dialog.findViewById(R.id.textViewcategory);
							TextView textViewfulltt = (TextView)dialog.findViewById(R.id.textViewfulltt);
							TextView textViewtopup = (TextView)dialog.findViewById(R.id.textViewtopup);
							TextView textView3g4g = (TextView)dialog.findViewById(R.id.textView3g4g);
							TextView textViewratecutter = (TextView)dialog.findViewById(R.id.textViewratecutter);
							TextView textView2g = (TextView)dialog.findViewById(R.id.textView2g);
							TextView textViewsms = (TextView)dialog.findViewById(R.id.textViewsms);
							TextView textViewromaing = (TextView)dialog.findViewById(R.id.textViewromaing);
							TextView textViewcombo = (TextView)dialog.findViewById(R.id.textViewcombo);
							TextView textViewfrc = (TextView)dialog.findViewById(R.id.textViewfrc);
							ListView lazyList1=(ListView)dialog.findViewById(R.id.lazyList1);
							// FULLTT is shown first. If it is absent, the list stays empty and the
							// header keeps the layout's own text until a category is tapped.
							try {
								for(int i=0;i<mainplanlist.size();i++)
								{
									// The break keeps the first match. That matters when several
									// records produced the same category.
									if(mainplanlist.get(i).getCategory().equalsIgnoreCase("FULLTT"))
									{
										List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
										textViewcategory.setText("FULLTT");
										TansAdapterPlanb adapteroffhtt = new TansAdapterPlanb(BaseActivity.this, plansub, dialog);
										lazyList1.setAdapter(adapteroffhtt);
										adapteroffhtt.notifyDataSetChanged();
										break;
									}
								}
								
							} catch (Exception e) {
								e.printStackTrace();
							}
							
							// Each tap builds a fresh adapter from the captured mainplanlist. The
							// list is never changed after the dialog opens.
							textViewfulltt.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									try {
										for(int i=0;i<mainplanlist.size();i++)
										{
										if(mainplanlist.get(i).getCategory().equalsIgnoreCase("FULLTT"))
										{
											List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
											textViewcategory.setText("FULLTT");
											TansAdapterPlanb adapteroffhtt = new TansAdapterPlanb(BaseActivity.this, plansub, dialog);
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
							
							textViewtopup.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									try {
										for(int i=0;i<mainplanlist.size();i++)
										{
										// Same lookup as the FULLTT handler. The string must equal
										// the category set while parsing.
										if(mainplanlist.get(i).getCategory().equalsIgnoreCase("TOPUP"))
										{
											List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
											textViewcategory.setText("TOPUP");
											TansAdapterPlanb adapteroffhtt = new TansAdapterPlanb(BaseActivity.this, plansub, dialog);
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
							
							
							textView3g4g.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									try {
										for(int i=0;i<mainplanlist.size();i++)
										{
										if(mainplanlist.get(i).getCategory().equalsIgnoreCase("3G/4G"))
										{
											List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
											textViewcategory.setText("3G/4G");
											TansAdapterPlanb adapteroffhtt = new TansAdapterPlanb(BaseActivity.this, plansub, dialog);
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
							
							
							textViewratecutter.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									try {
										for(int i=0;i<mainplanlist.size();i++)
										{
										if(mainplanlist.get(i).getCategory().equalsIgnoreCase("RATE CUTTER"))
										{
											List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
											textViewcategory.setText("RATE CUTTER");
											TansAdapterPlanb adapteroffhtt = new TansAdapterPlanb(BaseActivity.this, plansub, dialog);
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
							
							
							textView2g.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									try {
										for(int i=0;i<mainplanlist.size();i++)
										{
										if(mainplanlist.get(i).getCategory().equalsIgnoreCase("2G"))
										{
											List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
											textViewcategory.setText("2G");
											TansAdapterPlanb adapteroffhtt = new TansAdapterPlanb(BaseActivity.this, plansub, dialog);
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
							
							
							textViewsms.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									try {
										for(int i=0;i<mainplanlist.size();i++)
										{
										if(mainplanlist.get(i).getCategory().equalsIgnoreCase("SMS"))
										{
											List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
											textViewcategory.setText("SMS");
											TansAdapterPlanb adapteroffhtt = new TansAdapterPlanb(BaseActivity.this, plansub, dialog);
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
							
							
							textViewromaing.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									try {
										for(int i=0;i<mainplanlist.size();i++)
										{
										// Uses the same "Romaing" spelling as the parsing step.
										// Changing only one of the two hides this category.
										if(mainplanlist.get(i).getCategory().equalsIgnoreCase("Romaing"))
										{
											List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
											textViewcategory.setText("Romaing");
											TansAdapterPlanb adapteroffhtt = new TansAdapterPlanb(BaseActivity.this, plansub, dialog);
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
							
							
							
							textViewcombo.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									try {
										for(int i=0;i<mainplanlist.size();i++)
										{
										if(mainplanlist.get(i).getCategory().equalsIgnoreCase("COMBO"))
										{
											List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
											textViewcategory.setText("COMBO");
											TansAdapterPlanb adapteroffhtt = new TansAdapterPlanb(BaseActivity.this, plansub, dialog);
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
							
							
							textViewfrc.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View arg0) {
									try {
										for(int i=0;i<mainplanlist.size();i++)
										{
										if(mainplanlist.get(i).getCategory().equalsIgnoreCase("FRC"))
										{
											List<ModelPlanSub> plansub = mainplanlist.get(i).getPlandetails();
											textViewcategory.setText("FRC");
											TansAdapterPlanb adapteroffhtt = new TansAdapterPlanb(BaseActivity.this, plansub, dialog);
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
							
							
							// The dialog is shown only after every listener is attached, so no tap
							// can arrive before its handler is set.
							dialog.show();
						}
						else
						{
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
