/*
 * Gives typed access to the four share entries of the dialog_share layout, by inflating the layout
 * or by binding to a view inflated from it. Every overload without a component argument takes
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that accepts one. That
 * overload passes R.layout.dialog_share to the ViewDataBinding runtime, which creates the concrete
 * binding. The four entry fields are assigned once in the constructor and never change.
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
import com.vallevan.commonlib.view.alpha.AlphaTextView;

/**
 * Binding for the dialog_share layout: one entry per share platform.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final AlphaTextView tvQQ;

  /**
   * Share entry with id tvShareWx; it sits next to tvShareWxFriends in the layout's slot order.
   */
  @NonNull
  public final AlphaTextView tvShareWx;

  @NonNull
  public final AlphaTextView tvShareWxFriends;

  @NonNull
  public final AlphaTextView tvSina;

  /**
   * The subclass passes 0 for _localFieldCount since nothing is observed; the entries arrive in
   * the order tvQQ, tvShareWx, tvShareWxFriends, tvSina.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaTextView tvQQ, AlphaTextView tvShareWx, AlphaTextView tvShareWxFriends,
      AlphaTextView tvSina) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQQ = tvQQ;
    this.tvShareWx = tvShareWx;
    this.tvShareWxFriends = tvShareWxFriends;
    this.tvSina = tvSina;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only sets up layout params for the inflated root and the
    // caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's layout_ attributes have no parent to resolve
    // against.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from dialog_share.
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
