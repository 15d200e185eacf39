/*
 * Declares the typed binding for the finished-state block of the order detail screen. It has no
 * view fields and no variables, so only base members such as getRoot() are available. The static
 * factories either inflate R.layout.item_order_detail_state_finish or wrap an existing root, and
 * all of them end in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
 * Binding for R.layout.item_order_detail_state_finish.
 * It has no variables, and the code reads its views through findViewById or a view holder.
 */
public abstract class ItemOrderDetailStateFinishBinding extends ViewDataBinding {
  protected ItemOrderDetailStateFinishBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the base state is set up, because there are no child fields to assign.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOrderDetailStateFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so a component set through
    // DataBindingUtil.setDefaultComponent applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailStateFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the view is also
    // added to that root.
    return ViewDataBinding.<ItemOrderDetailStateFinishBinding>inflateInternal(inflater, R.layout.item_order_detail_state_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderDetailStateFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailStateFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no layout params from a container.
    return ViewDataBinding.<ItemOrderDetailStateFinishBinding>inflateInternal(inflater, R.layout.item_order_detail_state_finish, null, false, component);
  }

  public static ItemOrderDetailStateFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailStateFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_order_detail_state_finish layout for the cast
    // to hold.
    return (ItemOrderDetailStateFinishBinding)bind(component, view, R.layout.item_order_detail_state_finish);
  }
}
