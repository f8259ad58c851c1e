// Stand-in for the OE community SDK (not served on Maven Central): what the SDK caches after a
// refresh. On this account-less host no refresh succeeds, so it holds no houses, xid or
// registered name.
package com.oecommunity.core.module;

import android.content.Context;

import com.oecommunity.core.network.bean.House;

import java.util.ArrayList;
import java.util.List;

public class CacheManager {
    private static CacheManager sInstance;

    private final List<House> mHouses = new ArrayList<>();
    private String mXid;
    private String mLastRegistName;

    private CacheManager() {
    }

    public static synchronized CacheManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new CacheManager();
        }
        return sInstance;
    }

    public List<House> getHouses() {
        return mHouses;
    }

    public String getXid() {
        return mXid;
    }

    public String getLastRegistName() {
        return mLastRegistName;
    }
}
