/*
 * Builds the form for filing a complaint or a repair report, with stage labels chosen from the
 * work_order_text attribute and visible sections switched by the selected type radio. The
 * description is capped at 240 characters and can be filled by hold-to-talk speech recognition,
 * which appends recognised text to what was already typed. The photo grid opens an image picker
 * whose result (request 103) goes to the host activity, and addWater is the method here that adds
 * a picked photo to the grid. The host calls initData, sets an OrderOnclickListener to get
 * anonymous-toggle and submit callbacks, checks isCheckData, and reads values through the getters.
 */
package com.fenritor.app.common.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.fenritor.app.base.util.BitmapUtil;
import com.fenritor.app.base.util.JsonUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.R;
import com.fenritor.app.common.constants.DataConstants;
import com.fenritor.app.common.databinding.WorkOrderLayoutBinding;
import com.fenritor.app.common.permission.PermissionPolicy;
import com.fenritor.app.common.permission.PermissionQuestListener;
import com.fenritor.app.common.permission.PermissionUtil;
import com.fenritor.app.common.permission.Policy;
import com.fenritor.app.common.service.VoiceService;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.tips.TipsEnum;
import com.fenritor.app.common.ui.adapter.TextWatcherAdapter;
import com.fenritor.app.common.ui.component.photo.PhotoSelectAdapter;
import com.fenritor.app.common.ui.widget.GridItemDecoration;
import com.fenritor.app.common.utils.CheckUtil;
import com.fenritor.app.common.utils.ClickProxy;
import com.fenritor.app.common.utils.FileProviderUtil;
import com.fenritor.app.common.utils.Glide4Engine;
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
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * 报事、投诉工单布局
 */
public class WorkOrderLayout extends LinearLayout {
    WorkOrderLayoutBinding binding;
    private PhotoSelectAdapter photoSelectAdapter;
    private OrderOnclickListener orderOnclickListener;
    //报事、投诉
    private final String workStr;
    /**
     * A pool of five threads that runs recognition start and stop off the UI thread.
     */
    private ExecutorService threadPool;
    final Activity act;


    /**
     * Hold the real phone and name while the fields show asterisks for anonymous filing; getPhone
     * and getUserName return these when the fields are disabled.
     */
    private String strPhone;
    private String strName;
    /**
     * Set true only by getVoicePermission when recording permission is already held; releasing the
     * talk button calls stop only when it is true.
     */
    public boolean isHavePermission = false;
    String[] perArr = {Manifest.permission.RECORD_AUDIO};
    private AAIClient aaiClient;

    public WorkOrderLayout(Context context) {
        this(context, null);
    }

