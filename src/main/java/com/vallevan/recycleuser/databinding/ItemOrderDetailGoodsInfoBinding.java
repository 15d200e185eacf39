/*
 * Exposes the goods name, weight and integral text views and a spacer of the
 * item_order_detail_goods_info layout through final fields. The static inflate methods create the
 * layout and bind wraps an existing one; every route ends in ViewDataBinding with that layout id
 * fixed, so the returned object is always this binding type.
 */
package com.vallevan.recycleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallevan.recycleuser.R;

public abstract class ItemOrderDetailGoodsInfoBinding extends ViewDataBinding {
  /**
   * A Space widget, which takes up room but draws nothing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvGoodsIntegral;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsWeight;

  /**
   * Stores the views handed over by a subclass; no lookup happens here.
   */
  protected ItemOrderDetailGoodsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space space, TextView tvGoodsIntegral, TextView tvGoodsName,
      TextView tvGoodsWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.space = space;
    this.tvGoodsIntegral = tvGoodsIntegral;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsWeight = tvGoodsWeight;
  }

  @NonNull
  public static ItemOrderDetailGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attaching happens only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailGoodsInfoBinding>inflateInternal(inflater, R.layout.item_order_detail_goods_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderDetailGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailGoodsInfoBinding>inflateInternal(inflater, R.layout.item_order_detail_goods_info, null, false, component);
  }

  public static ItemOrderDetailGoodsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailGoodsInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view rather than inflating; the cast expects the root of
    // item_order_detail_goods_info.
    return (ItemOrderDetailGoodsInfoBinding)bind(component, view, R.layout.item_order_detail_goods_info);
  }
}
