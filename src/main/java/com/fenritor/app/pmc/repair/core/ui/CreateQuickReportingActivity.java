/*
 * Screen for filing a quick property report: the user types or dictates a description, attaches
 * photos, may hide name and phone, and submits it against their default house. Dictation runs
 * while a layout is held down: pressing checks the record-audio permission and calls start,
 * releasing calls stop, and recognized slices are appended to the text box through the shared data
 * field. Submitting first asks the view model whether the phone belongs to property staff, may
 * show a confirm dialog, then uploads any photos before upload builds the report request. On load
 * it also fetches office hours and warns when outside them.
 */
package com.fenritor.app.pmc.repair.core.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.constants.DataConstants;
import com.fenritor.app.common.permission.PermissionPolicy;
import com.fenritor.app.common.permission.PermissionQuestListener;
import com.fenritor.app.common.permission.PermissionUtil;
import com.fenritor.app.common.permission.Policy;
import com.fenritor.app.common.service.VoiceService;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.component.photo.PhotoSelectAdapter;
import com.fenritor.app.common.ui.dialog.ContactNumberDialog;
import com.fenritor.app.common.ui.widget.GridItemDecoration;
import com.fenritor.app.common.utils.Glide4Engine;
import com.fenritor.app.common.utils.Util;
import com.fenritor.app.library.member.model.HouseModel;
import com.fenritor.app.library.upload.model.PicUrl;
import com.fenritor.app.library.workorder.model.RepairResultModel;
import com.fenritor.app.library.workorder.net.request.CreateClientEnquiryOrderRequest;
import com.fenritor.app.library.workorder.net.request.CreateClientRepairOrderRequest;
import com.fenritor.app.library.workorder.net.request.QuickReportingRequest;
import com.fenritor.app.pmc.repair.R;
import com.fenritor.app.pmc.repair.core.viewmodel.CreateRepairViewModel;
import com.fenritor.app.pmc.repair.core.viewmodel.RepairViewModelFactory;
import com.fenritor.app.pmc.repair.databinding.ActivityCreateQuickReportingBinding;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.tencent.aai.AAIClient;
import com.tencent.aai.auth.LocalCredentialProvider;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.exception.ServerException;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.AudioRecognizeResult;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Reached through the ARouter path in the annotation; userModuleService is set by the companion
 * injector class, not by this class.
 */
