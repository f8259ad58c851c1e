/*
 * Binds repair order fields to views: an area icon, a title cut to ten characters, a solved label
 * and a colored state label. The icon and the title both branch on the area value "indoor". Indoor
 * orders show the level-two and level-three categories joined by a hyphen, while all others show
 * the content text.
 */
package com.fenritor.app.common.ui.binding;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenritor.app.common.R;
import com.fenritor.app.library.workorder.model.RepairListModel;

public class RepairsBindAdapter {

    public static void areaImg(ImageView imageView, String text){
        // A null area returns early and keeps the previous image; any other non-indoor value, such
        // as "" or "outdoor", gets outdoor_repair.
        if (text == null){
            return;
        }
        if (text.equals("indoor")){
            imageView.setImageResource(R.drawable.indoor_repair);
        }else {
            imageView.setImageResource(R.drawable.outdoor_repair);
        }

    }
    public static void repairTitle(TextView textView, RepairListModel repairListModel){
        // The model itself must be non-null, but a null area id returns early and leaves the text
        // unchanged.
        if (repairListModel.getBx_area_id()==null){
            return;
        }
        if (repairListModel.getBx_area_id().equals("indoor")){
            // Null category parts are concatenated as the literal text "null" rather than
            // throwing.
            textView.setText(setMaxLength(repairListModel.getBx_cate_lv2()+"-"+repairListModel.getBx_cate_lv3()));
        }else {
            // The content must be non-null, because setMaxLength calls length() on it.
            textView.setText(setMaxLength(repairListModel.getBx_content()));
        }

    }
    /**
     * Keeps the first ten characters and appends "...". For example, a 12-character string becomes
     * 10 characters plus the ellipsis, while a string of exactly 10 is returned unchanged.
     */
    private static String setMaxLength(String txt){
        if (txt.length() > 10){
            return (txt.substring(0,10)+"...");
        }else {
            return txt;
        }
    }

    public static void isSolve(TextView textView ,int isSolve){
        // Only 0 reads as unsolved; any other value reads as solved.
        if (isSolve == 0){
            textView.setText("未解决");
        }else {
            textView.setText("已解决");
        }

    }

    public static void state(TextView textView , RepairListModel repairListModel){
        Context context = textView.getContext();
        // The state must be non-null. Only the first three states set a color, so no_appraise and
        // closed keep the view's existing color, and unknown states change nothing.
        switch (repairListModel.getApp_state()){
            case "added":
                textView.setText("待接单");
                textView.setTextColor(context.getResources().getColor(R.color.blue_196));
                break;
            case "acceptance":
                textView.setText("已接单");
                textView.setTextColor(context.getResources().getColor(R.color.yellow_ff));
                break;
            case "dealing":
                textView.setText("处理中");
                textView.setTextColor(context.getResources().getColor(R.color.blue_2f));
                break;
            case "no_appraise":
                textView.setText("待评价");
                break;
            case "closed":
                textView.setText("已关闭");
                break;
        }

    }


}
