/*
 * Static binding hook mineImg takes a TextView and a HouseModel and leaves both unchanged.
 */
package com.fenritor.app.common.ui.binding;

import android.widget.TextView;

import com.fenritor.app.library.member.model.HouseModel;

public class MineAdapter {

    public static void mineImg(TextView textView, HouseModel mHouseModel){
    }
}
