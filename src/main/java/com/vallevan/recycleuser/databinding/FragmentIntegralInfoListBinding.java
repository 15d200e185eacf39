/*
 * Holds typed references to the integral info list layout's views and two bindable variables, an
 * IntegralViewModel and an IntegralObtainProxyClick, and leaves their use to a concrete subclass.
 * Instances come from the inflate methods, which inflate R.layout.fragment_integral_info_list, or
 * from bind on an existing root view. The getters return what the subclass's setters stored, which
 * is null until something is set.
 */
package com.vallevan.recycleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallevan.commonlib.view.TitleBar;
import com.vallevan.recycleuser.R;
import com.vallevan.recycleuser.ui.fragment.integral.IntegralInfoListFragment;
import com.vallevan.recycleuser.viewmodel.IntegralViewModel;

public abstract class FragmentIntegralInfoListBinding extends ViewDataBinding {
  /**
   * The included refresh list layout is exposed as its own binding, so its views are reached
   * through this field instead of directly.
   */
  @NonNull
  public final IncludeRefreshRecycleviewBinding include;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvSelectTime;

  @Bindable
  protected IntegralViewModel mViewmodel;

  @Bindable
  protected IntegralInfoListFragment.IntegralObtainProxyClick mClick;

  /**
   * _localFieldCount sets how many observable slots the subclass may register; the views must
   * arrive in parameter order.
   */
  protected FragmentIntegralInfoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeRefreshRecycleviewBinding include, ImageView ivArrow,
      TitleBar titlebar, TextView tvSelectTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivArrow = ivArrow;
    this.titlebar = titlebar;
    this.tvSelectTime = tvSelectTime;
  }

  /**
   * Abstract; the subclass decides how a new view model marks its views for rebinding.
   */
  public abstract void setViewmodel(@Nullable IntegralViewModel viewmodel);

  @Nullable
  public IntegralViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setClick(@Nullable IntegralInfoListFragment.IntegralObtainProxyClick click);

  @Nullable
  public IntegralInfoListFragment.IntegralObtainProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentIntegralInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntegralInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true; the three-argument overload
    // above supplies the default component.
    return ViewDataBinding.<FragmentIntegralInfoListBinding>inflateInternal(inflater, R.layout.fragment_integral_info_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntegralInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntegralInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root with no layout params taken from a parent.
    return ViewDataBinding.<FragmentIntegralInfoListBinding>inflateInternal(inflater, R.layout.fragment_integral_info_list, null, false, component);
  }

  public static FragmentIntegralInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntegralInfoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_integral_info_list for this cast to hold.
    return (FragmentIntegralInfoListBinding)bind(component, view, R.layout.fragment_integral_info_list);
  }
}
