// Stand-in for the Taichuan intercom SDK (not served on Maven Central): a newer app version on offer.
package com.taichuan.mobileapi.pri;

public class UpdateAppInfo {
    private String version;
    private String url;

    @Override
    public String toString() {
        return "UpdateAppInfo{version='" + version + "', url='" + url + "'}";
    }
}
