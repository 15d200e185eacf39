/*
 * Gives typed access to the status text and confirm button of the dialog_order_success layout,
 * either by inflating the layout or by attaching to a view inflated from it. Each overload without
 * a component argument takes DataBindingUtil.getDefaultComponent() and forwards to the overload
 * that accepts one. That overload passes the layout id to the ViewDataBinding runtime, which
 * returns the concrete binding. The fields are set once in the constructor and never change
 * afterwards.
 */
package com.vallevan.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallevan.commonlib.R;
import com.vallevan.commonlib.view.ShapeTextView;

/**
 * Binding for the dialog_order_success layout: the status text and the confirm button.
 */
public abstract class DialogOrderSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnConfirm;

  /**
   * Description text of the dialog; the binding itself never writes text into it.
   */
  @NonNull
  public final TextView tvStatueDesc;

  /**
   * The subclass passes 0 for _localFieldCount, since no observable fields are tracked for this
   * layout.
   */
  protected DialogOrderSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnConfirm, TextView tvStatueDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvStatueDesc = tvStatueDesc;
  }

  @NonNull
  public static DialogOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated root view; the
    // caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOrderSuccessBinding>inflateInternal(inflater, R.layout.dialog_order_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout_ attributes are not resolved against one.
    return ViewDataBinding.<DialogOrderSuccessBinding>inflateInternal(inflater, R.layout.dialog_order_success, null, false, component);
  }

  public static DialogOrderSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from dialog_order_success.
    return (DialogOrderSuccessBinding)bind(component, view, R.layout.dialog_order_success);
  }
}
