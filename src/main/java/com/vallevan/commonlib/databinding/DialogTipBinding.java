/*
 * Gives typed access to the five views of the dialog_tip layout, which are two AlphaTextViews, a
 * TextView and two plain Views. It also supplies the static entry points that create the binding.
 * The inflate overloads inflate R.layout.dialog_tip and build the binding in one step. The bind
 * overloads wrap a tree that was inflated from that layout earlier. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and delegate, so each path ends in the same
 * ViewDataBinding helper.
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
 * Only the concrete subclass in DialogTipBindingImpl knows which slot each view occupies; this
 * type exposes the results as final fields.
 */
public abstract class DialogTipBinding extends ViewDataBinding {
  @NonNull
  public final AlphaTextView tvCancel;

  @NonNull
  public final AlphaTextView tvConfirm;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final View viewHor;

  @NonNull
  public final View viewVer;

  /**
   * Each field is assigned exactly once here, so readers see the views fixed for the life of the
   * binding.
   */
  protected DialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaTextView tvCancel, AlphaTextView tvConfirm, TextView tvTipContent, View viewHor,
      View viewVer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTipContent = tvTipContent;
    this.viewHor = viewHor;
    this.viewVer = viewVer;
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the tree gets root's layout params but is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTipBinding>inflateInternal(inflater, R.layout.dialog_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the layout's top view ends up without a parent or
    // parent-derived layout params.
    return ViewDataBinding.<DialogTipBinding>inflateInternal(inflater, R.layout.dialog_tip, null, false, component);
  }

  public static DialogTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call resolves the binding for this view under R.layout.dialog_tip; the cast assumes
    // the view came from that layout.
    return (DialogTipBinding)bind(component, view, R.layout.dialog_tip);
  }
}
