/*
 * Declares the typed binding for one cancel-reason row. It exposes the selection mark, the reason
 * title and the divider as final fields that the subclass constructor sets once. There are no
 * bindable variables, so callers must change the views directly, for example the title text or
 * whether the divider is shown. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_cancel_order_season.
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

import com.vallevan.commonlib.view.ShapeTextView;
import com.vallevan.recycleuser.R;

/**
 * Binding for R.layout.item_cancel_order_season, one cancel reason row.
 */
public abstract class ItemCancelOrderSeasonBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView ivSelect;

  @NonNull
  public final TextView tvCancelReasonTitle;

  @NonNull
  public final View viewDivision;

  protected ItemCancelOrderSeasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView ivSelect, TextView tvCancelReasonTitle, View viewDivision) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvCancelReasonTitle = tvCancelReasonTitle;
    this.viewDivision = viewDivision;
  }

  @NonNull
  public static ItemCancelOrderSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so a component set through
    // DataBindingUtil.setDefaultComponent applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancelOrderSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the row, and attachToRoot decides whether the row
    // is also added to that root.
    return ViewDataBinding.<ItemCancelOrderSeasonBinding>inflateInternal(inflater, R.layout.item_cancel_order_season, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCancelOrderSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancelOrderSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is not attached and gets no layout params from a container.
    return ViewDataBinding.<ItemCancelOrderSeasonBinding>inflateInternal(inflater, R.layout.item_cancel_order_season, null, false, component);
  }

  public static ItemCancelOrderSeasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCancelOrderSeasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_cancel_order_season layout for the cast to
    // hold.
    return (ItemCancelOrderSeasonBinding)bind(component, view, R.layout.item_cancel_order_season);
  }
}
