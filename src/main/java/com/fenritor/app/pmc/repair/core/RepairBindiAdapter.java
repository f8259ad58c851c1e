/*
 * Binding adapters that let layout attributes fill a TextView: a Long time formatted by
 * FormatUtil.formatDate, a selection label with a fixed prompt when it is empty, and a house name
 * with a room suffix.
 */
package com.fenritor.app.pmc.repair.core;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.common.utils.FormatUtil;

public class RepairBindiAdapter {


    @BindingAdapter({"repairTime"})
    public static void setTime(TextView textView, Long repairTime) {
        textView.setText(FormatUtil.formatDate(repairTime));

    }

    @BindingAdapter({"selectTxt"})
    public static void setSelectTxt(TextView textView, String selectTxt) {
        if (StringUtil.isNotNullStr(selectTxt)) {
            textView.setText(selectTxt);
        } else {
            textView.setText("请选择");
        }

    }
    @BindingAdapter({"houseName"})
    public static void houseName(TextView textView, String houseName){
        // A null name returns early, so the view keeps whatever text it already had.
        if (houseName == null){
            return;
        }
        textView.setText(houseName+"室");
    }
}
