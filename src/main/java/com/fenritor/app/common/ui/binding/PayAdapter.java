/*
 * Binding helpers for bill screens. They choose a bill title icon, show or hide fee texts by
 * whether a Double amount is positive, null or not positive, and print an available balance.
 * feeStatus and feeAdd show only for positive amounts, while feeStatusNo and feeAddAdvance show
 * for null or non-positive ones. For NaN, every comparison is false, so all four hide.
 */
package com.fenritor.app.common.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenritor.app.common.R;

public class PayAdapter {
    //账单标题图片
    public static void titleImg(ImageView imageView, String text) {
        // Only null picks thing_servic; any non-null text, even an empty one, picks car_fee.
        if ( text ==null) {
            imageView.setImageResource(R.drawable.thing_servic);
        } else {
            imageView.setImageResource(R.drawable.car_fee);
        }
    }

    //缴费状态显示
    public static void feeStatus(TextView textView, Double statusTxt) {
        // Null, zero and negative amounts all hide the outstanding-fee text.
        if (statusTxt == null) {
            textView.setVisibility(View.GONE);
        } else if (statusTxt > 0) {
            // Formats with two decimals in the default locale; for example, 12.5 becomes "12.50".
            textView.setText("待缴" + String.format("%.2f", statusTxt) + "元");
            textView.setVisibility( View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    public static void feeStatusNo(TextView textView, Double statusTxt) {
        if (statusTxt == null) {
            textView.setVisibility( View.VISIBLE);
        } else if (statusTxt <= 0) {
            textView.setVisibility( View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    //账单和缴费记录显示
    public static void feeAdd(TextView textView, Double feeVale) {
        if (feeVale == null) {
            textView.setVisibility(View.GONE);
        } else if (feeVale > 0) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
    public static void feeAddAdvance(TextView textView, Double feeVale) {
        // Null counts as no outstanding fee, so the view is shown before returning.
        if (feeVale == null){
            textView.setVisibility(View.VISIBLE);
            return;
        }
        if (feeVale <= 0) {
            textView.setVisibility(View.VISIBLE);

        } else {
            textView.setVisibility(View.GONE);
        }
    }
    //预存款显示
    public static void residAmount(TextView textView, Double amount) {
        if (amount == null){
            textView.setText("可用余额0.00元");
        }else{
            // Unlike feeStatus, the amount is concatenated without formatting, so 12.5 shows as
            // 12.5, not 12.50.
            textView.setText("可用余额"+amount+"元");
        }

    }
}
