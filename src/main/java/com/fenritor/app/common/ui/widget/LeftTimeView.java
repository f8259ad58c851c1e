/*
 * Shows a remaining duration split into days, hours, minutes and seconds; setEndTime stores the
 * value and redraws at once, and nothing here updates it afterwards.
 */
package com.fenritor.app.common.ui.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenritor.app.common.R;

public class LeftTimeView extends LinearLayout {


    View inflate;
    private  TextView dayTxt;
    private  TextView hTxt;
    private  TextView mTxt;
    private  TextView sTxt;
    Context context;
    private CountDownTimer mTimer;


    private long endTime;

    public LeftTimeView(Context context) {
        super(context);
    }

    public void setEndTime(long endTime){
        this.endTime = endTime;
        setView();
    }
    public LeftTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate = inflate(getContext(), R.layout.layout_left_time, this);
        dayTxt = findViewById(R.id.day_txt);
        hTxt = findViewById(R.id.h_txt);
        mTxt = findViewById(R.id.m_txt);
        sTxt = findViewById(R.id.s_txt);
    }

    public LeftTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
      }

    /**
     * endTime is read as a span in milliseconds, not a clock time: 90061000 gives 1 day, 1 h, 1
     * min and 1 s, shown as 1, 01, 01, 01, since only hours, minutes and seconds are zero-padded.
     * Needs the two-argument constructor, the only one that binds the text views.
     */
    private void setView() {
        dayTxt.setText(endTime /(24*3600*1000 )+"");


        hTxt.setText(endTime %(24*3600*1000 )/(3600*1000)+"");

        mTxt.setText(endTime %(3600*1000 )/(60*1000)+"");
        sTxt.setText(endTime %(60*1000 )/1000+"");
        showTwo(hTxt);
        showTwo(mTxt);
        showTwo(sTxt);

    }

    private void showTwo(TextView  hTxt) {
        if (hTxt.getText().toString().length() ==1){
            hTxt.setText("0"+hTxt.getText().toString());
        }
    }


}
