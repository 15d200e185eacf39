/*
 * Gives typed access to the item_order_detail_state_other layout through static inflate and bind
 * methods. The short overloads add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take a component. Those hand the layout id to ViewDataBinding.
 * ItemOrderDetailStateOtherBindingImpl is the concrete subclass, and it passes 0 local fields to
 * this constructor.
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
 * Binding for R.layout.item_order_detail_state_other.
 * It has no variables, and the code reads its views through findViewById or a view holder.
 */
public abstract class ItemOrderDetailStateOtherBinding extends ViewDataBinding {
  /**
   * The field count is how many observable fields the binding watches; the subclass passes 0
   * because it watches none.
   */
  protected ItemOrderDetailStateOtherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOrderDetailStateOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailStateOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemOrderDetailStateOtherBinding>inflateInternal(inflater, R.layout.item_order_detail_state_other, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderDetailStateOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailStateOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // resolved against any parent.
    return ViewDataBinding.<ItemOrderDetailStateOtherBinding>inflateInternal(inflater, R.layout.item_order_detail_state_other, null, false, component);
  }

  public static ItemOrderDetailStateOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailStateOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding for a view that is already inflated; the
    // cast assumes that view came from item_order_detail_state_other.
    return (ItemOrderDetailStateOtherBinding)bind(component, view, R.layout.item_order_detail_state_other);
  }
}
