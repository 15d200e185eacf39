// Part of the AMap search/location stand-in (no AMap servers here): the places of
// com/amap/api/services/places.json, read once with the class loader, over which reverse geocoding and
// POI search run.
package com.amap.api.services;

import android.location.Location;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Places {
    private static List<Place> places;

    private Places() {
    }

    public static final class Place {
        public final String title;
        public final String snippet;
        public final String province;
        public final String provinceCode;
        public final String city;
        public final String cityCode;
        public final String district;
        public final String adCode;
        public final String township;
        public final String townshipCode;
        public final double latitude;
        public final double longitude;

        Place(JSONObject json) throws JSONException {
            title = json.getString("title");
            snippet = json.getString("snippet");
            province = json.getString("province");
            provinceCode = json.getString("provinceCode");
            city = json.getString("city");
            cityCode = json.getString("cityCode");
            district = json.getString("district");
            adCode = json.getString("adCode");
            township = json.getString("township");
            townshipCode = json.getString("townshipCode");
            latitude = json.getDouble("lat");
            longitude = json.getDouble("lng");
        }
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            try (InputStream in = Places.class.getClassLoader().getResourceAsStream("com/amap/api/services/places.json")) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                JSONArray array = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8)).getJSONArray("places");
                List<Place> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    list.add(new Place(array.getJSONObject(i)));
                }
                places = Collections.unmodifiableList(list);
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("com/amap/api/services/places.json", e);
            }
        }
        return places;
    }

    /** The place nearest to the point. */
    public static Place nearest(double latitude, double longitude) {
        Place nearest = null;
        int best = Integer.MAX_VALUE;
        for (Place place : all()) {
            int distance = distance(latitude, longitude, place.latitude, place.longitude);
            if (distance < best) {
                best = distance;
                nearest = place;
            }
        }
        return nearest;
    }

    /** Distance in metres. */
    public static int distance(double latitude1, double longitude1, double latitude2, double longitude2) {
        float[] results = new float[1];
        Location.distanceBetween(latitude1, longitude1, latitude2, longitude2, results);
        return Math.round(results[0]);
    }
}
