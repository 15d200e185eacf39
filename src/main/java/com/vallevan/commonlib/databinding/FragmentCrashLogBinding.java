/*
 * Gives typed access to the crash-log layout's two id views, a RecyclerView and a TitleBar, and
 * creates bindings for that layout. Each inflate and bind overload without a component argument
 * passes the default component from DataBindingUtil to its deprecated counterpart, which resolves
 * R.layout.fragment_crash_log through the ViewDataBinding base. The layout declares no variables,
 * so the binding only hands out views.
 */
package com.vallevan.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallevan.commonlib.R;

public abstract class FragmentCrashLogBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    @NonNull
    public final com.vallevan.commonlib.view.TitleBar titlebar;

    protected FragmentCrashLogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerview
        , com.vallevan.commonlib.view.TitleBar titlebar
    ) {
        // _localFieldCount is the number of observable fields the base class tracks. The concrete
        // binding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
        this.titlebar = titlebar;
    }

    @NonNull
    public static FragmentCrashLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCrashLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_crash_log and builds the binding for it. attachToRoot
        // decides whether the new view is added to root.
        return ViewDataBinding.<FragmentCrashLogBinding>inflateInternal(inflater, R.layout.fragment_crash_log, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCrashLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCrashLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the view is inflated detached, for callers that attach it
        // themselves.
        return ViewDataBinding.<FragmentCrashLogBinding>inflateInternal(inflater, R.layout.fragment_crash_log, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentCrashLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCrashLogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of a fragment_crash_log layout.
        return (FragmentCrashLogBinding)bind(bindingComponent, view, R.layout.fragment_crash_log);
    }
}
