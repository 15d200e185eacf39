/*
 * Gives typed access to the RecyclerView that forms the whole include_vertical_recycleview layout,
 * and creates or attaches bindings for it. The inflate and bind overloads without a component
 * argument fill in DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads pass R.layout.include_vertical_recycleview to inflateInternal for a new view, or
 * to ViewDataBinding.bind for an existing one.
 */
package com.vallevan.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallevan.commonlib.R;

/**
 * Binding for the include_vertical_recycleview layout, whose root is the list itself.
 */
public abstract class IncludeVerticalRecycleviewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; IncludeVerticalRecycleviewBindingImpl passes bindings[0], which
   * is the layout root, so this field and the root are the same view.
   */
  @NonNull
  public final RecyclerView verticalRecyclerView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * IncludeVerticalRecycleviewBindingImpl passes 0.
   */
  protected IncludeVerticalRecycleviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView verticalRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verticalRecyclerView = verticalRecyclerView;
  }

  @NonNull
  public static IncludeVerticalRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeVerticalRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it, as with LayoutInflater.
    return ViewDataBinding.<IncludeVerticalRecycleviewBinding>inflateInternal(inflater, R.layout.include_vertical_recycleview, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeVerticalRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeVerticalRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<IncludeVerticalRecycleviewBinding>inflateInternal(inflater, R.layout.include_vertical_recycleview, null, false, component);
  }

  public static IncludeVerticalRecycleviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeVerticalRecycleviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from include_vertical_recycleview.
    return (IncludeVerticalRecycleviewBinding)bind(component, view, R.layout.include_vertical_recycleview);
  }
}
