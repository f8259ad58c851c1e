// Stand-in for the AMap location SDK (its servers can't be reached here): the location callback.
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
