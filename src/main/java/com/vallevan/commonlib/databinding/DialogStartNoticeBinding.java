/*
 * Holds typed references to the views of the dialog_start_notice layout and offers static
 * factories that either inflate that layout or attach to a view tree already inflated from it.
 * Each overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the sibling overload that takes one. That overload hands the layout id to
 * ViewDataBinding's inflate or bind helper. The final view fields are filled once, by the concrete
 * subclass in DialogStartNoticeBindingImpl, before any caller can read them.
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
 * Abstract so that finding views and running bindings stay in the subclass; callers only use the
 * final view fields and the static factories.
 */
public abstract class DialogStartNoticeBinding extends ViewDataBinding {
  @NonNull
  public final AlphaTextView tvCommCancel;

  @NonNull
  public final TextView tvCommContent;

  @NonNull
  public final AlphaTextView tvCommSubmit;

  @NonNull
  public final View viewDivision1;

  @NonNull
  public final View viewDivision2;

  /**
   * Takes views that the subclass has already found; _localFieldCount tells ViewDataBinding how
   * many observable fields it must track.
   */
  protected DialogStartNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaTextView tvCommCancel, TextView tvCommContent, AlphaTextView tvCommSubmit,
      View viewDivision1, View viewDivision2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommCancel = tvCommCancel;
    this.tvCommContent = tvCommContent;
    this.tvCommSubmit = tvCommSubmit;
    this.viewDivision1 = viewDivision1;
    this.viewDivision2 = viewDivision2;
  }

  @NonNull
  public static DialogStartNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: root supplies layout params for the
    // layout's top view, and the new tree is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStartNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStartNoticeBinding>inflateInternal(inflater, R.layout.dialog_start_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStartNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStartNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the top view gets no parent layout params and stays
    // unattached until the caller adds it.
    return ViewDataBinding.<DialogStartNoticeBinding>inflateInternal(inflater, R.layout.dialog_start_notice, null, false, component);
  }

  public static DialogStartNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStartNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Lets the base class build or reuse the binding for this view under the dialog_start_notice
    // layout id, then narrows the result to this type.
    return (DialogStartNoticeBinding)bind(component, view, R.layout.dialog_start_notice);
  }
}
