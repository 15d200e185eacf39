/*
 * Gives typed access to the close icon, the two lists and the reset and confirm buttons of the
 * dialog_select_recycle_goods layout, by inflating it or by binding to a view inflated from it.
 * Overloads lacking a component argument fetch DataBindingUtil.getDefaultComponent() and forward
 * to the overload that takes one. That overload hands the layout id to the ViewDataBinding
 * runtime, which returns the concrete subclass. The five view fields are set once in the
 * constructor and never reassigned. The binding sets no adapter or layout manager on either list,
 * so the caller must supply both before items can show.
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
import com.vallevan.commonlib.view.ShapeTextView;
import com.vallevan.commonlib.view.alpha.AlphaImageView;

/**
 * Binding for the dialog_select_recycle_goods layout: the goods and weight lists, the close
 * icon and the reset and confirm buttons.
 */
public abstract class DialogSelectRecycleGoodsBinding extends ViewDataBinding {
  @NonNull
  public final AlphaImageView ivClose;

  /**
   * List whose id is rvGoodsWeight; it arrives as the second constructor argument although it is
   * slot 3 in the view map.
   */
  @NonNull
  public final RecyclerView rvGoodsWeight;

  @NonNull
  public final RecyclerView rvRecycleGoods;

  @NonNull
  public final ShapeTextView tvConfirm;

  /**
   * Reset button; the field keeps the layout's id tvRest.
   */
  @NonNull
  public final ShapeTextView tvRest;

  /**
   * The subclass passes 0 for _localFieldCount because it tracks no observable fields; views
   * arrive in the order close, weight list, goods list, confirm, reset.
   */
  protected DialogSelectRecycleGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaImageView ivClose, RecyclerView rvGoodsWeight, RecyclerView rvRecycleGoods,
      ShapeTextView tvConfirm, ShapeTextView tvRest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvGoodsWeight = rvGoodsWeight;
    this.rvRecycleGoods = rvRecycleGoods;
    this.tvConfirm = tvConfirm;
    this.tvRest = tvRest;
  }

  @NonNull
  public static DialogSelectRecycleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated root and the
    // caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectRecycleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectRecycleGoodsBinding>inflateInternal(inflater, R.layout.dialog_select_recycle_goods, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectRecycleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectRecycleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout_ attributes are not resolved against one.
    return ViewDataBinding.<DialogSelectRecycleGoodsBinding>inflateInternal(inflater, R.layout.dialog_select_recycle_goods, null, false, component);
  }

  public static DialogSelectRecycleGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectRecycleGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from dialog_select_recycle_goods.
    return (DialogSelectRecycleGoodsBinding)bind(component, view, R.layout.dialog_select_recycle_goods);
  }
}
