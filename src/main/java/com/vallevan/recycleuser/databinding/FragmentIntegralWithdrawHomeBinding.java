/*
 * Declares the views and bindable variables of the fragment_integral_withdraw_home layout, plus
 * the factory methods that create a binding for it. The views are exposed as final fields that the
 * constructor fills from its argument list. The view model and ProxyClick are held in protected
 * fields whose setters are left to a subclass. Every inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with that layout id, falling back to DataBindingUtil's
 * default component when none is given.
 */
package com.vallevan.recycleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vallevan.commonlib.view.ShapeTextView;
import com.vallevan.commonlib.view.TitleBar;
import com.vallevan.commonlib.view.alpha.AlphaTextView;
import com.vallevan.recycleuser.R;
import com.vallevan.recycleuser.click.ProxyClick;
import com.vallevan.recycleuser.viewmodel.IntegralViewModel;

/**
 * Being abstract, it supplies no rebinding logic of its own; executeBindings and the two setters
 * must come from a concrete subclass.
 */
public abstract class FragmentIntegralWithdrawHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clCurIntegral;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ShapeTextView tvApplyWithdraw;

  @NonNull
  public final TextView tvCanExchangeNumber;

  @NonNull
  public final TextView tvCanExchangeText;

  @NonNull
  public final TextView tvCurIntegralNumber;

  @NonNull
  public final TextView tvCurIntegralText;

  @NonNull
  public final TextView tvExchangeRule;

  @NonNull
  public final AlphaTextView tvExchangeRuleText;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWithdrawDetailTitle;

  @Bindable
  protected IntegralViewModel mViewmodel;

  @Bindable
  protected ProxyClick mProxyClick;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its table of watched observable fields.
   * Each view argument is stored unchanged in the field of the same name.
   */
  protected FragmentIntegralWithdrawHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ConstraintLayout clCurIntegral,
      CoordinatorLayout coordinatorLayout, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TitleBar titlebar, CollapsingToolbarLayout toolbarLayout,
      ShapeTextView tvApplyWithdraw, TextView tvCanExchangeNumber, TextView tvCanExchangeText,
      TextView tvCurIntegralNumber, TextView tvCurIntegralText, TextView tvExchangeRule,
      AlphaTextView tvExchangeRuleText, TextView tvTip, TextView tvUnit,
      TextView tvWithdrawDetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.clCurIntegral = clCurIntegral;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titlebar = titlebar;
    this.toolbarLayout = toolbarLayout;
    this.tvApplyWithdraw = tvApplyWithdraw;
    this.tvCanExchangeNumber = tvCanExchangeNumber;
    this.tvCanExchangeText = tvCanExchangeText;
    this.tvCurIntegralNumber = tvCurIntegralNumber;
    this.tvCurIntegralText = tvCurIntegralText;
    this.tvExchangeRule = tvExchangeRule;
    this.tvExchangeRuleText = tvExchangeRuleText;
    this.tvTip = tvTip;
    this.tvUnit = tvUnit;
    this.tvWithdrawDetailTitle = tvWithdrawDetailTitle;
  }

  public abstract void setViewmodel(@Nullable IntegralViewModel viewmodel);

  /**
   * Returns the stored variable with no rebind and no null check, so it is null until a view model
   * has been set.
   */
  public IntegralViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setProxyClick(@Nullable ProxyClick proxyClick);

  public ProxyClick getProxyClick() {
    return mProxyClick;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. If root is null, nothing is
   * attached.
   */
  @NonNull
  public static FragmentIntegralWithdrawHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntegralWithdrawHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and casts the resulting binding
    // to this type.
    return ViewDataBinding.<FragmentIntegralWithdrawHomeBinding>inflateInternal(inflater, R.layout.fragment_integral_withdraw_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntegralWithdrawHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntegralWithdrawHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the root view's layout parameters are not resolved
    // against a container.
    return ViewDataBinding.<FragmentIntegralWithdrawHomeBinding>inflateInternal(inflater, R.layout.fragment_integral_withdraw_home, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static FragmentIntegralWithdrawHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntegralWithdrawHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_integral_withdraw_home, because
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (FragmentIntegralWithdrawHomeBinding)bind(component, view, R.layout.fragment_integral_withdraw_home);
  }
}
