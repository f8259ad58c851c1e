/*
 * Shows one indoor repair work order and lets the reporter cancel it, pay for it, or rate it.
 * Startup loads the detail by proInstId through RepairViewModel, and initData(RepairDetailModel)
 * then switches views on the state string and fills in the text fields, the photo grid, the fee
 * table and any stored evaluation. When the state equals the return-visit string, getEvaItem
 * fetches the tag groups and opens a bottom evaluation dialog. In that dialog, star changes choose
 * a tag group through evaKey, and submit packs the checked tags, the star count and taskId into
 * the view model's shared EvaluationRequest. A confirmed cancel and a successful evaluation both
 * post true on REFRESH_ORDER_LIST, and both go through listener fields that initListener
 * registers.
 */
package com.fenritor.app.pmc.repair.core.ui;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.base.util.CopyUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.databinding.EvaluateDialogLayoutBinding;
import com.fenritor.app.common.model.PicUrlModel;
import com.fenritor.app.common.model.convert.PicUrlModelConvert;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.component.photo.PhotoListAdapter;
import com.fenritor.app.common.utils.ClickProxy;
import com.fenritor.app.common.utils.Util;
import com.fenritor.app.common.view.WorkOrderDetailLayout;
import com.fenritor.app.common.view.adapter.FlowAdapter;
import com.fenritor.app.library.member.model.EvaluateBean;
import com.fenritor.app.library.member.model.GetTelByHouseIdsModel;
import com.fenritor.app.library.workorder.model.CurrentHandlerModel;
import com.fenritor.app.library.workorder.model.EvaList;
import com.fenritor.app.library.workorder.model.EvaluationModel;
import com.fenritor.app.library.workorder.model.OrderFlowModel;
import com.fenritor.app.library.workorder.model.RepairDetailModel;
import com.fenritor.app.library.workorder.model.RepairMaterials;
import com.fenritor.app.library.workorder.net.request.EvaluationRequest;
import com.fenritor.app.pmc.repair.BR;
import com.fenritor.app.pmc.repair.R;
import com.fenritor.app.pmc.repair.core.viewmodel.RepairViewModel;
import com.fenritor.app.pmc.repair.core.viewmodel.RepairViewModelFactory;
import com.fenritor.app.pmc.repair.databinding.ActivityRepairIndoorDetailBinding;
import com.fenritor.app.pmc.repair.databinding.ItemRepairPayBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 室内维修详情
 */
@Route(path = "/repair/RepairIndoorDetailActivity")
public class RepairIndoorDetailActivity extends BaseHeadViewModelActivity<ActivityRepairIndoorDetailBinding, RepairViewModel> {

    /**
     * Process instance id; it is the key for getRepairDetail and for cancelOrder.
     */
    String proInstId;

    /**
     * Task id sent with cancelOrder and copied into DoNextParamBean when an evaluation is
     * submitted.
     */
    String taskId;

    String orderType;

