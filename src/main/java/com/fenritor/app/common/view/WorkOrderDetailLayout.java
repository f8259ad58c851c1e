/*
 * Shows the detail of one work order, which can be a complaint, a repair or an inquiry, inside a
 * single inflated layout, and handles the user's actions on it. The constructor reads the
 * order_text attribute, and init uses it to set the content hint, the cancel button text and which
 * views are shown. The host then calls one initData overload with the model, plus
 * setCurrentHandler, setOrderFlow and setHousekeeperTel. The fields these setters fill are read
 * later, when the user taps call, view the flow path or rate the order. evaluateDialog opens a
 * bottom rating dialog whose grid reads evaList, and the rating and submit results go out through
 * EvaOnclickListener.
 */
package com.fenritor.app.common.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.util.CopyUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.R;
import com.fenritor.app.common.databinding.EvaluateDialogLayoutBinding;
import com.fenritor.app.common.databinding.WorkOrderDetailLayoutBinding;
import com.fenritor.app.common.model.PicUrlModel;
import com.fenritor.app.common.model.convert.PicUrlModelConvert;
import com.fenritor.app.common.ui.component.photo.PhotoListAdapter;
import com.fenritor.app.common.ui.dialog.AlertDialog;
import com.fenritor.app.common.utils.ClickProxy;
import com.fenritor.app.common.utils.Util;
import com.fenritor.app.common.view.adapter.FlowAdapter;
import com.fenritor.app.library.member.model.EvaluateBean;
import com.fenritor.app.library.member.model.GetTelByHouseIdsModel;
import com.fenritor.app.library.workorder.model.ComplainDetailModel;
import com.fenritor.app.library.workorder.model.CurrentHandlerModel;
import com.fenritor.app.library.workorder.model.EvaList;
import com.fenritor.app.library.workorder.model.InquiryDetailModel;
import com.fenritor.app.library.workorder.model.OrderFlowModel;
import com.fenritor.app.library.workorder.model.RepairDetailModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The host must create this view with an Activity context and set order_text; everything else is
 * filled in afterwards through the public setters and initData.
 */
public class WorkOrderDetailLayout extends LinearLayout {

    /**
     * Owned list whose contents setOrderFlow replaces; the flow-path click reads it when tapped,
     * not when initData runs.
     */
    private List<OrderFlowModel> ofList = new ArrayList<>();
    private CancelOnclickListener cancelOnclickListener;
    private EvaOnclickListener evaOnclickListener;
    private CurrentHandlerModel currentHandlerModel;
    //管家电话
    private GetTelByHouseIdsModel mTelByHouseIdsModel;

    private WorkOrderDetailLayoutBinding binding;
    /**
     * Cast from the constructor context, so constructing this view with a non-Activity context
     * throws ClassCastException.
     */
    private final Activity act;

    private PhotoListAdapter photoListInfoAdapter;
    private List<EvaList> evaList;
    private EvaAdapter eAdapter;
    /**
     * Holds the order_text attribute; init compares it with string resources and builds the cancel
     * texts from it.
     */
    private String workStr;


    public WorkOrderDetailLayout(Context context) {
        this(context, null);
    }

    public WorkOrderDetailLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WorkOrderDetailLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        act = (Activity) context;

