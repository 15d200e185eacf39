/*
 * Holds typed references to the goods icon and name views of item_recycle_goods, and offers
 * inflate and bind factories for that layout. Calls without a component pick up DataBindingUtil's
 * default component and forward to the deprecated overloads. In those overloads
 * R.layout.item_recycle_goods is handed to inflateInternal for a new view, or to
 * ViewDataBinding.bind for an existing one.
 */
package com.vallevan.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallevan.commonlib.R;

/**
 * Binding for one cell of item_recycle_goods: the goods icon and name.
 */
public abstract class ItemRecycleGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * ItemRecycleGoodsBindingImpl passes 0 for _localFieldCount, then the icon and the name taken
   * from slots 1 and 2.
   */
  protected ItemRecycleGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoodsIcon, TextView tvGoodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoodsIcon = ivGoodsIcon;
    this.tvGoodsName = tvGoodsName;
  }

  @NonNull
  public static ItemRecycleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecycleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated cell is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemRecycleGoodsBinding>inflateInternal(inflater, R.layout.item_recycle_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecycleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecycleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the cell is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<ItemRecycleGoodsBinding>inflateInternal(inflater, R.layout.item_recycle_goods, null, false, component);
  }

  public static ItemRecycleGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view inflated from item_recycle_goods, since the layout id is passed along
   * with it.
   */
  @Deprecated
  public static ItemRecycleGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from item_recycle_goods.
    return (ItemRecycleGoodsBinding)bind(component, view, R.layout.item_recycle_goods);
  }
}
