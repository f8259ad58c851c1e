/*
 * Shows the signed-in user's profile and collects edits into one shared UpdateUserRequest that is
 * sent on save. The profile is first read from the view model's local copy in initData, then
 * painted by setHead and setInfo. Tapping sex, birthday or name, or picking a new avatar, writes
 * only that field into userRequest. Saving or finishing an avatar upload calls updateUserInfo, and
 * its result triggers freshUserInfo, which refetches the user by id and repaints both parts. An
 * avatar goes through the photo pop-up, then a permission step, then the Matisse picker,
 * onActivityResult and uploadImages.
 */
package com.fenritor.app.pmc.mine.core.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.fenritor.app.base.util.TimeUtil;
import com.fenritor.app.common.model.AppJumParams;
import com.fenritor.app.common.model.PicUrlModel;
import com.fenritor.app.common.model.convert.PicUrlModelConvert;
import com.fenritor.app.common.permission.PermissionPolicy;
import com.fenritor.app.common.permission.PermissionQuestListener;
import com.fenritor.app.common.permission.PermissionUtil;
import com.fenritor.app.common.permission.Policy;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.dialog.CommonSelectDialog;
import com.fenritor.app.common.ui.dialog.model.CommonSelectModel;
import com.fenritor.app.common.ui.widget.CustomRippleDrawable;
import com.fenritor.app.common.ui.widget.SelectPhotoPopWindow;
import com.fenritor.app.common.utils.Glide4Engine;
import com.fenritor.app.common.utils.GlideUtil;
import com.fenritor.app.common.utils.HttpUrlUtil;
import com.fenritor.app.common.utils.PlatformJumpUtil;
import com.fenritor.app.library.uc.user.model.UserInfoModel;
import com.fenritor.app.library.uc.user.net.request.UpdateUserRequest;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityPersonalInfoBinding;
import com.fenritor.app.pmc.user.core.UserServiceManager;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Route(path = "/mine/PersonalInfoActivity")
public class PersonalInfoActivity extends BaseHeadViewModelActivity<ActivityPersonalInfoBinding, SettingViewModel>
        implements SelectPhotoPopWindow.OnItemClickListener{

    /**
     * Holds only the fields the user has touched. The same instance is kept for the activity's
     * life, so every save resends all earlier edits as well as the latest one.
     */
    private UpdateUserRequest userRequest;
    /**
     * Last loaded profile, read by setHead and setInfo. initData replaces it with the locally
     * stored user, and each freshUserInfo result replaces it with the server copy.
     */
    UserInfoModel userInfoModel = new UserInfoModel();

    /**
     * onActivityResult reloads the profile only when a result arrives under this code with
     * RESULT_OK.
     */
    private static final int UPDATE_CODE = 226;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected SettingViewModel initViewModel() {
        // The custom factory lets the provider build SettingViewModel. The instance is stored in
        // the inherited field and also returned to the base class.
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(SettingViewModel.class);
        return viewModel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(R.string.txt_person_info);
        // Each time views are initialised, a new empty request replaces any earlier pending edits.
        userRequest = new UpdateUserRequest();

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The text is 16 characters long. Indices 11 to 16 cover its last five characters,
        // "更改手机号", so only those become the clickable, orange link.
        spannableStringBuilder.append("如需修改手机号，请点击更改手机号");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/mine/UpdatePhoneActivity").navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Turns off the default link underline, so the link is marked only by the orange
                // foreground colour span.
                ds.setUnderlineText(false);
            }
        };
        spannableStringBuilder.setSpan(clickableSpan, 11, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, com.fenritor.app.pmc.user.R.color.text_orange_color)),11,16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, and the
        // link would do nothing.
        binding.personalInfoUpdateMobileTv.setMovementMethod(LinkMovementMethod.getInstance());
        binding.personalInfoUpdateMobileTv.setText(spannableStringBuilder);
    }

    @Override
    protected void initData() {
        super.initData();
        // Paints from the locally stored user straight away, without waiting for a network call.
        userInfoModel = viewModel.getLocUserInfo();
        setHead();
        setInfo();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.personalInfoHeadLl.setForeground(new CustomRippleDrawable());
        binding.personalInfoHeadLl.setOnClickListener(view -> {
            headIcon();
        });

        // The phone row is display-only. It gets no click listener and its arrow is hidden,
        // because the mobile number is changed through the link set up in initViews.
        binding.personalInfoTelephoneView.setTitleTextStlye(Typeface.NORMAL);
        binding.personalInfoTelephoneView.setViewGoIv(View.GONE);

        binding.personalInfoSexView.setBackground(new CustomRippleDrawable());
        binding.personalInfoSexView.setOnClickListener(view -> {
            selectSex();
        });
        binding.personalInfoSexView.setTitleTextStlye(Typeface.NORMAL);

        binding.personalInfoBirthdayView.setBackground(new CustomRippleDrawable());
        binding.personalInfoBirthdayView.setOnClickListener(view -> {
            // The picker callback formats the chosen date's milliseconds with TimeUtil.getYMdTime.
            // The same string goes into the request and onto the row, so what is shown matches
            // what will be sent.
            TimePickerBuilder timebuilder = new TimePickerBuilder(this, (date, v) -> {
                userRequest.setBirthday(TimeUtil.getYMdTime(date.getTime()));
                binding.personalInfoBirthdayView.setContentText(TimeUtil.getYMdTime(date.getTime()));
            });
            timebuilder.setSubCalSize(14);//确定和取消按钮大小
            TimePickerView timePickerView = timebuilder
                    .build();
            timePickerView.show();
        });
        binding.personalInfoBirthdayView.setTitleTextStlye(Typeface.NORMAL);

        binding.personalInfoAddressView.setBackground(new CustomRippleDrawable());
        binding.personalInfoAddressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Address editing is handed to PlatformJumpUtil as a JSON string built from
                // AppJumParams. Nothing in this activity reads a result back from it or puts an
                // address into userRequest.
                PlatformJumpUtil.Jump(JSON.toJSONString(new AppJumParams("prinero://Uni",
                        "pages/address/address?action=address","__UNI__2E4079F")),PersonalInfoActivity.this);
            }
        });
        binding.personalInfoAddressView.setTitleTextStlye(Typeface.NORMAL);

        binding.personalInfoSaveTv.setOnClickListener(view -> {
            // Sends the whole accumulated request. Each emission from the returned LiveData
            // triggers a server reload, and every click attaches a new observer.
            viewModel.updateUserInfo(userRequest).observe(this, s -> freshUserInfo());
        });

        binding.personalInfoNameIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("REEEEEE", binding.personalInfoNameEt.isEnabled() + "");
                // Toggles the name field. Disabling simply locks it; enabling makes it focusable,
                // gives it focus, asks for the soft keyboard and moves the caret to the end.
                if (binding.personalInfoNameEt.isEnabled()) {
                    binding.personalInfoNameEt.setEnabled(false);
                } else {
                    binding.personalInfoNameEt.setEnabled(true);
                    binding.personalInfoNameEt.setFocusableInTouchMode(true);
                    binding.personalInfoNameEt.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(binding.personalInfoNameEt, InputMethodManager.SHOW_IMPLICIT);
                    Editable etext = binding.personalInfoNameEt.getText();
                    // Places the caret after the last character. For example, a three-character
                    // name puts the cursor at index 3, ready to append.
                    Selection.setSelection(etext, etext.length());
                }
            }
        });

        binding.personalInfoNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
               // Fires on every change, including the programmatic setText in setInfo once this
               // watcher is attached. In that case a reload also copies the loaded name into the
               // request.
               userRequest.setFullname(editable.toString());
            }
        });

    }

    /**
     * Created lazily on first use and then reused. This activity is its listener, so its two items
     * route to takePicClick and photoAlbumClick.
     */
    SelectPhotoPopWindow selectPhotoPopWindow;
    private void headIcon() {
        if (selectPhotoPopWindow == null){
            selectPhotoPopWindow = new SelectPhotoPopWindow(this);
            selectPhotoPopWindow.setOnItemClickListener(this);
        }
        // Shown with bottom gravity, using the avatar image only to reach its window.
        selectPhotoPopWindow.showAtLocation(binding.accountAvatarImage, Gravity.BOTTOM, 0,0);
    }


    private void selectSex() {
        // Maps the chosen label to a sex code. Male gives common_1 with the man text, female gives
        // common_2 with the woman text, and "未知" gives "0". Any other label leaves both the
        // request and the row unchanged.
        CommonSelectDialog<CommonSelectModel> commonSelectDialog = new CommonSelectDialog<CommonSelectModel>(PersonalInfoActivity.this, (commonSelectModel, dialog) -> {

            if (commonSelectModel.getText().equals(getString(R.string.male))) {
                userRequest.setSex(getString(R.string.common_1));
                binding.personalInfoSexView.setContentText(getString(R.string.man));
            } else if(commonSelectModel.getText().equals(getString(R.string.female))){
                userRequest.setSex(getString(R.string.common_2));
                binding.personalInfoSexView.setContentText(getString(R.string.woman));
            }else if (commonSelectModel.getText().equals("未知")){
                userRequest.setSex("0");
                binding.personalInfoSexView.setContentText("未知");
            }
        });
        List<CommonSelectModel> dataList = new ArrayList<>();
        CommonSelectModel commonSelectModel1 = new CommonSelectModel();
        commonSelectModel1.setText(getString(R.string.male));
        CommonSelectModel commonSelectModel2 = new CommonSelectModel();
        commonSelectModel2.setText(getString(R.string.female));
        CommonSelectModel commonSelectModel3 = new CommonSelectModel();
        commonSelectModel3.setText("未知");

        // Preselects the option whose display text matches the row's current content. If none
        // matches, no item is marked and no current data is set.
        if (Objects.equals(binding.personalInfoSexView.getContentText(),getString(R.string.man))){
            commonSelectModel1.setSelect(true);
            commonSelectDialog.setCurData(commonSelectModel1);
        } else if (Objects.equals(binding.personalInfoSexView.getContentText(),getString(R.string.woman))){
            commonSelectModel2.setSelect(true);
            commonSelectDialog.setCurData(commonSelectModel2);
        } else if (Objects.equals(binding.personalInfoSexView.getContentText(),"未知")){
            commonSelectModel3.setSelect(true);
            commonSelectDialog.setCurData(commonSelectModel3);
        }
        dataList.add(commonSelectModel1);
        dataList.add(commonSelectModel2);
        dataList.add(commonSelectModel3);

        // Hides the dialog's switch area, so only the three options remain.
        commonSelectDialog.setCommonSwitchAreaTv(View.GONE);
        commonSelectDialog.getAdapter().setDataList(dataList);
        commonSelectDialog.show();
    }

    private void freshUserInfo() {
        // Refetches the profile for the current user id. Each emission overwrites userInfoModel
        // and repaints both the avatar and the text rows.
        String userId = UserServiceManager.getInstance().getUserId();
        viewModel.getUserInfo(userId).observe(PersonalInfoActivity.this, new Observer<UserInfoModel>() {
            @Override
            public void onChanged(UserInfoModel userinfoModel) {
                userInfoModel = userinfoModel;
                setHead();
                setInfo();
            }
        });
    }

    private void setHead() {
        String head = userInfoModel.getPhoto();
        // A path starting with "http" is loaded as is. Any other non-empty path is first turned
        // into a full URL by HttpUrlUtil.getImageServerUrl2. A null or empty path shows the local
        // ic_yz image, which is also the placeholder for remote loads.
        if (!TextUtils.isEmpty(head)) {
            if (head.startsWith("http") || head.startsWith("https")) {
                GlideUtil.loadHead(binding.accountAvatarImage, head, R.mipmap.ic_yz);
            } else {
                GlideUtil.loadHead(binding.accountAvatarImage, HttpUrlUtil.getImageServerUrl2(head), R.mipmap.ic_yz);
            }
        } else {
            GlideUtil.loadLocal(binding.accountAvatarImage, R.mipmap.ic_yz);
        }
    }

    private void setInfo() {
        binding.personalInfoNameEt.setText(userInfoModel.getFullname());
        // A null sex, or any value other than the common_1 or common_2 strings (for example "0"),
        // is shown as "未知". This keeps the row text among the three labels that selectSex compares
        // against.
        binding.personalInfoSexView.setContentText(userInfoModel.getSex() == null ? "未知":Objects.equals(userInfoModel.getSex(), getString(R.string.common_1))
                ? getString(R.string.man) : Objects.equals(userInfoModel.getSex(), getString(R.string.common_2)) ? getString(R.string.woman) : "未知");
        binding.personalInfoBirthdayView.setContentText(userInfoModel.getBirthday());
        binding.personalInfoTelephoneView.setContentText(userInfoModel.getMobile());
    }

    @Override
    public void takePicClick() {
        takePicPermission();
    }

    @Override
    public void photoAlbumClick() {
        photoPermission();
    }


    /**
     * 权限
     */
    private void takePicPermission() {
        PermissionUtil permissionUtil = new PermissionUtil(this, new PermissionQuestListener() {
            @Override
            public void onGranted() {
                // Once the dialog reports a grant, the picker opens with camera capture enabled.
                selectPic(true);

            }
        });

        permissionUtil.showDialog();
    }

    /**
     * 权限
     */
    private void photoPermission() {

        // Builds one policy for storage read and write, added only when WRITE_EXTERNAL_STORAGE is
        // not yet held. If the list stays empty, the picker opens directly without capture;
        // otherwise it opens after the dialog grants both permissions.
        final String[] castPermissionArr = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        ArrayList<PermissionPolicy> listPpolicy = new ArrayList<>();

        PermissionPolicy ppolicy0 = new PermissionPolicy();
        ppolicy0.setPermission(castPermissionArr);
        ppolicy0.setTitle("1.读写文件权限:");
        ppolicy0.setDes("报事报修、更新头像等功能使用");
        ppolicy0.setIcon(R.mipmap.icon_storage);
        ppolicy0.setRequest(true);
        if (!Policy.getInstance().hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            listPpolicy.add(ppolicy0);

        if (listPpolicy.size() == 0) {
            selectPic(false);
        } else {
            PermissionUtil permissionUtil = new PermissionUtil(this, new PermissionQuestListener() {
                @Override
                public void onGranted() {
                    selectPic(false);
                }
            });
            permissionUtil.setPermissionArr(castPermissionArr);
            permissionUtil.showDialog(listPpolicy);

        }
    }

    private void selectPic(boolean isTake) {
        // Opens Matisse for images only, with at most one selection and capture switched on by
        // isTake. Captured files go through the named FileProvider authority, and the result
        // returns under request code 103.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .captureStrategy(new CaptureStrategy(true, "com.prinero.post.fileprovider"))
                .capture(isTake)
                .countable(true)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .forResult(103);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Codes 103 and 24 are handled the same way. Null data, as when the picker is cancelled,
        // stops here; otherwise the picked Uris are uploaded.
        if (requestCode == 103) {
            if (data == null) {
                return;
            }
            List<Uri> mSelectedphotoList = Matisse.obtainResult(data);
            uploadImages(mSelectedphotoList);
        } else if (requestCode == 24) {
            if (data == null) {
                return;
            }
            List<Uri> mSelectedphotoList = Matisse.obtainResult(data);
            uploadImages(mSelectedphotoList);
        }else if (requestCode==UPDATE_CODE){
            // Only a successful result triggers a reload; cancelled results leave the screen as it
            // is.
            if (resultCode == RESULT_OK) {
                freshUserInfo();
            }
        }

    }



    //上传照片
    private void uploadImages(List<Uri> imgs) {
        // Reads the first Uri, which is the only one the picker allows because of
        // maxSelectable(1).
        android.util.Log.e("PersonalInfoActivity", "uploadImages---> " + imgs.get(0).toString());
        viewModel.uploadImages(imgs).observe(this, attachmentResults -> {
            // A null or empty upload result ends here, with no avatar change and no profile
            // update.
            if (attachmentResults == null || attachmentResults.size() == 0) {
                return;
            }
            //更新头像
            try {
                // Shows the picked image at once from its local Uri. The first upload record is
                // then parsed into a PicUrlModel, and its path is stored as a full server URL from
                // getImageServerUrl.
                Glide.with(this).load(imgs.get(0)).centerCrop().into(binding.accountAvatarImage);
                PicUrlModel pic =new PicUrlModelConvert().stringToSomeObject(attachmentResults.get(0).getUploaded());
                userRequest.setPhoto(HttpUrlUtil.getImageServerUrl(pic.getPath()));
            }catch (Exception e){

            }
            // Runs even when parsing threw, in which case the request keeps whatever photo it held
            // before. Any pending name, sex or birthday edits are sent along with the photo.
            viewModel.updateUserInfo(userRequest).observe(this, s -> freshUserInfo());
        });
    }


}
