/*
 * Shows offers fetched from the recharge server, filtered by a category spinner, and lets the user
 * view an offer and book a quantity of it. onCreate fetches the categories on a background thread
 * and fills the spinner. Each spinner selection fetches that category's offers as JSON, rebuilds
 * the shared croplist and binds it through TansAdapter55. Rows load their image from the local
 * download folder when listValidFiles finds it, or else pass the ImageView to DownloadImageTask.
 * The booking dialog computes a total from quantity and price, checks the minimum quantity, posts
 * an OFFERBOOK request and shows the reply through getInfoDialog.
 */
package com.ellelio.mobilerecharge;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FilenameFilter;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every network call here uses the same pattern: a Thread subclass runs the request in run() and
 * sends the reply text, under the key "text", in a Message with what set to 2 to a Handler field
 * of that thread. The screen is inflated into linearContentLayout and titled through txtHeader,
 * both inherited from BaseActivity.
 */
public class OffersActivity extends BaseActivity {
	private ListView lvoffer;
	Context context;
	private Spinner spincat;
	/**
	 * Offers for the selected category. The same list object is handed to TansAdapter55, so
	 * clearing or filling it here changes what the adapter reports after the next
	 * notifyDataSetChanged.
	 */
	List<OfferBean> croplist=new ArrayList<OfferBean>();
	/**
	 * Spinner entries. Once categories load, index 0 is "All", and the spinner position indexes
	 * this list directly in onItemSelected.
	 */
	List<String> catlist=new ArrayList<String>();
	@Override
	public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);

       	// Inflates the offers layout into the base screen's content container rather than calling
       	// setContentView, so the frame and header from BaseActivity stay in place.
       	ViewGroup.inflate(this, R.layout.offers, linearContentLayout);

        txtHeader.setText("4-Ever Offer");
       	
       	context=this;
       	
       	// On API levels above 9, permits all operations in the main-thread StrictMode policy, so
       	// this thread raises no thread-policy violations.
       	if (Build.VERSION.SDK_INT > 9) {
   	     StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
   	     StrictMode.setThreadPolicy(policy);
   	}
       	
       	lvoffer=(ListView) findViewById(R.id.lvoffer);
       	spincat=(Spinner) findViewById(R.id.spincat);
    
    	croplist.clear();
    	catlist.clear();
       	// Placeholders in the category URL are replaced with the URL-encoded mobile number and pin
       	// from AppUtils. replaceAll treats the placeholder as a regex, which matches literally
       	// here because the angle brackets and letters have no special meaning.
       	String parameter_value222 = "http://recharge.example/ReCharge/APIAndroid.aspx?Mob=<mobile_number>&pin=<pin>&Cmd=OFFERCATEGORY&source=ANDROID";
       	parameter_value222 = parameter_value222.replaceAll("<mobile_number>",
					URLEncoder.encode(AppUtils.RECHARGE_REQUEST_MOBILENO));
       	parameter_value222 = parameter_value222.replaceAll("<pin>",
				URLEncoder.encode(AppUtils.RECHARGE_REQUEST_PIN));
       	final String categoryUrl = parameter_value222;
       	
    	// The handler below dismisses this dialog on every outcome: a parsed reply, an empty reply
    	// or an exception while parsing.
    	final ProgressDialog progressDialog1 = ProgressDialog.show(OffersActivity.this, "Getting Categories !!!", "Please Wait...");
 		
	   		// The Thread subclass is constructed here on the UI thread, so its Handler field binds
	   		// to the main looper. handleMessage therefore runs where views may be touched, while
	   		// run() does the blocking GET off the UI thread.
	   		Thread thread = new Thread() {
	   			private String grptext = "";
	   			
	   			private Handler grpmessageHandler2 = new Handler() {
	   				@Override
	   				public void handleMessage(Message grpmsg2) {
	   					super.handleMessage(grpmsg2);
	   					switch (grpmsg2.what) {
	   					case 2:
	   						String grpsms = grpmsg2.getData().getString("text")
	   								.trim();


	   		    			// catlist is rebuilt from scratch with "All" first. The reply is split
	   		    			// on "#", and each segment containing a comma contributes the trimmed
	   		    			// text after its last comma. Example: "1,Mobiles#2, TV#junk" gives
	   		    			// ["All", "Mobiles", "TV"]; "junk" has no comma and is skipped.
	   		    			catlist.clear();
	   		    			catlist.add("All");
	   		   	    	try{
	   		    		
		   		    		if (!(grpsms == null || grpsms.equals(""))){
		   	    	
		   		    			String[] catarr=grpsms.split("#");
		   	    	 
		   		    			for(int i=0;i<catarr.length;i++){
		   		    				
		   		    				if(catarr[i].contains(",")){
		   		    					
		   		    					String catt=catarr[i].substring(catarr[i].lastIndexOf(",") + 1, catarr[i].length()).trim();
		   		    					catlist.add(catt);
		   		    				}
		   		    			} //for loop
		   		    			progressDialog1.dismiss();
		   		    			
			   		    	} else {
			   		    	progressDialog1.dismiss();
			   		    	} 
			   	   	    	}catch(Exception e){
			   		    		progressDialog1.dismiss();
			   	   	    	}
		   	    	
			    	    // The adapter is set whatever the outcome, so after an empty or failed
			    	    // reply the spinner offers only "All". Setting an adapter makes the
			    	    // spinner report its first item as selected, which runs onItemSelected and
			    	    // loads the "All" offers without a tap.
			    	    final ArrayAdapter<String> karant_adapter = new ArrayAdapter<String>(OffersActivity.this,
									R.layout.spinner, catlist);
			    	     spincat.setAdapter(karant_adapter);
			    	     karant_adapter.notifyDataSetChanged();
	   					// case 2 falls through into default, which only breaks.
	   					default:
	   						break;
	   					}
	   				}
	   			};

	   			@Override
	   			public void run() {
	   				Message grpresp = Message.obtain();
	   				grpresp.what = 2;
	   	            

	   				try {
	   					
	   				// Any exception from the GET turns the reply into "", so the handler takes its
	   				// empty branch and only dismisses the progress dialog.
	   				grptext = CustomHttpClient.executeHttpGet(categoryUrl);
	   				

	   				Bundle b = new Bundle();
	   				b.putString("text", grptext);
	   				grpresp.setData(b);
	   				
	   				} catch (Exception ex) {
	   					grptext = "";
	   					ex.printStackTrace();

	   					Bundle b = new Bundle();
	   					b.putString("text", grptext);
	   					grpresp.setData(b);
	   				}

	   				grpmessageHandler2.sendMessage(grpresp);
	   			}
	   		};
	   		thread.start();
       	
       	// Each selection, including the automatic first one, starts a fresh offer fetch for the
       	// chosen category name.
       	spincat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					final int position, long id) {
				
				// The chosen name is taken from catlist by position and sent URL-encoded as
				// ItemCategory; "All" is sent as the literal text.
				String cattsel=catlist.get(position);
				// Clearing the shared list and notifying the current adapter blanks the list view
				// at once while the new fetch runs.
				croplist.clear();
				if (lvoffer.getAdapter() != null)
					((BaseAdapter) lvoffer.getAdapter()).notifyDataSetChanged();
		       	String parameter_value22 = "http://recharge.example/ReCharge/APIAndroid.aspx?Mob=<mobile_number>&pin=<pin>&Cmd=OFFERLIST&ItemCategory=<cat>&source=ANDROID";
		       	parameter_value22 = parameter_value22.replaceAll("<mobile_number>",
						URLEncoder.encode(AppUtils.RECHARGE_REQUEST_MOBILENO));
		       	parameter_value22 = parameter_value22.replaceAll("<pin>",
					URLEncoder.encode(AppUtils.RECHARGE_REQUEST_PIN));
		       	parameter_value22 = parameter_value22.replaceAll("<cat>",
						URLEncoder.encode(cattsel));
		       	final String offerUrl = parameter_value22;
		       	
		    	final ProgressDialog progressDialog = ProgressDialog.show(OffersActivity.this, "Getting Offer !!!", "Please Wait...");
		 		
			   		Thread thread = new Thread() {
			   			private String grptext = "";
			   			
			   			private Handler grpmessageHandler2 = new Handler() {
			   				@Override
			   				public void handleMessage(Message grpmsg2) {
			   					super.handleMessage(grpmsg2);
			   					switch (grpmsg2.what) {
			   					case 2:
			   						
			   		    			// The list is cleared again on the UI thread before parsing,
			   		    			// so the rows come only from this reply even if another fetch
			   		    			// added to the list in between.
			   		    			croplist.clear();
			   						String grpsms = grpmsg2.getData().getString("text")
			   								.trim();

			   		   	    	try{
				   		    		
				   		    		if (!(grpsms == null || grpsms.equals(""))){
				   		    			
				   		    			// The reply is read as a JSON array of objects with keys
				   		    			// Id, ItemName, ItemDescription, ItemUrl, ItemImage,
				   		    			// Price, MinQty and IsActive. A missing key, a wrong type
				   		    			// or non-array text throws into the catch below; offers
				   		    			// added before the failure stay in croplist, and the
				   		    			// connect error toast is shown.
				   		    			JSONArray jary=new JSONArray(grpsms);
				   		    			
				   		    			System.out.println("jary=="+jary.length());
				   		    			
				   		    			// An empty array "[]" shows the "No Data Available."
				   		    			// toast, the same as an empty reply.
				   		    			if(jary.length()>0){
				   		    			
					   		    			for(int i=0;i<jary.length();i++){
					   		    				JSONObject jo=(JSONObject) jary.get(i);
					   		    			OfferBean fb=new OfferBean();
					   		    			fb.setId(jo.getInt("Id"));
					   		    			fb.setItemName(jo.getString("ItemName"));
					   		    			fb.setItemDescription(jo.getString("ItemDescription"));
					   		    			fb.setItemUrl(jo.getString("ItemUrl"));
					   		    			fb.setItemImage(jo.getString("ItemImage"));
					   		    			fb.setPrice(jo.getString("Price"));
					   		    			fb.setMinQty(jo.getString("MinQty"));
					   		    			fb.setIsActive(jo.getBoolean("IsActive"));
					   		    			
					   		    			croplist.add(fb);
					   		    			} //for loop
					   		    			
				   		    			}else{
				   		    				progressDialog.dismiss();
				   		    				 Toast.makeText(OffersActivity.this, "No Data Available.",
				    		     			    		Toast.LENGTH_LONG).show();
				   		    			}
				   		    			progressDialog.dismiss();
				   		    			
				   		    		}else {
				   		    			progressDialog.dismiss();
				   		    			 Toast.makeText(OffersActivity.this, "No Data Available.",
			    		     			    		Toast.LENGTH_LONG).show();
				   		    		 }
				   		    	}catch(Exception e){
				   		    		progressDialog.dismiss();
				   		    		Toast.makeText(OffersActivity.this, "Error to connect server.",
		    		     			    		Toast.LENGTH_LONG).show();
				   		    	}
				  
				  
				    	       // A new adapter over croplist is set on every reply, so the list
				    	       // shows exactly the offers kept from this reply, which may be none.
				    	       TansAdapter55 adapter=new  TansAdapter55(OffersActivity.this,croplist);
				    	     lvoffer.setAdapter(adapter);
				    	  adapter.notifyDataSetChanged();
			   					default:
			   						break;
			   					}
			   				}
			   			};

			   			@Override
			   			public void run() {
			   				Message grpresp = Message.obtain();
			   				grpresp.what = 2;
			   	            

			   				try {
			   					
			   				// As with categories, a failed GET becomes "", so the handler shows
			   				// "No Data Available." rather than the connect error.
			   				grptext = CustomHttpClient.executeHttpGet(offerUrl);
			   				

			   				Bundle b = new Bundle();
			   				b.putString("text", grptext);
			   				grpresp.setData(b);
			   				
			   				} catch (Exception ex) {
			   					grptext = "";
			   					ex.printStackTrace();

			   					Bundle b = new Bundle();
			   					b.putString("text", grptext);
			   					grpresp.setData(b);
			   				}

			   				grpmessageHandler2.sendMessage(grpresp);
			   			}
			   		};
			   		thread.start();
			 
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
 
	}
	
	
	/**
	 * Renders each OfferBean as an offer_raw row with name, description, price, image and two
	 * buttons. It keeps a reference to the list it is given rather than a copy, so the rows follow
	 * croplist.
	 */
	public class TansAdapter55 extends BaseAdapter {

		private Context context;
		private LayoutInflater inflater;
		private List<OfferBean> translst11;

		public TansAdapter55(Context homeScreenActivity,
				List<OfferBean> croplist11) {

			context = homeScreenActivity;
			translst11 = croplist11;
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		public int getCount() {
			// The count follows the live size of the shared list, so it drops to zero as soon as
			// croplist is cleared.
			return translst11.size();
		}

		public Object getItem(int position) {
			// Returns the position itself, not the OfferBean; getView reads the bean from
			// translst11 by position.
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Reuses convertView, with a ViewHolder kept in its tag, so findViewById runs only when a
		 * row is first inflated. Texts, image and all three click listeners are set again on every
		 * bind so a recycled row refers to this position's offer.
		 */
		public View getView(final int position, View convertView, ViewGroup parent) {

			View vi = convertView;
			final ViewHolder holder;
			if (convertView == null) {
				vi = inflater.inflate(R.layout.offer_raw, parent, false);
				holder = new ViewHolder();

				holder.row00 = (TextView) vi.findViewById(R.id.textname);
				holder.row11 = (TextView) vi.findViewById(R.id.textdisc);
				holder.row22 = (TextView) vi.findViewById(R.id.textprice);
				holder.btn00 = (Button) vi.findViewById(R.id.btnweb);
				holder.btn11 = (Button) vi.findViewById(R.id.btnbook);
				holder.img00 = (ImageView) vi.findViewById(R.id.imageitem);

				vi.setTag(holder);
			} else {
				holder = (ViewHolder) vi.getTag();

			}

			// Setting all values in listview

			final OfferBean fbb=translst11.get(position);
			
			holder.row00.setText(fbb.getItemName());
			holder.row11.setText(fbb.getItemDescription());
			// Price is shown as received, prefixed with "Rs. ", for example "Rs. 20".
			holder.row22.setText("Rs. "+fbb.getPrice());
			
			
			// The first character of ItemImage is dropped, and the text after the last slash
			// becomes the cache file name. Example: "~/Img/p1.jpg" gives imgurl "/Img/p1.jpg" and
			// imgnm "p1.jpg". ItemImage must be at least one character long, as substring(1)
			// throws on an empty string.
			String imgurl=fbb.getItemImage().substring(1);
			String imgnm=imgurl.substring(imgurl.lastIndexOf("/")+1).trim();
			List<String> listimgnm = listValidFiles(imgnm);
			if(listimgnm.size()>0){
				
				 // A cached file is decoded straight from the DownloadImages folder under external
				 // storage, on the UI thread.
				 Bitmap bmp = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory().toString()+"/4-Ever/DownloadImages/"+imgnm);
				holder.img00.setImageBitmap(bmp);
				
			}else{
		       	// Not cached: the server's Recharge base path plus imgurl forms the image URL,
		       	// which is set as the ImageView's tag before the view alone is passed to
		       	// DownloadImageTask.
		       	String parameter_value_image = "http://recharge.example/Recharge"+imgurl;
			       	
					holder.img00.setTag(parameter_value_image);
		   			DownloadImageTask mTask = new DownloadImageTask();
		   			mTask.execute(holder.img00);
	
		               
		              }
			
			// Tapping the image opens a full-screen offer_details dialog for this offer. btn00
			// opens the same dialog with the same code, and the dialog's book button leads to the
			// same booking dialog that btn11 opens directly.
			holder.img00.setOnClickListener(new android.view.View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The dim flag and the no-title feature are applied before setContentView,
					// because requestWindowFeature has to come before content is added.
					final Dialog viewDialog1123 = new Dialog(context);
					viewDialog1123.getWindow().setFlags(
							WindowManager.LayoutParams.FLAG_DIM_BEHIND,
							WindowManager.LayoutParams.FLAG_DIM_BEHIND);
					viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);

					LayoutInflater lin1 = (LayoutInflater) context
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

					View dialogView1123 = lin1.inflate(R.layout.offer_details, null);
					viewDialog1123.setContentView(dialogView1123);

					// setLayout runs after setContentView and sizes the dialog window to fill the
					// screen in both directions.
					viewDialog1123.getWindow().setLayout(
							LinearLayout.LayoutParams.FILL_PARENT,
							LinearLayout.LayoutParams.FILL_PARENT);
					viewDialog1123.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
					viewDialog1123.show();

					
					TextView textname22 =(TextView) dialogView1123.findViewById(R.id.textname22);
					TextView textdisc22 =(TextView) dialogView1123.findViewById(R.id.textdisc22);
					TextView textprice22 =(TextView) dialogView1123.findViewById(R.id.textprice22);
					Button btnbook22 =(Button) dialogView1123.findViewById(R.id.btnbook22);
					final ImageView imageitem22=(ImageView) dialogView1123.findViewById(R.id.imageitem22);
					
					textname22.setText(fbb.getItemName());
					textdisc22.setText(fbb.getItemDescription());
					textprice22.setText("Rs. "+fbb.getPrice());
					
					// The same cache lookup and download fallback as the row image, applied to the
					// dialog's larger ImageView.
					String imgurl=fbb.getItemImage().substring(1);
					String imgnm=imgurl.substring(imgurl.lastIndexOf("/")+1).trim();
					List<String> listimgnm = listValidFiles(imgnm);
					if(listimgnm.size()>0){
						
						 Bitmap bmp = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory().toString()+"/4-Ever/DownloadImages/"+imgnm);
						imageitem22.setImageBitmap(bmp);
						
					}else{
				       	String parameter_value_image = "http://recharge.example/Recharge"+imgurl;
					       	
							imageitem22.setTag(parameter_value_image);
				   			DownloadImageTask mTask = new DownloadImageTask();
				   			mTask.execute(imageitem22);					               
				              }
					btnbook22.setOnClickListener(new android.view.View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							// Booking dialog: its width fills the screen and its height wraps the
							// registration form.
							final Dialog viewDialog = new Dialog(context);
							viewDialog.getWindow().setFlags(
							WindowManager.LayoutParams.FLAG_DIM_BEHIND,
							WindowManager.LayoutParams.FLAG_DIM_BEHIND);
							viewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

							LayoutInflater li = (LayoutInflater) context
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

							View dialogViewr = li.inflate(R.layout.offer_registration, null);
							viewDialog.setContentView(dialogViewr);

							viewDialog.getWindow().setLayout(
							LinearLayout.LayoutParams.FILL_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
							viewDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
							viewDialog.show();
							
							Button btnBookOrder =(Button) viewDialog.findViewById(R.id.btnBookOrder);
							final TextView txtPrice =(TextView) viewDialog.findViewById(R.id.txtPrice);
							final TextView textqtymin =(TextView) viewDialog.findViewById(R.id.textqtymin);
							final TextView txtTotalPrice =(TextView) viewDialog.findViewById(R.id.txtTotalPrice);
							final EditText edtQty =(EditText) viewDialog.findViewById(R.id.edtQty);
							
							// Offer values are captured as finals so the text watcher, the book
							// handler and the worker thread can read them later.
							final String price=fbb.getPrice();
							TextView txtHeaderitem =(TextView) viewDialog.findViewById(R.id.txtHeaderitem);
							txtHeaderitem.setText(""+fbb.getItemName());
							
							final int prid=fbb.getId();
							final String prqt=fbb.getMinQty();
							final String prnm=fbb.getItemName();
							textqtymin.setText("Min Quantity : "+prqt);
							txtPrice.setText(""+price);
							// The quantity is prefilled with MinQty, so the first total is the
							// minimum quantity times the price. Example: MinQty "5" and Price "20"
							// give 5 × 20.0 = 100.0, shown as "Rs. 100.0".
							edtQty.setText(prqt);
							// If MinQty is not an integer or Price is not a number, the exception
							// is printed and the total keeps the layout's own text.
							try{
								
								String totalqty=edtQty.getText().toString().trim();
								int totalQtyConv=Integer.parseInt(totalqty);
								
								double totalPriceConv=Double.parseDouble(price);
								
								double finalamt=totalQtyConv*totalPriceConv;
								
								txtTotalPrice.setText("Rs. "+finalamt);
							}catch(Exception e){
								e.printStackTrace();
							}
							
							
							// The total is recomputed on every edit. While the field is empty or
							// not an integer, parsing throws and the total keeps its last value,
							// and that text is what the book handler sends as the amount.
							edtQty.addTextChangedListener(new TextWatcher() {

								@Override
								public void onTextChanged(CharSequence s, int start, int before, int count) {

									try{
										
										String totalqty=edtQty.getText().toString().trim();
										int totalQtyConv=Integer.parseInt(totalqty);
										
										double totalPriceConv=Double.parseDouble(price);
										
										double finalamt=totalQtyConv*totalPriceConv;
										
										txtTotalPrice.setText("Rs. "+finalamt);
									}catch(Exception e){
										e.printStackTrace();
									}
									
								
								}
								
								@Override
								public void beforeTextChanged(CharSequence s, int start, int count,
										int after) {
									
								}
								
								@Override
								public void afterTextChanged(Editable s) {
									
								}
							});
							btnBookOrder.setOnClickListener(new View.OnClickListener() {
								
								@Override
								public void onClick(View v) {
									
									// The amount sent is the total text with "Rs." removed and
									// trimmed, for example "Rs. 100.0" becomes "100.0".
									final String ttlprice=txtTotalPrice.getText().toString().replace("Rs.", "").trim();
									String prqty=edtQty.getText().toString().trim();
									// MinQty is parsed before any check, so a MinQty that is not
									// an integer throws from this click.
									int qt=Integer.parseInt(prqt);
									// The checks run in order: empty quantity, empty total, then
									// quantity below the minimum, and each failure shows a toast
									// and keeps the dialog open.
									if(prqty.length()<=0){
										Toast.makeText(OffersActivity.this, "Quantity must be grater or equal Minimum Quantity.",
								    		     			    		Toast.LENGTH_LONG).show();
									}else if(ttlprice.length()<=0){
										Toast.makeText(OffersActivity.this, "Invalid Amount.",
								    		     			    		Toast.LENGTH_LONG).show();
									}else {
										// An unparsable quantity leaves intqty at 0, which fails
										// the minimum check whenever MinQty is above 0.
										int intqty=0;
										try{
											intqty=Integer.parseInt(prqty);
											
											}catch(Exception e){}
										if(intqty<qt){
											Toast.makeText(OffersActivity.this, "Quantity must be grater or equal Minimum Quantity.",
									    		     			    		Toast.LENGTH_LONG).show();
										}else{
									// The booking dialog closes before the request starts; the
									// progress dialog stays until the reply has been handed to
									// getInfoDialog.
									viewDialog.dismiss();
				               	    	
									
									final ProgressDialog progressDialog = ProgressDialog.show(OffersActivity.this, "Sending Request!!!", "Please Wait...");
							 		
							   		Thread thread = new Thread() {
							   			private String grptext = "";
							   			
							   			private Handler grpmessageHandler2 = new Handler() {
							   				@Override
							   				public void handleMessage(Message grpmsg2) {
							   					super.handleMessage(grpmsg2);
							   					switch (grpmsg2.what) {
							   					case 2:
							   						
							   						String res = grpmsg2.getData().getString("text")
							   								.trim();

										    		// The server's reply text, or "Error" after an
										    		// exception, is shown in the info dialog. The
										    		// dismiss after the switch closes the progress
										    		// dialog in every case.
										    		getInfoDialog(res);
							   					
							   						
							   					default:
							   						break;
							   					}
							   					progressDialog.dismiss();
							   				}
							   			};
							   			public void run() {
							   				Message grpresp = Message.obtain();
							   				grpresp.what = 2;
							   	            

							   				try {
							   					// The initial capacity of 1 is only a hint; the list
							   					// grows to hold the eight form fields posted below.
							   					ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(
																		1);
											
												nameValuePairs.add(new BasicNameValuePair("Mob",
												AppUtils.RECHARGE_REQUEST_MOBILENO));
												nameValuePairs.add(new BasicNameValuePair("pin",
												AppUtils.RECHARGE_REQUEST_PIN));
												nameValuePairs.add(new BasicNameValuePair("Cmd",
												"OFFERBOOK"));
												nameValuePairs.add(new BasicNameValuePair("ItemId",
												""+prid));
												nameValuePairs.add(new BasicNameValuePair("ItemName",
												prnm));
												nameValuePairs.add(new BasicNameValuePair("Amount",
												ttlprice));
												nameValuePairs.add(new BasicNameValuePair("Qty",
												prqty));
												nameValuePairs.add(new BasicNameValuePair("source",
												"ANDROID"));
												String parameter_value3="http://recharge.example/ReCharge/APIAndroid.aspx";
												grptext= CustomHttpClient.executeHttpPost(parameter_value3,
												nameValuePairs);
												System.out.println("url----"+grptext);
												Bundle b = new Bundle();
												b.putString("text", grptext);
												grpresp.setData(b);
											
										}
							   				catch (Exception ex) {
							   					// Any failure in building or sending the POST is
							   					// reported to the user only as the text "Error".
							   					grptext = "Error";
							   				
							   					
							   					Bundle b = new Bundle();
							   					b.putString("text", grptext);
							   					grpresp.setData(b);
							   					ex.printStackTrace();
							   				}

							   				grpmessageHandler2.sendMessage(grpresp);
							   			}
							   			};
							   			thread.start();
								}
								}
							}
							});
							
						}
					});
					

				}
			});
			// The web button repeats the image-tap flow exactly: the same details dialog, cached
			// or downloaded image, and book button leading to the booking dialog.
			holder.btn00.setOnClickListener(new android.view.View.OnClickListener() {

				@Override
				public void onClick(View v) {
					final Dialog viewDialog1123 = new Dialog(context);
					viewDialog1123.getWindow().setFlags(
							WindowManager.LayoutParams.FLAG_DIM_BEHIND,
							WindowManager.LayoutParams.FLAG_DIM_BEHIND);
					viewDialog1123.requestWindowFeature(Window.FEATURE_NO_TITLE);

					LayoutInflater lin1 = (LayoutInflater) context
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

					View dialogView1123 = lin1.inflate(R.layout.offer_details, null);
					viewDialog1123.setContentView(dialogView1123);

					viewDialog1123.getWindow().setLayout(
							LinearLayout.LayoutParams.FILL_PARENT,
							LinearLayout.LayoutParams.FILL_PARENT);
					viewDialog1123.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
					viewDialog1123.show();

					
					TextView textname22 =(TextView) dialogView1123.findViewById(R.id.textname22);
					TextView textdisc22 =(TextView) dialogView1123.findViewById(R.id.textdisc22);
					TextView textprice22 =(TextView) dialogView1123.findViewById(R.id.textprice22);
					final Button btnbook22 =(Button) dialogView1123.findViewById(R.id.btnbook22);
					final ImageView imageitem22=(ImageView) dialogView1123.findViewById(R.id.imageitem22);
					
					textname22.setText(fbb.getItemName());
					textdisc22.setText(fbb.getItemDescription());
					textprice22.setText("Rs. "+fbb.getPrice());
					
					// Same image-name derivation as the row: the leading character is dropped and
					// the last path segment is the cache file name.
					String imgurl=fbb.getItemImage().substring(1);
					String imgnm=imgurl.substring(imgurl.lastIndexOf("/")+1).trim();
					List<String> listimgnm = listValidFiles(imgnm);
					if(listimgnm.size()>0){
						
						 Bitmap bmp = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory().toString()+"/4-Ever/DownloadImages/"+imgnm);
						imageitem22.setImageBitmap(bmp);
						
					}else{
				       	String parameter_value_image = "http://recharge.example/Recharge"+imgurl;
					       	
							imageitem22.setTag(parameter_value_image);
				   			DownloadImageTask mTask = new DownloadImageTask();
				   			mTask.execute(imageitem22);					               
				              }
					btnbook22.setOnClickListener(new android.view.View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							final Dialog viewDialog = new Dialog(context);
							viewDialog.getWindow().setFlags(
							WindowManager.LayoutParams.FLAG_DIM_BEHIND,
							WindowManager.LayoutParams.FLAG_DIM_BEHIND);
							viewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

							LayoutInflater li = (LayoutInflater) context
							.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

							View dialogViewr = li.inflate(R.layout.offer_registration, null);
							viewDialog.setContentView(dialogViewr);

							viewDialog.getWindow().setLayout(
							LinearLayout.LayoutParams.FILL_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
							viewDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
							viewDialog.show();
							
							Button btnBookOrder =(Button) viewDialog.findViewById(R.id.btnBookOrder);
							final TextView txtPrice =(TextView) viewDialog.findViewById(R.id.txtPrice);
							final TextView textqtymin =(TextView) viewDialog.findViewById(R.id.textqtymin);
							final TextView txtTotalPrice =(TextView) viewDialog.findViewById(R.id.txtTotalPrice);
							final EditText edtQty =(EditText) viewDialog.findViewById(R.id.edtQty);
							
							final String price=fbb.getPrice();
							TextView txtHeaderitem =(TextView) viewDialog.findViewById(R.id.txtHeaderitem);
							txtHeaderitem.setText(""+fbb.getItemName());
							final int prid=fbb.getId();
							final String prqt=fbb.getMinQty();
							final String prnm=fbb.getItemName();
							
							textqtymin.setText("Min Quantity : "+prqt);
							txtPrice.setText(""+price);
							// As in the image-tap flow, the total starts at MinQty × Price and is
							// refreshed as the quantity changes.
							edtQty.setText(prqt);
							try{
								
								String totalqty=edtQty.getText().toString().trim();
								int totalQtyConv=Integer.parseInt(totalqty);
								
								double totalPriceConv=Double.parseDouble(price);
								
								double finalamt=totalQtyConv*totalPriceConv;
								
								txtTotalPrice.setText("Rs. "+finalamt);
							}catch(Exception e){
								e.printStackTrace();
							}
							
							
							edtQty.addTextChangedListener(new TextWatcher() {

								@Override
								public void onTextChanged(CharSequence s, int start, int before, int count) {

									try{
										
										String totalqty=edtQty.getText().toString().trim();
										int totalQtyConv=Integer.parseInt(totalqty);
										
										double totalPriceConv=Double.parseDouble(price);
										
										double finalamt=totalQtyConv*totalPriceConv;
										
										txtTotalPrice.setText("Rs. "+finalamt);
									}catch(Exception e){
										e.printStackTrace();
									}
									
								
								}
								
								@Override
								public void beforeTextChanged(CharSequence s, int start, int count,
										int after) {
									
								}
								
								@Override
								public void afterTextChanged(Editable s) {
									
								}
							});
							btnBookOrder.setOnClickListener(new View.OnClickListener() {
								
								@Override
								public void onClick(View v) {
									
									// The amount is the visible total without its "Rs." prefix;
									// the quantity is sent exactly as typed, after trimming.
									final String ttlprice=txtTotalPrice.getText().toString().replace("Rs.", "").trim();
									String prqty=edtQty.getText().toString().trim();
									int qt=Integer.parseInt(prqt);
									if(prqty.length()<=0){
										Toast.makeText(OffersActivity.this, "Quantity must be grater or equal Minimum Quantity.",
								    		     			    		Toast.LENGTH_LONG).show();
									}else if(ttlprice.length()<=0){
										Toast.makeText(OffersActivity.this, "Invalid Amount.",
								    		     			    		Toast.LENGTH_LONG).show();
									}else {
										
										// A non-numeric quantity counts as 0 here and is rejected
										// when MinQty is above 0.
										int intqty=0;
										try{
											intqty=Integer.parseInt(prqty);
											
											}catch(Exception e){}
									if(intqty<qt){
										Toast.makeText(OffersActivity.this, "Quantity must be grater or equal Minimum Quantity.",
								    		     			    		Toast.LENGTH_LONG).show();
									}else{
				               	// The booking dialog is dismissed first, then the progress dialog
				               	// covers the POST until its reply is shown.
				               	viewDialog.dismiss();
				               	    	
									final ProgressDialog progressDialog = ProgressDialog.show(OffersActivity.this, "Sending Request!!!", "Please Wait...");
							 		
							   		Thread thread = new Thread() {
							   			private String grptext = "";
							   			
							   			private Handler grpmessageHandler2 = new Handler() {
							   				@Override
							   				public void handleMessage(Message grpmsg2) {
							   					super.handleMessage(grpmsg2);
							   					switch (grpmsg2.what) {
							   					case 2:
							   						
							   						String res = grpmsg2.getData().getString("text")
							   								.trim();

										    		// The reply appears in the non-cancelable info
										    		// dialog, and the progress dialog is dismissed right
										    		// after.
										    		getInfoDialog(res);
							   					
							   						
							   					default:
							   						break;
							   					}
							   					progressDialog.dismiss();
							   				}
							   			};
							   			public void run() {
							   				Message grpresp = Message.obtain();
							   				grpresp.what = 2;
							   	            

							   				try {
							   					// Posts the same OFFERBOOK form as the other booking
							   					// paths, using this offer's id, name, amount and
							   					// quantity.
							   					ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(
																		1);
											
												nameValuePairs.add(new BasicNameValuePair("Mob",
												AppUtils.RECHARGE_REQUEST_MOBILENO));
												nameValuePairs.add(new BasicNameValuePair("pin",
												AppUtils.RECHARGE_REQUEST_PIN));
												nameValuePairs.add(new BasicNameValuePair("Cmd",
												"OFFERBOOK"));
												nameValuePairs.add(new BasicNameValuePair("ItemId",
												""+prid));
												nameValuePairs.add(new BasicNameValuePair("ItemName",
												prnm));
												nameValuePairs.add(new BasicNameValuePair("Amount",
												ttlprice));
												nameValuePairs.add(new BasicNameValuePair("Qty",
												prqty));
												nameValuePairs.add(new BasicNameValuePair("source",
												"ANDROID"));
												String parameter_value3="http://recharge.example/ReCharge/APIAndroid.aspx";
												grptext= CustomHttpClient.executeHttpPost(parameter_value3,
												nameValuePairs);
												System.out.println("url----"+grptext);
												Bundle b = new Bundle();
												b.putString("text", grptext);
												grpresp.setData(b);
											
										}
							   				catch (Exception ex) {
							   					grptext = "Error";
							   				
							   					
							   					Bundle b = new Bundle();
							   					b.putString("text", grptext);
							   					grpresp.setData(b);
							   					ex.printStackTrace();
							   				}

							   				grpmessageHandler2.sendMessage(grpresp);
							   			}
							   			};
							   			thread.start();
								}
								}
								}
							});
							
						}
					});
					

				}
			});
			// The book button skips the details dialog and opens the booking form directly, with
			// the same total calculation, validation and OFFERBOOK request.
			holder.btn11.setOnClickListener(new android.view.View.OnClickListener() {
	
				@Override
				public void onClick(View v) {
					
					final Dialog viewDialog = new Dialog(context);
					viewDialog.getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_DIM_BEHIND,
					WindowManager.LayoutParams.FLAG_DIM_BEHIND);
					viewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

					LayoutInflater li = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

					View dialogViewr = li.inflate(R.layout.offer_registration, null);
					viewDialog.setContentView(dialogViewr);

					viewDialog.getWindow().setLayout(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
					viewDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
					viewDialog.show();
					
					Button btnBookOrder =(Button) viewDialog.findViewById(R.id.btnBookOrder);
					final TextView txtPrice =(TextView) viewDialog.findViewById(R.id.txtPrice);
					final TextView textqtymin =(TextView) viewDialog.findViewById(R.id.textqtymin);
					final TextView txtTotalPrice =(TextView) viewDialog.findViewById(R.id.txtTotalPrice);
					final EditText edtQty =(EditText) viewDialog.findViewById(R.id.edtQty);
					
					final String price=fbb.getPrice();
					TextView txtHeaderitem =(TextView) viewDialog.findViewById(R.id.txtHeaderitem);
					txtHeaderitem.setText(""+fbb.getItemName());
					final int prid=fbb.getId();
					final String prqt=fbb.getMinQty();
					final String prnm=fbb.getItemName();
					
					textqtymin.setText("Min Quantity : "+prqt);
					txtPrice.setText(""+price);
					// Prefilling MinQty means an untouched form books exactly the minimum quantity
					// at MinQty × Price.
					edtQty.setText(prqt);
					try{
						
						String totalqty=edtQty.getText().toString().trim();
						int totalQtyConv=Integer.parseInt(totalqty);
						
						double totalPriceConv=Double.parseDouble(price);
						
						double finalamt=totalQtyConv*totalPriceConv;
						
						txtTotalPrice.setText("Rs. "+finalamt);
					}catch(Exception e){
						e.printStackTrace();
					}
					
					
					// Edits recompute the total only when the quantity parses as an integer; other
					// input leaves the previous total in place.
					edtQty.addTextChangedListener(new TextWatcher() {

						@Override
						public void onTextChanged(CharSequence s, int start, int before, int count) {

							try{
								
								String totalqty=edtQty.getText().toString().trim();
								int totalQtyConv=Integer.parseInt(totalqty);
								
								double totalPriceConv=Double.parseDouble(price);
								
								double finalamt=totalQtyConv*totalPriceConv;
								
								txtTotalPrice.setText("Rs. "+finalamt);
							}catch(Exception e){
								e.printStackTrace();
							}
							
						
						}
						
						@Override
						public void beforeTextChanged(CharSequence s, int start, int count,
								int after) {
							
						}
						
						@Override
						public void afterTextChanged(Editable s) {
							
						}
					});
					btnBookOrder.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							final String ttlprice=txtTotalPrice.getText().toString().replace("Rs.", "").trim();
							String prqty=edtQty.getText().toString().trim();
							// As in the other booking paths, MinQty must parse as an integer or
							// this click throws before any toast.
							int qt=Integer.parseInt(prqt);
							if(prqty.length()<=0){
								Toast.makeText(OffersActivity.this, "Quantity must be grater or equal Minimum Quantity.",
						    		     			    		Toast.LENGTH_LONG).show();
							}else if(ttlprice.length()<=0){
								Toast.makeText(OffersActivity.this, "Invalid Amount.",
						    		     			    		Toast.LENGTH_LONG).show();
							}else {
								
								int intqty=0;
								try{
									intqty=Integer.parseInt(prqty);
									
									}catch(Exception e){}
							// Below-minimum or unparsable quantities stop here with a toast; only
							// a quantity of at least MinQty reaches the request.
							if(intqty<qt){
								Toast.makeText(OffersActivity.this, "Quantity must be grater or equal Minimum Quantity.",
						    		     			    		Toast.LENGTH_LONG).show();
							}else{
               				viewDialog.dismiss();
               	    	
							final ProgressDialog progressDialog = ProgressDialog.show(OffersActivity.this, "Sending Request!!!", "Please Wait...");
					 		
					   		Thread thread = new Thread() {
					   			private String grptext = "";
					   			
					   			private Handler grpmessageHandler2 = new Handler() {
					   				@Override
					   				public void handleMessage(Message grpmsg2) {
					   					super.handleMessage(grpmsg2);
					   					switch (grpmsg2.what) {
					   					case 2:
					   						
					   						String res = grpmsg2.getData().getString("text")
					   								.trim();

								    		getInfoDialog(res);
					   					
					   						
					   					default:
					   						break;
					   					}
					   					progressDialog.dismiss();
					   				}
					   			};
					   			public void run() {
					   				Message grpresp = Message.obtain();
					   				grpresp.what = 2;
					   	            

					   				try {
					   					// Form fields match the other booking paths: stored mobile
					   					// number and pin, the OFFERBOOK command, offer id and
					   					// name, amount, quantity and source.
					   					ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(
																1);
									
										nameValuePairs.add(new BasicNameValuePair("Mob",
										AppUtils.RECHARGE_REQUEST_MOBILENO));
										nameValuePairs.add(new BasicNameValuePair("pin",
										AppUtils.RECHARGE_REQUEST_PIN));
										nameValuePairs.add(new BasicNameValuePair("Cmd",
										"OFFERBOOK"));
										nameValuePairs.add(new BasicNameValuePair("ItemId",
										""+prid));
										nameValuePairs.add(new BasicNameValuePair("ItemName",
										prnm));
										nameValuePairs.add(new BasicNameValuePair("Amount",
										ttlprice));
										nameValuePairs.add(new BasicNameValuePair("Qty",
										prqty));
										nameValuePairs.add(new BasicNameValuePair("source",
										"ANDROID"));
										String parameter_value3="http://recharge.example/ReCharge/APIAndroid.aspx";
										grptext= CustomHttpClient.executeHttpPost(parameter_value3,
										nameValuePairs);
										System.out.println("url----"+grptext);
										Bundle b = new Bundle();
										b.putString("text", grptext);
										grpresp.setData(b);
									
								}
					   				catch (Exception ex) {
					   					// On failure the user sees "Error" in the info dialog
					   					// instead of a server reply.
					   					grptext = "Error";
					   				
					   					
					   					Bundle b = new Bundle();
					   					b.putString("text", grptext);
					   					grpresp.setData(b);
					   					ex.printStackTrace();
					   				}

					   				grpmessageHandler2.sendMessage(grpresp);
					   			}
					   			};
					   			thread.start();
						}
						}
						}
					});
					

						
					}
							
			});		
			

			return vi;
		}

		/**
		 * Holds a row's child views so a recycled row skips findViewById. The fields map to
		 * textname, textdisc, textprice, btnweb, btnbook and imageitem, in that order.
		 */
		public class ViewHolder {

			public TextView row00;
			public TextView row11;
			public TextView row22;
			public Button btn00;
			public Button btn11;
			public ImageView img00;

		}
	}
	// Returns the file name in a list if the image is already stored in the download folder
	private List<String> listValidFiles(final String filename) {
		
     // Collects matches from the directory scan below. File names in one directory are unique, so
     // the list ends with zero or one entry, and callers test only whether it is empty.
     final List<String> filelis=new ArrayList<String>();
        // When external storage is not mounted the list stays empty, so callers fall back to
        // downloading the image.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            String extStorageDirectoryMain = Environment
                    .getExternalStorageDirectory().toString();

            File bonrixNewFolder = new File(extStorageDirectoryMain
                    + "/4-Ever");
            // The app folder and then its DownloadImages subfolder are created in this order
            // because mkdir creates only one level; each call does nothing when the folder already
            // exists.
            bonrixNewFolder.mkdir();

            String extStorageDirectory = Environment
                    .getExternalStorageDirectory().toString() + "/4-Ever";

            File myNewFolder = new File(extStorageDirectory + "/DownloadImages");
            myNewFolder.mkdir();

            String extStorage = Environment.getExternalStorageDirectory()
                    .toString() + "/4-Ever" + "/DownloadImages";
            File dir = new File(extStorage);

            // The filter is used only to visit each name. It always returns false, so the array
            // from dir.list is empty and is ignored, and matches are gathered in filelis.
            dir.list(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {

                        if (name.equals(filename)) {
                        	filelis.add(name);
                               
                        }


                    return false;
                }
            });

        }
        return filelis;


	}
	/**
	 * Shows a reply message in a modal customdialog titled "Info". setCancelable(false) means only
	 * the OK or Cancel button closes it, and both just dismiss. The message view scrolls so long
	 * server replies stay readable.
	 */
	private void getInfoDialog(String res)
	{
		final Dialog dialog2 = new Dialog(OffersActivity.this);
		dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog2.setContentView(R.layout.customdialog);
		dialog2.getWindow().setLayout(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		dialog2.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
		((TextView)dialog2.findViewById(R.id.textViewtitle1)).setText("Info");
		TextView textmsg = (TextView)dialog2.findViewById(R.id.textViewmsg1);
		textmsg.setText(res);
		textmsg.setMovementMethod(new ScrollingMovementMethod());
		
		dialog2.setCancelable(false);
		Button buttonOK = (Button)dialog2.findViewById(R.id.BTN_OK1);
		buttonOK.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{
				dialog2.dismiss();
			}
		});
		
		Button buttonCancel = (Button)dialog2.findViewById(R.id.BTN_CANCEL1);
		buttonCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{
				dialog2.dismiss();			
			}
		});	
		dialog2.show();
	}
	 /**
	  * Back finishes this screen and starts HomeScreenActivity with a slide-from-left transition;
	  * Home finishes it and moves the task to the background. Both keys return true to mark the
	  * event handled, and every other key goes to the superclass.
	  */
	 @Override
		public boolean onKeyDown(int keyCode, KeyEvent event)
		{
			boolean result = true;
			if(keyCode == KeyEvent.KEYCODE_BACK)
			{
			
					finish();
					
					 Intent inte = new Intent(OffersActivity.this,HomeScreenActivity.class);
						    startActivity(inte);
							overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			}else if(keyCode == KeyEvent.KEYCODE_HOME){
				
				finish();
				
			    moveTaskToBack(true);
				  
				
			}else
			{
				result = super.onKeyDown(keyCode, event);
			}
			return result;
		}
}
