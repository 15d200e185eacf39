// Stand-in for the AMap search SDK's PoiSearch (no AMap servers here): searches the places of
// places.json (see Places). A keyword keeps places whose title or snippet contains it; a bound keeps
// places within its radius of its centre; with distance sort they are ordered by distance; then the
// page pageNum (from 1) of pageSize is answered on the main thread with code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.Places;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String type;
        private final String city;
        private String extensions;
        private boolean distanceSort;
        private int pageNum = 1;
        private int pageSize = 20;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public String getExtensions() {
            return extensions;
        }

        public void setExtensions(String extensions) {
            this.extensions = extensions;
        }

        public boolean isDistanceSort() {
            return distanceSort;
        }

        public void setDistanceSort(boolean distanceSort) {
            this.distanceSort = distanceSort;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.range = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }
    }

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public Query getQuery() {
        return query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        Query query = this.query;
        SearchBound bound = this.bound;
        handler.post(() -> {
            if (listener != null) {
                listener.onPoiSearched(search(query, bound), 1000);
            }
        });
    }

    /**
     * The query's type and city are never read here, unlike AMap's PoiSearch, which limits results
     * to the given POI type and city; only the keyword and the bound filter places in this stub.
     */
    private static PoiResult search(Query query, SearchBound bound) {
        LatLonPoint center = bound == null ? null : bound.getCenter();
        List<PoiItem> found = new ArrayList<>();
        for (Places.Place place : Places.all()) {
            if (query.keyword != null && !query.keyword.isEmpty()
                    && !place.title.contains(query.keyword) && !place.snippet.contains(query.keyword)) {
                continue;
            }
            PoiItem item = new PoiItem(place.title, place.snippet, new LatLonPoint(place.latitude, place.longitude));
            if (center != null) {
                item.setDistance(Places.distance(center.getLatitude(), center.getLongitude(), place.latitude, place.longitude));
                if (item.getDistance() > bound.getRange()) {
                    continue;
                }
            }
            item.setProvinceName(place.province);
            item.setProvinceCode(place.provinceCode);
            item.setCityName(place.city);
            item.setCityCode(place.cityCode);
            item.setAdName(place.district);
            item.setAdCode(place.adCode);
            found.add(item);
        }
        if (query.distanceSort && center != null) {
            Collections.sort(found, (a, b) -> Integer.compare(a.getDistance(), b.getDistance()));
        }
        int from = Math.min((query.pageNum - 1) * query.pageSize, found.size());
        int to = Math.min(from + query.pageSize, found.size());
        int pageCount = (found.size() + query.pageSize - 1) / query.pageSize;
        return new PoiResult(new ArrayList<>(found.subList(from, to)), pageCount);
    }
}
