/*
 * Message-settings screen with one switch for the system notification permission and three for
 * server-side notice preferences (property, order, system). initData fetches the server state into
 * noticeStateReponse. That field drives the three icons and gates every toggle click. A click
 * sends the flipped value and, on a true reply, updates the cached field and its icon. onResume
 * re-reads the system permission so the screen reflects changes made in the settings app.
 */
package com.fenritor.app.pmc.mine.core.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.library.member.net.request.NoticeStateRequest;
import com.fenritor.app.library.member.net.response.NoticeStateReponse;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.SettingViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityNotiflBinding;

@Route(path = "/mine/NotiflActivity")
public class NotiflActivity extends BaseHeadViewModelActivity<ActivityNotiflBinding, SettingViewModel> {

    /**
     * Last known server preference state; it is null until the fetch in initData returns a
     * non-null result and is updated in place after each successful change.
     */
    public NoticeStateReponse noticeStateReponse;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notifl;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("消息设置");
        // The top switch only opens the system settings; its icon changes in showNotificationView
        // when the screen resumes.
        binding.ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setNotify(NotiflActivity.this);
            }
        });

        binding.ivSwitchProperty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks before the preference state has loaded are refused with a failure toast,
                // because setRemotelyNot needs its id.
                if (noticeStateReponse == null) {
                    ToastUtil.show(NotiflActivity.this, "设置失败");
                    return;
                }
                // Flips the value: "1" becomes "0", and any other value, including null, becomes
                // "1". For example, a stored "0" sends "1".
                setRemotelyNot("property_notice", "1".equals(noticeStateReponse.isPropertyNotice()) ? "0" : "1");
            }
        });

        binding.ivSwitchOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (noticeStateReponse == null) {
                    ToastUtil.show(NotiflActivity.this, "设置失败");
                    return;
                }
                setRemotelyNot("order_notice", "1".equals(noticeStateReponse.isOrderNotice()) ? "0" : "1");
            }
        });
        binding.ivSwitchSystem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (noticeStateReponse == null) {
                    ToastUtil.show(NotiflActivity.this, "设置失败");
                    return;
                }
                setRemotelyNot("system_notice", "1".equals(noticeStateReponse.isSystemNotice()) ? "0" : "1");
            }
        });
    }


    /**
     * Tries the per-app notification settings screen, passing the package name and uid in several
     * extra keys. If starting that screen throws, it falls back to the app's details screen in
     * system settings.
     */
    public void setNotify(Context context) {
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", context.getApplicationInfo().uid);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Null results leave the field null, so every preference click keeps showing the failure
        // toast.
        viewModel.getNoticeState().observe(this, new Observer<NoticeStateReponse>() {
            @Override
            public void onChanged(NoticeStateReponse result) {
                if (result != null) {
                    noticeStateReponse = result;
                    setRemotelyNot(binding.ivSwitchProperty, result.isPropertyNotice());
                    setRemotelyNot(binding.ivSwitchOrder, result.isOrderNotice());
                    setRemotelyNot(binding.ivSwitchSystem, result.isSystemNotice());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        showNotificationView();
    }

    /**
     * Icon rule shared by loading and updating: only "1" shows the open icon, and "0", null or
     * anything else shows the closed one.
     */
    public void setRemotelyNot(ImageView view, String type) {
        if ("1".equals(type)) {
            view.setImageResource(R.mipmap.nofifl_open);
        } else {
            view.setImageResource(R.mipmap.notifa_no);
        }
    }

    /**
     * Requires noticeStateReponse to be non-null; each call sends a request carrying the id and
     * only the changed field. The local state and icon change only after the view model reports
     * true. A false reply leaves the switch as it was and shows a failure toast, and a null reply
     * does nothing.
     */
    public void setRemotelyNot(String type, String isOpe) {
        NoticeStateRequest noticeStateRequest = new NoticeStateRequest();
        noticeStateRequest.setId(noticeStateReponse.getId());
        if ("property_notice".equals(type)) {
            noticeStateRequest.setPropertyNotice(isOpe);
        } else if ("order_notice".equals(type)) {
            noticeStateRequest.setOrderNotice(isOpe);
        } else if ("system_notice".equals(type)) {
            noticeStateRequest.setSystemNotice(isOpe);
        }

        viewModel.setNoticeState(noticeStateRequest).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object result) {
                if (result != null) {
                    // The reply is cast to Boolean, so the view model must deliver a Boolean here.
                    Boolean istrue = (Boolean) result;
                    if (istrue) {
                        if ("property_notice".equals(type)) {
                            noticeStateReponse.setPropertyNotice(isOpe);
                            setRemotelyNot(binding.ivSwitchProperty, isOpe);
                        } else if ("order_notice".equals(type)) {
                            noticeStateReponse.setOrderNotice(isOpe);
                            setRemotelyNot(binding.ivSwitchOrder, isOpe);
                        } else if ("system_notice".equals(type)) {
                            noticeStateReponse.setSystemNotice(isOpe);
                            setRemotelyNot(binding.ivSwitchSystem, isOpe);
                        } else {
                            ToastUtil.show(NotiflActivity.this, "设置失败");
                        }

                    } else {
                        ToastUtil.show(NotiflActivity.this, "设置失败");
                    }
                }
            }
        });
    }

    /**
     * Reads whether the app may post notifications and sets the master icon to match; when
     * notifications are disabled, the llAll container is hidden.
     */
    private void showNotificationView() {
        boolean notificationEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (notificationEnabled) {
            binding.llAll.setVisibility(View.VISIBLE);
            binding.ivSwitch.setImageResource(R.mipmap.nofifl_open);
        } else {
            binding.llAll.setVisibility(View.GONE);
            binding.ivSwitch.setImageResource(R.mipmap.notifa_no);
        }
    }

    @Override
    protected SettingViewModel initViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory()).get(SettingViewModel.class);
    }

}
