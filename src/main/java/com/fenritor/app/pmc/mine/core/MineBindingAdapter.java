package com.fenritor.app.pmc.mine.core;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.fenritor.app.base.util.StringUtil;

/*
* 自定义 bindingAdapter
* */
public class MineBindingAdapter {

    /**
     * Shows the value only when isNotNullStr passes and it is not the input placeholder "请输入". That
     * keeps a select field from showing "please type" text.
     */
    @BindingAdapter("tvSelectSex")
    public static void tvSelectSex(TextView tv,String sex){
        if (StringUtil.isNotNullStr(sex) && !"请输入".equals(sex)){
            tv.setText(sex);
        }else {
            tv.setText("请选择");
        }
    }

    @BindingAdapter("tvSelect")
    public static void tvSelect(TextView tv,String sex){
        if (StringUtil.isNotNullStr(sex)){
            tv.setText(sex);
        }else {
            tv.setText("请输入");
        }
    }

    /**
     * A null house leaves the previous text as it was. Otherwise the room suffix is added, e.g.
     * "101" shows as "101室".
     */
    @BindingAdapter(value = {"houseName"})
    public static void houseName(TextView tv,String house) {
        if (house == null){
            return;
        }
        tv.setText(house +"室");

    }


}
