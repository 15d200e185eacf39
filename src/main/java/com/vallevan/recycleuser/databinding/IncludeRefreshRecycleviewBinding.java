/*
 * Gives typed access to the two views of include_refresh_recycleview, a SmartRefreshLayout and a
 * RecyclerView, with no bound variables. Callers create the views through the inflate overloads or
 * adopt existing ones with bind. Each path reaches ViewDataBinding with the same layout id, and
 * the views are then reached through the public final fields.
 */
package com.vallevan.recycleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vallevan.recycleuser.R;

public abstract class IncludeRefreshRecycleviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Also the layout's root view, since the concrete binding takes it from slot 0.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  protected IncludeRefreshRecycleviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static IncludeRefreshRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRefreshRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeRefreshRecycleviewBinding>inflateInternal(inflater, R.layout.include_refresh_recycleview, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRefreshRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRefreshRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a container.
    return ViewDataBinding.<IncludeRefreshRecycleviewBinding>inflateInternal(inflater, R.layout.include_refresh_recycleview, null, false, component);
  }

  /**
   * Adopts views already inflated from include_refresh_recycleview; the cast assumes that layout.
   */
  public static IncludeRefreshRecycleviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRefreshRecycleviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeRefreshRecycleviewBinding)bind(component, view, R.layout.include_refresh_recycleview);
  }
}