@Route(path = "/repair/CreateQuickReportingActivity")
public class CreateQuickReportingActivity extends BaseHeadViewModelActivity<ActivityCreateQuickReportingBinding, CreateRepairViewModel> {
    /**
     * Speech recognition client shared by start, stop and onDestroy, which hands it to
     * VoiceService for release.
     */
    private AAIClient aaiClient;
    CreateClientEnquiryOrderRequest reportRequest;
    CreateClientRepairOrderRequest request;
    /**
     * Supplies the logged-in user, the current divide and the default house; read in initViews,
     * getOfficeHours and upload without its own null check.
     */
    IUserModuleService userModuleService;
    /**
     * The single permission that getVoicePermission checks and asks for before dictation.
     */
    String[] perArr = {Manifest.permission.RECORD_AUDIO};
    private PhotoSelectAdapter photoSelectAdapter;
    /**
     * Runs the dictation start and stop calls off the main thread; shut down in onDestroy.
     */
    private ExecutorService threadPool;
    /**
     * 是否匿名
     */
    public boolean isAnonymity = false;
    /**
     * Placeholder shown in the name and phone fields when anonymous; upload treats a field equal
     * to it as a request for the real user value.
     */
    public static String ANONYMITY = "******";
    /**
     * Updated from the office-hours reply; false makes the out-of-hours dialog appear.
     */
    boolean isWorkTime = true;
    /**
     * Set to true only once getVoicePermission finds the permission granted; the touch listener
     * calls stop only when it is true.
     */
    public boolean isHavePermission = false;
    boolean isNeedShow = true;
    @Override
    public int getLayoutId() {
        return R.layout.activity_create_quick_reporting;
    }
    @Override
    protected CreateRepairViewModel initViewModel() {
        // The view model comes from a custom factory, so it survives configuration changes like
        // any ViewModelProvider result.
        return new ViewModelProvider(this, new RepairViewModelFactory()).get(CreateRepairViewModel.class);
    }
    /**
     * Builds the toolbar, photo grid, dictation animation, text counter and anonymity toggle, and
     * fills name and phone from the logged-in user.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("快速报事");
        // Without a divide the subtitle is simply left unset.
        if (userModuleService.getDivide() != null) {
            setSubtitle(userModuleService.getDivide().getDivName());
        }
        setRightTxt(R.string.my_report);

        aaiClient = new AAIClient(this, 0, 0, "YOUR_SECRET_ID", new LocalCredentialProvider("YOUR_SECRET_KEY"));
        // The adapter is capped at the same image limit that the add listener and the picker use
        // below.
        photoSelectAdapter = new PhotoSelectAdapter(this, DataConstants.IMAGE_SIZE.KEHUTOUSU_IMAGE_SIZE);
        binding.imgRv.setLayoutManager(new GridLayoutManager(this, 4));
        binding.imgRv.setAdapter(photoSelectAdapter);
        //禁止弹软键盘
        binding.phone.setInputType(InputType.TYPE_NULL);
        // Four columns to match the GridLayoutManager above, with an 8dp gap between cells.
        int spanCount = 4;
        int spacing = getResources().getDimensionPixelSize(com.fenritor.app.common.R.dimen.dp_8);
        GridItemDecoration itemDecoration = new GridItemDecoration(spanCount, spacing);
        binding.imgRv.addItemDecoration(itemDecoration);
        // Runs when the user taps the add cell; permission holds two grants, and the picker opens
        // if either is true, with the camera offered only when the first is.
        photoSelectAdapter.setAddListener(permission -> {
            // Already at the cap: show a toast and open nothing.
            if(photoSelectAdapter.getSelectedPhotos().size()>= DataConstants.IMAGE_SIZE.KEHUTOUSU_IMAGE_SIZE){
                ToastUtil.show(this, com.fenritor.app.common.R.string.upload_pic_max);
                return;
            }
            if (permission[0] || permission[1]) {
                // maxSelectable allows only the remaining room, so with a cap of N and 2 photos
                // chosen at most N-2 more can be picked; the result comes back in onActivityResult
                // under code 103.
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .captureStrategy(new CaptureStrategy(true, "com.prinero.post.fileprovider"))
                        .capture(permission[0])
                        .countable(true)
                        .maxSelectable(DataConstants.IMAGE_SIZE.KEHUTOUSU_IMAGE_SIZE - photoSelectAdapter.getSelectedPhotos().size())
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new Glide4Engine())
                        .forResult(103);
            }
        }, this);

        // Five threads, though start and stop each submit a single task per press.
        threadPool = Executors.newFixedThreadPool(5);
        // The animated GIF stays hidden until start shows it while recording.
        Glide.with(this)
                .asGif()
                .load(R.raw.gif)
                .into(binding.ivCa);
        // Every change to the content, typed or written by dictation, passes through here.
        RxTextView.textChanges(binding.contentEt)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(final CharSequence charSequence) throws Exception {
                        CreateQuickReportingActivity.this.runOnUiThread(
                                new Runnable() {
                                    public void run() {
                                        // The submit button is enabled only while the content is
                                        // non-empty.
                                        binding.submitBtn.setEnabled(!TextUtils.isEmpty(charSequence));
                                        // Past 240 characters only a toast is shown and the
                                        // counter keeps its last value; at 240 or fewer it reads,
                                        // for example, "12/240".
                                        if (charSequence.length() > 240) {
                                     ToastUtil.show(CreateQuickReportingActivity.this, "最多只能输入240个字");
                                 } else {
                                     binding.complainTxtNumTv.setText(String.format("%s/240", charSequence.length()));
                                 }
                             }
                         });
                     }
                 });


                //默认是登录名称  、电话
                binding.phone.setText(userModuleService.getUser().getMobile());
                binding.name.setText(userModuleService.getUser().getFullname());
        // Checking hides and locks name and phone behind the placeholder; unchecking restores the
        // user's own mobile and full name, discarding any manual edits.
        binding.cbNotification.setOnCheckedChangeListener((buttonView,  isChecked) -> {
            if (isChecked) {
                isAnonymity = true;
                binding.phone.setEnabled(false);
                binding.name.setEnabled(false);
                binding.phone.setText(ANONYMITY);
                binding.name.setText(ANONYMITY);
            } else {
                isAnonymity = false;
                binding.phone.setEnabled(true);
                binding.name.setEnabled(true);
                binding.phone.setText( userModuleService.getUser().getMobile());
                binding.name.setText(userModuleService.getUser().getFullname());
            }
        });
    }
    /**
     * Runs the office-hours check once when data loads.
     */
    @Override
    protected void initData() {
       super.initData();
        getOfficeHours();
    }