    public WorkOrderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
    }

    public WorkOrderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        // The view has to be created with an Activity context, because any other context throws
        // ClassCastException on this cast.
        this.act = (Activity) context;

        // workStr must be read before init(), which branches on it.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WorkOrderLayout);
        workStr = ta.getString(R.styleable.WorkOrderLayout_work_order_text);
        ta.recycle();
        init();
    }

    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(act),
                R.layout.work_order_layout, this, true);
        binding.complainPropertyServicesRb.setChecked(true);

        // With no attribute, typeSelect is not run and the sections keep their layout defaults. In
        // repair mode the same two radios are relabelled, so the first becomes the repair entry
        // and the second the report entry.
        if (!TextUtils.isEmpty(workStr)) {
            if (workStr.equals(act.getString(R.string.repair_work_order))) {
                binding.complainTypeHintTv.setText("报事类型");
                binding.complainPropertyServicesRb.setText(act.getString(R.string.repair_report));
                binding.complainPropertyPersonnelRb.setText(act.getString(R.string.report));
                typeSelect(act.getString(R.string.repair_report));
            } else {
                typeSelect(act.getString(R.string.property_services));
            }
        }

        initListener();
        selectPng();

        // 语音识别服务的 app id、secret id、secret key
        aaiClient = new AAIClient(act, 0, 0,
                "YOUR_SECRET_ID",
                new LocalCredentialProvider("YOUR_SECRET_KEY"));

        threadPool = Executors.newFixedThreadPool(5);
        // The animated GIF in ivCa is made visible only while recording.
        Glide.with(WorkOrderLayout.this).asGif().load(R.raw.gif).into(binding.ivCa);

    }

    /**
     * This also seeds strPhone and strName, so switching to anonymous and back restores the
     * account values. TYPE_NULL stops the keyboard from opening on the phone field.
     */
    public void initData(IUserModuleService s) {
        strPhone = s.getUser().getMobile();
        strName = s.getUser().getFullname();
        binding.phone.setText(s.getUser().getMobile());
        binding.name.setText(s.getUser().getFullname());
        binding.phone.setInputType(InputType.TYPE_NULL);
    }

    private void initListener() {

        // Every type change clears the description. The checked button's label is matched against
        // string resources in typeSelect, so the relabelled repair-mode buttons resolve to
        // repair_report and report.
        binding.complainTypeRg.setOnCheckedChangeListener((group, checkedId) -> {
            binding.complainContentEt.setText("");
            Log.e("WorkOrderLayout", "initListener---> " );
            RadioButton radioButton = findViewById(checkedId);
            String text = radioButton.getText().toString();
            Log.e("WorkOrderLayout", "initListener---> text " + text);
            typeSelect(text);
        });

        // Only opens the picker screen; a chosen value is shown through setPersonnel.
        binding.complainSelectPropertyPersonnelView.setContentOnClickListener(v -> {
            ARouter.getInstance().build("/complain/PropertyPersonnelActivity").navigation();
        });

        // Each quick label replaces the whole description with its own text.
        binding.complainFastLabelTv1.setOnClickListener(v -> {
            binding.complainContentEt.setText("");
            binding.complainContentEt.setText(binding.complainFastLabelTv1.getText().toString());
        });

        binding.complainFastLabelTv2.setOnClickListener(v -> {
            binding.complainContentEt.setText("");
            binding.complainContentEt.setText(binding.complainFastLabelTv2.getText().toString());
        });

        binding.complainFastLabelTv3.setOnClickListener(v -> {
            binding.complainContentEt.setText("");
            binding.complainContentEt.setText(binding.complainFastLabelTv3.getText().toString());
        });

        // Text over 240 characters is cut to the first 240, and that setText fires this watcher
        // again at length 240, which updates the counter to "240/240". For example, pasting 250
        // characters shows the toast once and then the full counter. Speech results also pass
        // through this cap.
        binding.complainContentEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(final Editable edt) {
                act.runOnUiThread(new Runnable() {
                    public void run() {
                        if (edt.length() > 240) {
                            binding.complainContentEt.setText(edt.subSequence(0, 240));
                            ToastUtil.show(act, "最多只能输入240个字");
                        } else {
                            binding.complainTxtNumTv.setText(String.format("%s/240", edt.length()));
                        }
                    }
                });
            }
        });

        // While the description can scroll, the parent is told not to intercept touches, so
        // dragging scrolls the text and not the page; this is released on ACTION_UP. Returning
        // false lets the EditText still handle the touch.
        binding.complainContentEt.setOnTouchListener((view, motionEvent) -> {
            if (canVerticalScroll()) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });

        // Nothing happens unless a listener is set. Checking saves the current texts, disables
        // both fields and shows asterisks; unchecking restores the saved texts. The listener hears
        // about the change after the fields are updated.
        binding.cbNotification.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (orderOnclickListener != null) {
                if (isChecked) {
                    strPhone = binding.phone.getText().toString();
                    strName = binding.name.getText().toString();
                    binding.phone.setEnabled(false);
                    binding.name.setEnabled(false);
                    binding.phone.setText("******");
                    binding.name.setText("******");
                } else {
                    binding.phone.setEnabled(true);
                    binding.name.setEnabled(true);
                    binding.phone.setText(strPhone);
                    binding.name.setText(strName);
                }
                orderOnclickListener.checkOnclick(isChecked);
            }
        });


        // The submit button is passed on so the host can disable it, for example through
        // setSubmitBtnEnable.
        binding.submitBtn.setOnClickListener(new ClickProxy(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderOnclickListener != null) {
                    orderOnclickListener.submitOnclick(binding.submitBtn);
                }
            }
        }));

        // Hold-to-talk: pressing asks for permission and starts recording at once if it is already
        // held; releasing or cancelling stops only after a press was seen. When permission had to
        // be requested, that press does not record, because onGranted does nothing, and the next
        // press finds the permission and starts. Returning true keeps the rest of the gesture
        // coming to this listener.
        binding.llLongPress.setOnTouchListener(new OnTouchListener() {
            private boolean isPressed = false;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (isPressed) {
                            isPressed = false;
                            if (isHavePermission) {
                                Log.d("isPressed", "松开事件处理");
                                stop();
                            }
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:
                        isPressed = true;
                        Log.d("isPressed", "按下");
                        getVoicePermission();
                        break;
                }
                return true;
            }


        });

    }

    public void getVoicePermission() {
        ArrayList<PermissionPolicy> policys = new ArrayList<PermissionPolicy>();
        PermissionPolicy policy;
        policy = new PermissionPolicy();
        policy.setPermission(perArr);
        policy.setTitle("录音权限");
        policy.setDes("报事报修语音描述问题转换成文字");
        policy.setIcon(R.mipmap.icon_storage);
        policy.setRequest(true);
        // The policy is added only when the permission is missing, so an empty list means it is
        // granted.
        if (!Policy.getInstance().hasPermission(act, Manifest.permission.RECORD_AUDIO)){
            policys.add(policy);
        }
        if (policys.size() == 0) {
            isHavePermission = true;
            start();
            return;
        }
        PermissionUtil permissionUtil = new PermissionUtil(act, new PermissionQuestListener() {
            @Override
            public void onGranted() {

            }
        });
        permissionUtil.setPermissionArr(perArr);
        permissionUtil.showDialog(policys);
    }

    /**
     * Swaps the button look and shows the recording GIF.
     */
    public void start() {
        binding.llLongPress.setBackground(getResources().getDrawable(R.drawable.shape_quick_reporting2));
        binding.llAz.setVisibility(View.GONE);
        binding.ivCa.setVisibility(View.VISIBLE);

        // Snapshots the typed text, so recognised speech is appended to it and not to earlier
        // interim results.
        data = binding.complainContentEt.getText().toString();
        // The timer fires at once on threadPool (the subscribeOn nearest the source picks the
        // thread), so the recognition call does not block the UI.
        Observable.timer(0, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.from(threadPool))
                .subscribeOn(Schedulers.io())
                .subscribe(aLong -> {
                    VoiceService.getInstance().startAudioRecognize(aaiClient, new VoiceService.MyAudioRecognizeResultlistener() {
                        @Override
                        public void onSuccess(AudioRecognizeRequest aaiAudioRecognitionRequest, String s) {
                            super.onSuccess(aaiAudioRecognitionRequest, s);
                            Log.d("onSuccess", s.toString());
                        }

                        @Override
                        public void onSegmentSuccess(AudioRecognizeRequest aaiAudioRecognitionRequest, AudioRecognizeResult aaiAudioRecognitionResult, int i) {
                            super.onSegmentSuccess(aaiAudioRecognitionRequest, aaiAudioRecognitionResult, i);
                            Log.d("onSegmentSuccess", JsonUtil.toJson(aaiAudioRecognitionResult));

                        }

                        @Override
                        public void onSliceSuccess(AudioRecognizeRequest aaiAudioRecognitionRequest, AudioRecognizeResult aaiAudioRecognitionResult, int i) {
                            super.onSliceSuccess(aaiAudioRecognitionRequest, aaiAudioRecognitionResult, i);
                            Log.d("onSliceSuccess", JsonUtil.toJson(aaiAudioRecognitionResult));
                            // Each slice sets the text to data plus the slice text, so interim
                            // results replace one another. A final slice (type 2) folds the text
                            // into data so the next sentence appends. For example, with data "Door
                            // " an interim "bro" shows "Door bro", and a final "broken" makes both
                            // the text and data "Door broken".
                            act.runOnUiThread(new Runnable() {
                                public void run() {
                                    if (aaiAudioRecognitionResult != null) {

                                        binding.complainContentEt.setText(data + aaiAudioRecognitionResult.getText());
                                        //1中间结果，2最终结果
                                        if (aaiAudioRecognitionResult.getSliceType() == 2) {
                                            data = binding.complainContentEt.getText().toString();
                                        }
                                    }

                                }
                            });

                        }

                        @Override
                        public void onFailure(AudioRecognizeRequest aaiAudioRecognitionRequest, ClientException e, ServerException e1, String s) {
                            super.onFailure(aaiAudioRecognitionRequest, e, e1, s);

                            Log.d("ClientException", String.valueOf(e));
                            Log.d("ServerException", String.valueOf(e1));

                        }
                    });

                }, throwable -> {
                    Log.d("Observable", throwable.toString());
                    ToastUtil.show(act, throwable.toString());

                });


    }

    /**
     * The UI is restored at once, while stopping the recognizer runs on threadPool.
     */
    public void stop() {
        binding.llLongPress.setBackground(getResources().getDrawable(R.drawable.shape_quick_reporting));
        binding.llAz.setVisibility(View.VISIBLE);
        binding.ivCa.setVisibility(View.GONE);

        Observable.just("松开事件处理")
                .subscribeOn(Schedulers.from(threadPool))
                .subscribeOn(Schedulers.io())
                .subscribe(aLong -> {
                    VoiceService.getInstance().stopAudioRecognize(aaiClient);
                }, throwable -> {
                    ToastUtil.show(act, throwable.toString());
                    Log.d("Observable2", throwable.toString());

                });
    }

    /**
     * The text that recognised speech is appended to; it is set by start and extended by final
     * slices.
     */
    public String data = "";

    /**
     * A label that matches none of the four strings changes nothing. Report hides the fault
     * address and quick labels and changes the hints, and repair_report shows those sections
     * again.
     */
    private void typeSelect(String text) {
        if (text.equals(act.getString(R.string.property_personnel))) {
            binding.complainSelectPropertyPersonnelView.setVisibility(VISIBLE);
        } else if (text.equals(act.getString(R.string.property_services))) {
            binding.complainSelectPropertyPersonnelView.setVisibility(GONE);
        } else if (text.equals(act.getString(R.string.report))) {
            binding.complainFaultAddressGroup.setVisibility(GONE);
            binding.complainContentHintTv.setText("请描述您的报事");
            binding.complainFastLabelGroup.setVisibility(GONE);
            binding.complainContentEt.setHint("您可以输入详细的问题描述");
        } else if (text.equals(act.getString(R.string.repair_report))) {
            binding.complainFaultAddressGroup.setVisibility(VISIBLE);
            binding.complainContentHintTv.setText("请描述您的报修");
            binding.complainFastLabelGroup.setVisibility(VISIBLE);
        }
    }

    /**
     * scrollRange is the text height minus the inner visible height. For example, text 600 and
     * view 400 with 20 padding top and bottom gives 600 - 360 = 240. Short text gives a negative
     * range, and with scrollY 0 both tests fail, so it returns false.
     */
    private boolean canVerticalScroll() {
        int scrollY = binding.complainContentEt.getScrollY();
        //滚动范围
        int scrollRange = binding.complainContentEt.getLayout().getHeight() - (binding.complainContentEt.getHeight() - binding.complainContentEt.getCompoundPaddingTop() - binding.complainContentEt.getCompoundPaddingBottom());
        if (scrollRange == 0) return false;
        return scrollY > 0 || scrollY < scrollRange - 1;
    }

    /**
     * 选择图片
     */
    private void selectPng() {
        // A four-column grid limited to KEHUTOUSU_IMAGE_SIZE photos, with dp_8 spacing between
        // cells.
        photoSelectAdapter = new PhotoSelectAdapter(act, DataConstants.IMAGE_SIZE.KEHUTOUSU_IMAGE_SIZE);
        binding.complainImgRv.setLayoutManager(new GridLayoutManager(act, 4));
        binding.complainImgRv.setAdapter(photoSelectAdapter);
        int dimen16dp = act.getResources().getDimensionPixelSize(R.dimen.dp_8);
        GridItemDecoration divider = new GridItemDecoration(4, dimen16dp);
        binding.complainImgRv.addItemDecoration(divider);
        photoSelectAdapter.setAddListener((x) -> {
            if (photoSelectAdapter.getSelectedPhotos().size()
                    >= DataConstants.IMAGE_SIZE.KEHUTOUSU_IMAGE_SIZE) {
                ToastUtil.show(act, R.string.upload_pic_max);
                return;
            }
            // x[0] turns on camera capture, and the picker opens if either flag is set.
            // maxSelectable allows only the remaining slots, so with three photos already picked
            // the limit is the maximum minus three.
            if (x[0] || x[1]) {
                Matisse.from(act)
                        .choose(MimeType.ofImage())
                        .captureStrategy(
                                new CaptureStrategy(true, "com.prinero.post.fileprovider"))
                        .capture(x[0])
                        .countable(true)
                        .maxSelectable(DataConstants.IMAGE_SIZE.KEHUTOUSU_IMAGE_SIZE - photoSelectAdapter.getSelectedPhotos().size())
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new Glide4Engine())
                        .forResult(103);
            }
        }, act);
    }

    /**
     * 添加时间水印
     */
    public void addWater(Uri selectedPhotos) {
        // Observable.just resolves the file path on the calling thread. The timestamp watermark is
        // drawn on an io thread before the Uri is added to the grid on the UI thread, so the grid
        // shows the stamped file.
        Observable<String> observable = Observable.just(FileProviderUtil.getUploadImagePath(selectedPhotos));
        observable.subscribeOn(Schedulers.io())
                .subscribe(path -> {
                    BitmapUtil.AddTimeWatermark(path);
                    act.runOnUiThread(() -> photoSelectAdapter.addPhotos(Collections.singletonList(selectedPhotos)));
                });
    }

    public List<Uri> getPhotos() {
        return photoSelectAdapter.getSelectedPhotos();
    }

    public TextView getPersonnelTv() {
        return binding.complainSelectPropertyPersonnelView.getContentTextView();
    }

    public TextView getFaultAddressEt() {
        return binding.complainFaultAddressEt;
    }

    public EditText getContentEt() {
        return binding.complainContentEt;
    }

    public EditText getNameEt() {
        return binding.name;
    }

    public EditText getPhoneEt() {
        return binding.phone;
    }

    public void setSubmitBtnEnable(boolean isEnable) {
        binding.submitBtn.setEnabled(isEnable);
    }

    public boolean isAnonymous() {
        return binding.cbNotification.isChecked();
    }

    public String getContent() {
        return binding.complainContentEt.getText().toString().trim();
    }

    public String getFaultAddress() {
        return binding.complainFaultAddressEt.getText().toString().trim();
    }

    /**
     * When the anonymous toggle has disabled the field, this returns the saved real number and not
     * the asterisks.
     */
    public String getPhone() {
        if (binding.phone.isEnabled()) {
            return binding.phone.getText().toString();
        } else {
            return strPhone;
        }

    }

    public String getUserName() {
        if (binding.name.isEnabled()) {
            return binding.name.getText().toString();
        } else {
            return strName;
        }

    }

    /**
     * 获取工单（投诉）类型
     */
    public String getComplainType() {
        // Any state other than the first radio being checked maps to property_personnel_1. In
        // repair mode the first radio is the repair entry, so repair maps to property_services_0.
        if (binding.complainPropertyServicesRb.isChecked()) {
            return act.getString(R.string.property_services_0);
        } else {
            return act.getString(R.string.property_personnel_1);
        }
    }

    /**
     * 设置待选择的人员
     */
    public void setPersonnel(String value) {
        // An empty value keeps the current selection text.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        binding.complainSelectPropertyPersonnelView.setContentText(value);
    }

    /**
     * 检查数据
     */
    public boolean isCheckData() {
        // Anonymous orders skip all checks. Otherwise name and phone must be non-empty, and the
        // phone must be 11 digits: 1 followed by 2–9, or 92, or 98, then nine more digits, so
        // "13800000000" passes. The description is not checked here.
        if (!binding.cbNotification.isChecked()) {
            if (TextUtils.isEmpty(binding.name.getText().toString())) {
                ToastUtil.show(act, TipsEnum.NAME_EMPTY_TIP.getMsg());
                return false;
            } else if (TextUtils.isEmpty(binding.phone.getText().toString())) {
                ToastUtil.show(act, TipsEnum.PHONE_EMPTY_TIP.getMsg());
                return false;
            } else if (!CheckUtil.getInstance(act).isMatch(binding.phone, "^(1[2-9]|92|98)[0-9]{9}$")) {
                return false;
            }
        }
        return true;
    }

    public void setOrderOnclickListener(OrderOnclickListener orderOnclickListener) {
        this.orderOnclickListener = orderOnclickListener;
    }

    /**
     * The host implements this to react to the anonymous toggle and to submit presses.
     */
    public interface OrderOnclickListener {
        void checkOnclick(boolean isChecked);

        void submitOnclick(Button view);
    }

    /**
     * These return the same pool and client that start and stop use.
     */
    public ExecutorService getThreadPool() {
        return threadPool;
    }

    public AAIClient getAaiClient() {
        return aaiClient;
    }
}
