/*
 * Shows one notice. The subject, creation time and content passed in the launching intent fill the
 * views at once. A view-model lookup by id then overwrites them with the fetched detail, sets the
 * header title from the notice type and, for forwarding notices, shows a link that jumps to a
 * route. Shortly after initData runs, the passed-in message is also posted on an event bus.
 */
package com.fenritor.app.pmc.mine.core.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.utils.PlatformJumpUtil;
import com.fenritor.app.library.uc.user.model.MessagesDetail;
import com.fenritor.app.library.uc.user.model.TypeParam;
import com.fenritor.app.library.uc.user.net.response.MessagesResponse;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityNoticeDetailBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

@Route(path = "/mine/NoticeDetailActivity")
public class NoticeDetailActivity extends BaseHeadViewModelActivity<ActivityNoticeDetailBinding, SettingViewModel> {

    /**
     * Notice id used for the detail lookup; the injector sets it from the intent's "id" extra
     * before initViews reads it.
     */
    @Autowired
    String id;

    /**
     * Message summary from the intent's "data" extra; it is null when the caller passed none, and
     * the views then stay empty until the lookup returns.
     */
    @Autowired
    MessagesResponse data;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    protected SettingViewModel initViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory()).get(SettingViewModel.class);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("通知详情");

        if (data != null) {
            binding.noticeDetailStateTv.setText("" + data.getSubject());
            binding.noticeDetailDateTv.setText("" + data.getCreateTime());
            binding.noticeDetailContentTv.setText("" + data.getContent());
        }

        // Null results are ignored, so if the lookup yields nothing, the intent's summary (if any)
        // and the initial title stay on screen.
        viewModel.getMessagesDetail(id).observe(this, new Observer<MessagesDetail>() {
            @Override
            public void onChanged(MessagesDetail result) {
                if (result != null) {
                    binding.noticeDetailStateTv.setText("" + result.getSubject());
                    binding.noticeDetailDateTv.setText("" + result.getCreateTime());
                    binding.noticeDetailContentTv.setText("" + result.getContent());
                    // Only "text_forward" notices get a link, built from the first typeParam
                    // entry; a null or empty list leaves the link visible but with no text or
                    // click action.
                    if (StringUtil.isNotNullStr(result.getTextType()) && "text_forward".equals(result.getTextType())) {
                        binding.tvLink.setVisibility(View.VISIBLE);

                        ArrayList<TypeParam> typeParam = result.getTypeParam();
                        if (typeParam != null && !typeParam.isEmpty()) {
                            TypeParam typeParam1 = typeParam.get(0);
                            if (typeParam1 != null) {
                                Object route = typeParam1.getRoute();
                                binding.tvLink.setText(typeParam1.getName());
                                binding.tvLink.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // A null route is serialized as an empty JSON string
                                        // literal rather than passed as null to the jump helper.
                                        PlatformJumpUtil.Jump(JSONObject.toJSONString(route == null ? "" : route), NoticeDetailActivity.this);
                                    }
                                });
                            }
                        }
                    }

                    // Maps the three known notice types to a header title; any other type sets an
                    // empty title, replacing the one set earlier in initViews.
                    String title = "";
                    if ("property_notice".equals(result.getNoticeType())) {
                        title = "物业通知";
                    } else if ("order_notice".equals(result.getNoticeType())) {
                        title = "订单通知";
                    } else if ("system_notice".equals(result.getNoticeType())) {
                        title = "系统通知";
                    }
                    setHeadTitle(title);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Posts the intent's message on the "MESSAGE_NOTIFICATION" bus 500 ms after initData, and
        // only when one was passed; the Handler uses the current thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (data != null) {
                    LiveEventBus.get("MESSAGE_NOTIFICATION").post(data);
                }
            }
        }, 500L);

    }
}