    /**
     * 获取非办公时段呼叫
     */
    private void getOfficeHours() {
        // With no current divide an empty org id is sent; a null reply leaves isWorkTime at true
        // and shows nothing.
        viewModel.getOfficeHours( userModuleService.getDivide() == null ? "" : userModuleService.getDivide().getOrgId()).observe(this, (model) -> {
            if (model != null){
                isWorkTime = model.isWorkTime();
                if (!isWorkTime ) {
                    OfficeHoursDialog();
                }
            }
        });
    }

    /**
     * 非办公时段提示，可拨打客服电话
     */
    public void OfficeHoursDialog() {
        // Out-of-hours notice; the dial button calls the service line from resources, and the
        // number the dialog passes in is not used.
        ContactNumberDialog contactNumberDialog = new ContactNumberDialog(CreateQuickReportingActivity.this, Gravity.CENTER,new ContactNumberDialog.OnSaveClickListener() {
                    @Override
                    public void onSaveClick(String number, AlertDialog dialog) {
                        //  拨打服务中心电话  //联系服务中心
                        Util.callPhone2(CreateQuickReportingActivity.this, getString(R.string.service_phone3));
                    }
                }

        );
        contactNumberDialog.setTopIv(View.GONE);
        contactNumberDialog.setTvTitle("提示");
        contactNumberDialog.setContactNumberPhoneTv(View.GONE);
        contactNumberDialog.setTvContent("非常抱歉，该时段管家暂时无法及时响应，您可联系客服400进行反馈，我们将在上班后第一时间给您处理，感谢您的理解与支持！");
        contactNumberDialog.setTvContactNumberDial("立即拨打");
        contactNumberDialog.setTvContactNumberCancel("我已知悉");
        contactNumberDialog.show();
    }

