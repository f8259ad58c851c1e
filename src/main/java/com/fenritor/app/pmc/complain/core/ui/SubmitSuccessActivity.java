/*
 * Confirmation screen shown after a work order is submitted, filled by ARouter with the order
 * type, process instance id and task id. initViews picks the thank-you text by order type, and for
 * a type outside the four known ones it hides and disables the details button. toDetailAct maps
 * the same types to their detail routes and then closes this screen.
 */
package com.fenritor.app.pmc.complain.core.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.pmc.complain.R;
import com.fenritor.app.pmc.complain.core.viewmodel.ComplainViewModelFactory;
import com.fenritor.app.pmc.complain.core.viewmodel.CreateComplainViewModel;
import com.fenritor.app.pmc.complain.databinding.ActivitySubmitSuccessBinding;

import java.util.Objects;

/**
 * 提交成功后跳转至该页面
 */
@Route(path = "/complain/SubmitSuccessActivity")
public class SubmitSuccessActivity extends BaseHeadViewModelActivity<ActivitySubmitSuccessBinding, CreateComplainViewModel> {


    @Autowired(name = "ORDER_TYPE")
    String orderType;
    @Autowired(name = "KEY_PROINSTID")
    String proInstId;
    @Autowired
    String taskId;

    @Override
    protected CreateComplainViewModel initViewModel() {
        return new ViewModelProvider(this, new ComplainViewModelFactory()).get(CreateComplainViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_success;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // 更改提示文字
        String text = "感谢您报事，我们会尽快处理";
        if (getString(R.string.type_complain).equals(orderType)) {
            text = "感谢您投诉，我们会尽快处理";
        } else if (getString(R.string.type_repair).equals(orderType)) {
            text = "感谢您报修，我们会尽快处理";
        } else if (getString(R.string.indoor_type_repair).equals(orderType)) {
            text = "感谢您报修，我们会尽快处理";
        } else if (!getString(R.string.type_enquiry).equals(orderType)) {
            // 未知类型时，隐藏查看详情
            binding.submitSuccessSeeDetailTv.setVisibility(View.INVISIBLE);
            binding.submitSuccessSeeDetailTv.setEnabled(false);
        }
        binding.tvTs.setText(text);
    }

    // 设置按钮点击事件
    @Override
    protected void initListener() {
        super.initListener();
        binding.submitSuccessSeeDetailTv.setOnClickListener(view -> toDetailAct());
        binding.submitSuccessFinishTv.setOnClickListener(view -> finish());

    }

    // 跳转至详情
    private void toDetailAct() {
        // Only proInstId and the order type are forwarded. Indoor repair also goes to
        // RepairDetailActivity, carrying its own indoor type string.
        if (Objects.equals(orderType, getString(R.string.type_complain))) {
            ARouter.getInstance().build("/complain/ComplainDetailActivity")
                    .withString("orderType", getString(R.string.type_complain))
                    .withString("KEY_PROINSTID", proInstId)
                    .navigation();
        } else if (Objects.equals(orderType, getString(R.string.type_repair))) {
            ARouter.getInstance().build("/repair/RepairDetailActivity")
                    .withString("orderType", getString(R.string.type_repair))
                    .withString("KEY_PROINSTID", proInstId)
                    .navigation();
        } else if (Objects.equals(orderType, getString(R.string.type_enquiry))) {
            ARouter.getInstance().build("/inquiry/InquiryDetailActivity")
                    .withString("orderType", getString(R.string.type_enquiry))
                    .withString("KEY_PROINSTID", proInstId)
                    .navigation();
        } else if (Objects.equals(orderType, getString(R.string.indoor_type_repair))) {
            ARouter.getInstance().build("/repair/RepairDetailActivity")
                    .withString("orderType", getString(R.string.indoor_type_repair))
                    .withString("KEY_PROINSTID", proInstId)
                    .navigation();
        }

        // Runs even when no route matched, and after navigation, so pressing back from the detail
        // screen skips this page.
        finish();
    }
}
