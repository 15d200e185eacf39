/*
 * Gives typed access to the three text views and the divider view of the item_integral_obtain
 * layout. Callers inflate the layout or bind an existing view through the static methods, and each
 * of those ends in ViewDataBinding with R.layout.item_integral_obtain as the fixed layout, so the
 * result is always this binding type.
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

import com.vallevan.recycleuser.R;

public abstract class ItemIntegralObtainBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final View viewDivision;

  /**
   * Called only from subclasses after the views are located; each field is assigned exactly once
   * here.
   */
  protected ItemIntegralObtainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCreateTime, TextView tvIntegral, TextView tvTypeName, View viewDivision) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCreateTime = tvCreateTime;
    this.tvIntegral = tvIntegral;
    this.tvTypeName = tvTypeName;
    this.viewDivision = viewDivision;
  }

  @NonNull
  public static ItemIntegralObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept an explicit component; the others pass DataBindingUtil's
    // default into them.
    return ViewDataBinding.<ItemIntegralObtainBinding>inflateInternal(inflater, R.layout.item_integral_obtain, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntegralObtainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntegralObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemIntegralObtainBinding>inflateInternal(inflater, R.layout.item_integral_obtain, null, false, component);
  }

  public static ItemIntegralObtainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntegralObtainBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already built from this layout; the cast expects that
    // layout's root view.
    return (ItemIntegralObtainBinding)bind(component, view, R.layout.item_integral_obtain);
  }
}
