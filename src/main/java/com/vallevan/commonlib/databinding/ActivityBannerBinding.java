/*
 * Abstract binding of activity_banner that holds the two id'd views and the view model variable.
 * Every static inflate and bind overload ends in ViewDataBinding inflateInternal or bind with
 * R.layout.activity_banner, and the overloads without a component fill in the default one.
 * ActivityBannerBindingImpl supplies setViewmodel and the rebind logic.
 */
package com.vallevan.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallevan.commonlib.R;
import com.vallevan.commonlib.view.alpha.AlphaImageView;
import com.vallevan.commonlib.view.alpha.AlphaTextView;
import com.vallevan.commonlib.viewmodel.LaunchBannerViewModel;

/**
 * Binding for activity_banner: the full-screen advert image and the skip label, whose text
 * follows the view model's countdown.
 */
public abstract class ActivityBannerBinding extends ViewDataBinding {
  @NonNull
  public final AlphaImageView ivBanner;

  @NonNull
  public final AlphaTextView tvSkip;

  /**
   * View model whose countdown the skip label shows; set through setViewmodel.
   */
  @Bindable
  protected LaunchBannerViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observables the subclass watches. The two views arrive
   * already found in the layout.
   */
  protected ActivityBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaImageView ivBanner, AlphaTextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.tvSkip = tvSkip;
  }

  /**
   * Abstract because the subclass must both store the value and schedule a rebind.
   */
  public abstract void setViewmodel(@Nullable LaunchBannerViewModel viewmodel);

  @Nullable
  public LaunchBannerViewModel getViewmodel() {
    // Returns whatever setViewmodel stored last, which may be null.
    return mViewmodel;
  }

  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBannerBinding>inflateInternal(inflater, R.layout.activity_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params are not applied against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBannerBinding>inflateInternal(inflater, R.layout.activity_banner, null, false, component);
  }

  public static ActivityBannerBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from activity_banner.
    return (ActivityBannerBinding)bind(component, view, R.layout.activity_banner);
  }
}
