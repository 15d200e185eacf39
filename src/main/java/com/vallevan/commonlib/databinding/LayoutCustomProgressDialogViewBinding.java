/*
 * Declares tvTip, the one view of layout_custom_progress_dialog_view that callers use, and the
 * static ways to get a binding. Each inflate overload builds a new tree from that layout, while
 * bind wraps a tree that is already inflated. Overloads without a component pass DataBindingUtil's
 * default one to the deprecated overloads, which call into ViewDataBinding.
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
 * Binding for layout_custom_progress_dialog_view, the content of LoadingDialog.
 */
public abstract class LayoutCustomProgressDialogViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTip;

  /**
   * _localFieldCount counts the observable fields a subclass watches;
   * LayoutCustomProgressDialogViewBindingImpl passes 0.
   */
  protected LayoutCustomProgressDialogViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTip = tvTip;
  }

  /**
   * root provides the layout params for the new view; the view is only added to root when
   * attachToRoot is true.
   */
  @NonNull
  public static LayoutCustomProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomProgressDialogViewBinding>inflateInternal(inflater, R.layout.layout_custom_progress_dialog_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and without parent layout params.
    return ViewDataBinding.<LayoutCustomProgressDialogViewBinding>inflateInternal(inflater, R.layout.layout_custom_progress_dialog_view, null, false, component);
  }

  public static LayoutCustomProgressDialogViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomProgressDialogViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_custom_progress_dialog_view for this bind to succeed.
    return (LayoutCustomProgressDialogViewBinding)bind(component, view, R.layout.layout_custom_progress_dialog_view);
  }
}
