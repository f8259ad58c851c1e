/*
 * Static binding helpers that pick an invoice type icon and show or hide text views based on
 * invoice fields or a flag.
 */
package com.fenritor.app.common.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenritor.app.common.R;
import com.fenritor.app.library.member.model.InvoiceModel;

public class InvoiceAdapter {

    public static void typeImg(ImageView imageView,int type){
        // Only type 1 picks person_invoice_type; any other value, including 0 or negative, picks
        // company_invoice_type.
        if (type==1){
            imageView.setImageResource(R.drawable.person_invoice_type);
        }else{
            imageView.setImageResource(R.drawable.company_invoice_type);
        }
    }
    public static void showByType(TextView textView, InvoiceModel invoiceModel){
        // A null model returns early, so the view keeps its previous visibility and text.
        if (invoiceModel == null){
            return;
        }
        if (invoiceModel.getType() == 1){
            textView.setVisibility(View.GONE);
        }else {
            textView.setVisibility(View.VISIBLE);
            // Non-1 types show the taxpayer number after a fixed label.
            textView.setText("税号  "+ invoiceModel.getTaxpayerIdentificationNumber());
        }
    }
    public static void defaultByType(TextView textView, Boolean type){
        // The flag is auto-unboxed, so it must be non-null.
        if (type ){
            textView.setVisibility(View.VISIBLE);
        }else {
            textView.setVisibility(View.GONE);
        }
    }

}
