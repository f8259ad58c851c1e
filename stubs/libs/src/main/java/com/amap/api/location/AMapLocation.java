// Stand-in for the AMap location SDK (its servers can't be reached here): a platform Location with city, type and error.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    public static final int ERROR_CODE_FAILURE_SIMULATION_LOCATION = 15;

    public static final int LOCATION_TYPE_GPS = 1;
    public static final int LOCATION_TYPE_WIFI = 5;
    public static final int LOCATION_TYPE_LAST_LOCATION_CACHE = 9;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";
    private int locationType;
    private String city = "";

    /**
     * Package-private here, unlike the SDK's public constructors, so only the client in this
     * package builds locations.
     */
    AMapLocation(String provider) {
        super(provider);
    }

    AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getLocationType() {
        return locationType;
    }

    public String getCity() {
        return city;
    }

    void setError(int code, String info) {
        errorCode = code;
        errorInfo = info;
    }

    void setLocationType(int type) {
        locationType = type;
    }

    void setCity(String city) {
        this.city = city == null ? "" : city;
    }
}