        //关联属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WorkOrderDetailLayout);
        // init calls workStr.equals, so the view expects order_text to be set wherever it is
        // declared.
        workStr = ta.getString(R.styleable.WorkOrderDetailLayout_order_text);
        ta.recycle();
        // Must run after workStr is read, because init branches on it.
        init();
    }


    private void init() {
        LayoutInflater inflater = LayoutInflater.from(act);
        // attachToRoot is true, so the inflated views become children of this LinearLayout and
        // binding holds them.
        binding = DataBindingUtil.inflate(inflater, R.layout.work_order_detail_layout, this, true);
        //detailImgRv
        binding.detailImgRv.setLayoutManager(new GridLayoutManager(act, 4));
        int spaceHeight = act.getResources().getDimensionPixelSize(R.dimen.dp_30);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(act, DividerItemDecoration.VERTICAL);
        Drawable horizontalDivider = ContextCompat.getDrawable(act, R.drawable.item_space_14);
        // Each divider decoration is added only if its drawable resolves; otherwise that spacing
        // is skipped with no error.
        if (horizontalDivider != null) {
            dividerItemDecoration.setDrawable(horizontalDivider);
            binding.detailImgRv.addItemDecoration(dividerItemDecoration);
        }
        DividerItemDecoration dividerItemDecorationHorizontal = new DividerItemDecoration(act, DividerItemDecoration.HORIZONTAL);
        Drawable drawable = ContextCompat.getDrawable(act, R.drawable.item_space_12);
        if (drawable != null) {
            dividerItemDecorationHorizontal.setDrawable(drawable);
            binding.detailImgRv.addItemDecoration(dividerItemDecorationHorizontal);
        }
        binding.detailImgRv.setHasFixedSize(true);
        // One adapter for the view's lifetime; updateImagesUi swaps its list instead of creating a
        // new adapter.
        photoListInfoAdapter = new PhotoListAdapter(act);
        binding.detailImgRv.setAdapter(photoListInfoAdapter);


        binding.contactTheButlerTv.setOnClickListener(v -> {
            //拨打电话
            if (mTelByHouseIdsModel != null && mTelByHouseIdsModel.getUser() != null && !TextUtils.isEmpty(mTelByHouseIdsModel.getUser().getMobile())) {
                Util.callPhone(act, mTelByHouseIdsModel.getUser().getMobile());
            } else {
                Util.callPhone(act, "4000000000");
            }


        });
        // Exact match against localized string resources; if no type matches, the content hint
        // keeps its layout default. Only a complaint shows the logo, and only a repair shows the
        // fault address group.
        if (workStr.equals(act.getResources().getString(R.string.complain_work_order))) {
            binding.detailComplainLogoIv.setVisibility(VISIBLE);
            binding.detailContentHintTv.setText("投诉内容");
        } else if (workStr.equals(act.getResources().getString(R.string.report))) {
            binding.detailContentHintTv.setText("报事内容");
        } else if (workStr.equals(act.getResources().getString(R.string.repair_work_order))) {
            binding.detailContentHintTv.setText("报修内容");
            binding.detailFaultAddressGroup.setVisibility(VISIBLE);
        }
        // This button acts as the cancel action; the confirm dialog only forwards to
        // cancelOnclickListener, and nothing happens if none is set.
        binding.detailGoEvaluationBtn.setOnClickListener(v -> {
            new AlertDialog(act).builder()
                    .setTitle("温馨提示")
                    .setMsg("确定撤销" + workStr + "吗？")
                    .setPositiveButton("确定", view -> {
                        if (cancelOnclickListener != null) {
                            cancelOnclickListener.cancelOrderOnclick();
                        }
                    })
                    .setNegativeButton("取消", view -> {
                    })
                    .show();
        });
        binding.detailGoEvaluationBtn.setText("撤销" + workStr);
        // Copies the order code text shown at tap time, so it reflects the last initData call.
        binding.detailComplainCopyTv.setOnClickListener(v -> CopyUtil.copy(act, binding.detailComplainOrderCode.getText().toString()));

    }

    /**
     * A null model returns at once. Any exception inside the try stops the remaining updates
     * and is logged; views already set keep their new values.
     */
    @SuppressLint("SetTextI18n")
    public void initData(ComplainDetailModel complainDetailModel) {
        if (complainDetailModel == null) {
            return;
        }
        try {
            // The handler info view is shown only in the return-visit and dealing states and
            // hidden in all others.
            if (complainDetailModel.getState_for_c().equals(act.getString(R.string.work_order_return_visit)) || complainDetailModel.getState_for_c().equals(act.getString(R.string.work_order_dealing))) {
                binding.detailHandInfoView.setVisibility(VISIBLE);
            } else {
                binding.detailHandInfoView.setVisibility(GONE);
            }
            // At most one branch runs. States not listed here, and views a branch does not touch,
            // keep whatever visibility the layout or an earlier call gave them.
            if (complainDetailModel.getState_for_c().equals(act.getString(R.string.work_order_dealing))) {
                    binding.detailGoEvaluationBtn.setVisibility(VISIBLE);
            } else if (complainDetailModel.getState_for_c().equals(act.getString(R.string.work_order_rescinded))) {
                    binding.detailStateLayout.setVisibility(VISIBLE);
            } else if (complainDetailModel.getState_for_c().equals(act.getString(R.string.work_order_return_visit))) {
                    binding.detailStateLayout.setVisibility(VISIBLE);
                    // In the return-visit state the handler view is moved to the node returned by
                    // getNode2.
                    binding.detailHandInfoView.setNode(binding.detailHandInfoView.getNode2());
                    binding.detailStateHintTv.setText("投诉已完成，感谢您的信任");
            } else if (complainDetailModel.getState_for_c().equals(act.getString(R.string.work_order_closed))) {
                    binding.detailStateLayout.setVisibility(VISIBLE);
                    binding.detailSeeFlowPathTv0.setVisibility(VISIBLE);
                    binding.detailStateHintTv.setText("投诉已完成，感谢您的信任");
                    // The click reads ofList when tapped, so setOrderFlow may be called after
                    // initData; if it is empty, a toast is shown instead of the dialog.
                    binding.detailSeeFlowPathTv0.setOnClickListener(v -> {
                        if (ofList == null || ofList.size() == 0) {
                            ToastUtil.show(act, "暂时没有数据");
                            return;
                        }
                        HandleFlowPathDialog handleFlowPathDialog = new HandleFlowPathDialog(act, ofList);
                        handleFlowPathDialog.show();
                    });
            }
            //信息处理部分 start
            if (complainDetailModel.getAnonymous() == 0) {
                binding.infoGroup.setVisibility(VISIBLE);
                binding.detailUserNameTv.setText(complainDetailModel.getF_ts_user());
                binding.detailUserPhoneTv.setText(complainDetailModel.getF_ts_mobile());
                binding.detailComplainAnonymousTv.setText("否");
            } else {
                binding.detailUserNameTv.setText("******");
                binding.detailUserPhoneTv.setText("******");
                binding.detailComplainAnonymousTv.setText("是");

            }
            // Only the exact string "1" shows yes; null or any other value shows no.
            binding.detailNightserviceTv.setText("1".equals(complainDetailModel.getNight_service()) ? "是" : "否");
            binding.detailStateTv.setText(complainDetailModel.getState_name_for_c());
            binding.detailContentTv.setText(complainDetailModel.getF_ts_content());
            binding.detailComplainTimeTv.setText(complainDetailModel.getF_ts_time());
            binding.detailComplainOrderCode.setText(complainDetailModel.getF_ts_code());
            // Feedback is revealed only when present and is never hidden here, so an empty result
            // leaves the view as it was.
            if (!TextUtils.isEmpty(complainDetailModel.getF_handle_result())) {
                binding.detailFeedbackTv.setVisibility(VISIBLE);
                binding.detailFeedbackTv.setText(String.format("投诉反馈：%s", complainDetailModel.getF_handle_result()));
            }
            updateImagesUi(complainDetailModel.getF_ts_attachment());
            //信息处理部分 end
            //评价processing
            if (complainDetailModel.getState_for_c().equals(act.getString(R.string.work_order_closed))) {
                if (!TextUtils.isEmpty(complainDetailModel.getF_return_result())) {
                    //说明有评分了
                    binding.detailEvaluateCardView.setVisibility(VISIBLE);
                    if (!TextUtils.isEmpty(complainDetailModel.getF_return_score())) {
                        // For example, "4.5" gives 4.5f stars. A non-numeric score throws
                        // NumberFormatException, which the catch logs, so the rating tags below
                        // are skipped.
                        float starL = Float.parseFloat(complainDetailModel.getF_return_score());
                        binding.detailEvaluateResultView.setStar(starL);
                    }
                    // Only a JSON array becomes rating tags; an object or scalar result leaves the
                    // tag grid's previous adapter in place.
                    Object parse = JSONObject.parse(complainDetailModel.getF_return_result());
                    if (parse instanceof JSONArray) {
                        List<EvaluateBean> evaluateBeanList = JSONObject.parseArray(parse.toString(), EvaluateBean.class);
                        EvaInfoAdapter evaInfoAdapter = new EvaInfoAdapter(evaluateBeanList);
                        binding.detailEvaluateFvg.setAdapter(evaInfoAdapter);
                    }
                }
            } else {
                binding.detailEvaluateCardView.setVisibility(GONE);
            }
        } catch (Exception e) {
            Log.e("WorkOrderDetailLayout", "initData(ComplainDetailModel) failed", e);
        }

    }

    @SuppressLint("SetTextI18n")
    public void initData(RepairDetailModel repairDetailModel) {
        // Unlike the complaint overload there is no null check, so a null model throws inside the
        // try and is only logged.
        try {
            // In the dealing state the cancel button is shown together with the state hint.
            if (repairDetailModel.getState_for_c().equals(act.getString(R.string.work_order_dealing))) {
                    binding.detailGoEvaluationBtn.setVisibility(VISIBLE);
                    binding.detailStateLayout.setVisibility(VISIBLE);
                    binding.detailStateHintTv.setText("感谢您的报修，我们会尽快处理");
            } else if (repairDetailModel.getState_for_c().equals(act.getString(R.string.work_order_rescinded))) {
                    binding.detailStateLayout.setVisibility(VISIBLE);
            } else if (repairDetailModel.getState_for_c().equals(act.getString(R.string.work_order_return_visit))) {
                    binding.detailStateLayout.setVisibility(VISIBLE);
                    binding.detailStateHintTv.setText("感谢您的报修，我们会尽快处理");
            } else if (repairDetailModel.getState_for_c().equals(act.getString(R.string.work_order_closed))) {
                    binding.detailStateLayout.setVisibility(VISIBLE);
                    binding.detailStateHintTv.setText("维修已完成，感谢您的信任");
            }
            //信息处理部分 start
            if (repairDetailModel.getAnonymous() == 0) {
                binding.infoGroup.setVisibility(VISIBLE);
                binding.detailUserNameTv.setText(repairDetailModel.getBx_user());
                binding.detailUserPhoneTv.setText(repairDetailModel.getBx_mobile());
                binding.detailComplainAnonymousTv.setText("否");
            } else {
                binding.detailUserNameTv.setText("******");
                binding.detailUserPhoneTv.setText("******");
                binding.detailComplainAnonymousTv.setText("是");
            }
            binding.detailStateTv.setText(repairDetailModel.getState_name_for_c());
            binding.detailContentTv.setText(repairDetailModel.getBx_content());
            binding.detailComplainTimeTv.setText(repairDetailModel.getBx_time());
            // The fault address is filled here, but its group is visible only when init matched
            // the repair type.
            binding.detailFaultAddressTv.setText(repairDetailModel.getFault_area());
            binding.detailComplainOrderCode.setText(repairDetailModel.getBx_code());
            binding.detailNightserviceTv.setText("1".equals(repairDetailModel.getNight_service()) ? "是" : "否");
            if (!TextUtils.isEmpty(repairDetailModel.getHandle_result())) {
                binding.detailFeedbackTv.setVisibility(VISIBLE);
                binding.detailFeedbackTv.setText(String.format("报修反馈：%s", repairDetailModel.getHandle_result()));
            }
            updateImagesUi(repairDetailModel.getBx_attachment());
            //信息处理部分 end
            //评价processing
            if (repairDetailModel.getState_for_c().equals(act.getString(R.string.work_order_closed))) {
                if (!TextUtils.isEmpty(repairDetailModel.getReturn_result())) {
                    //说明有评分了
                    binding.detailEvaluateCardView.setVisibility(VISIBLE);
                    if (!TextUtils.isEmpty(repairDetailModel.getReturn_score())) {
                        float starL = Float.parseFloat(repairDetailModel.getReturn_score());
                        binding.detailEvaluateResultView.setStar(starL);
                    }
                    Object parse = JSONObject.parse(repairDetailModel.getReturn_result());
                    if (parse instanceof JSONArray) {
                        List<EvaluateBean> evaluateBeanList = JSONObject.parseArray(parse.toString(), EvaluateBean.class);
                        EvaInfoAdapter evaInfoAdapter = new EvaInfoAdapter(evaluateBeanList);
                        binding.detailEvaluateFvg.setAdapter(evaInfoAdapter);
                    }
                }
            } else {
                binding.detailEvaluateCardView.setVisibility(GONE);
            }
        } catch (Exception e) {
            Log.e("WorkOrderDetailLayout", "initData(RepairDetailModel) failed", e);
        }
    }

    @SuppressLint("SetTextI18n")
    public void initData(InquiryDetailModel inquiryDetailModel) {
        try {
            // Mirrors the repair overload, with inquiry texts, wx_ fields and handle_cont as the
            // feedback source.
            if (inquiryDetailModel.getState_for_c().equals(act.getString(R.string.work_order_dealing))) {
                    binding.detailGoEvaluationBtn.setVisibility(VISIBLE);
                    binding.detailStateLayout.setVisibility(VISIBLE);
                    binding.detailStateHintTv.setText("感谢您的报事，我们会尽快处理");
            } else if (inquiryDetailModel.getState_for_c().equals(act.getString(R.string.work_order_rescinded))) {
                    binding.detailStateLayout.setVisibility(VISIBLE);
            } else if (inquiryDetailModel.getState_for_c().equals(act.getString(R.string.work_order_return_visit))) {
                    binding.detailStateLayout.setVisibility(VISIBLE);
                    binding.detailStateHintTv.setText("感谢您的报事，我们会尽快处理");
            } else if (inquiryDetailModel.getState_for_c().equals(act.getString(R.string.work_order_closed))) {
                    binding.detailStateLayout.setVisibility(VISIBLE);
                    binding.detailStateHintTv.setText("已处理完毕，感谢您的信任");
            }
            //信息处理部分 start
            if (inquiryDetailModel.getAnonymous() == 0) {
                binding.infoGroup.setVisibility(VISIBLE);
                binding.detailUserNameTv.setText(inquiryDetailModel.getWx_user());
                binding.detailUserPhoneTv.setText(inquiryDetailModel.getWx_mobile());
                binding.detailComplainAnonymousTv.setText("否");
            } else {
                binding.detailUserNameTv.setText("******");
                binding.detailUserPhoneTv.setText("******");
                binding.detailComplainAnonymousTv.setText("是");

            }
            binding.detailStateTv.setText(inquiryDetailModel.getState_name_for_c());
            binding.detailContentTv.setText(inquiryDetailModel.getWx_content());
            binding.detailComplainTimeTv.setText(inquiryDetailModel.getWx_time());
            binding.detailComplainOrderCode.setText(inquiryDetailModel.getWx_code());
            binding.detailNightserviceTv.setText("1".equals(inquiryDetailModel.getNight_service()) ? "是" : "否");
            if (!TextUtils.isEmpty(inquiryDetailModel.getHandle_cont())) {
                binding.detailFeedbackTv.setVisibility(VISIBLE);
                binding.detailFeedbackTv.setText(String.format("问询反馈：%s", inquiryDetailModel.getHandle_cont()));
            }
            updateImagesUi(inquiryDetailModel.getWx_attachment());
            //信息处理部分 end
            //评价processing
            if (inquiryDetailModel.getState_for_c().equals(act.getString(R.string.work_order_closed))) {
                if (!TextUtils.isEmpty(inquiryDetailModel.getReturn_result())) {
                    //说明有评分了
                    binding.detailEvaluateCardView.setVisibility(VISIBLE);
                    if (!TextUtils.isEmpty(inquiryDetailModel.getReturn_score())) {
                        float starL = Float.parseFloat(inquiryDetailModel.getReturn_score());
                        binding.detailEvaluateResultView.setStar(starL);
                    }
                    Object parse = JSONObject.parse(inquiryDetailModel.getReturn_result());
                    if (parse instanceof JSONArray) {
                        List<EvaluateBean> evaluateBeanList = JSONObject.parseArray(parse.toString(), EvaluateBean.class);
                        EvaInfoAdapter evaInfoAdapter = new EvaInfoAdapter(evaluateBeanList);
                        binding.detailEvaluateFvg.setAdapter(evaInfoAdapter);
                    }
                }
            } else {
                binding.detailEvaluateCardView.setVisibility(GONE);
            }
        } catch (Exception e) {
            Log.e("WorkOrderDetailLayout", "initData(InquiryDetailModel) failed", e);
        }
    }

    /**
     * Null is ignored, so the previous handler stays on screen.
     */
    public void setCurrentHandler(CurrentHandlerModel currentHandlerModel) {
        if (currentHandlerModel != null) {
            this.currentHandlerModel = currentHandlerModel;
            //设置处理人信息
            binding.detailHandInfoView.setHandPersonnel(this.currentHandlerModel);
        }
    }

    /**
     * 设置管家电话
     *
     * @param mTelByHouseIdsModel
     */
    public void setHousekeeperTel(GetTelByHouseIdsModel mTelByHouseIdsModel) {
        // A null model is ignored, keeping any earlier number for the call button.
        if (mTelByHouseIdsModel != null) {
            this.mTelByHouseIdsModel = mTelByHouseIdsModel;
        }
    }

    private void updateImagesUi(String imgStr) {
        // An empty string or the literal "[]" hides the grid without parsing; any other string is
        // converted and replaces the adapter's list.
        if (TextUtils.isEmpty(imgStr) || imgStr.equals("[]")) {
            binding.detailImgRv.setVisibility(GONE);
        } else {
            binding.detailImgRv.setVisibility(VISIBLE);
            PicUrlModelConvert picUrlModelConvert = new PicUrlModelConvert();
            List<PicUrlModel> list = picUrlModelConvert.stringToSomeObjectList(imgStr);
            photoListInfoAdapter.updateList(list);
        }
    }

    public void setOrderFlow(List<OrderFlowModel> ofList) {
        // The list is cleared even when the argument is null, but the handler view is updated only
        // for a non-null list.
        this.ofList.clear();
        if (ofList != null) {
            this.ofList.addAll(ofList);
            binding.detailHandInfoView.setViewProcess(this.ofList);
        }
    }

    public void setEvaItem(List<EvaList> evaList) {
        // A fresh list is installed on every call. EvaAdapter reads the field directly, so it sees
        // the new list, but it is notified only when the new list is non-empty.
        this.evaList = new ArrayList<>();
        if (evaList != null && evaList.size() != 0) {
            this.evaList.addAll(evaList);
            if (eAdapter != null) {
                eAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Builds a new dialog and a new EvaAdapter on every call, replacing eAdapter, which setEvaItem
     * later notifies.
     */
    public void evaluateDialog(boolean isEvalautiting) {
        // The parent is passed only so the root gets layout params; attachToRoot false keeps it
        // out of this layout.
        EvaluateDialogLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(act), R.layout.evaluate_dialog_layout, this, false);
        eAdapter = new EvaAdapter();
        binding.evaluateGridView.setAdapter(eAdapter);
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(act);
        builder.setView(binding.getRoot().getRootView());
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            // The no-arg ColorDrawable is transparent. Together with bottom gravity, zero padding
            // and full width, this lets the dialog content sit flush along the bottom edge.
            window.setBackgroundDrawable(new ColorDrawable());
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        binding.evaluateContactTheButlerTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button always dials the fixed number, not the housekeeper's number.
                Util.callPhone(act, "4000000000");
            }
        });
        binding.evaluateCloseIv.setOnClickListener(v -> {
            dialog.dismiss();
        });
        binding.evaluateStarView.setIntegerMark(true);
        binding.evaluateStarView.setOnStarChangeListener(mark -> {
            // For example, a mark of 3 shows the contact group and a mark of 4 hides it.
            if (mark <= 3) {
                binding.contactTheButlerGroup.setVisibility(VISIBLE);
            } else {
                binding.contactTheButlerGroup.setVisibility(GONE);
            }
            if (evaOnclickListener != null) {
                // startMark is updated only when a listener is set; the cast truncates the float
                // mark to an int.
                startMark = (int) mark;
                evaOnclickListener.setOnRatingChange(startMark);
            }
        });
        // Submit passes the shared evaList with its check flags and the dialog; this layout does
        // not dismiss the dialog on submit.
        binding.evaluateSubmitBtn.setOnClickListener(new ClickProxy(v -> {
            if (evaOnclickListener != null) {
                evaOnclickListener.submitOnclick(evaList, dialog);
            }
        }));
    }

    /**
     * Rating last reported by the star view, starting at 5 until the user changes it.
     */
    private int startMark = 5;

    /**
     * Tag grid for the rating dialog; it reads and mutates the outer evaList, so each row's check
     * flag is the source of truth for submission.
     */
    private class EvaAdapter extends BaseAdapter {

        EvaAdapter() {
        }

        @Override
        public int getCount() {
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
            ItemHolder holder;
            // Standard view-holder reuse: each row view is inflated once and its TextView is
            // cached in the tag.
            if (convertView == null) {
                holder = new ItemHolder();
                convertView = LayoutInflater.from(act).inflate(R.layout.evaluate_item_text_layout, parent, false);
                holder.itemTv = convertView.findViewById(R.id.evaluate_item_text_tv);
                convertView.setTag(holder);
            } else {
                holder = (ItemHolder) convertView.getTag();
            }
            // Each bind restores the selected state from the model, so recycled views do not carry
            // over another row's state.
            holder.itemTv.setSelected(evaList.get(position).isCheck());
            holder.itemTv.setText(evaList.get(position).getName());
            // The listener is reattached on every bind so it captures the current position; a tap
            // toggles selection and writes the result back to the model.
            holder.itemTv.setOnClickListener(v -> {
                holder.itemTv.setSelected(!holder.itemTv.isSelected());
                evaList.get(position).setCheck(holder.itemTv.isSelected());
            });
            return convertView;
        }

        private class ItemHolder {
            TextView itemTv;
        }
    }

    /**
     * Read-only tag list for ratings already given; a null list counts as zero items.
     */
    private class EvaInfoAdapter extends FlowAdapter {
        final private List<EvaluateBean> infoList;

        public EvaInfoAdapter(List<EvaluateBean> infoList) {
            this.infoList = infoList;
        }

        @Override
        public int getCount() {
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            ItemHolder holder;
            if (convertView == null) {
                holder = new ItemHolder();
                convertView = LayoutInflater.from(act).inflate(R.layout.evaluate_result_item_layout, parent, false);
                holder.itemTv = convertView.findViewById(R.id.evaluate_result_item_tv);
                convertView.setTag(holder);
            } else {
                holder = (ItemHolder) convertView.getTag();
            }
            //设置被选择
            holder.itemTv.setSelected(true);
            holder.itemTv.setText(infoList.get(position).getName());
            return convertView;
        }

        private class ItemHolder {
            TextView itemTv;
        }
    }

    public void setCancelOnclickListener(CancelOnclickListener cancelOnclickListener) {
        this.cancelOnclickListener = cancelOnclickListener;
    }

    /**
     * Called only after the user confirms the cancel prompt.
     */
    public interface CancelOnclickListener {
        void cancelOrderOnclick();
    }


    public void setEvaOnclickListener(EvaOnclickListener evaOnclickListener) {
        this.evaOnclickListener = evaOnclickListener;
    }

    /**
     * Receives the rating dialog's events: each star change, and submission with the tag list and
     * the still-open dialog.
     */
    public interface EvaOnclickListener {
        // 提交
        void submitOnclick(List<EvaList> data, androidx.appcompat.app.AlertDialog builder);

        // 点击评分
        void setOnRatingChange(int mark);
    }

}
