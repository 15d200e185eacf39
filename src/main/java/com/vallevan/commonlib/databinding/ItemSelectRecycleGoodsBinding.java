/*
 * Gives typed access to the root ConstraintLayout, the ShapeTextView badge and the name TextView
 * of item_select_recycle_goods, together with inflate and bind factories. Here the layout root is
 * exposed as the field clItemLayout, so callers can style the whole row through it. The
 * component-free overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones. Those pass R.layout.item_select_recycle_goods to inflateInternal or
 * ViewDataBinding.bind.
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
import com.vallevan.commonlib.view.ShapeTextView;

/**
 * Binding for one row of item_select_recycle_goods; the root clItemLayout carries the
 * selection background and msgCount the chosen-weight badge.
 */
public abstract class ItemSelectRecycleGoodsBinding extends ViewDataBinding {
  /**
   * This is the same view as getRoot(); ItemSelectRecycleGoodsBindingImpl fills it from
   * bindings[0], the root slot.
   */
  @NonNull
  public final ConstraintLayout clItemLayout;

  @NonNull
  public final ShapeTextView msgCount;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Arguments follow name order; ItemSelectRecycleGoodsBindingImpl fills them from slots 0, 2 and
   * 1 in turn.
   */
  protected ItemSelectRecycleGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemLayout, ShapeTextView msgCount, TextView tvGoodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemLayout = clItemLayout;
    this.msgCount = msgCount;
    this.tvGoodsName = tvGoodsName;
  }

  @NonNull
  public static ItemSelectRecycleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectRecycleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false only uses root for layout params.
    return ViewDataBinding.<ItemSelectRecycleGoodsBinding>inflateInternal(inflater, R.layout.item_select_recycle_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectRecycleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectRecycleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row is returned detached and without parent layout params.
    return ViewDataBinding.<ItemSelectRecycleGoodsBinding>inflateInternal(inflater, R.layout.item_select_recycle_goods, null, false, component);
  }

  public static ItemSelectRecycleGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectRecycleGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from item_select_recycle_goods.
    return (ItemSelectRecycleGoodsBinding)bind(component, view, R.layout.item_select_recycle_goods);
  }
}
