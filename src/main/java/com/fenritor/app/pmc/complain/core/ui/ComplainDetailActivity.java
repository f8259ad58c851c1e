/*
 * Shows one complaint work order and lets the resident evaluate it, cancel it or file it again.
 * getComplainDetail loads the detail for proInstId through ComplainViewModel and fills
 * WorkOrderDetailLayout. Based on the order state, it then fetches the evaluation tags, the flow
 * history, the current handler and the housekeeper phone. Star changes pick a good, middle or bad
 * tag set from the cached eList, and submitOnclick sends the rating. A successful rating reloads
 * the detail with the result dialog, which can open againDialog; that path uploads local photos,
 * then creates a new complaint order linked to this one.
 */
package com.fenritor.app.pmc.complain.core.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.base.util.BitmapUtil;
import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.constants.DataConstants;
import com.fenritor.app.common.databinding.ComplainAgainDialogLayoutBinding;
import com.fenritor.app.common.model.PicUrlModel;
import com.fenritor.app.common.model.convert.PicUrlModelConvert;
import com.fenritor.app.common.tips.TipsEnum;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.adapter.TextWatcherAdapter;
import com.fenritor.app.common.ui.component.photo.PhotoSelectAdapter2;
import com.fenritor.app.common.utils.ClickProxy;
import com.fenritor.app.common.utils.FileProviderUtil;
import com.fenritor.app.common.utils.Glide4Engine;
import com.fenritor.app.common.utils.Util;
import com.fenritor.app.common.view.WorkOrderDetailLayout;
import com.fenritor.app.library.member.model.EvaluateBean;
import com.fenritor.app.library.upload.model.PicUrl;
import com.fenritor.app.library.workorder.model.ComplainDetailModel;
import com.fenritor.app.library.workorder.model.EvaList;
import com.fenritor.app.library.workorder.model.EvaluationModel;
import com.fenritor.app.library.workorder.net.request.CreateClientComplainOrderRequest;
import com.fenritor.app.library.workorder.net.request.EvaluationRequest;
import com.fenritor.app.pmc.complain.R;
import com.fenritor.app.pmc.complain.core.viewmodel.ComplainViewModel;
import com.fenritor.app.pmc.complain.core.viewmodel.ComplainViewModelFactory;
import com.fenritor.app.pmc.complain.databinding.ActivityComplainDetailBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Registered under this ARouter path so other modules can open the detail screen by route.
 */
@Route(path = "/complain/ComplainDetailActivity")
public class ComplainDetailActivity extends BaseHeadViewModelActivity<ActivityComplainDetailBinding, ComplainViewModel> {

    /**
     * Rating threshold: fewer stars than this select the bad tag key, more select the good key,
     * and exactly this many select the middle key.
     */
    private final int star_3 = 3;
    /**
     * Starts at 5, which matches the good tag key that evaKey starts with.
     */
    private int star = 5;
    /**
     * Tag key for the current star rating; getEvaItem and setEvaluateItem use it to pick which tag
     * list the layout shows.
     */
    private String evaKey = "evaluation_tag_good";
    /**
     * Last tag key applied to the layout, so the tag list is rebuilt only when the rating crosses
     * into another category.
     */
    private String oldEvaKey = "evaluation_tag_good";
    /**
     * Holds the evaluation models for all three tag keys, loaded once by getEvaItem;
     * setEvaluateItem picks from it without a new request.
     */
    private List<EvaluationModel> eList;
    /**
     * Reused by every submit; submitOnclick overwrites its score, result and user id before
     * handing it to the view model.
     */
    EvaluationRequest.BizDataBean bizDataBean;
    EvaluationRequest.DoNextParamBean doNextParamBean;

    /**
     * Filled from the housekeeper lookup in getComplainDetail; stays null when that lookup returns
     * no user or is skipped.
     */
    String houseKeepTel;
    /**
     * Copied from the loaded detail and sent as the complainant's user id with the evaluation.
     */
    private String ownerIdOrUserId = null;
    /**
     * Created anew each time againDialog opens; getPhotos, upload and addWater all read the
     * current instance.
     */
    private PhotoSelectAdapter2 photoSelectAdapter;

