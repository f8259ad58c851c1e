/*
 * Shows one repair work order and lets the user rate or cancel it. initData resets the rating
 * state and calls getRepairDetail, which loads the order by proInstId, fills the detail layout,
 * stores getBx_user_id() and looks up the housekeeper phone. When the order is in the return-visit
 * state it also calls getEvaItem, which loads the good, middle and bad tag groups and opens the
 * rating dialog. Rating changes swap the tag group shown, and submitting sends the score with the
 * checked tags. A successful submit or cancel posts REFRESH_ORDER_LIST so order lists can reload.
 */
package com.fenritor.app.pmc.repair.core.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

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
import com.fenritor.app.library.workorder.model.RepairDetailModel;
import com.fenritor.app.library.workorder.net.request.EvaluationRequest;
import com.fenritor.app.pmc.repair.R;
import com.fenritor.app.pmc.repair.core.viewmodel.RepairViewModel;
import com.fenritor.app.pmc.repair.core.viewmodel.RepairViewModelFactory;
import com.fenritor.app.pmc.repair.databinding.ActivityRepairDetailBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/repair/RepairDetailActivity")
public class RepairDetailActivity extends BaseHeadViewModelActivity<ActivityRepairDetailBinding, RepairViewModel> {
    // filled in by RepairDetailActivity$$ARouter$$Autowired
    String taskId;
    String proInstId;
    String orderType;
    /**
     * Holds the tag groups from the last getEvaItem reply, one per rating key; setEvaluateItem
     * picks from it.
     */
    private List<EvaluationModel> eList;

    /**
     * Sets the rating threshold: scores below 3 map to the bad tag key, scores above 3 to the good
     * key, and exactly 3 to the middle key.
     */
    private final int star_3 = 3;
    /**
     * Holds the current score, sent as return_score; it starts at 5, which falls in the good group
     * that evaKey starts with.
     */
    private int star = 5;
    private String evaKey = "evaluation_tag_good";
    /**
     * Holds the tag key of the group currently shown and is compared with evaKey, so tags reload
     * only when the rating crosses into another group.
     */
    private String oldEvaKey = "evaluation_tag_good";
    /**
     * Set from the detail's bx_user_id on every detail load and sent as f_ts_user_id on submit; it
     * is still null if no detail has loaded.
     */
    private String ownerIdOrUserId = null;

