/*
 * Screen showing one property inquiry work order, with a star-rating evaluation and an option to
 * cancel the order. initData loads the detail through InquiryViewModel. When the order is in the
 * return-visit state, it also loads the evaluation tag groups, and it looks up a housekeeper phone
 * number by house, or by community when there is no house. The rating listener picks a tag group
 * from the star count. Submitting builds the evaluation request from the checked tags, and
 * cancelling ends the flow. After either succeeds, LiveEventBus tells order lists to refresh.
 */
package com.fenritor.app.pmc.inquiry.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.utils.Util;
import com.fenritor.app.common.view.WorkOrderDetailLayout;
import com.fenritor.app.library.member.model.EvaluateBean;
import com.fenritor.app.library.workorder.model.EvaList;
import com.fenritor.app.library.workorder.model.EvaluationModel;
import com.fenritor.app.library.workorder.net.request.EvaluationRequest;
import com.fenritor.app.pmc.inquiry.R;
import com.fenritor.app.pmc.inquiry.databinding.ActivityInquiryDetailBinding;
import com.fenritor.app.pmc.inquiry.viewmodel.InquiryViewModel;
import com.fenritor.app.pmc.inquiry.viewmodel.InquiryViewModelFactory;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/inquiry/InquiryDetailActivity")
public class InquiryDetailActivity extends BaseHeadViewModelActivity<ActivityInquiryDetailBinding, InquiryViewModel> {
    /**
     * Used as the task id for evaluation and cancel calls; proInstId below selects which detail to
     * load.
     */
    String taskId;
    String proInstId;
    /**
     * Cache of every evaluation tag group from the last getEvaluateItem result, so a rating change
     * can swap groups without another request.
     */
    private List<EvaluationModel> eList;
    EvaluationRequest.BizDataBean bizDataBean;
    EvaluationRequest.DoNextParamBean doNextParamBean;
    /**
     * Threshold rating: below 3 selects the bad tags, above 3 the good tags, and exactly 3 the
     * middle tags.
     */
    private final int star_3 = 3;
    private int star = 5;
    private String evaKey = "evaluation_tag_good";
    /**
     * The group key last shown, compared with evaKey so tags are only reloaded when the group
     * actually changes.
     */
    private String oldEvaKey = "evaluation_tag_good";
    /**
     * Filled from the detail's wx_user_id and sent as f_ts_user_id on submit; stays null until the
     * detail loads.
     */
    private String ownerIdOrUserId=null;

