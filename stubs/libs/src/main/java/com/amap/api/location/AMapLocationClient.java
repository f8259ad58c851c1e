// Stand-in for the AMap location SDK (its servers can't be reached here): one fix per start from android.location.LocationManager.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * startLocation answers the listeners once, on the main thread: with the newest last known
 * location of the enabled GPS/network providers, else with the first single update either gives.
 * No permission or no enabled provider answers an error location. As with the SDK, a client can
 * only be made after updatePrivacyShow and updatePrivacyAgree.
 */
public class AMapLocationClient {

    private static boolean privacyShown;
    private static boolean privacyContained;
    private static boolean privacyAgreed;

    private final Context context;
    private final LocationManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final List<LocationListener> pending = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    /** Bumped by each start and stop, so an answer for an earlier start is dropped. */
    private int request;

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyContained || !privacyAgreed) {
            throw new Exception("privacy policy not shown and agreed: call updatePrivacyShow and updatePrivacyAgree first");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContained = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public static String getVersion() {
        return "6.5.1";
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    public boolean isStarted() {
        return started;
    }

    public void startLocation() {
        stopLocation();
        started = true;
        int id = request;
        if (!granted(Manifest.permission.ACCESS_FINE_LOCATION) && !granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            fail(id, "no location permission (ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION)");
            return;
        }
        List<String> providers = new ArrayList<>();
        if (manager != null) {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (manager.isProviderEnabled(provider)) {
                    providers.add(provider);
                }
            }
        }
        if (providers.isEmpty()) {
            fail(id, "location is off: no GPS or network location provider is enabled");
            return;
        }
        Location last = null;
        for (String provider : providers) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            } catch (SecurityException e) {
                // coarse permission only: the GPS provider refuses
            }
        }
        if (last != null) {
            answer(id, last, AMapLocation.LOCATION_TYPE_LAST_LOCATION_CACHE);
            return;
        }
        for (String provider : providers) {
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (pending.contains(this)) {
                        removeUpdates();
                        answer(id, location, LocationManager.GPS_PROVIDER.equals(location.getProvider())
                                ? AMapLocation.LOCATION_TYPE_GPS : AMapLocation.LOCATION_TYPE_WIFI);
                    }
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            try {
                manager.requestSingleUpdate(provider, listener, Looper.getMainLooper());
                pending.add(listener);
            } catch (SecurityException e) {
                // coarse permission only: the GPS provider refuses
            }
        }
        if (pending.isEmpty()) {
            fail(id, "no location permission for the enabled providers");
        }
    }

    public void stopLocation() {
        removeUpdates();
        started = false;
        request++;
    }

    private boolean granted(String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    private void removeUpdates() {
        for (LocationListener listener : pending) {
            manager.removeUpdates(listener);
        }
        pending.clear();
    }

    private void fail(int id, String info) {
        AMapLocation location = new AMapLocation("lbs");
        location.setError(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, info);
        handler.post(() -> dispatch(id, location));
    }

    private void answer(int id, Location fix, int type) {
        AMapLocation location = new AMapLocation(fix);
        location.setLocationType(type);
        if (!option.isMockEnable() && fix.isFromMockProvider()) {
            location.setError(AMapLocation.ERROR_CODE_FAILURE_SIMULATION_LOCATION, "the location comes from a mock provider");
        } else if (option.isNeedAddress() && Geocoder.isPresent()) {
            new Thread(() -> {
                try {
                    List<Address> addresses = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        location.setCity(addresses.get(0).getLocality());
                    }
                } catch (Exception e) {
                    // no address: the city stays empty
                }
                handler.post(() -> dispatch(id, location));
            }).start();
            return;
        }
        handler.post(() -> dispatch(id, location));
    }

    private void dispatch(int id, AMapLocation location) {
        if (id != request) {
            return;
        }
        // The client counts as stopped once an answer is delivered, unlike the SDK, whose default
        // continuous mode keeps isStarted true until stopLocation.
        started = false;
        for (AMapLocationListener listener : listeners) {
            listener.onLocationChanged(location);
        }
    }
}
