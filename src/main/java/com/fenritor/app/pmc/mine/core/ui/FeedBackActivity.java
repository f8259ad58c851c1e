/*
 * Feedback form where the user types up to 300 characters and attaches photos picked or taken
 * through Matisse. Each picked image gets a time watermark on an io thread before it joins a
 * PhotoSelectAdapter grid capped at YIJIANFANKUI_IMAGE_SIZE. Submitting needs text and at least
 * one photo. The photos are uploaded first, the result becomes a JSON string, and only then is a
 * FeedBackAddRequest built and sent, closing the screen on success. The header's right option
 * opens the list of earlier feedback.
 */
package com.fenritor.app.pmc.mine.core.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.util.BitmapUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.constants.DataConstants;
import com.fenritor.app.common.manager.ImageUploadManager;
import com.fenritor.app.common.service.user.IUserModuleService;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.adapter.TextWatcherAdapter;
import com.fenritor.app.common.ui.component.photo.PhotoSelectAdapter;
import com.fenritor.app.common.ui.widget.SpacesItemDecoration;
import com.fenritor.app.common.utils.FileProviderUtil;
import com.fenritor.app.common.utils.Glide4Engine;
import com.fenritor.app.library.uc.user.net.request.FeedBackAddRequest;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityFeedBackBinding;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@Route(path = "/mine/FeedBackActivity")
public class FeedBackActivity extends BaseHeadViewModelActivity<ActivityFeedBackBinding, SettingViewModel> {

    /**
     * Count shown as "n/4"; both the adapter's change listener and addWater update it.
     */
    int imgNum = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(R.string.txt_feed_back);
        setRightTxt(R.string.txt_my_feed_back);

        selectPng();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.feedBackEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.btSubmit.setEnabled(s.length() > 0);

