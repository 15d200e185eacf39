/*
 * Holds typed references to the title and content TextViews of item_crash_log, and creates
 * bindings for that layout. The overloads without a component forward DataBindingUtil's default
 * component to the deprecated overloads. These hand R.layout.item_crash_log to inflateInternal for
 * new views, or to ViewDataBinding.bind for an already inflated one.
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

/**
 * Binding for item_crash_log: the name and the text of one crash log.
 */
public abstract class ItemCrashLogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in name order, content before title; ItemCrashLogBindingImpl therefore passes
   * bindings[2] and then bindings[1] to match its id slots.
   */
  protected ItemCrashLogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCrashLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCrashLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return ViewDataBinding.<ItemCrashLogBinding>inflateInternal(inflater, R.layout.item_crash_log, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCrashLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCrashLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no parent layout params.
    return ViewDataBinding.<ItemCrashLogBinding>inflateInternal(inflater, R.layout.item_crash_log, null, false, component);
  }

  public static ItemCrashLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCrashLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_crash_log for this bind to succeed.
    return (ItemCrashLogBinding)bind(component, view, R.layout.item_crash_log);
  }
}
