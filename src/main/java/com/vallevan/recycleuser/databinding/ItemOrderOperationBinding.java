/*
 * Declares the binding for the item_order_operation layout, exposing its tvTitle and tvValue views
 * as public final fields. ItemOrderOperationBindingImpl, the concrete subclass, finds both views
 * by id and passes them to this constructor. The static inflate and bind methods reach it through
 * ViewDataBinding with R.layout.item_order_operation. The shorter overloads fill in the default
 * component.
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

import com.vallevan.commonlib.view.AlignTextView;
import com.vallevan.recycleuser.R;

/**
 * Binding for R.layout.item_order_operation, one title and value row of the order detail.
 */
public abstract class ItemOrderOperationBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view whose id is tvTitle; its type is the AlignTextView
   * from commonlib.
   */
  @NonNull
  public final AlignTextView tvTitle;

  /**
   * The view whose id is tvValue, set once in the constructor.
   */
  @NonNull
  public final TextView tvValue;

  /**
   * The subclass passes the views it found by id, so the fields are ready as soon as construction
   * ends.
   */
  protected ItemOrderOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlignTextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemOrderOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding returned already holds tvTitle and tvValue, so callers can set text without
    // findViewById.
    return ViewDataBinding.<ItemOrderOperationBinding>inflateInternal(inflater, R.layout.item_order_operation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderOperationBinding>inflateInternal(inflater, R.layout.item_order_operation, null, false, component);
  }

  public static ItemOrderOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from item_order_operation, so that the library
    // builds this layout's binding for it.
    return (ItemOrderOperationBinding)bind(component, view, R.layout.item_order_operation);
  }
}
