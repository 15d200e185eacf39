/*
 * Offers typed inflate and bind entry points for R.layout.dialog_integral_withdraw_explain, each
 * returning a DialogIntegralWithdrawExplainBinding. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the @Deprecated ones. Those pass the layout
 * id to ViewDataBinding's inflateInternal or bind.
 */
package com.vallevan.recycleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallevan.recycleuser.R;

/**
 * Binding for R.layout.dialog_integral_withdraw_explain.
 * It has no variables, and the code reads its views through findViewById or a view holder.
 */
public abstract class DialogIntegralWithdrawExplainBinding extends ViewDataBinding {
  /**
   * The local field count is passed unchanged to ViewDataBinding; the subclass for this layout
   * passes 0.
   */
  protected DialogIntegralWithdrawExplainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogIntegralWithdrawExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIntegralWithdrawExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new view is returned
    // without being added to it.
    return ViewDataBinding.<DialogIntegralWithdrawExplainBinding>inflateInternal(inflater, R.layout.dialog_integral_withdraw_explain, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIntegralWithdrawExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIntegralWithdrawExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root is not added to any view.
    return ViewDataBinding.<DialogIntegralWithdrawExplainBinding>inflateInternal(inflater, R.layout.dialog_integral_withdraw_explain, null, false, component);
  }

  public static DialogIntegralWithdrawExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIntegralWithdrawExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for this layout id, and the cast expects view to be that layout's
    // root.
    return (DialogIntegralWithdrawExplainBinding)bind(component, view, R.layout.dialog_integral_withdraw_explain);
  }
}
