/*
 * Banner that shows a system notice's title at most once per id and release time. setNoticeModels
 * stores the callback, checks the notice against a shown-history kept through SPUtils under
 * "systemNotice", then shows or hides the banner. The callback fires whenever the banner ends up
 * hidden: for a null notice, an already-seen notice or the close button. The detail button routes
 * to a notice detail screen, passing the notice id.
 */
package com.fenritor.app.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.base.util.SPUtils;
import com.fenritor.app.common.R;
import com.fenritor.app.library.member.model.SystemNoticeModel;

public class SystemNoticeView extends LinearLayout {
    View inflate;
    private TextView contentTxt;
    private ImageView closeImg;
    private TextView tvDetail;
    private SystemNoticeModel noticeModels;
    private int position = 0;
    private Context context;
    private CallBack callBack;

    public SystemNoticeView(Context context) {
        this(context, null);
    }

    public SystemNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate = inflate(getContext(), R.layout.layout_system_notice, this);
        contentTxt = inflate.findViewById(R.id.notice_content);
        closeImg = inflate.findViewById(R.id.close_img);
        tvDetail = inflate.findViewById(R.id.tv_detail);

        // callBack is assigned only in setNoticeModels, so that method must run before the close
        // button is tapped. Closing also swaps in an empty model, so getNoticeModels then returns
        // a blank notice.
        closeImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                noticeModels = new SystemNoticeModel();
                position = 0;
                inflate.setVisibility(GONE);
                callBack.call("");
            }
        });

        tvDetail.setOnClickListener(view -> {
            ARouter.getInstance().build("/main/SystemNoticeDetailActivity")
                    .withString("id",noticeModels.getId())
                    .navigation();
        });
    }


    public SystemNoticeModel getNoticeModels() {
        return noticeModels;
    }

    /**
     * Returns the notice when it is new and now shown. Returns null when the input is null or was
     * seen before.
     */
    public SystemNoticeModel setNoticeModels(SystemNoticeModel systemNoticeModel, CallBack callBack) {

        this.callBack = callBack;
        if (systemNoticeModel == null) {
            callBack.call("");
            return systemNoticeModel;
        }
        noticeModels = selectData(systemNoticeModel);
        if(noticeModels != null){
            inflate.setVisibility(VISIBLE);

        }else {
            callBack.call("");
            inflate.setVisibility(GONE);
        }
        // Runs in both branches. When the notice was filtered out, the title keeps its earlier
        // text.
        setView();
        return noticeModels;
    }




    private void setView() {
        if (noticeModels != null) {
            contentTxt.setText(noticeModels.getTitle());
        }
    }

    // returns null when this notice was already shown, otherwise remembers it as shown
    private SystemNoticeModel selectData(SystemNoticeModel systemNoticeModel) {
        String aa = (String) SPUtils.get(context,"systemNotice","");
        // History entries are stored as "_id-releaseTime". The trailing "_" added here bounds the
        // last entry, and the leading one stops id 7 matching 17. For example, stored "_7-100"
        // with id 7 and time 100 gives "_7-100_", which contains the key, so null is returned. Id
        // 8 with time 200 instead stores "_7-100_8-200".
        if((aa + "_").contains("_" + systemNoticeModel.getId() + "-" + systemNoticeModel.getReleaseTime() + "_")) {
            return null;
        }else {
           SPUtils.put(context,"systemNotice",aa + "_" + systemNoticeModel.getId() + "-" + systemNoticeModel.getReleaseTime());
            return systemNoticeModel;
        }

    }
}
