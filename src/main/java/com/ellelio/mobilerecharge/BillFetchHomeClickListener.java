package com.ellelio.mobilerecharge;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

class BillFetchHomeClickListener implements View.OnClickListener {
	final HomeScreenActivity activity;
	private final String selectedOperatorShortCode;
	private final String serviceType;
	 BillFetchHomeClickListener(HomeScreenActivity activity, String selectedOperatorShortCode, String serviceType) {
		this.activity=activity;
		this.selectedOperatorShortCode=selectedOperatorShortCode;
		this.serviceType=serviceType;
	}
	@Override
	public void onClick(View v) {
		String billfetchurl;
		String cyc;
		String bunt;
		String billgrp;
		String subdc;
		 String cycl;
		String mob3=activity.editText1.getText().toString().trim();
		
		if(mob3.length()<=0)
		{
			
			Toast.makeText(activity, "Invalid Number.", Toast.LENGTH_LONG)
					.show();
			return;
			         
		} else if(selectedOperatorShortCode.equalsIgnoreCase("TorrentPower")) {
			int ctyselection=activity.commonSpinnercircle1.getSelectedItemPosition();
			String selectedCirclenm=HomeScreenActivity.cityarrayb[ctyselection];
			 if(selectedCirclenm.length()<=0)
			{
				
				Toast.makeText(activity, "Invalid City Name.", Toast.LENGTH_LONG)
						.show();
				return;
			} else {
				String URL="http://www.recharge-service.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
				billfetchurl=URL.replaceAll("<srtyp>", serviceType).replaceAll("<opnm>", selectedOperatorShortCode).replaceAll("<accno>", mob3).replaceAll("<op1>", selectedCirclenm).replaceAll("<op2>","");
			}
			             	           
			
		} else if(selectedOperatorShortCode.equalsIgnoreCase("MSEDCLimited")) {
			 cyc = activity.editText3.getText().toString().trim();
			 bunt = activity.editText4.getText().toString().trim();
			if(cyc.length()<=0)
			{
				
				Toast.makeText(activity, "Invalid Cycle.", Toast.LENGTH_LONG)
						.show();
				return;
			} else if(bunt.length()<=0)
			{
				
				Toast.makeText(activity, "Invalid Bill Unit.", Toast.LENGTH_LONG)
						.show();
				return;
			} else {
				String URL="http://www.recharge-service.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
				billfetchurl=URL.replaceAll("<srtyp>", serviceType).replaceAll("<opnm>", selectedOperatorShortCode).replaceAll("<accno>", mob3).replaceAll("<op1>", cyc).replaceAll("<op2>",bunt);
			}
			
			
		} else if(selectedOperatorShortCode.equalsIgnoreCase("AdaniElectricityMumbaiLimited")) {
			 cycl = activity.editText3.getText().toString().trim();
			if(cycl.length()<=0)
			{
				
				Toast.makeText(activity, "Invalid Cycle.", Toast.LENGTH_LONG)
						.show();
				return;
			} else {
				String URL="http://www.recharge-service.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
				billfetchurl=URL.replaceAll("<srtyp>", serviceType).replaceAll("<opnm>", selectedOperatorShortCode).replaceAll("<accno>", mob3).replaceAll("<op1>", cycl).replaceAll("<op2>","");
			}
			
			
		} else if(selectedOperatorShortCode.equalsIgnoreCase("JharkhandBijliVitranNigamLimited")) {
			 subdc = activity.editText3.getText().toString().trim();
			if(subdc.length()<=0)
			{
				
				Toast.makeText(activity, "Invalid Sub Division Number.", Toast.LENGTH_LONG)
						.show();
				return;
			} else {
				String URL="http://www.recharge-service.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
				billfetchurl=URL.replaceAll("<srtyp>", serviceType).replaceAll("<opnm>", selectedOperatorShortCode).replaceAll("<accno>", mob3).replaceAll("<op1>", subdc).replaceAll("<op2>","");
			}
			
			
		}else if(selectedOperatorShortCode.equalsIgnoreCase("MahanagarGas")) {
			 billgrp = activity.editText3.getText().toString().trim();
			if(billgrp.length()<=0)
			{
				
				Toast.makeText(activity, "Invalid Bill Group.", Toast.LENGTH_LONG)
						.show();
				return;
			} else {
				String URL="http://www.recharge-service.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
				billfetchurl=URL.replaceAll("<srtyp>", serviceType).replaceAll("<opnm>", selectedOperatorShortCode).replaceAll("<accno>", mob3).replaceAll("<op1>", billgrp).replaceAll("<op2>","");
			}
			
			
		} else {
			String URL="http://www.recharge-service.example/ReCharge/CyberPlatBBPS.asmx/BillFatch?ServiceType=<srtyp>&ServiceName=<opnm>&AccountNumber=<accno>&Option1=<op1>&Option2=<op2>";
			billfetchurl=URL.replaceAll("<srtyp>", serviceType).replaceAll("<opnm>", selectedOperatorShortCode).replaceAll("<accno>", mob3).replaceAll("<op1>", "").replaceAll("<op2>","");
		}
		  ProgressDialog progressDialog = new ProgressDialog(activity);
			progressDialog.setIcon(R.drawable.smallicon);
			progressDialog.setTitle("Sending Request!!!");
		    progressDialog.setMessage("Please Wait...");
		    progressDialog.show();   
		 new BillFetchHomeThread(this,billfetchurl, progressDialog,selectedOperatorShortCode).start();
		
	}
	
}
