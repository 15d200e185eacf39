/*
 * Declares the binding type for the fragment_reservation_recycle layout. It holds final references
 * to 22 views and a bindable RecycleViewModel; subclasses implement setViewModel. The static
 * inflate and bind factories pass the layout ID to ViewDataBinding helpers and cast the result to
 * this type. The overloads without a component argument use DataBindingUtil's default component.
 */
package com.vallevan.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallevan.commonlib.R;
import com.vallevan.commonlib.view.ShadowConstraintLayout;
import com.vallevan.commonlib.view.ShapeTextView;
import com.vallevan.commonlib.view.TitleBar;
import com.vallevan.commonlib.viewmodel.RecycleViewModel;

/**
 * Subclasses receive their views through the constructor and must implement setViewModel;
 * getViewModel only returns the last stored model.
 */
public abstract class FragmentReservationRecycleBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView btnOrders;

    @NonNull
    public final ShadowConstraintLayout clAddress;

    @NonNull
    public final ShadowConstraintLayout clDoorTime;

    @NonNull
    public final ConstraintLayout clOrders;

    @NonNull
    public final ShadowConstraintLayout clRemark;

    @NonNull
    public final EditText etRemarkInput;

    @NonNull
    public final ImageView ivAddressIcon;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivArrowDoorTime;

    @NonNull
    public final TextView ivLinkAddress;

    @NonNull
    public final TextView ivLinkman;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RecyclerView rvRecycleGoods;

    @NonNull
    public final TitleBar titlebar;

    @NonNull
    public final TextView tvCutLengthText;

    @NonNull
    public final TextView tvDoorTime;

    @NonNull
    public final TextView tvExchangeIntegerNumber;

    @NonNull
    public final TextView tvExchangeIntegerTitle;

    @NonNull
    public final TextView tvMaxLengthText;

    @NonNull
    public final TextView tvRecycleGoods;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvSelectDoorTime;

    /**
     * Read by getViewModel and written only by subclass code, since this class never assigns it.
     * It is null until a model is set.
     */
    @Bindable
    protected RecycleViewModel mViewModel;

    /**
     * Stores each view exactly as passed, with no null check. _localFieldCount is handed to the
     * superclass to size its table of observable-field registrations.
     */
    protected FragmentReservationRecycleBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ShapeTextView btnOrders, ShadowConstraintLayout clAddress,
        ShadowConstraintLayout clDoorTime, ConstraintLayout clOrders,
        ShadowConstraintLayout clRemark, EditText etRemarkInput, ImageView ivAddressIcon,
        ImageView ivArrow, ImageView ivArrowDoorTime, TextView ivLinkAddress, TextView ivLinkman,
        LinearLayout llContent, RecyclerView rvRecycleGoods, TitleBar titlebar,
        TextView tvCutLengthText, TextView tvDoorTime, TextView tvExchangeIntegerNumber,
        TextView tvExchangeIntegerTitle, TextView tvMaxLengthText, TextView tvRecycleGoods,
        TextView tvRemark, TextView tvSelectDoorTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOrders = btnOrders;
        this.clAddress = clAddress;
        this.clDoorTime = clDoorTime;
        this.clOrders = clOrders;
        this.clRemark = clRemark;
        this.etRemarkInput = etRemarkInput;
        this.ivAddressIcon = ivAddressIcon;
        this.ivArrow = ivArrow;
        this.ivArrowDoorTime = ivArrowDoorTime;
        this.ivLinkAddress = ivLinkAddress;
        this.ivLinkman = ivLinkman;
        this.llContent = llContent;
        this.rvRecycleGoods = rvRecycleGoods;
        this.titlebar = titlebar;
        this.tvCutLengthText = tvCutLengthText;
        this.tvDoorTime = tvDoorTime;
        this.tvExchangeIntegerNumber = tvExchangeIntegerNumber;
        this.tvExchangeIntegerTitle = tvExchangeIntegerTitle;
        this.tvMaxLengthText = tvMaxLengthText;
        this.tvRecycleGoods = tvRecycleGoods;
        this.tvRemark = tvRemark;
        this.tvSelectDoorTime = tvSelectDoorTime;
    }

    /**
     * The implementation is expected to store the model in mViewModel and schedule a rebind; that
     * logic lives in the subclass.
     */
    public abstract void setViewModel(@Nullable RecycleViewModel viewModel);

    @Nullable
    public RecycleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentReservationRecycleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which may be null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReservationRecycleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under the given parent, attaching it only when attachToRoot is true.
        // The cast holds only if the layout maps to this binding type.
        return (FragmentReservationRecycleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reservation_recycle, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReservationRecycleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReservationRecycleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root view is detached, and the
        // caller must add it to a hierarchy itself.
        return (FragmentReservationRecycleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reservation_recycle, null, false, component);
    }

    public static FragmentReservationRecycleBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReservationRecycleBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up or creates the binding for an existing view of fragment_reservation_recycle;
        // the cast relies on the view having come from that layout.
        return (FragmentReservationRecycleBinding)bind(component, view, R.layout.fragment_reservation_recycle);
    }
}
