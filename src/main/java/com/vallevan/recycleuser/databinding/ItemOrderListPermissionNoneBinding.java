/*
 * Offers inflate and bind factories for the item_order_list_permission_none layout. Each shorter
 * overload adds the default component from DataBindingUtil and delegates to the deprecated
 * overload. That overload passes R.layout.item_order_list_permission_none to ViewDataBinding. The
 * concrete class, ItemOrderListPermissionNoneBindingImpl, calls the protected constructor with 0
 * observable fields.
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
 * Binding for R.layout.item_order_list_permission_none.
 * It has no variables, and the code reads its views through findViewById or a view holder.
 */
public abstract class ItemOrderListPermissionNoneBinding extends ViewDataBinding {
  /**
   * Holds no view references, so this only passes its arguments up to ViewDataBinding.
   */
  protected ItemOrderListPermissionNoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOrderListPermissionNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that adds DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderListPermissionNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root; when attachToRoot is false, root supplies only layout
    // parameters.
    return ViewDataBinding.<ItemOrderListPermissionNoneBinding>inflateInternal(inflater, R.layout.item_order_list_permission_none, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderListPermissionNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderListPermissionNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout's layout_ attributes are not resolved, and the view is
    // returned unattached.
    return ViewDataBinding.<ItemOrderListPermissionNoneBinding>inflateInternal(inflater, R.layout.item_order_list_permission_none, null, false, component);
  }

  public static ItemOrderListPermissionNoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderListPermissionNoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the library uses the layout id to find the
    // binding class, and the cast needs that class to be this type.
    return (ItemOrderListPermissionNoneBinding)bind(component, view, R.layout.item_order_list_permission_none);
  }
}
