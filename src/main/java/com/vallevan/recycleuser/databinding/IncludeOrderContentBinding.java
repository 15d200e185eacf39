/*
 * Gives typed access to the ten views of the include_order_content layout, which binds no
 * variables and observes no fields. The inflate overloads create the views from that layout, and
 * bind adopts a tree that is already inflated. Every path ends in ViewDataBinding with this
 * layout's id and returns the view references through the public final fields.
 */
package com.vallevan.recycleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallevan.commonlib.view.AutoMoveTextView;
import com.vallevan.recycleuser.R;

public abstract class IncludeOrderContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGoodsIntegral;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsWeight;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvReservationAddress;

  @NonNull
  public final AutoMoveTextView tvReservationName;

  @NonNull
  public final TextView tvReservationTime;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDivision;

  /**
   * _localFieldCount is the number of observables the subclass watches; the concrete binding
   * passes 0 here.
   */
  protected IncludeOrderContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCreateTime, TextView tvGoodsIntegral, TextView tvGoodsName, TextView tvGoodsWeight,
      TextView tvOrderNumber, TextView tvOrderStatus, TextView tvReservationAddress,
      AutoMoveTextView tvReservationName, TextView tvReservationTime, View viewDivision) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCreateTime = tvCreateTime;
    this.tvGoodsIntegral = tvGoodsIntegral;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsWeight = tvGoodsWeight;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvReservationAddress = tvReservationAddress;
    this.tvReservationName = tvReservationName;
    this.tvReservationTime = tvReservationTime;
    this.viewDivision = viewDivision;
  }

  @NonNull
  public static IncludeOrderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeOrderContentBinding>inflateInternal(inflater, R.layout.include_order_content, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOrderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container.
    return ViewDataBinding.<IncludeOrderContentBinding>inflateInternal(inflater, R.layout.include_order_content, null, false, component);
  }

  /**
   * Adopts views already inflated from include_order_content; the cast assumes that layout.
   */
  public static IncludeOrderContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOrderContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeOrderContentBinding)bind(component, view, R.layout.include_order_content);
  }
}
