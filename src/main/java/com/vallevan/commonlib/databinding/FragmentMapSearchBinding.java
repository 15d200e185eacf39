/*
 * Gives typed access to the map-search layout's views, including the binding of an included search
 * layout and a MapView, and stores a MapSearchViewModel for bound expressions. The field is
 * protected and @Bindable: getViewmodel reads it, while setViewmodel is left abstract for the
 * concrete binding, which stores the value and schedules a rebind. The static inflate and bind
 * overloads work the same way as the crash-log binding's, but resolve
 * R.layout.fragment_map_search, and the overloads without a component use DataBindingUtil's
 * default.
 */
package com.vallevan.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallevan.commonlib.R;
import com.vallevan.commonlib.viewmodel.MapSearchViewModel;

public abstract class FragmentMapSearchBinding extends ViewDataBinding {

    @NonNull
    public final com.vallevan.commonlib.databinding.IncludeSearchBinding includeSearch;
    @NonNull
    public final com.vallevan.commonlib.view.alpha.AlphaImageView ivLocation;
    @NonNull
    public final ImageView ivMarkerMap;
    @NonNull
    public final com.amap.api.maps.MapView mapView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvNearbyLocation;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSearchResult;
    @NonNull
    public final com.vallevan.commonlib.view.TitleBar titlebar;
    @NonNull
    public final View viewMasked;
    @Bindable
    protected MapSearchViewModel mViewmodel;

    protected FragmentMapSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.vallevan.commonlib.databinding.IncludeSearchBinding includeSearch
        , com.vallevan.commonlib.view.alpha.AlphaImageView ivLocation
        , ImageView ivMarkerMap
        , com.amap.api.maps.MapView mapView
        , androidx.recyclerview.widget.RecyclerView rvNearbyLocation
        , androidx.recyclerview.widget.RecyclerView rvSearchResult
        , com.vallevan.commonlib.view.TitleBar titlebar
        , View viewMasked
    ) {
        // Every view reference is assigned once here and never changes afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeSearch = includeSearch;
        this.ivLocation = ivLocation;
        this.ivMarkerMap = ivMarkerMap;
        this.mapView = mapView;
        this.rvNearbyLocation = rvNearbyLocation;
        this.rvSearchResult = rvSearchResult;
        this.titlebar = titlebar;
        this.viewMasked = viewMasked;
    }

    /**
     * Implementations are expected to store the value in mViewmodel and mark bindings dirty, as
     * setViewmodel does in the add-address binding.
     */
    public abstract void setViewmodel(@Nullable MapSearchViewModel viewmodel);
    @Nullable
    public MapSearchViewModel getViewmodel() {
        // Null until a view model has been set.
        return mViewmodel;
    }

    @NonNull
    public static FragmentMapSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMapSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_map_search under root, attaching the view only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentMapSearchBinding>inflateInternal(inflater, R.layout.fragment_map_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMapSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return ViewDataBinding.<FragmentMapSearchBinding>inflateInternal(inflater, R.layout.fragment_map_search, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentMapSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMapSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of a fragment_map_search layout.
        return (FragmentMapSearchBinding)bind(bindingComponent, view, R.layout.fragment_map_search);
    }
}