    /**
     * Created in init and filled by updateImagesUi, so init must run before the first detail
     * arrives.
     */
    private PhotoListAdapter photoListInfoAdapter;
    /**
     * Last non-null result of the housekeeper phone lookup; it stays null until a lookup returns,
     * and the contact button then uses the fixed number.
     */
    private GetTelByHouseIdsModel mTelByHouseIdsModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected RepairViewModel initViewModel() {
        // The factory builds the RepairViewModel, and the provider scopes it to this activity, so
        // every observer below shares one instance and one EvaluationRequest.
        return new ViewModelProvider(this, new RepairViewModelFactory()).get(RepairViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repair_indoor_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        // These fields are written by the detail observer and the submit callback, so they are
        // created before init and getRepairDetail. evaKey starts as the good tag group, which
        // matches the default star of 5.
        eList = new ArrayList<EvaluationModel>();
        evaKey = getString(R.string.evaluate_tag_good);
        bizDataBean = new EvaluationRequest.BizDataBean();
        doNextParamBean = new EvaluationRequest.DoNextParamBean();
        // init must come first: it creates the photo adapter and the click listeners that the
        // detail observer relies on.
        init();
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
        // Called from the evaluation dialog: setOnRatingChange from the star listener and
        // submitOnclick from the submit button.
        setEvaOnclickListener(new WorkOrderDetailLayout.EvaOnclickListener() {
            @Override
            public void setOnRatingChange(int totalScore) {
                // Maps the score to a tag group: 1 or 2 gives bad, 4 or 5 gives good, and exactly
                // 3 gives middle.
                if (totalScore < 3) {
                    evaKey = getString(R.string.evaluate_tag_bad);
                } else if (totalScore > 3) {
                    evaKey = getString(R.string.evaluate_tag_good);
                } else {
                    evaKey = getString(R.string.evaluate_tag_middle);
                }
                // The star is stored even when the group does not change, so a submit always sends
                // the latest score.
                star = totalScore;

                // Reloads tags only when the group changes. Going from 5 to 4 stays in good and
                // keeps the user's checks, while going from 4 to 3 switches to middle and replaces
                // the list.
                if (oldEvaKey.equals(evaKey)) {
                    return;
                }
                oldEvaKey = evaKey;
                setEvaluateItem();
            }

            @Override
            public void submitOnclick(List<EvaList> list, AlertDialog dialog) {
                // A null or empty list means the tags have not loaded yet, so a waiting toast is
                // shown instead.
                if (list != null && list.size() != 0) {
                    Log.e("ComplainDetailActivity", "submitOnclick--> taskId " + taskId);
                    Log.e("ComplainDetailActivity", "submitOnclick--> evaList " + JSONObject.toJSONString(list));
                    List<EvaluateBean> ebList = new ArrayList<>();
                    boolean isHaveEva = false;
                    // Only checked tags become EvaluateBeans with key and name. If none are
                    // checked, a toast asks for a choice and the dialog stays open.
                    for (EvaList eva : list) {
                        if (eva.isCheck()) {
                            isHaveEva = true;
                            EvaluateBean evaluateBean = new EvaluateBean();
                            evaluateBean.setKey(eva.getKey());
                            evaluateBean.setName(eva.getName());
                            ebList.add(evaluateBean);
                        }
                    }
                    if (!isHaveEva) {
                        ToastUtil.show(RepairIndoorDetailActivity.this, "请选择评价内容");
                        return;
                    }
                    Log.e("ComplainDetailActivity", "submitOnclick--> list " + JSONObject.toJSONString(ebList));
                    // The same two beans are changed on every submit and then set on the view
                    // model's request before repairEvaluate runs, which sends that request.
                    doNextParamBean.setTaskId(taskId);
                    bizDataBean.setReturn_score(String.valueOf(star));
                    // The result is stored as a JSON array of key/name objects, the same shape
                    // initData parses back into EvaluateBeans for closed orders.
                    bizDataBean.setReturn_result(JSONObject.toJSONString(ebList));
                    // ownerIdOrUserId comes from bx_user_id of the last loaded detail.
                    bizDataBean.setF_ts_user_id(ownerIdOrUserId);
                    viewModel.getEvaluationRequest().setDoNextParam(doNextParamBean);
                    viewModel.getEvaluationRequest().setBizData(bizDataBean);
                    // Each submit observes a new LiveData. The dialog is dismissed on either
                    // outcome, and only success reloads the detail and notifies the list screens.
                    viewModel.repairEvaluate().observe(RepairIndoorDetailActivity.this, complate -> {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (complate) {
                            ToastUtil.show(RepairIndoorDetailActivity.this.getApplicationContext(), "提交成功");
                            // The reload shows the new state, and backRefresh tells the order
                            // lists to refresh.
                            getRepairDetail();
                            backRefresh();

                        } else {
                            ToastUtil.show(RepairIndoorDetailActivity.this.getApplicationContext(), "评价失败");
                        }
                    });
                } else {
                    ToastUtil.show(RepairIndoorDetailActivity.this, "正在获取评价数据..");
                }

            }
        });
        // Runs when the user confirms the dialog opened by the cancel button set up in init.
        setCancelOnclickListener(() -> {
            viewModel.cancelOrder(taskId, proInstId, getString(R.string.type_repair))
                    .observe(RepairIndoorDetailActivity.this, success -> {
                        if (success) {
                            ToastUtil.show(RepairIndoorDetailActivity.this, "撤销成功");
                            //发送通知刷新
                            backRefresh();
                            // The page closes only on success; after a failure it stays open so
                            // the user can retry.
                            finish();
                        } else {
                            ToastUtil.show(RepairIndoorDetailActivity.this, "撤销失败");
                        }
                    });


        });
    }

    private void backRefresh() {
        // Posts true under this key, so any screen observing REFRESH_ORDER_LIST can reload its
        // orders.
        LiveEventBus.get("REFRESH_ORDER_LIST").post(true);
    }

    /**
     * Reporter id taken from bx_user_id and sent as f_ts_user_id with the evaluation.
     */
    private String ownerIdOrUserId;
    /**
     * Latest detail model; the pay button click reads it, so it sends whatever was loaded last.
     */
    RepairDetailModel repairDetailModel1;
    /**
     * Runs at startup and again after a successful evaluation, each time observing a new LiveData
     * from the view model.
     */
    private void getRepairDetail() {
        viewModel.getRepairDetail(proInstId).observe(this, repairDetailModel -> {
            ownerIdOrUserId = repairDetailModel.getBx_user_id();
            repairDetailModel1 = repairDetailModel;
            initData(repairDetailModel);
            // Only the return-visit state fetches the tags, and that fetch opens the dialog. Each
            // reload that finds this state opens the dialog again.
            if (getString(R.string.work_order_return_visit).equals(repairDetailModel.getState_for_c())) {
                getEvaItem();
            }
            String bx_house_id = repairDetailModel.getBx_house_id();
            // A house id takes priority. With no house id but a community id, the lookup goes by
            // community. With neither, no lookup runs and the contact button keeps the fixed
            // number.
            if(!TextUtils.isEmpty(bx_house_id)){
                viewModel.getHouseKeepTelByIds(bx_house_id,null).observe(RepairIndoorDetailActivity.this,this::setHousekeeperTel);

            }else {
                String bx_community_id = repairDetailModel.getCommunity_id();
                if(!TextUtils.isEmpty(bx_community_id)){
                    viewModel.getHouseKeepTelByIds(bx_house_id,bx_community_id).observe(RepairIndoorDetailActivity.this,this::setHousekeeperTel);
                }
            }
        });
    }

    /**
     * Key of the tag group now in use, chosen by the star count in setOnRatingChange.
     */
    private String evaKey = "evaluation_tag_good";
    /**
     * All tag groups returned by getEvaluateItem, matched by key name against evaKey.
     */
    private List<EvaluationModel> eList;
    /**
     * Tags shown in the dialog. EvaAdapter toggles their isCheck flags, and submitOnclick reads
     * them.
     */
    private List<EvaList> evaList;

    /**
     * 获取评价项目
     */
    private void getEvaItem() {

        // Asks for all three groups at once as one comma-separated string in good, middle, bad
        // order.
        String str = getString(R.string.evaluate_tag_good) + "," + getString(R.string.evaluate_tag_middle) + "," + getString(R.string.evaluate_tag_bad);
        viewModel.getEvaluateItem(str).observe(this, evaList -> {

            if (evaList != null) {
                this.eList = evaList;
                // Uses the first group whose key name equals evaKey. The deep copy keeps check
                // toggles out of eList, so switching back to a group brings its stored tag states
                // again.
                for (EvaluationModel eva : this.eList) {

                    if (eva.getKeyName().equals(evaKey)) {
                        setEvaItem(Util.depCopy(eva.getKeyList()));
                        break;
                    }
                }
                // The tags are set before the dialog is built, so the new EvaAdapter reads a
                // filled evaList.
                evaluateDialog(true);
            }
        });
    }
    /**
     * Marks at or below this value show the contact-housekeeper group in the dialog.
     */
    private final int star_3 = 3;
    /**
     * Default score, sent if the user submits without touching the stars.
     */
    private int star = 5;

    EvaluationRequest.BizDataBean bizDataBean;
    EvaluationRequest.DoNextParamBean doNextParamBean;


    /**
     * Last tag group applied, compared against evaKey to skip reloads that change nothing.
     */
    private String oldEvaKey = "evaluation_tag_good";

    /**
     * Reapplies the group for the current evaKey by the same first-match deep copy as getEvaItem,
     * and does nothing until the groups have loaded.
     */
    private void setEvaluateItem() {
        if (eList == null || eList.size() == 0) {
            return;
        }
        for (EvaluationModel eva : eList) {
            if (eva.getKeyName().equals(evaKey)) {
                setEvaItem(Util.depCopy(eva.getKeyList()));
                break;
            }
        }
    }

    private void init() {
        //初始化照片RecyclerView
        binding.detailImgRv.setLayoutManager(new GridLayoutManager(this, 4));
        int spaceSize = getResources().getDimensionPixelSize(R.dimen.dp_30);
        // Vertical and horizontal spacer decorations give the four-column grid its row and column
        // gaps. Each is added only if its drawable resolves.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.item_space_14);
        if (drawable != null) {
            itemDecoration.setDrawable(drawable);
            binding.detailImgRv.addItemDecoration(itemDecoration);
        }

        DividerItemDecoration itemDecoration2 = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL);
        Drawable drawable2 = ContextCompat.getDrawable(this, R.drawable.item_space_12);
        if (drawable2 != null) {
            itemDecoration2.setDrawable(drawable2);
            binding.detailImgRv.addItemDecoration(itemDecoration2);
        }
        //如果Item够简单，高度是确定的，打开FixSize将提高性能
        binding.detailImgRv.setHasFixedSize(true);
        // The adapter is attached once here, and later detail loads only update its list.
        photoListInfoAdapter = new PhotoListAdapter(this);
        binding.detailImgRv.setAdapter(photoListInfoAdapter);

        // Calls the housekeeper's mobile when the lookup returned a user with a non-empty mobile,
        // and otherwise the fixed number.
        binding.contactTheButlerTv.setOnClickListener(v -> {
            if (mTelByHouseIdsModel != null && mTelByHouseIdsModel.getUser() != null && !TextUtils.isEmpty(mTelByHouseIdsModel.getUser().getMobile())) {
                Util.callPhone(this, mTelByHouseIdsModel.getUser().getMobile());
            } else {
                Util.callPhone(this, "4000000000");
            }
        });

        binding.detailContentHintTv.setText("报修内容");
        binding.detailFaultAddressGroup.setVisibility(View.VISIBLE);
        // This button cancels the repair. It asks for confirmation first, and only the confirm
        // button calls the listener that initListener registered.
        binding.detailGoEvaluationBtn.setOnClickListener(v -> {
            //撤销报修
            new com.fenritor.app.common.ui.dialog.AlertDialog(this).builder().setTitle("温馨提示").setMsg("确定撤销报修吗？")
                    .setPositiveButton("确定", v1 -> {
                        if (cancelOnclickListener != null) {
                            cancelOnclickListener.cancelOrderOnclick();
                        }
                    }).setNegativeButton("取消", v1 -> {

            }).show();

        });
        // Its visibility is set only in initData, and only for the dealing state.
        binding.detailGoEvaluationBtn.setText("撤销报修");
        //复制投诉工单编号到剪贴板
        binding.detailComplainCopyTv.setOnClickListener(v -> CopyUtil.copy(RepairIndoorDetailActivity.this, binding.detailComplainOrderCode.getText().toString()));

    }

