/*
 * Declares the two views of item_select_weight that callers use and the static ways to get them.
 * Each inflate overload builds a fresh tree from R.layout.item_select_weight, while bind wraps a
 * tree that is already inflated. Overloads without a component pass DataBindingUtil's default one
 * on to the deprecated overloads, which call into ViewDataBinding to do the work.
 */
package com.vallevan.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallevan.commonlib.R;
import com.vallevan.commonlib.view.ShapeConstraintLayout;

/**
 * Binding for one weight range of item_select_weight; the root clItemLayout shows the selected
 * state.
 */
public abstract class ItemSelectWeightBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clItemLayout;

  @NonNull
  public final TextView tvSelectWeight;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks;
   * ItemSelectWeightBindingImpl passes 0.
   */
  protected ItemSelectWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout clItemLayout, TextView tvSelectWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemLayout = clItemLayout;
    this.tvSelectWeight = tvSelectWeight;
  }

  /**
   * root supplies the layout params for the new view; the view is only added to root when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemSelectWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectWeightBinding>inflateInternal(inflater, R.layout.item_select_weight, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ItemSelectWeightBinding>inflateInternal(inflater, R.layout.item_select_weight, null, false, component);
  }

  public static ItemSelectWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectWeightBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from item_select_weight.
    return (ItemSelectWeightBinding)bind(component, view, R.layout.item_select_weight);
  }
}
