// Stand-in for the Taichuan intercom SDK (not served on Maven Central): the SDK's session. On this
// host nobody signs in to the Taichuan cloud, so account and token stay empty and no room is bound;
// the caches hold what the app puts in them.
package com.taichuan.mobileapi.utils;

import com.taichuan.mobileapi.pri.HouseInfo;
import com.taichuan.mobileapi.pri.MyCommunity;
import com.taichuan.smartentry.entity.Equipment_2k3k;
import com.taichuan.smartentry.entity.Equipment_Mobile;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Account, token and house are never set here, so they stay null and hasBoundRoom is false;
 * setCommunities makes the first community current, none for a null or empty list, and with none
 * current the type is 0.
 */
public class SessionCache {
    private static final SessionCache sInstance = new SessionCache();

    private final Map<String, String> mSmartEntryUrls = new HashMap<>();
    private String mAccount;
    private String mToken;
    private String mPriUrl;
    private HouseInfo mHouse;
    private List<MyCommunity> mCommunities;
    private MyCommunity mCurCommunity;
    private List<Equipment_Mobile> mU9Doors;
    private List<Equipment_2k3k> m2k3kDoors;

    public static SessionCache get() {
        return sInstance;
    }

    public String getAccount() {
        return mAccount;
    }

    public String getToken() {
        return mToken;
    }

    public String getPriUrl() {
        return mPriUrl;
    }

    public void setPriUrl(String priUrl) {
        mPriUrl = priUrl;
    }

    public HouseInfo getHouse() {
        return mHouse;
    }

    public boolean hasBoundRoom() {
        return mHouse != null;
    }

    public synchronized String getSmartEntryUrl(String account) {
        return mSmartEntryUrls.get(account);
    }

    public synchronized void setSmartEntryUrl(String account, String url) {
        mSmartEntryUrls.put(account, url);
    }

    public synchronized void setCommunities(List<MyCommunity> communities) {
        mCommunities = communities;
        mCurCommunity = communities == null || communities.isEmpty() ? null : communities.get(0);
    }

    public synchronized MyCommunity getCurCommunity() {
        return mCurCommunity;
    }

    public synchronized int getCurCommunityType() {
        return mCurCommunity == null ? 0 : mCurCommunity.getType();
    }

    public synchronized List<Equipment_Mobile> getU9Doors() {
        return mU9Doors;
    }

    public synchronized void setU9Doors(List<Equipment_Mobile> doors) {
        mU9Doors = doors;
    }

    public synchronized List<Equipment_2k3k> get2k3kDoors() {
        return m2k3kDoors;
    }

    public synchronized void set2k3kDoors(List<Equipment_2k3k> doors) {
        m2k3kDoors = doors;
    }
}
