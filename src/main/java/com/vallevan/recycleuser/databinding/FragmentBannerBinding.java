/*
 * Declares the typed view holder for the banner layout, exposing its one Banner view. Static entry
 * points either inflate R.layout.fragment_banner or attach to an already inflated view. Each
 * overload without a component argument passes DataBindingUtil's default component on to a
 * deprecated overload. The deprecated overloads do the work through
 * ViewDataBinding.inflateInternal or bind.
 */
package com.vallevan.recycleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBannerBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Filled once from the mapped views and final, so it stays the same view for the life of the
     * binding.
     */
    @NonNull
    public final com.youth.banner.Banner banner;

    /** Set as protected for the derived binding class to access */
    protected FragmentBannerBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        ) {
        // _localFieldCount sizes the table of observable fields the binding can watch; the banner
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    @NonNull
    public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the view is not added to
        // it.
        return (FragmentBannerBinding)ViewDataBinding.<FragmentBannerBinding>inflateInternal(inflater, com.vallevan.recycleuser.R.layout.fragment_banner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root gets no layout params from a parent.
        return (FragmentBannerBinding)ViewDataBinding.<FragmentBannerBinding>inflateInternal(inflater, com.vallevan.recycleuser.R.layout.fragment_banner, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentBannerBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBannerBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must come from the fragment_banner layout, because that layout id is what bind
        // uses to decide which binding to build.
        return (FragmentBannerBinding)bind(bindingComponent, view, com.vallevan.recycleuser.R.layout.fragment_banner);
    }
}
