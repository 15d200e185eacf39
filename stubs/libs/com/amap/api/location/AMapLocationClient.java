// Stand-in for the AMap location SDK's AMapLocationClient (no AMap servers here): reports the device's
// own location, the newest last-known fix of the GPS and network providers of
// android.location.LocationManager, on the main thread; once, or every interval until stopLocation when
// the option is not once-only. errorCode 12 without a location permission, 14 without a fix. With
// needAddress the address fields come from the nearest place in places.json (see Places).
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.amap.api.services.Places;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable locate = this::locate;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(locate);
        handler.post(locate);
    }

    public void stopLocation() {
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void locate() {
        // The next fix is planned first, so the listener may stop the client.
        if (!option.isOnceLocation()) {
            handler.postDelayed(locate, option.getInterval());
        }
        AMapLocationListener listener = this.listener;
        if (listener != null) {
            listener.onLocationChanged(currentLocation());
        }
    }

    private AMapLocation currentLocation() {
        if (context.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED
                && context.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            return AMapLocation.error(12, "missing location permission");
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            // Only cached fixes are read; unlike the AMap client, nothing asks for a fresh fix, so
            // an old fix is reported as current.
            Location fix = manager.getLastKnownLocation(provider);
            if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                newest = fix;
            }
        }
        if (newest == null) {
            return AMapLocation.error(14, "no location fix from the gps or network provider");
        }
        AMapLocation location = new AMapLocation(newest);
        if (option.isNeedAddress()) {
            Places.Place place = Places.nearest(location.getLatitude(), location.getLongitude());
            location.province = place.province;
            location.city = place.city;
            location.district = place.district;
            location.street = place.snippet;
            location.cityCode = place.cityCode;
            location.address = place.province + place.city + place.district + place.township + place.snippet;
        }
        return location;
    }
}
