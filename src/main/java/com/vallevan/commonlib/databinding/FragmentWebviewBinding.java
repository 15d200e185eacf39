/*
 * Gives typed access to the title bar and content container of the fragment_webview layout, either
 * by inflating the layout or by binding to a view inflated from it. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the overload that takes one. That
 * overload hands the layout id to the ViewDataBinding runtime, which returns the concrete
 * subclass. Both fields are set once in the constructor and stay fixed.
 */
package com.vallevan.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallevan.commonlib.R;
import com.vallevan.commonlib.view.TitleBar;

/**
 * Binding for fragment_webview: the title bar and the container the web view is added to.
 */
public abstract class FragmentWebviewBinding extends ViewDataBinding {
  /**
   * Container that receives the web view; the binding adds no child to it, so the caller must.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TitleBar titlebar;

  /**
   * The subclass passes 0 for _localFieldCount because no observable fields exist; llContent comes
   * before titlebar in the parameter list.
   */
  protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContent, TitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.titlebar = titlebar;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only shapes the layout params of the inflated root and the
    // caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view's layout_ attributes are not resolved against one.
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
  }

  public static FragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_webview for this bind to succeed.
    return (FragmentWebviewBinding)bind(component, view, R.layout.fragment_webview);
  }
}
