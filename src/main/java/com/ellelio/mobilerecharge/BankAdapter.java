/*
 * Adapts a list of BankBean objects to a spinner, showing each bank's name. The closed spinner
 * reuses the superclass row and sets black text, while each dropdown row is inflated from the
 * spinnertitle layout.
 */
package com.ellelio.mobilerecharge;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class BankAdapter extends ArrayAdapter<BankBean> {

         private Context activity;
        LayoutInflater inflater;
        /**
         * This is the same list passed to super, so positions in both stay aligned.
         */
        private List<BankBean> data;

         public BankAdapter(Context context, int textViewResourceId, List<BankBean> values) {
                super(context, textViewResourceId, values);
                this.activity = context;
                this.data = values;
                inflater =(LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         }


       @Override
       public View getDropDownView(int position, View convertView, ViewGroup parent) {
                 return getCustomView(position, convertView, parent);
       }

       @Override
        public View getView(int position, View convertView, ViewGroup parent) {
                // The cast requires that the layout given to the constructor has a TextView root;
                // anything else throws ClassCastException.
                TextView v = (TextView) super.getView(position, convertView, parent);
               
                v.setTextColor(Color.parseColor("#000000"));
                String tempValues = data.get(position).getBankName();
                v.setText(tempValues);
       
                return v;
        }

        public View getCustomView(int position, View convertView, ViewGroup parent)
        {
        	// Inflates a fresh row on every call and never reuses convertView.
        	View row = inflater.inflate(R.layout.spinnertitle, parent, false);
        	String tempValues = data.get(position).getBankName();
                
            TextView label=(TextView)row.findViewById(R.id.spinnerTargetttl);
            label.setText(tempValues);
         return row;
       }

}
