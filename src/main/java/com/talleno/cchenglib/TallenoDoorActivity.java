/*
 * Door-access screen with two swipeable tabs, one for opening a door and one for visitor codes,
 * and a top bar with back and settings buttons. It refreshes door data through
 * TallenoUtils.refreshInfo when the screen is created, and again when a permission result reports
 * fine location granted. A denial shows a notice instead. The public static location flag lets
 * other classes read whether location was granted.
 */
package com.talleno.cchenglib;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.oecommunity.accesscontrol.DeviceProxy;

import java.util.ArrayList;
import java.util.List;

public class TallenoDoorActivity extends AppCompatActivity {
    private static final String TAG = "TallenoDoorActivity";

    /**
     * Volatile so that other threads read the latest value; onRequestPermissionsResult only ever
     * sets it to true.
     */
    public static volatile boolean locationPermissionFalg = false;
    public static volatile boolean extrnalPermissionFalg = false;

    BaseActionBar mAbTopBar;
    ViewPager mVpDoorVisitor;
    TabLayout mTlTitles;


    /**
     * The adapter reads its page count and its items from this list, so the tab order follows the
     * list order.
     */
    private List<PagerData> mPagerList = new ArrayList<>();

    DeviceProxy mDeviceProxy;
    boolean accessPermFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talleno_enter);

        // Singleton device-access helper obtained with this activity as context.
        mDeviceProxy = DeviceProxy.getInstance(this);

        // Must come before setAdapter, because the adapter reports getCount from mPagerList and an
        // empty list would show no tabs.
        initPagers();
        mVpDoorVisitor = (ViewPager) findViewById(R.id.vp_door_pagers);
        mTlTitles = (TabLayout) findViewById(R.id.tl_titles);
        mAbTopBar = (BaseActionBar) findViewById(R.id.ab_top_bar);

        mVpDoorVisitor.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // Builds one tab per adapter page, each titled from getPageTitle.
        mTlTitles.setupWithViewPager(mVpDoorVisitor);

        // Runs after mAbTopBar is looked up, since initView adds its title and buttons to that
        // bar.
        initView();
        TallenoUtils.refreshInfo(this, null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i(TAG, "111 permissions length:" + permissions.length + " grantResults size:" + grantResults.length);
        // permissions and grantResults are parallel arrays, so index i pairs a name with its
        // result. Only fine location is checked, and the flag stays unchanged if that permission
        // is absent.
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            Log.i(TAG, "permissions:" + permission + " grantResults:" + grantResults[i]);
            if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    locationPermissionFalg = true;
                }
            }
        }
        Log.i(TAG, "locationPermissionFalg:" + locationPermissionFalg + " extrnalPermissionFalg:" + extrnalPermissionFalg);
        // The flag is static and is not cleared here, so a grant from an earlier request still
        // takes this branch even when the current request was denied.
        if (locationPermissionFalg) {
            Log.i(TAG, "222");
            accessPermFlag = true;
            TallenoUtils.refreshInfo(this, null);

        } else {
            accessPermFlag = false;
            TallenoUtils.showMsg(this, R.string.notice_no_system_permssion);
        }
    }


    private void initView() {
        TextView titleTextView = (TextView) mAbTopBar.findViewById(R.id.tv_title);
        titleTextView.setText(R.string.title_door);
        ImageView abLefeImageView = new ImageView(this);
        mAbTopBar.addLeftItem(abLefeImageView, R.drawable.btn_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ImageView abRightImageView = new ImageView(this);
        abRightImageView.setImageResource(R.drawable.btn_setting);
        mAbTopBar.addRightItem(abRightImageView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TallenoDoorActivity.this, SettingActivity.class));
            }
        });
    }

    private void initPagers() {
        mPagerList.add(new PagerData(getString(R.string.title_open_door), new OpenDoorFragment()));
        mPagerList.add(new PagerData(getString(R.string.title_visitor_code), new DoorVisitorPassFragment()));
    }

    /**
     * Serves the fixed pager list: position 0 is the open-door tab and position 1 the visitor-code
     * tab, in the order initPagers added them.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        private MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return TallenoDoorActivity.this.mPagerList.get(position).fragment;
        }

        @Override
        public int getCount() {
            return TallenoDoorActivity.this.mPagerList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TallenoDoorActivity.this.mPagerList.get(position).title;
        }
    }

    /**
     * Pairs a tab title with the fragment shown under it.
     */
    protected static class PagerData {
        public String title;
        public Fragment fragment;

        public PagerData(String title, Fragment fragment) {
            this.title = title;
            this.fragment = fragment;
        }
    }
}
