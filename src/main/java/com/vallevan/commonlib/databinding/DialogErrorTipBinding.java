/*
 * Gives typed access to the two views of the dialog_error_tip layout, either by inflating the
 * layout or by attaching to a view already inflated from it. Each inflate or bind overload without
 * a component argument fetches DataBindingUtil.getDefaultComponent() and forwards to the overload
 * that takes one. That overload hands the layout id to the ViewDataBinding runtime, which builds
 * the concrete binding; the two fields are filled once in the constructor and never reassigned.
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
import com.vallevan.commonlib.view.alpha.AlphaTextView;

/**
 * Binding for the dialog_error_tip layout: the message text and the confirm button.
 */
public abstract class DialogErrorTipBinding extends ViewDataBinding {
  /**
   * Confirm button, set from the mapped view slots by the subclass constructor; this class
   * attaches no click handling to it.
   */
  @NonNull
  public final AlphaTextView tvConfirm;

  @NonNull
  public final TextView tvTipContent;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the concrete subclass passes
   * 0 because it observes nothing.
   */
  protected DialogErrorTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaTextView tvConfirm, TextView tvTipContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvTipContent = tvTipContent;
  }

  @NonNull
  public static DialogErrorTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only to build the layout params of the inflated root
    // view and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogErrorTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogErrorTipBinding>inflateInternal(inflater, R.layout.dialog_error_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogErrorTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogErrorTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout_ attributes on the layout's root view have no parent
    // to resolve against.
    return ViewDataBinding.<DialogErrorTipBinding>inflateInternal(inflater, R.layout.dialog_error_tip, null, false, component);
  }

  public static DialogErrorTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogErrorTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from dialog_error_tip.
    return (DialogErrorTipBinding)bind(component, view, R.layout.dialog_error_tip);
  }
}
