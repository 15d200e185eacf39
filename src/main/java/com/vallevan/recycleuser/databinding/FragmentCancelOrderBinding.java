/*
 * Declares the typed holder for the cancel-order layout. It exposes ten views as final public
 * fields and two bindable variables, a CancelOrderProxyClick handler and an OrderViewModel, whose
 * setters are left abstract. An implementation pairs each setter with a dirty flag and a rebind.
 * Static inflate and bind methods create or attach the binding for R.layout.fragment_cancel_order.
 * The overloads without a component argument forward DataBindingUtil's default component to the
 * deprecated ones.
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

public abstract class FragmentCancelOrderBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.vallevan.commonlib.view.ShapeTextView btnSubmit;
    @NonNull
    public final com.vallevan.commonlib.view.ShapeConstraintLayout clCancelReason;
    @NonNull
    public final com.vallevan.commonlib.view.ShapeConstraintLayout clOrderIntegral;
    /**
     * The implementation keeps this edit text in step with viewmodel.inputCancelOrderSeasonContent
     * in both directions.
     */
    @NonNull
    public final android.widget.EditText etCancelOrderReason;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCancelOrderSeason;
    @NonNull
    public final com.vallevan.commonlib.view.TitleBar titlebar;
    @NonNull
    public final android.widget.TextView tvCancelReasonTitle;
    @NonNull
    public final android.widget.TextView tvOrderIntegralTitle;
    /**
     * Kept in step with viewmodel.orderIntegral in both directions by the implementation.
     */
    @NonNull
    public final android.widget.TextView tvOrderIntegralValue;
    @NonNull
    public final android.view.View viewDivisionRecycleInfo;
    // variables
    @Bindable
    protected com.vallevan.recycleuser.ui.fragment.order.CancelOrderFragment.CancelOrderProxyClick mClick;
    /**
     * Both variables are written only through the setters, which also raise the matching dirty
     * bit; assigning a field directly would skip the rebind.
     */
    @Bindable
    protected com.vallevan.recycleuser.viewmodel.OrderViewModel mViewmodel;

    /** Set as protected for the derived binding class to access */
    protected FragmentCancelOrderBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.vallevan.commonlib.view.ShapeTextView btnSubmit
        , com.vallevan.commonlib.view.ShapeConstraintLayout clCancelReason
        , com.vallevan.commonlib.view.ShapeConstraintLayout clOrderIntegral
        , android.widget.EditText etCancelOrderReason
        , androidx.recyclerview.widget.RecyclerView rvCancelOrderSeason
        , com.vallevan.commonlib.view.TitleBar titlebar
        , android.widget.TextView tvCancelReasonTitle
        , android.widget.TextView tvOrderIntegralTitle
        , android.widget.TextView tvOrderIntegralValue
        , android.view.View viewDivisionRecycleInfo
        ) {
        // The implementation passes 2 here, one slot per observable string field it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.clCancelReason = clCancelReason;
        this.clOrderIntegral = clOrderIntegral;
        this.etCancelOrderReason = etCancelOrderReason;
        this.rvCancelOrderSeason = rvCancelOrderSeason;
        this.titlebar = titlebar;
        this.tvCancelReasonTitle = tvCancelReasonTitle;
        this.tvOrderIntegralTitle = tvOrderIntegralTitle;
        this.tvOrderIntegralValue = tvOrderIntegralValue;
        this.viewDivisionRecycleInfo = viewDivisionRecycleInfo;
    }
    //getters and abstract setters
    public abstract void setClick(@Nullable com.vallevan.recycleuser.ui.fragment.order.CancelOrderFragment.CancelOrderProxyClick Click);
    /**
     * Implementations store the value, raise its dirty bit and request a rebind, so the views
     * update on the next pass rather than at once.
     */
    public abstract void setViewmodel(@Nullable com.vallevan.recycleuser.viewmodel.OrderViewModel Viewmodel);
    // variable getters and setters
    @Nullable
    public com.vallevan.recycleuser.viewmodel.OrderViewModel getViewmodel() {
        // Returns whatever was last set, which is null before setViewmodel is called or after null
        // is passed to it.
        return mViewmodel;
    }
    @Nullable
    public com.vallevan.recycleuser.ui.fragment.order.CancelOrderFragment.CancelOrderProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal resolves fragment_cancel_order to its binding; with attachToRoot true
        // the view is also added to root.
        return (FragmentCancelOrderBinding)ViewDataBinding.<FragmentCancelOrderBinding>inflateInternal(inflater, com.vallevan.recycleuser.R.layout.fragment_cancel_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root gets no layout params from a parent.
        return (FragmentCancelOrderBinding)ViewDataBinding.<FragmentCancelOrderBinding>inflateInternal(inflater, com.vallevan.recycleuser.R.layout.fragment_cancel_order, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentCancelOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCancelOrderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must come from fragment_cancel_order, because that layout id decides which
        // binding is built.
        return (FragmentCancelOrderBinding)bind(bindingComponent, view, com.vallevan.recycleuser.R.layout.fragment_cancel_order);
    }
}
