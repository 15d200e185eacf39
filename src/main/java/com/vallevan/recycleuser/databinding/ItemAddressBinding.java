/*
 * Declares the typed binding for the address list row. It exposes three child views as final
 * fields that the subclass constructor fills once: the indicator, the detail address text and the
 * name-and-phone text. There are no bindable variables, so callers set the text and state of these
 * views directly. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_address.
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
 * Binding for R.layout.item_address, a swipe row of the address list.
 */
public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView ivAddressIndicator;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvUserNameAndPhone;

  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView ivAddressIndicator, TextView tvDetailAddress, TextView tvUserNameAndPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddressIndicator = ivAddressIndicator;
    this.tvDetailAddress = tvDetailAddress;
    this.tvUserNameAndPhone = tvUserNameAndPhone;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so a component set through
    // DataBindingUtil.setDefaultComponent applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the row, and attachToRoot decides whether the row
    // is also added to that root.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is not attached and gets no layout params from a container.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
  }

  public static ItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_address layout for the cast to hold.
    return (ItemAddressBinding)bind(component, view, R.layout.item_address);
  }
}
