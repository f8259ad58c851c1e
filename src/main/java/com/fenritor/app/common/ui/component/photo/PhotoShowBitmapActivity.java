/*
 * Shows one Bitmap full screen in a zoomable pager. The caller goes through start, which hands the
 * image over as a cache file path, or as raw PNG bytes if the file write fails. initViews(Bundle),
 * an override from BaseHeadActivity, first reads the extras in getFrontPageData and decodes the
 * bitmap into mDatas. It then builds a ViewPager of PhotoViews at the passed position. changePager
 * keeps the indicator dots in llPoint in step with the selected page, and a tap on the photo or
 * the back view finishes the activity.
 */
package com.fenritor.app.common.ui.component.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.fenritor.app.common.R;
import com.fenritor.app.common.ui.activity.BaseHeadActivity;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class PhotoShowBitmapActivity extends BaseHeadActivity {

    View back;
    LinearLayout llPoint;
    HackyViewPager hViewPager;
    /**
     * Pages shown by ImageAdapter, filled once in getFrontPageData; an entry is null if decoding
     * failed.
     */
    private ArrayList<Bitmap> mDatas;
    private int position;

    /**
     * The bitmap is written as PNG to a cache file and only its path travels in the intent extras;
     * the bytes go in the extras only if that write fails. For PNG the quality value 100 is ignored.
     */
    public static void start(Context context, int position, Bitmap images) {
        Intent intent = new Intent(context, PhotoShowBitmapActivity.class);
        // Read back by getFrontPageData, defaulting to 0.
        intent.putExtra("position", position);
        // 将图片压缩为字节数组
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        images.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] imagesByte = baos.toByteArray();
        // 存到缓存文件中, intent只带路径
        File file = new File(context.getCacheDir(), "photo_show_bitmap.png");
        // The file name is fixed, so each call overwrites the previous image and only the latest
        // bitmap is kept in the cache.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(imagesByte);
            intent.putExtra("mImagesPath", file.getAbsolutePath());
        } catch (IOException e) {
            intent.putExtra("mImages", imagesByte);
        }
        context.startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        hViewPager = findViewById(R.id.hViewPager);
        back = findViewById(R.id.back);
        llPoint = findViewById(R.id.ll_point);
        // The extras must be read before initViews() so mDatas and position are set when the
        // adapter and setCurrentItem use them.
        getFrontPageData();
        initViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_show;
    }

    /**
     * Private no-argument overload, separate from the overridden initViews(Bundle) that calls it.
     */
    private void initViews() {
        hViewPager = findViewById(R.id.hViewPager);
        ImageAdapter adapter = new ImageAdapter();
        hViewPager.setAdapter(adapter);
        hViewPager.setOnPageChangeListener(new MyOnPageChangeListener());
        // Must follow setAdapter; before that the pager has no pages to select.
        hViewPager.setCurrentItem(position);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Clearing FLAG_FULLSCREEN lets the status bar show again over this screen.
        cancelFullScreen(this);
    }

    @Override
    protected boolean fullWindowFlag() {
        return true;
    }

    /**
     * 从前一个页面接收过来的数据.
     */
    public void getFrontPageData() {
        position = getIntent().getIntExtra("position", 0);

        // 从intent取出字节数组
        String imagesPath = getIntent().getStringExtra("mImagesPath");
        // The path extra wins, and the byte array is used only when no path was sent, matching the
        // fallback in start.
        byte[] imagesByte = getIntent().getByteArrayExtra("mImages");
        // 转为Bitmap
        Bitmap bitmap = imagesPath != null ? BitmapFactory.decodeFile(imagesPath)
                : BitmapFactory.decodeByteArray(imagesByte, 0, imagesByte.length);
        // 添加进数组
        mDatas = new ArrayList<>();
        mDatas.add(bitmap);

        // With a single image no dots are added, so llPoint stays empty and changePager loops over
        // zero children.
        if (mDatas.size() == 1) {
            return;
        }

        for (int i = 0; i < mDatas.size(); i++) {
            View view = new View(this);
            view.setTag(i);
            if (i == position) {
                //判断是否是当前数据
                view.setBackgroundResource(R.drawable.shape_work_one);
            } else {
                //其他数据显示默认
                view.setBackgroundResource(R.drawable.shape_work_two);
            }
            // Dot size and margin are raw pixels, not dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
            //设置点之间的距离
            params.rightMargin = 20;
            llPoint.addView(view, params);
        }
        //当前item不能点击
        llPoint.getChildAt(position).setEnabled(false);
    }

    // 改变Pager
    private void changePager(int position) {
        // With 3 dots and position 1, dot 1 gets shape_work_one and is disabled, while dots 0 and
        // 2 get shape_work_two and are enabled.
        int childCount = llPoint.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = llPoint.getChildAt(i);
            if (position == i) {
                view.setBackgroundResource(R.drawable.shape_work_one);
                view.setEnabled(false);
            } else {
                view.setBackgroundResource(R.drawable.shape_work_two);
                view.setEnabled(true);
            }
        }
    }

    public class ImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Guards against a null list before getFrontPageData has run.
            return mDatas == null ? 0 : mDatas.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the PhotoView returned by instantiateItem, so it can be removed
            // directly.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            photoView.setBackgroundColor(Color.BLACK);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            Bitmap bitmap = mDatas.get(position);
            // A failed decode leaves a null entry, and that page then shows an empty black
            // PhotoView.
            if (bitmap != null) {
                Glide.with(PhotoShowBitmapActivity.this).load(bitmap).into(photoView);
            }
            photoView.setOnPhotoTapListener((view, x, y) -> finish());
            return photoView;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the view itself as the page key, so identity comparison is
            // enough.
            return arg0 == arg1;
        }

    }

    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            // Only page selection is handled; it moves the dot highlight.
            changePager(arg0);
        }
    }

    public static void cancelFullScreen(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