                // Text past 300 characters is cut back to the first 300, which re-enters this
                // watcher and shows "300/300". For example, pasting up to 305 characters trims 5
                // and shows the toast.
                if (s.length() > 300) {
                    binding.feedBackEt.setText(s.subSequence(0, 300));
                    ToastUtil.show(FeedBackActivity.this,"最多只能输入300个字");
                } else {
                    binding.feedBackTextNumTv.setText(String.format("%s/300", s.length()));
                }

            }
        });
        binding.btSubmit.setOnClickListener(v -> {
            // Whitespace-only text still enables the button, because the watcher checks raw
            // length, but it is rejected here after trimming.
            if(TextUtils.isEmpty(binding.feedBackEt.getText().toString().trim())){
                ToastUtil.show(this,"请输入反馈内容");
                return;
            }
          if(photoSelectAdapter.getSelectedPhotos().size()<1){
              ToastUtil.show(this,"请选择图片");
              return;
          }


            uploadImages();
        });

    }

    private void uploadImages() {
        // A null upload result shows upload_pic_failed. The feedback request is built and sent
        // only after a non-null result arrives.
        viewModel.uploadImages(photoSelectAdapter.getSelectedPhotos()).observe(this, result -> {
            hideLoading();
            if (result != null) {
                String images = new ImageUploadManager().toJsonString(result);

                FeedBackAddRequest feedBackAddRequest = new FeedBackAddRequest();
                // userModuleService is filled by ARouter through @Autowired; a null getDivide
                // result would throw here.
                feedBackAddRequest.setProjectName(userModuleService.getDivide().getDivName());
                feedBackAddRequest.setTitle(getResources().getString(R.string.txt_feed_back));
                feedBackAddRequest.setIssueType(1);
                feedBackAddRequest.setContent(binding.feedBackEt.getText().toString());
                // The attachment carries the JSON string built from the upload result.
                feedBackAddRequest.setAttachment(images);

                // The screen closes only after the submit LiveData emits.
                viewModel.addFeedBack(feedBackAddRequest).observe(this, o -> {
                    ToastUtil.show(this,"反馈成功");
                    finish();
                });

            } else {
                ToastUtil.show(getApplicationContext(), R.string.upload_pic_failed);
            }
        });
    }

    @Override
    protected SettingViewModel initViewModel() {
        ViewModelFactory factory = new ViewModelFactory();
        return new ViewModelProvider(this, factory).get(SettingViewModel.class);
    }

    PhotoSelectAdapter photoSelectAdapter;

    private void selectPng() {
        // The same cap is used by the add-listener check and the picker's maxSelectable.
        photoSelectAdapter = new PhotoSelectAdapter(this, DataConstants.IMAGE_SIZE.YIJIANFANKUI_IMAGE_SIZE);
        binding.selectImgsRec.setLayoutManager(new GridLayoutManager(this, 4));
        binding.selectImgsRec.setAdapter(photoSelectAdapter);
        binding.selectImgsRec.addItemDecoration(new SpacesItemDecoration(18));
        photoSelectAdapter.setItemChangeListener(selectPhotos -> {
            imgNum = selectPhotos.size();
            binding.feedBackImgNumTv.setText(String.format(Locale.CHINA, "%d/4", imgNum));
        });
        // isSelectVideo holds two flags. Index 0 turns on camera capture, and the picker opens
        // only when either flag is set.
        photoSelectAdapter.setAddListener(isSelectVideo -> {
            if (photoSelectAdapter.getSelectedPhotos().size() >= DataConstants.IMAGE_SIZE.YIJIANFANKUI_IMAGE_SIZE) {
                ToastUtil.show(getApplicationContext(), R.string.upload_pic_max);
                return;
            }
            if (isSelectVideo[0] || isSelectVideo[1]) {
                // maxSelectable allows only the remaining slots: with a cap of 4 and 1 photo
                // chosen, 3 more can be picked. The result comes back under request code 103.
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .captureStrategy(
                                new CaptureStrategy(true, "com.prinero.post.fileprovider"))//参数1 true表示拍照存储在共有目录，false表示存储在私有目录
                        .capture(isSelectVideo[0])//设置拍照
                        .countable(true)
                        .maxSelectable(DataConstants.IMAGE_SIZE.YIJIANFANKUI_IMAGE_SIZE - photoSelectAdapter.getSelectedPhotos().size())
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new Glide4Engine())
                        .forResult(103);
            }
        }, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 103 matches the code given to forResult; other codes get only the base handling.
        if (requestCode == 103) {
            if (data == null) {
                return;
            }
            // Each URI is watermarked and added separately, so photos join the grid as their io
            // work finishes, not necessarily in pick order.
            List<Uri> uriList = Matisse.obtainResult(data);
            if (uriList != null && uriList.size() > 0) {
                for (Uri uri : uriList) {
                    Log.e("FeedBackActivity", "onActivityResult--> " + uri.toString());
                    addWater(uri);
                }
            }
        }
    }

    private void addWater(final Uri uri) {
        // Observable.just evaluates getUploadImagePath on the calling thread; only watermarking
        // runs on the io scheduler. runOnUiThread brings the counter and adapter updates back to
        // the main thread.
        Observable.just(FileProviderUtil.getUploadImagePath(uri)).subscribeOn(Schedulers.io()).subscribe((s) -> {
            BitmapUtil.AddTimeWatermark(s);
            runOnUiThread(() -> {
                if (uri != null) {
                    imgNum += 1;
                    binding.feedBackImgNumTv.setText(String.format(Locale.CHINA, "%d/4", imgNum));
                    photoSelectAdapter.addPhotos(Arrays.asList(new Uri[]{uri}));
                }
            });
        });
    }

    @Override
    public void onRightOptionClick(View rightOption) {
        super.onRightOptionClick(rightOption);
        // Opens the earlier-feedback list without closing this form.
        ARouter.getInstance()
                .build("/mine/FeedBackListActivity")
                .navigation();
    }

    /**
     * ARouter fills this from the "/user/service" provider during injection; uploadImages reads
     * it.
     */
    @Autowired(name = "/user/service")
    IUserModuleService userModuleService;

    private void clearContent() {
        binding.feedBackImgNumTv.setText("0/4");
        binding.feedBackEt.setText("");
        binding.selectImgsRec.removeAllViews();
        photoSelectAdapter.getSelectedPhotos().clear();
        photoSelectAdapter.notifyDataSetChanged();
    }
}