    /**
     * 设置数据
     *
     * @param detailModel
     */
    public void initData(RepairDetailModel detailModel) {
        //根据不同的状态改变不同的样式
        try {
            // Matches state_for_c against resource strings. Dealing shows the cancel button.
            // Rescinded shows only the state layout. Return visit and closed show a hint, plus the
            // fee table when is_yg_work_order is 1. Payment shows the fee table and the pay
            // button. Any exception in this block, such as a null state, is caught at the end and
            // logged, leaving the remaining fields unset.
            if (detailModel.getState_for_c().equals(getString(R.string.work_order_dealing))) {
                binding.detailGoEvaluationBtn.setVisibility(View.VISIBLE);
                binding.detailStateLayout.setVisibility(View.VISIBLE);
                binding.detailStateHintTv.setText("感谢您的报修，我们会尽快处理");

            } else if (detailModel.getState_for_c().equals(getString(R.string.work_order_rescinded))) {
                binding.detailStateLayout.setVisibility(View.VISIBLE);

            } else if (detailModel.getState_for_c().equals(getString(R.string.work_order_return_visit))) {
                binding.detailStateLayout.setVisibility(View.VISIBLE);
                binding.detailStateHintTv.setText("感谢您的报修，我们会尽快处理");
                // Fees are shown here only for orders flagged with the string 1.
                if ("1".equals(detailModel.is_yg_work_order())) {
                    payDe(detailModel);
                }
            } else if (detailModel.getState_for_c().equals(getString(R.string.work_order_closed))) {
                binding.detailStateLayout.setVisibility(View.VISIBLE);
                binding.detailStateHintTv.setText("维修已完成，感谢您的信任");
                if ("1".equals(detailModel.is_yg_work_order())) {
                    payDe(detailModel);
                }
            } else if (detailModel.getState_for_c().equals(getString(R.string.work_order_payment))) {
                payDe(detailModel);
                binding.detailGoZfBtn.setVisibility(View.VISIBLE);
                // Opens the pay screen with repairDetailModel1 passed under the key data.
                binding.detailGoZfBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/repair/RepairPayActivity")
                                .withSerializable("data", repairDetailModel1)
                                .navigation();
                    }
                });
            }
            binding.infoGroup.setVisibility(View.VISIBLE);
            binding.detailUserNameTv.setText(detailModel.getBx_user());
            binding.detailUserPhoneTv.setText(detailModel.getBx_mobile());
            binding.detailStateTv.setText(detailModel.getState_name_for_c());
            binding.detailContentTv.setText(detailModel.getBx_content());
            binding.detailComplainTimeTv.setText(detailModel.getBx_time());
            // Building name and house code are joined with no separator.
            binding.detailFaultAddressTv.setText(detailModel.getBuilding_name() + detailModel.getHouse_code());
            binding.detailComplainOrderCode.setText(detailModel.getBx_code());
            // Only the string 1 shows yes; any other value, including null, shows no.
            binding.detailNightserviceTv.setText("1".equals(detailModel.getNight_service()) ? "是" : "否");
            // The service product row appears only for orders flagged with 1 and is hidden
            // otherwise.
            if ("1".equals(detailModel.is_yg_work_order())) {
                binding.llWxfw.setVisibility(View.VISIBLE);
                binding.wxfwTv2.setText(detailModel.getService_product_name());
            } else {
                binding.llWxfw.setVisibility(View.GONE);
            }
            // Feedback is shown, with its label, only when handle_result is non-empty.
            if (!TextUtils.isEmpty(detailModel.getHandle_result())) {
                binding.detailFeedbackTv.setVisibility(View.VISIBLE);
                binding.detailFeedbackTv.setText(String.format("报修反馈：%s", detailModel.getHandle_result()));

            }
            // Images come as one string that updateImagesUi turns into a list.
            updateImagesUi(detailModel.getBx_attachment());
            // The evaluation card appears only for closed orders with a stored result. A
            // non-numeric score throws inside parseFloat and lands in the catch below.
            if (detailModel.getState_for_c().equals(getString(R.string.work_order_closed))) {
                if (!TextUtils.isEmpty(detailModel.getReturn_result())) {
                    binding.detailEvaluateCardView.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(detailModel.getReturn_score())) {
                        binding.detailEvaluateResultView.setStar(Float.parseFloat(detailModel.getReturn_score()));//评价星级
                    }
                    //返回标签数据
                    Object object = JSONObject.parse(detailModel.getReturn_result());
                    // Only a JSON array is shown as tags; any other parsed value leaves the tag
                    // view unchanged.
                    if (object instanceof JSONArray) {
                        List<EvaluateBean> evaInfoList = JSONObject.parseArray(object.toString(), EvaluateBean.class);
                        EvaInfoAdapter evaInfoAdapter = new EvaInfoAdapter(evaInfoList);
                        binding.detailEvaluateFvg.setAdapter(evaInfoAdapter);
                    }

                }
            } else {
                binding.detailEvaluateCardView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.d("Taggg",e.toString());
        }

    }

    private CurrentHandlerModel currentHandlerModel;

    /**
     * A null model is ignored, so the last handler shown stays.
     */
    public void setCurrentHandler(CurrentHandlerModel model) {
        if (model != null) {
            this.currentHandlerModel = model;
            binding.detailHandInfoView.setHandPersonnel(currentHandlerModel);//当前处理人信息
        }
    }

    /**
     * A null result keeps any earlier model, so the contact button still uses the last known
     * number.
     */
    public void setHousekeeperTel(GetTelByHouseIdsModel telByHouseIdsModel){
        if(telByHouseIdsModel!=null){
            this.mTelByHouseIdsModel = telByHouseIdsModel;
        }
    }

    private void updateImagesUi(String imgUrls) {
        // An empty string or a literal empty JSON array hides the grid. Anything else is converted
        // to PicUrlModels and replaces the adapter's list.
        if (!TextUtils.isEmpty(imgUrls) && !imgUrls.equals("[]")) {
            binding.detailImgRv.setVisibility(View.VISIBLE);
            //处理返回字符串为集合对象
            PicUrlModelConvert converter = new PicUrlModelConvert();
            List<PicUrlModel> listImages = converter.stringToSomeObjectList(imgUrls);
            photoListInfoAdapter.updateList(listImages);
        } else {
            binding.detailImgRv.setVisibility(View.GONE);
        }
    }

    private List<OrderFlowModel> ofList = new ArrayList<>();

    /**
     * Copies into ofList so the view gets a list this class owns. A null list empties ofList but
     * does not update the view.
     */
    public void setOrderFlow(List<OrderFlowModel> list) {
        ofList.clear();
        if (list != null) {
            ofList.addAll(list);
            binding.detailHandInfoView.setViewProcess(ofList);//处理流程
        }
    }

    private EvaAdapter eAdapter;

    /**
     * Each call replaces evaList with a new list. EvaAdapter reads the field directly, so
     * notifyDataSetChanged shows the new tags. A null or empty input leaves an empty list and
     * sends no notification.
     */
    public void setEvaItem(List<EvaList> list) {
        evaList = new ArrayList<>();
        if (list != null && list.size() != 0) {
            evaList.addAll(list);
            if (eAdapter != null) {
                eAdapter.notifyDataSetChanged();
            }
        }

    }


    public void evaluateDialog(boolean cancle) {

        // A throwaway LinearLayout is passed as parent with attachToRoot false so layout params
        // resolve without attaching. This local binding hides the activity's binding inside this
        // method.
        EvaluateDialogLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.evaluate_dialog_layout, new LinearLayout(this), false);
        // Each dialog gets a new adapter, and replacing eAdapter lets setEvaItem refresh the
        // newest dialog when the star group changes.
        eAdapter = new EvaAdapter();
        binding.evaluateGridView.setAdapter(eAdapter);
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setView(binding.getRoot().getRootView());
        androidx.appcompat.app.AlertDialog dialog = builder.create();

        Window window = dialog.getWindow();
        if (window != null) {
            // An empty ColorDrawable, bottom gravity, zero decor padding and full width make the
            // dialog sit flush along the bottom edge.
            window.setBackgroundDrawable(new ColorDrawable());
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        dialog.show();
        binding.evaluateContactTheButlerTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The call button inside the dialog always dials the fixed number, not the
                // looked-up housekeeper mobile.
                Util.callPhone(RepairIndoorDetailActivity.this, "4000000000");
            }
        });

        //关闭评价弹窗
        binding.evaluateCloseIv.setOnClickListener(v -> dialog.dismiss());

        // Integer marks make the casts to int below lossless.
        binding.evaluateStarView.setIntegerMark(true);

        binding.evaluateStarView.setOnStarChangeListener(mark -> {
            // For example, 3 stars show the contact group and 4 stars hide it.
            if (mark <= star_3) {
                binding.contactTheButlerGroup.setVisibility(View.VISIBLE);
            } else {
                binding.contactTheButlerGroup.setVisibility(View.GONE);
            }
            // The score reaches the activity only through the registered listener, which picks the
            // tag group and stores the star.
            if (evaOnclickListener != null) {
                startMark = (int) mark;
                evaOnclickListener.setOnRatingChange((int) mark);
            }
        });

        // Submit passes the current evaList and this dialog so the callback can dismiss it once
        // the request finishes.
        binding.evaluateSubmitBtn.setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (evaOnclickListener != null) {
                    evaOnclickListener.submitOnclick(evaList, dialog);
                }
            }
        }));
    }

    private WorkOrderDetailLayout.EvaOnclickListener evaOnclickListener;
    private int startMark = 5;

    private WorkOrderDetailLayout.CancelOnclickListener cancelOnclickListener;

    public void setCancelOnclickListener(WorkOrderDetailLayout.CancelOnclickListener cancelOnclickListener) {
        this.cancelOnclickListener = cancelOnclickListener;
    }

    public void setEvaOnclickListener(WorkOrderDetailLayout.EvaOnclickListener evaluationListener) {
        this.evaOnclickListener = evaluationListener;
    }

    public void payDe(RepairDetailModel repairDetailModel) {
        // Runs on every detail load that reaches a fee state, and builds a new adapter each time.
        binding.rcCl.setLayoutManager(new LinearLayoutManager(this));
        // The anonymous adapter binds each material row by hand in onBindItem and supplies its own
        // row layout.
        RVBindingAdapter<ItemRepairPayBinding, RepairMaterials> adapter = new RVBindingAdapter<ItemRepairPayBinding, RepairMaterials>(this, BR._all) {
            @Override
            public void onBindItem(ItemRepairPayBinding binding, RepairMaterials repairMaterials, int position) {
                // Concatenating with an empty string turns each value into text for the TextView.
                binding.tvT1.setText("" + repairMaterials.getName());
                binding.tvT2.setText("¥" + repairMaterials.getPrice());
                binding.tvT3.setText("" + repairMaterials.getQuantity());
                binding.tvT4.setText("¥" + repairMaterials.getTotal_price());
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_repair_pay;
            }
        };
        binding.rcCl.setAdapter(adapter);
        List<RepairMaterials> int_de = new ArrayList<>();
        // A null materials list becomes an empty list, so the table shows no rows.
        if (repairDetailModel.getSub_repair_materials() != null) {
            int_de = repairDetailModel.getSub_repair_materials();
        }
        adapter.setDataList(int_de);
        // Labor cost gets a currency sign; the handling fee is set as given.
        binding.fwfTv.setText("¥" + repairDetailModel.getArtificial_cost());
        binding.tvHjfy.setText(repairDetailModel.getHandle_fee());
        binding.pay.setVisibility(View.VISIBLE);
    }

    /**
     * 服务评价
     */
    private class EvaInfoAdapter extends FlowAdapter {
        /**
         * Read-only tags from a stored evaluation, shown as selected chips.
         */
        private final List<EvaluateBean> infoList;

        public EvaInfoAdapter(List<EvaluateBean> infoList) {
            this.infoList = infoList;
        }

        @Override
        public int getCount() {
            // A null list gives zero items.
            return infoList == null ? 0 : infoList.size();
        }

        @Override
        public Object getItem(int position) {
            return infoList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemHolder itemHolder;
            View view = null;
            // Inflates and tags a holder only for new views; recycled views reuse their holder.
            if (convertView == null) {
                itemHolder = new ItemHolder();
                view = LayoutInflater.from(RepairIndoorDetailActivity.this).inflate(R.layout.evaluate_result_item_layout, parent, false);
                itemHolder.itemTv = view.findViewById(R.id.evaluate_result_item_tv);
                view.setTag(itemHolder);
            } else {
                view = convertView;
                itemHolder = (ItemHolder) view.getTag();
            }
            // Always marked selected so every stored tag shows as chosen.
            itemHolder.itemTv.setSelected(true);
            itemHolder.itemTv.setText(infoList.get(position).getName());

            return view;
        }

        private class ItemHolder {
            TextView itemTv;
        }
    }


    public interface EvaOnclickListener {
        void setOnRatingChange(int totalScore);

        void submitOnclick(List<EvaList> evaList, AlertDialog dialog);
    }

    public interface CancelOnclickListener {
        void cancelOrderOnclick();
    }

    /**
     * Reads the activity's evaList field each time it is asked, so replacing the list in
     * setEvaItem takes effect on the next notify.
     */
    private class EvaAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // evaList must be non-null here; getEvaItem sets it through setEvaItem before the
            // dialog builds this adapter.
            return evaList.size();
        }

        @Override
        public Object getItem(int position) {
            return evaList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ItemHolder itemHolder;
            View view = null;
            if (convertView == null) {
                itemHolder = new ItemHolder();
                view = LayoutInflater.from(RepairIndoorDetailActivity.this).inflate(R.layout.evaluate_item_text_layout, parent, false);
                itemHolder.itemTv = view.findViewById(R.id.evaluate_item_text_tv);
                view.setTag(itemHolder);
            } else {
                view = convertView;
                itemHolder = (ItemHolder) view.getTag();
            }
            // Selection comes from the model, so recycled views show the correct check state.
            itemHolder.itemTv.setSelected(evaList.get(position).isCheck());
            itemHolder.itemTv.setText(evaList.get(position).getName());
            final ItemHolder finalItemHolder = itemHolder;
            // The listener is set again on each bind so it captures the current position. It flips
            // the view and writes the same flag to the model that submit reads.
            itemHolder.itemTv.setOnClickListener(v -> {
                finalItemHolder.itemTv.setSelected(!finalItemHolder.itemTv.isSelected());
                evaList.get(position).setCheck(finalItemHolder.itemTv.isSelected());
            });

            return view;
        }

        private class ItemHolder {
            TextView itemTv;
        }
    }


}