    /**
     * Starts recording at once if the record-audio permission is already held; otherwise shows the
     * permission explanation dialog, whose grant callback does nothing, so that press does not
     * begin dictation.
     */
    public void getVoicePermission() {
        ArrayList<PermissionPolicy> permissionPolicyList=new ArrayList<>();
        PermissionPolicy permissionPolicy0=new PermissionPolicy();
        permissionPolicy0.setPermission(perArr);
        permissionPolicy0.setTitle("录音权限");
        permissionPolicy0.setDes("报事报修语音描述问题转换成文字");
        permissionPolicy0.setIcon(R.mipmap.icon_storage);
        permissionPolicy0.setRequest(true);
        // The policy list holds the one entry only while the permission is missing, so an empty
        // list means granted.
        if(!Policy.getInstance().hasPermission(this,  Manifest.permission.RECORD_AUDIO)){
            permissionPolicyList.add(permissionPolicy0);
        }
        // Setting isHavePermission here is what lets the matching release call stop.
        if(permissionPolicyList.size() ==0){
            isHavePermission = true;
            start();
            return;
        }else{
            PermissionUtil permissionUtil = new PermissionUtil(this, new PermissionQuestListener() {
                @Override
                public void onGranted() {

                }
            });
            permissionUtil.setPermissionArr(perArr);
            permissionUtil.showDialog(permissionPolicyList);
        }
    }
    /**
     * Wires press-and-hold dictation on the long-press layout and the staff-phone check on submit.
     */
    @Override
    protected void initListener() {
        super.initListener();
        /**
         *
         * view 的触摸事件.
         */
        binding.llLongPress.setOnTouchListener(new View.OnTouchListener() {
            /**
             * 通过这个 flag 来判断是否是按了下来，还是仅仅是机身的抖动.
             */
            private boolean isPressed = false ;

            // Returning true for every event, including ACTION_DOWN, keeps the view receiving the
            // later UP or CANCEL for this gesture.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction() ;
                switch (action) {
                    // Each press runs the permission check, which starts recording when permission
                    // is held.
                    case MotionEvent.ACTION_DOWN:
                        isPressed = true ;
                        Log.d("isPressed", "按下");
                        getVoicePermission();
                        break ;
                    // Release and cancel both end dictation, but only for a gesture that began
                    // with a press here.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (isPressed) {
                            isPressed = false ;
                            // Without permission start never ran, so there is nothing to stop.
                            if (isHavePermission    ) {
                              Log.d("isPressed", "松开事件处理");
                              stop();
                            }
                        }
                        break ;
                }
                return true ;
            }
        });
        binding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view model reports whether the entered phone is linked to property staff.
                viewModel.checkPhone(binding.phone.getText().toString()).observe(CreateQuickReportingActivity.this, record -> {
                    // An internal phone flag of 1 needs explicit confirmation; a null record or
                    // any other flag submits directly.
                    if (record != null && record.getIsInternalPhone() == 1) {
                        showDialog();
                    } else {
                        submit();
                    }
                });
            }
        });
    }
    /**
     * 手机号与物业人员关联时，提交前确认
     */
    public void showDialog() {
        // Confirm dialog for a staff-linked phone; its button dismisses the dialog and runs
        // submit, otherwise nothing is sent.
        ContactNumberDialog dialog = new ContactNumberDialog(
               CreateQuickReportingActivity.this, Gravity.CENTER,
                new ContactNumberDialog.OnSaveClickListener() {
                    @Override
                    public void onSaveClick(String number, AlertDialog dialog) {
                        dialog.dismiss();
                        submit();
                    }
                });
        dialog.setTopIv(View.GONE);
        dialog.setTvTitle("提示");
        dialog.setContactNumberPhoneTv(View.GONE);
        dialog.setTvContent("系统发现您提交的工单与物业人员信息存在关联，请确认：\n" +
                "   1、手机号为自有房产登记号码\n" +
                "   2、报修地址与产权信息一致\n\n" +
                "提交后客户经理将跟进处理。");
        dialog.setTvContactNumberDial("继续提交");
        dialog.show();
    }
    /**
     * Switches the UI into recording mode and starts recognition; it records the current text
     * first so recognized speech is appended rather than replacing it.
     */
    public void start() {
        binding.llLongPress.setBackground(getResources().getDrawable(R.drawable.shape_quick_reporting2));
        binding.llAz.setVisibility(View.GONE);
        binding.ivCa.setVisibility(View.VISIBLE);
        // data is the committed prefix: each slice result is shown after it, and it grows only
        // when a slice is finalized.
        data = binding.contentEt.getText().toString();

        // A zero-delay timer starts recognition off the main thread; errors while starting are
        // logged and shown as a toast.
        Observable.timer(0, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.from(threadPool))
                .subscribeOn(Schedulers.io())
                .subscribe(count -> {
                    VoiceService.getInstance().startAudioRecognize(aaiClient, new VoiceService.MyAudioRecognizeResultlistener() {
                        @Override
                        public void onSuccess(AudioRecognizeRequest request, String result) {
                            super.onSuccess(request, result);
                            Log.d("onSuccess", result.toString());
                        }
                        @Override
                        public void onSegmentSuccess(AudioRecognizeRequest request, AudioRecognizeResult result, int seq) {
                            super.onSegmentSuccess(request, result, seq);
                            Log.d("onSegmentSuccess", com.fenritor.app.base.util.JsonUtil.toJson(result));
                        }
                        @Override
                        public void onSliceSuccess(AudioRecognizeRequest request, AudioRecognizeResult result, int seq) {
                            super.onSliceSuccess(request, result, seq);
                            Log.d("onSliceSuccess", com.fenritor.app.base.util.JsonUtil.toJson(result));
                            // Slice callbacks arrive off the main thread, so the text box is
                            // updated through runOnUiThread.
                            CreateQuickReportingActivity.this.runOnUiThread(
                                    new Runnable() {
                                        public void run() {
                                            // Update UI.
                                            if (result != null) {
                                                // Each slice is shown after the committed prefix, so
                                                // a repeated slice replaces the previous partial
                                                // text instead of stacking; with data "A", slices
                                                // "b" then "bc" show "Ab" then "Abc".
                                                binding.contentEt.setText(data + result.getText());
                                                // A slice of type 2 is committed: with data "A" and
                                                // such a slice "bcd", the box shows "Abcd" and data
                                                // becomes "Abcd", so the next slice follows it.
                                                if (result.getSliceType() == 2) {
                                                    data = binding.contentEt.getText().toString();
                                                }
                                            }
                                        }
                                    });
                        }
                        // Failures are only logged; the UI stays in recording mode until release
                        // calls stop.
                        @Override
                        public void onFailure(AudioRecognizeRequest request, final ClientException clientException, final ServerException serverException, final String response) {
                            super.onFailure(request, clientException, serverException, response);
                            Log.d("ClientException", String.valueOf(clientException));
                            Log.d("ServerException", String.valueOf(serverException));
                        }
                    });
                }, error -> {
                    Log.d("Observable", error.toString());
                    ToastUtil.show(CreateQuickReportingActivity.this, error.toString());
                });
    }
    /**
     * Restores the idle look and asks VoiceService to stop recognition on a pool thread.
     */
    public void stop() {
        binding.llLongPress.setBackground(getResources().getDrawable(R.drawable.shape_quick_reporting));
        binding.llAz.setVisibility(View.VISIBLE);
        binding.ivCa.setVisibility(View.GONE);
        // The emitted string is not used; the stream only moves the stop call off the main thread.
        Observable.just("松开事件处理")
                .subscribeOn(Schedulers.from(threadPool))
                .subscribeOn(Schedulers.io())
                .subscribe(weatherBean -> {
                    VoiceService.getInstance().stopAudioRecognize(aaiClient);
                }, error -> {
                    ToastUtil.show(CreateQuickReportingActivity.this,  error.toString());
                    Log.d("Observable2", error.toString());
                });
    }
    /**
     * Shared between start and the slice callback; empty until the first dictation.
     */
    public String data = "";

    /**
     * The toolbar's right option opens the complaint list with every order type.
     */
    @Override
    public void onRightOptionClick(View view) {
        super.onRightOptionClick(view);
        ARouter.getInstance().build("/complain/ComplainListActivity")
                .withString("ORDER_TYPE", getString(R.string.all_order))
                .navigation();
    }
    /**
     * Refuses empty content, then sends the report either with no attachment or after all selected
     * photos upload.
     */
    public void submit() {
        if (TextUtils.isEmpty(binding.contentEt.getText().toString())) {
            ToastUtil.show(CreateQuickReportingActivity.this, "请填写报事内容");
            return;
        }
        List<Uri> selectPhotos = photoSelectAdapter.getSelectedPhotos();
        // No photos skips uploading and sends the report directly.
        if ((selectPhotos == null || selectPhotos.size() == 0)) {
            upload(null);
        } else {
            // A null URL list means the upload failed; the report is then not sent and the screen
            // stays open.
            viewModel.uploadImages(selectPhotos).observe(this, picUrlList -> {
                hideLoading();
                if (picUrlList != null) {
                    upload(picUrlList);
                } else {
                    ToastUtil.show(getApplicationContext(), R.string.upload_pic_failed);
                }
            });
        }

    }

    /**
     * Builds the report from the text box, optional attachments, the default house and the contact
     * fields, sends it, then closes the screen.
     */
    private void upload(List<PicUrl> picUrlList) {
        QuickReportingRequest request = new QuickReportingRequest();
        request.setContent(binding.contentEt.getText()+"");
        if (picUrlList != null) {
            // Uploaded picture URLs go into the request as one JSON string.
            request.setAttachment(viewModel.uploadManager.toJsonString(picUrlList));
        }
        // Every house field is joined with an empty string, so a null value is sent as the text
        // "null".
        HouseModel defaultHouse = userModuleService.getDefaultHouse();
        request.setDivideId(defaultHouse.getDivideId() + "");
        request.setBuildingId(defaultHouse.getBuildingId() + "");
        request.setBuildingName(defaultHouse.getBuildingName() + "");
        request.setBuildingCode(defaultHouse.getBuildingCode() + "");
        request.setHouseId(defaultHouse.getHouseId() + "");
        request.setHouseCode(defaultHouse.getHouseCode() + "");
        request.setHouseName(defaultHouse.getHouseName() + "");
        // An anonymous name field still sends the real full name; the anonymity flag below tells
        // the two cases apart.
        if(ANONYMITY.equals(binding.name.getText().toString())){
            request.setReportUser(userModuleService.getUser().getFullname());
        }else{
            request.setReportUser(binding.name.getText()+"");
        }
        // Same rule for the phone: the placeholder is replaced by the user's own mobile.
        if(ANONYMITY.equals(binding.phone.getText().toString())){
            request.setContactPhone(userModuleService.getUser().getMobile());
        }else{
            request.setContactPhone(binding.phone.getText()+"");
        }
        // The flag follows the checkbox, not the field text; "1" when checked, "0" otherwise.
        if (isAnonymity){
            request.setAnonymity("1");
        } else {
            request.setAnonymity("0");
        }
        // Both outcomes end by finishing this activity.
        viewModel.createQuickReporting(request).observe(this, new Observer<RepairResultModel>() {
            @Override
            public void onChanged(RepairResultModel model) {
                // A reply opens the success page with its process instance id; a null reply shows
                // a toast instead.
                if (model != null) {
                    ARouter.getInstance().build("/complain/SubmitSuccessActivity").withString("KEY_PROINSTID", model.getProcInstId()).navigation();
                } else {
                    ToastUtil.show(CreateQuickReportingActivity.this,  "流程启动成功");
                }
                finish();
            }
        });
    }
    /**
     * Only the photo picker's code 103 is handled; a cancelled pick gives null data and changes
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 103) {
            if (data == null) {
                return;
            }
            List<Uri> upres = Matisse.obtainResult(data);
            photoSelectAdapter.addPhotos(upres);
        }
    }
    /**
     * Releases the speech client and stops the pool so no further tasks run after the screen is
     * gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        VoiceService.getInstance().release(aaiClient);
        threadPool.shutdown();
    }
}
