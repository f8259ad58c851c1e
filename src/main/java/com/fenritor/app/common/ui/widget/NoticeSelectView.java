/*
 * Shows new community notices one at a time in a dismissible banner with paging. setNoticeModels
 * drops notices whose ids are already saved through SPUtils under the caller's divideId key, saves
 * the new ids, and shows the first remaining notice, so a notice is listed only by the first call
 * that sees it under a key. The field position is shared by the paging listeners, setViewByPos,
 * setTypeView and the detail click, which routes through ARouter with the current notice's id.
 */
package com.fenritor.app.common.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.common.R;
import com.fenritor.app.library.member.model.NoticeModel;

import java.util.List;

public class NoticeSelectView extends LinearLayout {


    private LinearLayout detailLayout;
    private LinearLayout bottomLayout;
    private TextView lastSingTxt;
    private TextView nextSingTxt;

    public List<NoticeModel> getNoticeModels() {
        return noticeModels;
    }

    /**
     * A null list returns without touching the view. selectData filters the passed list in place
     * and returns that same object, so the parameter checked below is the filtered list; if every
     * notice was already seen the banner is hidden and setView does nothing.
     */
    public void setNoticeModels(List<NoticeModel> noticeModels,String divideId) {
        if(noticeModels ==null){
            return;
        }
        this.noticeModels = selectData(noticeModels,divideId);
        if(noticeModels !=null) {
            if (noticeModels.size() > 0) {
                inflate.setVisibility(VISIBLE);
            } else {
                inflate.setVisibility(GONE);
            }
            setView();
        }
    }

    private List<NoticeModel>  noticeModels;
    private int position;
    private TextView contentTxt;
    private TextView lastTxt;
    private TextView nextTxt;
    private ImageView closeImg;

    private ImageView typeImg;
    private TextView typeTxt;
    private TextView positionTxt;
    private TextView totalAmountTxt;

    private Context context;
    View inflate;
    public NoticeSelectView(Context context) {
        this(context, null);
        position = 0;
    }

    public NoticeSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // With a root given, View.inflate attaches the layout to this view and returns it, so
        // inflate is this view and its visibility shows or hides the whole banner.
        inflate = inflate(getContext(), R.layout.layout_notice_select, this);
        contentTxt = inflate.findViewById(R.id.notice_content);
        lastTxt = inflate.findViewById(R.id.last_btn);
        nextTxt = inflate.findViewById(R.id.next_btn);
        closeImg = inflate.findViewById(R.id.close_img);
        typeImg = inflate.findViewById(R.id.type_img);
        typeTxt = inflate.findViewById(R.id.type_txt);
        positionTxt = inflate.findViewById(R.id.position);
        totalAmountTxt = inflate.findViewById(R.id.total_amount);
        detailLayout = inflate.findViewById(R.id.detail_layout);
        bottomLayout = inflate.findViewById(R.id.bottom_layout);
        lastSingTxt = inflate.findViewById(R.id.last_btn_single);
        nextSingTxt = inflate.findViewById(R.id.next_btn_single);



