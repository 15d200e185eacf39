// Stand-in for the AMap search SDK's GeocodeSearch (no AMap servers here): reverse geocoding answers on
// the main thread with code 1000 and the address of the nearest place in places.json (see Places).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.Places;
import com.amap.api.services.core.LatLonPoint;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** The listener is read when the answer is delivered, so it may be set after this call. */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            LatLonPoint point = query.getPoint();
            Places.Place place = Places.nearest(point.getLatitude(), point.getLongitude());
            RegeocodeAddress address = new RegeocodeAddress(
                    place.province + place.city + place.district + place.township + place.snippet,
                    place.district, place.township);
            // This stub always answers with code 1000, where the SDK reports a failed search with
            // another code.
            listener.onRegeocodeSearched(new RegeocodeResult(address), 1000);
        });
    }
}
