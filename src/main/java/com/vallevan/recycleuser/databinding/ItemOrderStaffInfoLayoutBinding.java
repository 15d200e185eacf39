/*
 * Exposes inflate and bind for the item_order_staff_info_layout layout. They return the binding
 * typed as this class. The non-deprecated overloads add DataBindingUtil.getDefaultComponent(), and
 * the deprecated ones call ViewDataBinding with this layout id. The concrete subclass is
 * ItemOrderStaffInfoLayoutBindingImpl, which passes 0 observable fields to the constructor.
 */
package com.vallevan.recycleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallevan.recycleuser.R;

/**
 * Binding for R.layout.item_order_staff_info_layout.
 * It has no variables, and the code reads its views through findViewById or a view holder.
 */
public abstract class ItemOrderStaffInfoLayoutBinding extends ViewDataBinding {
  /**
   * Has no view fields, so it passes every argument straight to ViewDataBinding.
   */
  protected ItemOrderStaffInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOrderStaffInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets callers omit the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderStaffInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_order_staff_info_layout into the given parent, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemOrderStaffInfoLayoutBinding>inflateInternal(inflater, R.layout.item_order_staff_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderStaffInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderStaffInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add the root to a container.
    return ViewDataBinding.<ItemOrderStaffInfoLayoutBinding>inflateInternal(inflater, R.layout.item_order_staff_info_layout, null, false, component);
  }

  public static ItemOrderStaffInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderStaffInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the cast relies on the library returning this
    // layout's binding.
    return (ItemOrderStaffInfoLayoutBinding)bind(component, view, R.layout.item_order_staff_info_layout);
  }
}
