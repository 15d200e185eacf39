/*
 * Exposes the root ConstraintLayout and the time TextView of item_select_time as final fields, and
 * creates bindings for that layout. The overloads without a component supply DataBindingUtil's
 * default component and forward to the deprecated overloads. Those pass R.layout.item_select_time
 * to inflateInternal for new views, or to ViewDataBinding.bind for an existing one.
 */
package com.vallevan.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallevan.commonlib.R;

/**
 * Binding for one time slot of item_select_time; the root clItemLayout gets its background in
 * the adapter.
 */
public abstract class ItemSelectTimeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemLayout;

  @NonNull
  public final TextView tvSelectTime;

  /**
   * Parameters come in name order, clItemLayout then tvSelectTime, and a subclass passes the root
   * view as the first one.
   */
  protected ItemSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemLayout, TextView tvSelectTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemLayout = clItemLayout;
    this.tvSelectTime = tvSelectTime;
  }

  @NonNull
  public static ItemSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated slot to root; false only uses root, which may be null,
    // for layout params.
    return ViewDataBinding.<ItemSelectTimeBinding>inflateInternal(inflater, R.layout.item_select_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view with no parent layout params.
    return ViewDataBinding.<ItemSelectTimeBinding>inflateInternal(inflater, R.layout.item_select_time, null, false, component);
  }

  public static ItemSelectTimeBinding bind(@NonNull View view) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, and
    // null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from item_select_time.
    return (ItemSelectTimeBinding)bind(component, view, R.layout.item_select_time);
  }
}