        // Closing empties the list, which is the same object the caller passed to setNoticeModels,
        // so the caller's list is emptied too; the ids stay saved, so later calls with the same
        // key filter these notices out.
        closeImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeModels.removeAll(noticeModels);
                position = 0;
                inflate.setVisibility(GONE);
            }
        });

    }

    /**
     * Always restarts at the first notice. A single notice hides every paging control; with more,
     * only the lone next button shows, as the first item has nothing before it. Listeners are set
     * again on each call, replacing the earlier ones.
     */
    private void setView() {
        if (noticeModels != null && noticeModels.size() >0){
            position = 0;
            positionTxt.setText((position+1)+"");
            totalAmountTxt.setText(noticeModels.size()+"");
            contentTxt.setText(noticeModels.get(position).getTitle());
            if (noticeModels.size() ==1){
                lastSingTxt.setVisibility(GONE);
                nextSingTxt.setVisibility(GONE);
                bottomLayout.setVisibility(GONE);
            }else {

                nextSingTxt.setVisibility(VISIBLE);
                lastSingTxt.setVisibility(GONE);
                bottomLayout.setVisibility(GONE);
            }


            setTypeView(0);

            setListener();
            limitTxt(contentTxt);
        }
    }

    /**
     * Titles longer than 30 chars keep the first 30 plus "...", so a 35-char title shows as 33
     * chars; length counts UTF-16 units.
     */
    private void limitTxt(TextView contentTxt) {
        if (contentTxt.getText().length()>30){
            contentTxt.setText(contentTxt.getText().toString().substring(0,30)+"...");
        }
    }

    /**
     * The paired buttons in bottomLayout and the lone buttons act alike. position is clamped to
     * 0..size-1, so a step past either end only redraws the same notice.
     */
    private void setListener(){
        lastTxt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position !=0){
                    position -=1;
                }
                setViewByPos();

                setTypeView(position);

            }
        });
        lastSingTxt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position !=0){
                    position -=1;
                }
                setViewByPos();

                setTypeView(position);

            }
        });
        nextTxt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position <noticeModels.size() -1){
                    position +=1;
                }
                setViewByPos();

                setTypeView(position);

            }
        });
        nextSingTxt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position <noticeModels.size() -1){
                    position +=1;
                }
                setViewByPos();

                setTypeView(position);

            }
        });
        // Opens the detail route with the id of the notice now on screen and a fixed title.
        detailLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/notice/NoticeDetailActivity")
                        .withString("id", noticeModels.get(position).getId())
                        .withString("webUrlTitle","社区公告")
                        .navigation();
            }
        });

    }

    /**
     * Picks the controls by position, testing the last item first; for 3 notices, 0 shows the lone
     * next, 1 shows the paired buttons, 2 shows the lone last.
     */
    private void setViewByPos(){
        positionTxt.setText((position+1)+"");
        contentTxt.setText(noticeModels.get(position).getTitle());
        limitTxt(contentTxt);
        if(position ==noticeModels.size() -1){
            lastSingTxt.setVisibility(VISIBLE);
            nextSingTxt.setVisibility(GONE);
            bottomLayout.setVisibility(GONE);
        }else if(position ==0){
            lastSingTxt.setVisibility(GONE);
            nextSingTxt.setVisibility(VISIBLE);
            bottomLayout.setVisibility(GONE);
        } else {
            bottomLayout.setVisibility(VISIBLE);
            lastSingTxt.setVisibility(GONE);
            nextSingTxt.setVisibility(GONE);
        }
    }

    /**
     * Maps the notice type to icon, label and color. Matching is case-sensitive, so "Briefing"
     * needs its capital B; any unlisted type gets the "other" look, and a null type throws
     * NullPointerException in the switch.
     */
    private void setTypeView( int pos) {

        switch (noticeModels.get(pos).getType()){
            case "tips":
                typeImg.setImageResource(R.drawable.tips);
                typeTxt.setText("提示");
                typeTxt.setTextColor(context.getResources().getColor(R.color.yellow_fe));
                break;
            case "notice":
                typeImg.setImageResource(R.drawable.notice);
                typeTxt.setText("通知");

                typeTxt.setTextColor(context.getResources().getColor(R.color.blue_4d));
                break;
            case "important":
                typeImg.setImageResource(R.drawable.important);
                typeTxt.setText("重要");
                typeTxt.setTextColor(context.getResources().getColor(R.color.red_ff));
                break;
            case "urgent":
                typeImg.setImageResource(R.drawable.emergency);
                typeTxt.setText("紧急");

                typeTxt.setTextColor(context.getResources().getColor(R.color.red_ff));
                break;
            case "other":
                typeImg.setImageResource(R.drawable.other);
                typeTxt.setText("其他");
                typeTxt.setTextColor(context.getResources().getColor(R.color.green_61));
                break;
            case "Briefing":
                typeImg.setImageResource(R.drawable.report);
                typeTxt.setText("简报");

                typeTxt.setTextColor(context.getResources().getColor(R.color.blue_52));
                break;
            default:
                typeImg.setImageResource(R.drawable.other);
                typeTxt.setText("其他");
                typeTxt.setTextColor(context.getResources().getColor(R.color.green_61));

                break;
        }

    }

    /**
     * 去掉已经展示过的公告,并把本次的公告id追加保存到以divideId为键的"_"分隔串中
     */
    private List<NoticeModel> selectData(List<NoticeModel> noticeModels, String divideId) {
        // The incoming ids joined by "_" are saved only when nothing is stored yet for divideId;
        // then every notice is returned as new.
        String selectValue = "";
        String  idStr = SPUtils.get(context, divideId,"").toString();
        for (int i = 0;i<noticeModels.size();i++){
            selectValue += "_"+noticeModels.get(i).getId();
        }
        if(!TextUtils.isEmpty(selectValue)){
            selectValue = selectValue.substring(1,selectValue.length());
        }
        if(TextUtils.isEmpty(idStr)){
            SPUtils.put(context,divideId,selectValue);
            return noticeModels;
        }else {
            // Removes, from the caller's list itself, each notice whose id is stored; j-- and
            // size-- keep the loop on the element that slides into the removed slot. With stored
            // "a_b" and notices b, c, only c remains.
            String[] split = idStr.split("_");
            int size = noticeModels.size();
            int idSize = split.length;
            for (int j = 0;j<size;j++) {

                for (int i = 0; i < idSize; i++) {
                    if (noticeModels.get(j).getId().equals(split[i])) {
                        noticeModels.remove(j);
                        j--;
                        size--;
                        break;
                    }
                }
            }
            // Appends the ids still listed to the stored string, then drops a leading "_" before
            // saving, so stored "a_b" plus c becomes "a_b_c".
            for (int i = 0;i<noticeModels.size();i++){
                idStr += "_"+noticeModels.get(i).getId();
            }
            if(!TextUtils.isEmpty(idStr)) {
                if (idStr.substring(0, 1).equals("_")) {
                    idStr = idStr.substring(1, idStr.length());
                }
                SPUtils.put(context, divideId,idStr);
            }

            return noticeModels;
        }
    }


}
