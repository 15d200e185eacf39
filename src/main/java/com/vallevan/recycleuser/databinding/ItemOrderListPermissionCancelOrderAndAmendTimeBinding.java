/*
 * Binding entry points for the item_order_list_permission_cancel_order_and_amend_time layout.
 * There are two inflate pairs, one with a parent and one without, and one bind pair. In each pair
 * the shorter method supplies DataBindingUtil.getDefaultComponent() and the longer one calls
 * ViewDataBinding with this layout id. ItemOrderListPermissionCancelOrderAndAmendTimeBindingImpl
 * extends this class and supplies the root view through the constructor.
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
 * Binding for R.layout.item_order_list_permission_cancel_order_and_amend_time.
 * It has no variables, and the code reads its views through findViewById or a view holder.
 */
public abstract class ItemOrderListPermissionCancelOrderAndAmendTimeBinding extends ViewDataBinding {
  /**
   * Declares no view fields, so the constructor takes only the component, the root and the
   * observable field count.
   */
  protected ItemOrderListPermissionCancelOrderAndAmendTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOrderListPermissionCancelOrderAndAmendTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderListPermissionCancelOrderAndAmendTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; the binding still refers to
    // the layout's own root view.
    return ViewDataBinding.<ItemOrderListPermissionCancelOrderAndAmendTimeBinding>inflateInternal(inflater, R.layout.item_order_list_permission_cancel_order_and_amend_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderListPermissionCancelOrderAndAmendTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderListPermissionCancelOrderAndAmendTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the layout is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemOrderListPermissionCancelOrderAndAmendTimeBinding>inflateInternal(inflater, R.layout.item_order_list_permission_cancel_order_and_amend_time, null, false, component);
  }

  public static ItemOrderListPermissionCancelOrderAndAmendTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderListPermissionCancelOrderAndAmendTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library map the given view; if the view came from another layout, the
    // cast to this type cannot hold.
    return (ItemOrderListPermissionCancelOrderAndAmendTimeBinding)bind(component, view, R.layout.item_order_list_permission_cancel_order_and_amend_time);
  }
}
