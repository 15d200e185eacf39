/*
 * Base binding for the nickname editing layout. The layout's views are exposed as final fields,
 * set once by the constructor. Two bindable variables are kept for a concrete subclass to write
 * through the abstract setters, and the getters return them as stored. The inflate and bind
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). They
 * delegate to the overloads that take one, which call ViewDataBinding.inflateInternal or the base
 * bind lookup with R.layout.fragment_amend_nick_name.
 */
package com.vallevan.recycleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the nickname screen. It holds five views plus the click proxy and the
 * UserInfoViewModel variables.
 */
public abstract class FragmentAmendNickNameBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.vallevan.commonlib.view.ShapeTextView btnSave;
    @NonNull
    public final com.vallevan.commonlib.view.ShapeConstraintLayout clNickName;
    @NonNull
    public final com.vallevan.commonlib.view.WeconexClearEditText etNickName;
    @NonNull
    public final com.vallevan.commonlib.view.TitleBar titlebar;
    @NonNull
    public final android.widget.TextView tvTip;
    // variables
    @Bindable
    protected com.vallevan.recycleuser.ui.fragment.userinfo.AmendNicknameFragment.UpdateNickProxyClick mClick;
    @Bindable
    protected com.vallevan.recycleuser.viewmodel.UserInfoViewModel mViewmodel;

    /**
     * The subclass passes the views in this fixed order, and each one is stored in its own final
     * field.
     */
    protected FragmentAmendNickNameBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.vallevan.commonlib.view.ShapeTextView btnSave
        , com.vallevan.commonlib.view.ShapeConstraintLayout clNickName
        , com.vallevan.commonlib.view.WeconexClearEditText etNickName
        , com.vallevan.commonlib.view.TitleBar titlebar
        , android.widget.TextView tvTip
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.clNickName = clNickName;
        this.etNickName = etNickName;
        this.titlebar = titlebar;
        this.tvTip = tvTip;
    }
    //getters and abstract setters
    public abstract void setClick(@Nullable com.vallevan.recycleuser.ui.fragment.userinfo.AmendNicknameFragment.UpdateNickProxyClick Click);
    /**
     * Abstract, so the concrete subclass decides what storing the view model also does, such as
     * scheduling a rebind.
     */
    public abstract void setViewmodel(@Nullable com.vallevan.recycleuser.viewmodel.UserInfoViewModel Viewmodel);
    // variable getters and setters
    @Nullable
    public com.vallevan.recycleuser.ui.fragment.userinfo.AmendNicknameFragment.UpdateNickProxyClick getClick() {
        // Returns whatever was last stored, or null if setClick was never called.
        return mClick;
    }
    @Nullable
    public com.vallevan.recycleuser.viewmodel.UserInfoViewModel getViewmodel() {
        // Returns the last stored view model, or null before setViewmodel has run.
        return mViewmodel;
    }

    @NonNull
    public static FragmentAmendNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAmendNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot go to the inflater, and the returned binding is the one created
        // for the inflated root.
        return (FragmentAmendNickNameBinding)ViewDataBinding.<FragmentAmendNickNameBinding>inflateInternal(inflater, com.vallevan.recycleuser.R.layout.fragment_amend_nick_name, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAmendNickNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAmendNickNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and false, so the root view comes back detached and without
        // layout params from a parent.
        return (FragmentAmendNickNameBinding)ViewDataBinding.<FragmentAmendNickNameBinding>inflateInternal(inflater, com.vallevan.recycleuser.R.layout.fragment_amend_nick_name, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentAmendNickNameBinding bind(@NonNull android.view.View view) {
        // Uses the default component for the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAmendNickNameBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so view is expected to be the root of a
        // fragment_amend_nick_name layout.
        return (FragmentAmendNickNameBinding)bind(bindingComponent, view, com.vallevan.recycleuser.R.layout.fragment_amend_nick_name);
    }
}