    /**
     * Process instance id that keys the detail, flow and handler queries and is also sent when
     * cancelling.
     */
    String proInstId;
    String taskId;
    String orderType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ComplainViewModel initViewModel() {
        return new ViewModelProvider(this, new ComplainViewModelFactory()).get(ComplainViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complain_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        eList = new ArrayList<>();
        bizDataBean = new EvaluationRequest.BizDataBean();
        doNextParamBean = new EvaluationRequest.DoNextParamBean();
        getComplainDetail(false);
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("投诉建议详情");
    }

    /**
     * The header option button dials the housekeeper once the phone has been loaded; until then it
     * shows the empty-phone tip.
     */
    @Override
    public void onOptionClick(View view) {
        super.onOptionClick(view);
        if (StringUtil.isNotNullStr(houseKeepTel)) {
            Util.callPhone(ComplainDetailActivity.this, houseKeepTel);
        } else {
            ToastUtil.show(ComplainDetailActivity.this, TipsEnum.WGGJ_PHONE_EMPTY_TIP.getMsg());
        }
    }

    @Override
    protected void initListener() {
        super.initListener();

        //评价功能
        binding.detailLayout.setEvaOnclickListener(new WorkOrderDetailLayout.EvaOnclickListener() {
            @Override
            public void setOnRatingChange(int starNum) {
                // For example, 2 stars gives the bad key, 4 gives the good key and 3 gives the
                // middle key.
                if (starNum < star_3) {
                    evaKey = getString(R.string.evaluate_tag_bad);
                } else if (starNum > star_3) {
                    evaKey = getString(R.string.evaluate_tag_good);
                } else {
                    evaKey = getString(R.string.evaluate_tag_middle);
                }
                // Stored before the early return, so a change inside one category, such as 4 to 5
                // stars, still reaches the submitted score.
                star = starNum;
                // Same category as before: the displayed tags stay as they are, so the tags the
                // user already checked are kept.
                if (oldEvaKey.equals(evaKey)){
                    return;
                }
                oldEvaKey=evaKey;
                setEvaluateItem();
            }

            @Override
            public void submitOnclick(List<EvaList> evaList, AlertDialog dialog) {
                // An empty list means the tag items have not arrived yet, so nothing is sent.
                if (evaList == null || evaList.size() == 0) {
                    ToastUtil.show(ComplainDetailActivity.this, "正在获取评价数据..");
                    return;
                }
                Log.e("ComplainDetailActivity", "submitOnclick--> taskId " + taskId);
                Log.e("ComplainDetailActivity", "submitOnclick--> evaList " + JSONObject.toJSONString(evaList));

                // Only checked tags are kept, each reduced to key and name, and the list is
                // serialized as a JSON array into the result field.
                List<EvaluateBean> evaluateBeans = new ArrayList<>();
                for (EvaList eva : evaList) {
                    if (eva.isCheck()) {
                        EvaluateBean evaluateBean = new EvaluateBean();
                        evaluateBean.setKey(eva.getKey());
                        evaluateBean.setName(eva.getName());
                        evaluateBeans.add(evaluateBean);
                    }
                }

                doNextParamBean.setTaskId(taskId);

                // The score goes as text; for example, a 4-star rating is sent as "4".
                bizDataBean.setF_return_score(String.valueOf(star));
                bizDataBean.setF_return_result(JSONObject.toJSONString(evaluateBeans));
                bizDataBean.setF_ts_user_id(ownerIdOrUserId);

                viewModel.getEvaluationRequest().setDoNextParam(doNextParamBean);
                viewModel.getEvaluationRequest().setBizData(bizDataBean);
                // On success the detail is reloaded with okEvalua true, which opens the evaluation
                // result dialog, and order lists are told to refresh; the rating dialog is
                // dismissed in both cases.
                viewModel.complaintEvaluate().observe(ComplainDetailActivity.this, aBoolean -> {
                    if (dialog != null){
                        dialog.dismiss();
                    }

                    if (aBoolean == true) {
                        ToastUtil.show(getApplicationContext(), "提交成功");
                        getComplainDetail(true);
                        backRefresh();
                    } else {
                        ToastUtil.show(getApplicationContext(), "评价失败");
                    }
                });
            }
        });

        //关闭工单
        binding.detailLayout.setCancelOnclickListener(() -> {
            // A successful cancel refreshes order lists and closes this screen; a failed one keeps
            // the screen open with a toast.
            viewModel.cancelOrder(taskId,proInstId,orderType).observe(this, aBoolean -> {
                if (aBoolean == true) {
                    ToastUtil.show(this, "撤销成功");
                    backRefresh();
                    finish();
                } else {
                    ToastUtil.show(this, "撤销失败");
                }
            });
        });

    }

    /**
     * Posts true on the "REFRESH_ORDER_LIST" LiveEventBus channel; any screen observing that key
     * can reload its list.
     */
    private void backRefresh() {
        LiveEventBus.get("REFRESH_ORDER_LIST").post(true);
    }

    /**
     * Loads the detail and chains the follow-up queries. okEvalua is true only after a successful
     * evaluation, to show the result dialog.
     */
    private void getComplainDetail(boolean okEvalua) {
        viewModel.getComplainDetail(proInstId).observe(this, model -> {
            ownerIdOrUserId = model.getF_ts_user_id();
            // Any exception thrown while filling the layout is dropped, so the state checks and
            // lookups below still run.
            try {
                binding.detailLayout.initData(model);
            } catch (Exception e){}

            if (okEvalua) {
                // An is_allow_upgrade value of "0" is what enables the re-submit options in the
                // result dialog.
                boolean allowUpgrade = Objects.equals(model.is_allow_upgrade(), "0");
                evaluateResultDialog(allowUpgrade, model);
            }
            // Only the return-visit state loads the evaluation tags, and that path also opens the
            // rating dialog.
            if (model.getState_for_c().equals(getString(R.string.work_order_return_visit))) {
                getEvaItem();
            }

            // Flow history is fetched for every state except rescinded.
            if (!model.getState_for_c().equals(getString(R.string.work_order_rescinded))) {
                getCompleteFlow();
            }

            //如果非已回访或已关闭状态，则获取维修人员
            if (!model.getState_for_c().equals(getString(R.string.work_order_return_visit)) &&
                    !model.getState_for_c().equals(getString(R.string.work_order_closed))) {
                getCurrentHandler();
            }

            //管家电话：有房屋id时按房屋查询，否则按小区查询
            String houseId = model.getF_ts_house_id();
            // communityId is used only when the detail has no house id; with both empty, the phone
            // lookup is skipped and the option button shows the empty-phone tip.
            String communityId = null;
            if (TextUtils.isEmpty(houseId)) {
                communityId = model.getCommunity_id();
                if (TextUtils.isEmpty(communityId)) {
                    return;
                }
            }
            viewModel.getHouseKeepTelByIds(houseId, communityId).observe(this, houseKeepTel -> {
                // The mobile number is stored only when a user came back, but the layout receives
                // the result either way, including null.
                if (houseKeepTel != null && houseKeepTel.getUser() != null) {
                    this.houseKeepTel = houseKeepTel.getUser().getMobile();
                }
                binding.detailLayout.setHousekeeperTel(houseKeepTel);
            });
        });

    }

    private void getCurrentHandler() {
        viewModel.getCurrentHandler(proInstId).observe(this, currentHandlerModel -> {
            binding.detailLayout.setCurrentHandler(currentHandlerModel);
        });
    }

    private void getCompleteFlow() {
        viewModel.getCompleteFlow(proInstId).observe(this, repairResultModels -> {
            // A null or empty flow leaves the layout's flow section as it was.
            if (repairResultModels != null && repairResultModels.size() > 0) {
                binding.detailLayout.setOrderFlow(repairResultModels);
            }
        });
    }

    private void getEvaItem() {
        // Requests all three tag sets at once, with keys joined by commas in good, middle, bad
        // order, so later star changes can filter locally.
        String evaKeys = getString(R.string.evaluate_tag_good) + "," +
                getString(R.string.evaluate_tag_middle) + "," + getString(R.string.evaluate_tag_bad);
        //初始加载全部数据，后续在此基础上过滤
        viewModel.getEvaluateItem(evaKeys).observe(this, evaluationModels -> {
            if (evaluationModels != null) {
                // The full result is cached, and only the set whose key name equals the current
                // evaKey is handed to the layout.
                eList = evaluationModels;
                for (int i = 0; i < evaluationModels.size(); i++) {
                    if (evaluationModels.get(i).getKeyName().equals(evaKey)) {
                        binding.detailLayout.setEvaItem(Util.depCopy(evaluationModels.get(i).getKeyList()));
                        break;
                    }
                }
                // The rating dialog is opened even if no set matched evaKey.
                binding.detailLayout.evaluateDialog(true);
            }
        });
    }

    /**
     * Does nothing until getEvaItem has filled eList, so a star change before the tags load shows
     * no tags.
     */
    private void setEvaluateItem() {
        //设置枚举内容
        if (eList != null && eList.size() != 0) {
            for (EvaluationModel evaluationModel : eList) {
                if (evaluationModel.getKeyName().equals(evaKey)) {
                    binding.detailLayout.setEvaItem(Util.depCopy(evaluationModel.getKeyList()));
                    break;
                }
            }
        }
    }

    /**
     * 评价结果弹窗
     */
    private void evaluateResultDialog(boolean allowUpgrade, ComplainDetailModel detailModel) {
        // Result dialog after a successful evaluation. With allowUpgrade true, the close icon is
        // hidden, the re-submit group is shown, and the dialog cannot be dismissed by back or
        // outside touch. Otherwise only the close icon is offered and the dialog is cancelable.
        View view = getLayoutInflater().inflate(R.layout.evaluate_result_dialog_layout, null);
        ImageView closeIc = view.findViewById(R.id.evaluate_close_iv);
        TextView contactTv = view.findViewById(R.id.evaluate_result_again_tv);
        TextView hintTv = view.findViewById(R.id.evaluate_result_hint_tv);
        Group group = view.findViewById(R.id.evaluate_result_group);
        if (allowUpgrade) {
            closeIc.setVisibility(View.INVISIBLE);
            group.setVisibility(View.VISIBLE);
        } else {
            closeIc.setVisibility(View.VISIBLE);
            group.setVisibility(View.INVISIBLE);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        if (allowUpgrade) {
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
        } else {
            alertDialog.setCanceledOnTouchOutside(true);
            alertDialog.setCancelable(true);
        }

        Window window = alertDialog.getWindow();
        if (window != null) {
            // A transparent background and bottom gravity, with dp_5 side padding and dp_36 bottom
            // padding, make the dialog float near the bottom edge.
            window.setBackgroundDrawable(new ColorDrawable());
            window.setGravity(Gravity.BOTTOM);
            int paddingH = getResources().getDimensionPixelSize(com.fenritor.app.common.R.dimen.dp_5);
            int paddingB = getResources().getDimensionPixelSize(com.fenritor.app.common.R.dimen.dp_36);
            window.getDecorView().setPadding(paddingH, 0, paddingH, paddingB);
        }

        alertDialog.show();

        closeIc.setOnClickListener(v -> {
            alertDialog.dismiss();
        });

        contactTv.setOnClickListener(new ClickProxy(v -> {
            // 再次发起申请
            Log.e("againTv", "detailModel----> " + JSONObject.toJSONString(detailModel));
            // Without a detail model there is nothing to copy into a new order, so the tap is
            // ignored.
            if (detailModel == null) {
                return;
            }
            againDialog(detailModel);
        }));
        view.findViewById(R.id.evaluate_result_cancel_tv).setOnClickListener(v -> {
            alertDialog.dismiss();
        });
    }

    /**
     * Re-submit form: a 4-column photo grid capped at KEHUTOUSU_IMAGE_SIZE images and a text box
     * prefilled with the old content.
     */
    private void againDialog(ComplainDetailModel detailModel) {
        ComplainAgainDialogLayoutBinding cadBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.complain_again_dialog_layout, null, false);
        photoSelectAdapter = new PhotoSelectAdapter2(this, DataConstants.IMAGE_SIZE.KEHUTOUSU_IMAGE_SIZE);
        cadBinding.complainAgainImgRv.setLayoutManager(new GridLayoutManager(this, 4));
        cadBinding.complainAgainImgRv.setAdapter(photoSelectAdapter);

        photoSelectAdapter.setAddListener((position) -> {
            // Picker limit is the cap minus the photos already in the grid; for example, with two
            // slots left Matisse allows two more picks, and a full grid shows the max toast
            // instead.
            int canTakeCount = DataConstants.IMAGE_SIZE.KEHUTOUSU_IMAGE_SIZE - photoSelectAdapter.getSelectedPhotos().size();
            if (photoSelectAdapter.getSelectedPhotos().size() >= DataConstants.IMAGE_SIZE.KEHUTOUSU_IMAGE_SIZE) {
                ToastUtil.show(ComplainDetailActivity.this, R.string.upload_pic_max);
                return;
            }
            // Request code 103 is the one onActivityResult checks to receive the picked images.
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .captureStrategy(new CaptureStrategy(true, "com.prinero.post.fileprovider"))
                    .capture(true)
                    .countable(true)
                    .maxSelectable(canTakeCount)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new Glide4Engine())
                    .forResult(103);
        }, this);

        // The old complaint's attachments are parsed and marked as network photos with a Uri made
        // from their path. That flag keeps them out of getPhotos and makes upload resend them as
        // already-uploaded entries.
        if (!TextUtils.isEmpty(detailModel.getF_ts_attachment())) {
            List<PicUrlModel> list = new PicUrlModelConvert().stringToSomeObjectList(detailModel.getF_ts_attachment());
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setUri(Uri.parse(list.get(i).getPath()));
                    list.get(i).setNetwork(true);
                }
                photoSelectAdapter.setSelectedPhotos(list);
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(cadBinding.getRoot().getRootView());

        cadBinding.complainAgainContentEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Submit is enabled only for non-empty text. Text over 240 characters is cut to
                // 240, and that setText runs this watcher again, so the counter then reads
                // "240/240".
                cadBinding.complainAgainSubmitBtn.setEnabled(s.toString().length() > 0);
                if (s.toString().length() > 240) {
                    cadBinding.complainAgainContentEt.setText(s.subSequence(0, 240));
                    ToastUtil.show(ComplainDetailActivity.this, "最多只能输入240个字");
                } else {
                    //限制数目显示
                    cadBinding.complainAgainTxtNumTv.setText(String.format("%s/240", s.toString().length()));
                }
            }
        });

        //初始化内容
        cadBinding.complainAgainContentEt.setText(detailModel.getF_ts_content());
        // The setText above already ran the watcher, so the counter and submit button match the
        // old content; the caret is placed at its end.
        cadBinding.complainAgainContentEt.setSelection(detailModel.getF_ts_content().length());

        AlertDialog alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable());
            window.setGravity(Gravity.BOTTOM);
            // Zero padding and MATCH_PARENT width make the form a full-width bottom sheet, unlike
            // the padded result dialog.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        alertDialog.show();

        cadBinding.complainAgainDialogCloseIv.setOnClickListener(v -> alertDialog.dismiss());

        //提交
        cadBinding.complainAgainSubmitBtn.setOnClickListener(new ClickProxy(v -> {
            // Edited text is written back into detailModel, because upload reads the content from
            // there.
            detailModel.setF_ts_content(cadBinding.complainAgainContentEt.getText().toString());
            // 再次发起申请
            if (getPhotos() != null && getPhotos().size() > 0) {
                uploadImages(detailModel);
            } else {
                upload(null, detailModel);
            }
        }));
    }

    private void uploadImages(ComplainDetailModel detailModel) {
        // A null list means the upload failed; a toast is shown and no order is created.
        viewModel.uploadImages(getPhotos()).observe(this, (picUrls -> {
            hideLoading();
            if (picUrls != null) {
                upload(picUrls, detailModel);
            } else {
                ToastUtil.show(getApplicationContext(), R.string.upload_pic_failed);
            }
        }));
    }

    /**
     * 上传数据
     */
    private void upload(List<PicUrl> picUrls, ComplainDetailModel detailModel) {
        // Each network photo becomes a PicUrl whose uploaded field holds a JSON object with id,
        // name, path and size. These are appended after the freshly uploaded ones, or to a new
        // list when none were uploaded.
        List<PicUrlModel> picUrlModels = photoSelectAdapter.getSelectedPhotos();
        if (picUrlModels != null && picUrlModels.size() > 0) {
            if (picUrls == null) {
                picUrls = new ArrayList<>();
            }
            for (PicUrlModel urlModel : picUrlModels) {
                if (urlModel.isNetwork()) {
                    PicUrl picUrl = new PicUrl();
                    JSONObject object = new JSONObject();
                    object.put("id", urlModel.getId());
                    object.put("name", urlModel.getName());
                    object.put("path", urlModel.getPath());
                    object.put("size", urlModel.getSize());
                    picUrl.setUploaded(object.toJSONString());
                    picUrls.add(picUrl);
                }
            }
        }
        CreateClientComplainOrderRequest request = new CreateClientComplainOrderRequest();

        // Fields are filled only when the request has already created its biz data object;
        // otherwise the request is sent without them.
        if (request.getBizData() != null) {
            request.getBizData().setHouse(detailModel.getF_ts_house());
            request.getBizData().setHouseId(detailModel.getF_ts_house_id());
            request.getBizData().setOrgId(detailModel.getF_ts_dk_id());
            request.getBizData().setDivideName(detailModel.getCommunity_name());
            request.getBizData().setOwnerId(detailModel.getF_ts_user_id());
            request.getBizData().setComplainType(String.valueOf(detailModel.getComplain_type()));
            request.getBizData().setEmployeeId(detailModel.getComplain_employee_id());
            request.getBizData().setEmployeeName(detailModel.getComplain_employee());
            // Links the new order to the chain. Re-submitting a first order A sends originalId A.
            // Re-submitting a follow-up B whose original is A sends originalId A and subOriginalId
            // B.
            if (TextUtils.isEmpty(detailModel.getOriginal_id())) {
                request.getBizData().setOriginalId(detailModel.getId_());
            } else {
                request.getBizData().setOriginalId(detailModel.getOriginal_id());
                request.getBizData().setSubOriginalId(detailModel.getId_());
            }
            // Marks the next dissatisfaction round; for example, a version of 1 is sent as "2".
            request.getBizData().setUnsatisfyVersion(String.valueOf(detailModel.getF_unsatisfy_version() + 1));
            request.getBizData().setMobile(detailModel.getF_ts_mobile());
            request.getBizData().setUserName(detailModel.getF_ts_user());
            request.getBizData().setAnonymous(String.valueOf(detailModel.getAnonymous()));
            request.getBizData().setCustomerType("1");
            request.getBizData().setContent(detailModel.getF_ts_content());
        }


        // Any emitted value is treated as success: the toast is shown and the screen closes.
        viewModel.createClientComplainOrder(request, picUrls).observe(this, s -> {
            ToastUtil.show(this, "流程启动成功");
            this.finish();
        });
    }

    /**
     * Returns only locally picked photos (non-network Uris), which are the ones that still need
     * uploading; null before any adapter exists.
     */
    public List<Uri> getPhotos() {
        Log.e("WorkOrderLayout", "getPhotos---> size " + photoSelectAdapter.getSelectPhotos().size());
        if (photoSelectAdapter == null) {
            return null;
        }
        List<PicUrlModel> picUrlModels = photoSelectAdapter.getSelectedPhotos();
        List<Uri> uris = new ArrayList<>();
        if (picUrlModels != null) {
            for (PicUrlModel urlModel : picUrlModels) {
                if (!urlModel.isNetwork())
                    uris.add(urlModel.getUri());
            }
        }
        return uris;
    }

    /**
     * 获取照片并添加水印
     *
     * @param selectUri
     */
    public void addWater(Uri selectUri) {
        // Observable.just evaluates its argument right away, so the file path is resolved on the
        // calling thread; only the watermarking runs on the io scheduler. The photo is then added
        // to the grid on the UI thread.
        Observable.just(FileProviderUtil.getUploadImagePath(selectUri)).subscribeOn(Schedulers.io())
                .subscribe(path -> {
                    BitmapUtil.AddTimeWatermark(path);
                    runOnUiThread(() -> {
                        PicUrlModel picUrlModel = new PicUrlModel();
                        picUrlModel.setUri(selectUri);
                        picUrlModel.setNetwork(false);
                        if (photoSelectAdapter != null) {
                            photoSelectAdapter.addPhotos(Collections.singletonList(picUrlModel));
                        }
                    });
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each picked Uri is watermarked as its own background job, so photos can be appended to
        // the grid in a different order than they were picked.
        if (requestCode == 103) {
            if (data == null) return;
            List<Uri> selectUri = Matisse.obtainResult(data);
            if (selectUri == null || selectUri.size() <= 0) {
                return;
            }
            for (int i = 0; i < selectUri.size(); i++) {
                Uri uri = selectUri.get(i);
                addWater(uri);
            }
        }
    }
}