    EvaluationRequest.DoNextParamBean doNextParamBean;
    EvaluationRequest.BizDataBean bizDataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected RepairViewModel initViewModel() {
        return new ViewModelProvider(this, new RepairViewModelFactory())
                .get(RepairViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repair_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        eList = new ArrayList<>();
        evaKey = getString(R.string.evaluate_tag_good);
        bizDataBean = new EvaluationRequest.BizDataBean();
        doNextParamBean = new EvaluationRequest.DoNextParamBean();

        getRepairDetail();

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("报修详情");
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.detailLayout.setEvaOnclickListener(new WorkOrderDetailLayout.EvaOnclickListener() {
            @Override
            public void setOnRatingChange(int score) {
                // Example: going from 5 to 4 stars keeps the good key, so only star changes and
                // the tag list stays as it is; going to 2 picks the bad key and reloads the tags.
                // star is stored before the early return, so the new score is still submitted.
                if (score < star_3) {
                    evaKey = getString(R.string.evaluate_tag_bad);
                } else if (score > star_3) {
                    evaKey = getString(R.string.evaluate_tag_good);
                } else {
                    evaKey = getString(R.string.evaluate_tag_middle);

                }
                star = score;
                if (oldEvaKey.equals(evaKey)) return;
                oldEvaKey = evaKey;
                setEvaluateItem();
            }

            @Override
            public void submitOnclick(List<EvaList> evaList, AlertDialog dialog) {

                // An empty list means the tag items have not arrived yet, so nothing is sent.
                if (evaList == null || evaList.size() == 0) {
                    ToastUtil.show(RepairDetailActivity.this, "正在获取评价数据..");
                    return;
                }
                Log.e("ComplainDetailActivity", "submitOnclick--> taskId " + taskId);
                Log.e("ComplainDetailActivity", "submitOnclick--> evaList " + JSONObject.toJSONString(evaList));
                boolean isChecked = false;
                List<EvaluateBean> list = new ArrayList<>();
                // Only checked tags become EvaluateBean key/name pairs, and at least one must be
                // checked before anything is submitted.
                for (EvaList evaItem : evaList) {
                    if (evaItem.isCheck()) {
                        isChecked = true;
                        EvaluateBean bean = new EvaluateBean();
                        bean.setKey(evaItem.getKey());
                        bean.setName(evaItem.getName());
                        list.add(bean);
                    }
                }
                if (!isChecked) {
                    ToastUtil.show(RepairDetailActivity.this, "请选择评价内容");
                    return;
                }
                Log.e("ComplainDetailActivity", "submitOnclick--> list " + JSONObject.toJSONString(list));
                // The shared request beans are overwritten on each submit with taskId from the
                // route, the score as a string, the checked tags as a JSON array and the user id
                // from the last detail load.
                doNextParamBean.setTaskId(taskId);
                bizDataBean.setReturn_score(star + "");
                bizDataBean.setReturn_result(JSONObject.toJSONString(list));
                bizDataBean.setF_ts_user_id(ownerIdOrUserId);
                viewModel.getEvaluationRequest().setDoNextParam(doNextParamBean);
                viewModel.getEvaluationRequest().setBizData(bizDataBean);
                // Each submit observes a new repairEvaluate result. The dialog is dismissed on
                // either outcome, and on success the detail is reloaded and order lists are told
                // to refresh.
                viewModel.repairEvaluate().observe(RepairDetailActivity.this, isSuccess -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (isSuccess) {
                        ToastUtil.show(RepairDetailActivity.this.getApplicationContext(),"提交成功");
                        getRepairDetail();
                        backRefresh();
                    } else {
                        ToastUtil.show(RepairDetailActivity.this.getApplicationContext(),"评价失败");
                    }
                });
            }

        });

        // Cancels with the routed taskId, proInstId and orderType. On success the lists are told
        // to refresh and the screen closes; on failure it stays open with a toast.
        binding.detailLayout.setCancelOnclickListener(() -> viewModel.cancelOrder(taskId, proInstId, orderType).observe(RepairDetailActivity.this, isSuccess ->{
            if (isSuccess) {
                ToastUtil.show(RepairDetailActivity.this,"撤销成功");
                backRefresh();
                finish();
            }else {
                ToastUtil.show(RepairDetailActivity.this,"撤销失败");
            }
        }));
    }
    private void backRefresh(){
        LiveEventBus.get("REFRESH_ORDER_LIST").post(true);
    }
    /**
     *报修详情
     */
    private void getRepairDetail() {
        viewModel.getRepairDetail(proInstId).observe(this, (RepairDetailModel repairDetailModel) -> {
            ownerIdOrUserId = repairDetailModel.getBx_user_id();
            binding.detailLayout.initData(repairDetailModel);
            // 判断状态为回访
            if (repairDetailModel.getState_for_c().equals(getString(R.string.work_order_return_visit))) {
                getEvaItem();
            }

            String bx_house_id = repairDetailModel.getBx_house_id();
            String community_id = null;
            // The phone lookup uses the house id when there is one and passes a null community id.
            // Without a house id it falls back to the community id, and with neither it returns
            // before the lookup.
            if (TextUtils.isEmpty(bx_house_id)) {
                community_id = repairDetailModel.getCommunity_id();
                // 房屋id及公区id为空，不调用 ==>电话管家API。
                if (TextUtils.isEmpty(community_id)) {
                    return;
                }
            }
            viewModel.getHouseKeepTelByIds(bx_house_id, community_id).observe(RepairDetailActivity.this, housekeeperTel -> binding.detailLayout.setHousekeeperTel(housekeeperTel));
        });
    }



    /**
     * 获取评价内容
     */
    private void getEvaItem() {
        // Requests all three tag groups in one comma-joined call. The reply is kept in eList, the
        // group matching the current evaKey is shown, and evaluateDialog(true) is called even if
        // no group matched.
        String keyNames = getString(R.string.evaluate_tag_good) + "," + getString(R.string.evaluate_tag_middle) + "," + getString(R.string.evaluate_tag_bad);
        viewModel.getEvaluateItem(keyNames).observe(RepairDetailActivity.this, es -> {
            if (es == null) {
                return;
            }
            this.eList = es;
            for (EvaluationModel model : es) {
                if (model.getKeyName().equals(evaKey)) {
                    binding.detailLayout.setEvaItem(Util.depCopy(model.getKeyList()));
                    break;
                }
            }
            binding.detailLayout.evaluateDialog(true);
        });
    }

    /**
     * 设置评价标签
     */
    private void setEvaluateItem() {
        // Runs when the rating moves into another group and does nothing until getEvaItem has
        // stored a non-empty list. Otherwise it passes the layout the result of Util.depCopy on
        // the matching group's key list, not the list held in eList.
        if (eList == null || eList.size() == 0) {
            return;
        }
        for (EvaluationModel model : eList) {
            if (model.getKeyName().equals(evaKey)) {
                binding.detailLayout.setEvaItem(Util.depCopy(model.getKeyList()));
                break;
            }
        }
    }

}
