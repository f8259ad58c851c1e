/*
 * Shows a one-time, non-looping image pager of four bundled guide pictures, with a button that
 * leads to the home tab. The pager is filled in initViews. Its scroll callback fades the button in
 * on the last page and out on every other page, and the button navigates only while fully shown. A
 * single animator field is shared between scroll events so each new fade cancels the previous one
 * before starting.
 */
package com.fenritor.app.pmc.user.core.ui;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.common.ui.activity.BaseSkinViewModelActivity;
import com.fenritor.app.common.ui.widget.CommonNavigationCallback;
import com.fenritor.app.library.workorder.model.AdvertisementInfo;
import com.fenritor.app.pmc.user.R;
import com.fenritor.app.pmc.user.core.viewmodel.UserViewModel;
import com.fenritor.app.pmc.user.core.viewmodel.UserViewModelFactory;
import com.fenritor.app.pmc.user.databinding.ActivityGuideBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/GuideActivity")
public class GuideActivity extends BaseSkinViewModelActivity<ActivityGuideBinding, UserViewModel> {
    /**
     * Array order is page order, and the last index (pics.length - 1, here 3) is the page on which
     * the enter button appears.
     */
    private final int[] pics = {com.fenritor.app.pmc.user.R.mipmap.guide1, R.mipmap.guide2, R.mipmap.guide3, R.mipmap.guide4};

    /**
     * Holds the fade currently running, if any, so the next scroll event can cancel it before
     * starting its own.
     */
    private ObjectAnimator alphaAnimator;

    @Override
    protected UserViewModel initViewModel() {
        return new ViewModelProvider(this, new UserViewModelFactory()).get(UserViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Each drawable id is wrapped in an AdvertisementInfo flagged local, so the same pager
        // model carries resource ids through setImgUrl instead of remote images.
        List<AdvertisementInfo> lis = new ArrayList<>();
        for (int pic : pics) {
            AdvertisementInfo advertisementInfo = new AdvertisementInfo();
            advertisementInfo.setLocal(true);
            advertisementInfo.setImgUrl(pic);
            lis.add(advertisementInfo);
        }
        // Looping is disabled so the fourth page is a real end and the user cannot wrap back to
        // the first page past the button.
        binding.vp.setLoop(false);
        binding.vp.setData(lis);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.tvTy.setOnClickListener(v -> {
            // Taps count only at full opacity, so a tap on a half-faded or invisible button does
            // nothing.
            if (binding.tvTy.getAlpha() == 1f) {
                toMainAct();
            }
        });
        binding.vp.setRvOnScrolled(position -> {
            // Cancelling first keeps two fades from fighting over the same alpha property when
            // pages change quickly.
            if (alphaAnimator != null) {
                alphaAnimator.cancel();
            }
            // With four pictures the check is position == 3; any other page hides the button.
            if (position == pics.length - 1) {
                if (binding.tvTy.getAlpha() != 1f) {
                    @SuppressLint("ObjectAnimatorBinding")
                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.tvTy, "alpha", binding.tvTy.getAlpha(), 1f);
                    objectAnimator.setDuration(300);
                    alphaAnimator = objectAnimator;
                    objectAnimator.start();
                }
            } else {
                if (binding.tvTy.getAlpha() != 0f) {
                    @SuppressLint("ObjectAnimatorBinding")
                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.tvTy, "alpha", binding.tvTy.getAlpha(), 0f);
                    objectAnimator.setDuration(200);
                    alphaAnimator = objectAnimator;
                    objectAnimator.start();
                }
            }
        });
    }

    /**
     * Opens the home tab through the router, passing a callback built from this activity for the
     * navigation outcome.
     */
    private void toMainAct() {
        ARouter.getInstance().build("/main/HomeTabViewModelActivity").navigation(this, new CommonNavigationCallback(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected boolean fullWindowFlag() {
        return true;
    }

    @Override
    protected int getColorPrimary() {
        return 0;
    }
}
