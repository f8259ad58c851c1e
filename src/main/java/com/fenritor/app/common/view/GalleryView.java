/*
 * Builds a horizontal list that moves one page per swipe: a LoopLayoutManager with looping enabled
 * plus a PagerSnapHelper, fed by a GalleryViewAdapter. Page changes reported by the list select
 * the dot with the same index and are passed on to rvOnScrolled. Scroll-state changes go to
 * rvOnScrollStateChanged. Automatic paging is a task that reposts itself on a main-looper handler
 * while polling is true. showOccupancy always makes exactly one of the placeholder and the list
 * visible.
 */
package com.fenritor.app.common.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.R;
import com.fenritor.app.common.databinding.GalleryViewLayoutBinding;
import com.fenritor.app.common.view.adapter.GalleryViewAdapter;
import com.fenritor.app.common.view.vp2.LoopLayoutManager;
import com.fenritor.app.library.workorder.model.AdvertisementInfo;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner: pages of AdvertisementInfo images, one at a time, with a dot row (the tab layout) and
 * optional automatic paging (startPolling / stopPolling, every 3 s). Without data it shows a
 * placeholder image (setOccupancyBg). A tap on a page goes to the GalleryViewOnClickListener.
 */
public class GalleryView extends FrameLayout {

    public interface GalleryViewOnClickListener {
        void onItemClicked(View view, AdvertisementInfo advertisementInfo);
    }

    public interface RvOnScrolled {
        void onScrolled(int position);
    }

    public interface RvOnScrollStateChanged {
        void onScrollStateChanged(RecyclerView recyclerView, int newState);
    }

    private static final long POLLING_INTERVAL = 3000;

    private final GalleryViewLayoutBinding binding;
    private final GalleryViewAdapter adapter;
    private final LoopLayoutManager layoutManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GalleryViewOnClickListener galleryViewOnClickListener;
    private RvOnScrolled rvOnScrolled;
    private RvOnScrollStateChanged rvOnScrollStateChanged;
    private boolean polling;

    /**
     * Checks the flag first, so a run that is already queued after polling ends returns without
     * rescheduling. With one page or none it skips the scroll but keeps rescheduling.
     */
    private final Runnable pollingTask = new Runnable() {
        @Override
        public void run() {
            if (!polling) {
                return;
            }
            if (adapter.getItemCount() > 1) {
                // scrollToNext advances one page from the manager's curItem.
                layoutManager.scrollToNext();
            }
            handler.postDelayed(this, POLLING_INTERVAL);
        }
    };

    public GalleryView(Context context) {
        this(context, null);
    }

    public GalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot set to true, so the layout's views become children of this
        // FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.gallery_view_layout, this, true);
        layoutManager = new LoopLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        layoutManager.setLoopEnable(true);
        binding.advertisingRv.setLayoutManager(layoutManager);
        // The snap helper makes each fling settle on a single page.
        new PagerSnapHelper().attachToRecyclerView(binding.advertisingRv);
        adapter = new GalleryViewAdapter(context, 0);
        adapter.setOnItemClick((view, data) -> {
            if (galleryViewOnClickListener != null) {
                galleryViewOnClickListener.onItemClicked(view, data);
            }
        });
        binding.advertisingRv.setAdapter(adapter);
        binding.advertisingRv.addOnPageChangeListener(position -> {
            // Dots exist only when there are two or more items, so getTabAt can return null.
            TabLayout.Tab tab = binding.advertisingTl.getTabAt(position);
            if (tab != null) {
                tab.select();
            }
            if (rvOnScrolled != null) {
                rvOnScrolled.onScrolled(position);
            }
        });
        binding.advertisingRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (rvOnScrollStateChanged != null) {
                    rvOnScrollStateChanged.onScrollStateChanged(recyclerView, newState);
                }
            }
        });
        // The view starts on the placeholder until setData supplies items.
        showOccupancy(true);
    }

    public void setGalleryViewOnClickListener(GalleryViewOnClickListener listener) {
        this.galleryViewOnClickListener = listener;
    }

    public void setRvOnScrolled(RvOnScrolled rvOnScrolled) {
        this.rvOnScrolled = rvOnScrolled;
    }

    public void setRvOnScrollStateChanged(RvOnScrollStateChanged rvOnScrollStateChanged) {
        this.rvOnScrollStateChanged = rvOnScrollStateChanged;
    }

    /**
     * With loop off, automatic paging stops at the last page.
     */
    public void setLoop(boolean loop) {
        binding.advertisingRv.setLoop(loop);
    }

    public void setData(List<AdvertisementInfo> list) {
        setData(list, 0);
    }

    /**
     * paddingLR: left and right padding of the pages, in pixels.
     */
    public void setData(List<AdvertisementInfo> list, int paddingLR) {
        // A null list is treated as empty, which shows the placeholder.
        List<AdvertisementInfo> data = list == null ? new ArrayList<>() : list;
        binding.advertisingRv.setPadding(paddingLR, 0, paddingLR, 0);
        adapter.setDataList(data);
        // Resets the manager's page index together with the scroll position. Automatic paging then
        // counts from the new first page instead of using an index into the old list.
        layoutManager.curItem = 0;
        binding.advertisingRv.scrollToPosition(0);
        binding.advertisingTl.removeAllTabs();
        // Adds one dot per item, for two or more items only; for example, three ads give three
        // tabs, and a single page shows no dots.
        if (data.size() > 1) {
            for (int i = 0; i < data.size(); i++) {
                binding.advertisingTl.addTab(binding.advertisingTl.newTab());
            }
            binding.advertisingTl.setVisibility(VISIBLE);
        } else {
            binding.advertisingTl.setVisibility(GONE);
        }
        // The placeholder is shown only for an empty list.
        showOccupancy(data.isEmpty());
    }

    public void setOccupancyBg(int resId) {
        setOccupancyBg(resId, 0);
    }

    /**
     * Shows the placeholder image instead of the pages; paddingLR as in setData.
     */
    public void setOccupancyBg(int resId, int paddingLR) {
        binding.advertisingOccupancyBg.setImageResource(resId);
        binding.advertisingOccupancyBg.setPadding(paddingLR, 0, paddingLR, 0);
        // Switches to the placeholder even when pages are loaded; a later setData with items
        // switches back.
        showOccupancy(true);
    }

    private void showOccupancy(boolean show) {
        binding.advertisingOccupancyGroup.setVisibility(show ? VISIBLE : GONE);
        binding.advertisingOccupancyBg.setVisibility(show ? VISIBLE : GONE);
        binding.advertisingRv.setVisibility(show ? GONE : VISIBLE);
        if (show) {
            // Hiding the list also hides the dots. Showing the list does not bring them back,
            // which is why setData sets the dot visibility itself.
            binding.advertisingTl.setVisibility(GONE);
        }
    }

    public void startPolling() {
        // Prevents a second queued task, which would turn the page twice per interval.
        if (polling) {
            return;
        }
        polling = true;
        // The first automatic page turn comes one full interval after the start.
        handler.postDelayed(pollingTask, POLLING_INTERVAL);
    }

    public void stopPolling() {
        polling = false;
        // Drops a pending run as well as clearing the flag.
        handler.removeCallbacks(pollingTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops before detaching, so the self-reposting task does not keep running on the main
        // looper and holding on to this view after it leaves the window.
        stopPolling();
        super.onDetachedFromWindow();
    }
}