    @Override
    protected InquiryViewModel initViewModel() {
        return new ViewModelProvider(this, new InquiryViewModelFactory()).get(InquiryViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inquiry_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        eList = new ArrayList<>();
        // Overwrites the field default with the resource string, since getEvaItem and
        // setEvaluateItem match tag groups by resource value.
        evaKey = getString(R.string.evaluate_tag_good);
        bizDataBean = new EvaluationRequest.BizDataBean();
        doNextParamBean = new EvaluationRequest.DoNextParamBean();
        // The tag lists and request beans above are created before the detail request, because its
        // result can trigger getEvaItem.
        getInquiryDetail();

    }

    @Override
    public void initViews(final Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        setHeadTitle("物业问询详情");

    }

    @Override
    protected void initListener() {
        super.initListener();

        binding.detailLayout.setEvaOnclickListener(new WorkOrderDetailLayout.EvaOnclickListener() {
            @Override
            public void setOnRatingChange(int currentRating) {

                // Example: a rating of 2 selects the bad key, and 4 or 5 selects the good key.
                if (currentRating < star_3) {
                    evaKey = getString(R.string.evaluate_tag_bad);
                } else if (currentRating > star_3) {
                    evaKey = getString(R.string.evaluate_tag_good);
                } else {
                    evaKey = getString(R.string.evaluate_tag_middle);
                }
                // The star is saved before the early return, so a change from 4 to 5 still updates
                // the submitted score even though the tag group stays the same.
                star = currentRating;
                if (oldEvaKey.equals(evaKey)) {
                    return;
                }
                oldEvaKey = evaKey;
                setEvaluateItem();
            }

            @Override
            public void submitOnclick(List<EvaList> data, final AlertDialog alertDialog) {
                // An empty list means the tag items have not arrived yet, so nothing is sent.
                if (data == null || data.size() == 0) {
                    ToastUtil.show(InquiryDetailActivity.this, "正在获取评价数据..");
                    return;
                }
                List<EvaluateBean> submitData = new ArrayList<>();
                boolean isSelect = false;
                // Only checked tags are sent, each turned into a key and name pair. If none is
                // checked the submit stops with a prompt.
                for (EvaList value : data) {
                    if (value.isCheck()) {
                        isSelect = true;
                        EvaluateBean evaluateBean = new EvaluateBean();
                        evaluateBean.setKey(value.getKey());
                        evaluateBean.setName(value.getName());
                        submitData.add(evaluateBean);
                    }
                }
                if (!isSelect) {
                    ToastUtil.show(InquiryDetailActivity.this, "请选择评价内容");
                    return;
                }
                doNextParamBean.setTaskId(taskId);
                bizDataBean.setReturn_score(String.valueOf(star));
                // The chosen tags travel as one JSON array string built by fastjson, not as nested
                // objects.
                bizDataBean.setReturn_result(JSONObject.toJSONString(submitData));
                bizDataBean.setF_ts_user_id(ownerIdOrUserId);
                // The request object is held by the view model; it is filled in here just before
                // inquiryEvaluate sends it.
                viewModel.getEvaluationRequest().setDoNextParam(doNextParamBean);
                viewModel.getEvaluationRequest().setBizData(bizDataBean);
                viewModel.inquiryEvaluate().observe(InquiryDetailActivity.this, b -> {
                    // The dialog is closed whether the submit succeeded or not; on success the
                    // detail is reloaded and order lists are told to refresh.
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                    if (b) {
                        ToastUtil.show(getApplicationContext(), "提交成功");
                        getInquiryDetail();
                        backRefresh();
                    } else {
                        ToastUtil.show(getApplicationContext(), "评价失败");
                    }
                });
            }
        });

        binding.detailLayout.setCancelOnclickListener(() -> {
            // The flow-type resource string tells the cancel call which process the task belongs
            // to; on success lists refresh and this screen closes.
            viewModel.cancelOrder(taskId, proInstId, getString(R.string.type_customer_enquiry_flow)).observe(this, b -> {
                if (b) {
                    ToastUtil.show(this, "撤销成功");
                    backRefresh();
                    finish();
                } else {
                    ToastUtil.show(this, "撤销失败");
                }
            });

        });

    }


    private void backRefresh() {
        // Any screen observing this key on LiveEventBus gets true and can reload its order list.
        LiveEventBus.get("REFRESH_ORDER_LIST").post(true);
    }

    private void getInquiryDetail() {

        viewModel.getInquiryDetail(proInstId).observe(this, inquiryDetailModel -> {
            // Kept for the evaluation submit, which sends it as f_ts_user_id.
            ownerIdOrUserId=inquiryDetailModel.getWx_user_id();
            binding.detailLayout.initData(inquiryDetailModel);
            // Evaluation tags are fetched only when the order's customer-side state equals the
            // return-visit resource string.
            if (getString(R.string.work_order_return_visit).equals(inquiryDetailModel.getState_for_c())) {
                getEvaItem();
            }
            String houseId = inquiryDetailModel.getWx_house_id();
            String communityId = null;
            // Lookup order for the housekeeper phone: house id first; community id only when the
            // house id is empty. If both are empty, no phone request is made.
            if (TextUtils.isEmpty(houseId)) {
                communityId = inquiryDetailModel.getCommunity_id();
                if (TextUtils.isEmpty(communityId)) {
                    return;
                }
            }

            viewModel.getHouseKeepTelByIds(houseId, communityId)
                    .observe(InquiryDetailActivity.this, housekeeperTel -> {
                        binding.detailLayout.setHousekeeperTel(housekeeperTel);
                    });

        });
    }

    private void getEvaItem() {
        // Requests all three tag groups in one call, with keys joined by commas, so later rating
        // changes need no further request.
        String keyStr = getString(R.string.evaluate_tag_good) + "," + getString(R.string.evaluate_tag_middle) + "," + getString(R.string.evaluate_tag_bad);
        viewModel.getEvaluateItem(keyStr).observe(this, evaluationModels -> {
            if (evaluationModels == null) {
                return;
            }
            eList = evaluationModels;
            // Shows the items of the group whose key matches the current evaKey; the dialog below
            // is requested even if no group matches.
            for (EvaluationModel evaluationModel : evaluationModels) {
                if (evaluationModel.getKeyName().equals(evaKey)) {
                    binding.detailLayout.setEvaItem(Util.depCopy(evaluationModel.getKeyList()));
                    break;
                }
            }
            binding.detailLayout.evaluateDialog(true);
        });
    }

    private void setEvaluateItem() {
        // Nothing to swap if the tag groups have not loaded yet; getEvaItem will pick the right
        // group when they arrive, since it reads evaKey.
        if (eList == null || eList.size() == 0) {
            return;
        }
        for (EvaluationModel evaluationModel : eList) {
            if (evaluationModel.getKeyName().equals(evaKey)) {
                // Passes the list through Util.depCopy instead of handing the cached list over
                // directly.
                binding.detailLayout.setEvaItem(Util.depCopy(evaluationModel.getKeyList()));
                break;
            }
        }
    }
}
