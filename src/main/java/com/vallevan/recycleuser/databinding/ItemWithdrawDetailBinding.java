/*
 * Gives typed access to the six text views of one withdrawal record row, and creates that binding
 * either by inflating R.layout.item_withdraw_detail or by attaching to a view that is already
 * inflated. Every inflate and bind overload ends in the ViewDataBinding inflateInternal or bind
 * helper with that same layout id. When the caller gives no binding component, the default one
 * from DataBindingUtil is passed. The concrete subclass built by those helpers fills the final
 * view fields through the protected constructor.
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

import com.vallevan.recycleuser.R;

/**
 * Binding for R.layout.item_withdraw_detail, one withdrawal record.
 */
public abstract class ItemWithdrawDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWithdrawBankNumber;

  /**
   * Receives views that were already found. The subclass must pass them in exactly this parameter
   * order. _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ItemWithdrawDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMoney, TextView tvOrderNumber, TextView tvOrderStatus, TextView tvOrderTime,
      TextView tvTip, TextView tvWithdrawBankNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvTip = tvTip;
    this.tvWithdrawBankNumber = tvWithdrawBankNumber;
  }

  @NonNull
  public static ItemWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWithdrawDetailBinding>inflateInternal(inflater, R.layout.item_withdraw_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated row detached and without
    // parent-derived layout params, so the caller must add the root view itself.
    return ViewDataBinding.<ItemWithdrawDetailBinding>inflateInternal(inflater, R.layout.item_withdraw_detail, null, false, component);
  }

  public static ItemWithdrawDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithdrawDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_withdraw_detail, the layout id
    // handed to the base bind.
    return (ItemWithdrawDetailBinding)bind(component, view, R.layout.item_withdraw_detail);
  }
}
