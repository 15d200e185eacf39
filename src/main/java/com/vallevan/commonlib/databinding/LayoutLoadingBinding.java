/*
 * Declares loadingTips and the LoadingView loadingView of layout_loading and the static ways to
 * get a binding. Each inflate overload builds a new tree from R.layout.layout_loading, while bind
 * wraps a tree that is already inflated. Overloads without a component pass DataBindingUtil's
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
import com.vallevan.commonlib.view.LoadingView;

/**
 * Binding for layout_loading, the LoadSir loading page.
 */
public abstract class LayoutLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadingTips;

  @NonNull
  public final LoadingView loadingView;

  /**
   * loadingTips comes before loadingView here; LayoutLoadingBindingImpl passes slot 2 and then
   * slot 1 to match.
   */
  protected LayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView loadingTips, LoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingTips = loadingTips;
    this.loadingView = loadingView;
  }

  /**
   * root provides layout params for the new view; the view is added to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadingBinding>inflateInternal(inflater, R.layout.layout_loading, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<LayoutLoadingBinding>inflateInternal(inflater, R.layout.layout_loading, null, false, component);
  }

  public static LayoutLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_loading for this bind to succeed.
    return (LayoutLoadingBinding)bind(component, view, R.layout.layout_loading);
  }
}
