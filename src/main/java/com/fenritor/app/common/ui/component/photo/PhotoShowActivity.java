/*
 * Receives the image list and start position through intent extras set by start, builds one
 * PhotoView page per path and one dot per page, and keeps the highlighted dot in step with the
 * pager through a page-change listener. The inner adapter reads the list field, so initViews fills
 * it before the adapter is set.
 */
package com.fenritor.app.common.ui.component.photo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.fenritor.app.common.R;
import com.fenritor.app.common.ui.activity.BaseHeadActivity;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;

/**
 * Full-screen pager over a list of image paths (Uris or URLs), opened at a given position; a dot
 * row marks the current page, and tapping a photo closes the viewer.
 */
public class PhotoShowActivity extends BaseHeadActivity {

    private static final String KEY_POSITION = "position";
    private static final String KEY_IMAGES = "images";

    private ArrayList<String> images;
    private LinearLayout llPoint;

    public static void start(Context context, int position, ArrayList<String> images) {
        Intent intent = new Intent(context, PhotoShowActivity.class);
        intent.putExtra(KEY_POSITION, position);
        intent.putStringArrayListExtra(KEY_IMAGES, images);
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, so the
        // flag is added only in that case.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_show;
    }

    @Override
    protected boolean fullWindowFlag() {
        return true;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        images = getIntent().getStringArrayListExtra(KEY_IMAGES);
        // A missing extra becomes an empty list so the adapter and the clamping below never see
        // null.
        if (images == null) {
            images = new ArrayList<>();
        }
        // Clamps the requested page into range: with 3 images a position of 5 becomes 2; with no
        // images min gives -1 and max lifts it to 0.
        int position = Math.max(0, Math.min(getIntent().getIntExtra(KEY_POSITION, 0), images.size() - 1));
        llPoint = findViewById(R.id.ll_point);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        HackyViewPager pager = findViewById(R.id.hViewPager);
        pager.setAdapter(new ImageAdapter());
        // Dots are shown only for two or more images; each is a 15 by 15 pixel view with a 20
        // pixel gap, styled later by markDot.
        if (images.size() > 1) {
            for (int i = 0; i < images.size(); i++) {
                View dot = new View(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
                params.rightMargin = 20;
                llPoint.addView(dot, params);
            }
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                markDot(pos);
            }
        });
        // markDot is also called directly because setCurrentItem on the first page may not fire
        // onPageSelected, which would leave no dot marked.
        pager.setCurrentItem(position);
        markDot(position);
    }

    /**
     * Gives the dot at position one drawable and every other dot another; with no dots the loop
     * does nothing.
     */
    private void markDot(int position) {
        for (int i = 0; i < llPoint.getChildCount(); i++) {
            llPoint.getChildAt(i).setBackgroundResource(i == position ? R.drawable.shape_work_one : R.drawable.shape_work_two);
        }
    }

    private class ImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            photoView.setBackgroundColor(Color.BLACK);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            String path = images.get(position);
            // Paths starting with "http" go to Glide as strings, and anything else is parsed as a
            // Uri, such as the strings made from picked photo Uris.
            Object source = path.startsWith("http") ? path : Uri.parse(path);
            Glide.with(PhotoShowActivity.this).load(source).placeholder(R.mipmap.place_holder_img).into(photoView);
            photoView.setOnPhotoTapListener((view, x, y) -> finish());
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // instantiateItem returns the PhotoView itself as the page key, so it is removed
            // directly, and isViewFromObject compares by identity.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
