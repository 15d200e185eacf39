/*
 * Declares typed handles for the sixteen views of fragment_integral_withdraw, three bindable
 * variables with their getters, and static factories that inflate or attach that layout. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_integral_withdraw. The concrete subclass that the data binding library returns
 * then fills the view fields through the protected constructor. The setters are abstract, and the
 * getters only return the protected fields.
 */
package com.vallevan.recycleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallevan.commonlib.view.ShadowConstraintLayout;
import com.vallevan.commonlib.view.ShapeTextView;
import com.vallevan.commonlib.view.TitleBar;
import com.vallevan.commonlib.view.WeconexClearEditText;
import com.vallevan.commonlib.view.alpha.AlphaTextView;
import com.vallevan.recycleuser.R;
import com.vallevan.recycleuser.click.ProxyClick;
import com.vallevan.recycleuser.ui.fragment.integral.IntegralWithdrawFragment;
import com.vallevan.recycleuser.viewmodel.IntegralViewModel;

public abstract class FragmentIntegralWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnConfirm;

  @NonNull
  public final ConstraintLayout clConfirm;

  @NonNull
  public final ShadowConstraintLayout clWithdrawMoney;

  @NonNull
  public final WeconexClearEditText etInputMoney;

  @NonNull
  public final RecyclerView rvBank;

  @NonNull
  public final TextView titleWithdrawMode;

  @NonNull
  public final TextView titleWithdrawMoney;

  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final AlphaTextView tvAllWithdraw;

  @NonNull
  public final ShapeTextView tvBank;

  @NonNull
  public final TextView tvCanExchangeNumber;

  @NonNull
  public final TextView tvCanWithdrawMoney;

  @NonNull
  public final TextView tvDeductIntegerNumber;

  @NonNull
  public final TextView tvDeductIntegerTitle;

  @NonNull
  public final TextView tvMoneySymbol;

  @NonNull
  public final View viewDivision;

  @Bindable
  protected IntegralViewModel mViewmodel;

  @Bindable
  protected ProxyClick mProxyClick;

  @Bindable
  protected IntegralWithdrawFragment.IntegralWithdrawClick mIntegralWithdrawClick;

  /**
   * _localFieldCount is the number of observable slots that the subclass tracks through
   * updateRegistration and onFieldChange.
   */
  protected FragmentIntegralWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnConfirm, ConstraintLayout clConfirm, ShadowConstraintLayout clWithdrawMoney,
      WeconexClearEditText etInputMoney, RecyclerView rvBank, TextView titleWithdrawMode,
      TextView titleWithdrawMoney, TitleBar titlebar, AlphaTextView tvAllWithdraw, ShapeTextView tvBank,
      TextView tvCanExchangeNumber, TextView tvCanWithdrawMoney, TextView tvDeductIntegerNumber,
      TextView tvDeductIntegerTitle, TextView tvMoneySymbol, View viewDivision) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clConfirm = clConfirm;
    this.clWithdrawMoney = clWithdrawMoney;
    this.etInputMoney = etInputMoney;
    this.rvBank = rvBank;
    this.titleWithdrawMode = titleWithdrawMode;
    this.titleWithdrawMoney = titleWithdrawMoney;
    this.titlebar = titlebar;
    this.tvAllWithdraw = tvAllWithdraw;
    this.tvBank = tvBank;
    this.tvCanExchangeNumber = tvCanExchangeNumber;
    this.tvCanWithdrawMoney = tvCanWithdrawMoney;
    this.tvDeductIntegerNumber = tvDeductIntegerNumber;
    this.tvDeductIntegerTitle = tvDeductIntegerTitle;
    this.tvMoneySymbol = tvMoneySymbol;
    this.viewDivision = viewDivision;
  }

  public abstract void setViewmodel(@Nullable IntegralViewModel viewmodel);

  @Nullable
  public IntegralViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setProxyClick(@Nullable ProxyClick proxyClick);

  @Nullable
  public ProxyClick getProxyClick() {
    return mProxyClick;
  }

  public abstract void setIntegralWithdrawClick(
      @Nullable IntegralWithdrawFragment.IntegralWithdrawClick integralWithdrawClick);

  @Nullable
  public IntegralWithdrawFragment.IntegralWithdrawClick getIntegralWithdrawClick() {
    return mIntegralWithdrawClick;
  }

  @NonNull
  public static FragmentIntegralWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntegralWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With it false, root only supplies
    // the layout params, and the caller adds the view itself.
    return ViewDataBinding.<FragmentIntegralWithdrawBinding>inflateInternal(inflater, R.layout.fragment_integral_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntegralWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntegralWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params from a container are applied to the inflated root view.
    return ViewDataBinding.<FragmentIntegralWithdrawBinding>inflateInternal(inflater, R.layout.fragment_integral_withdraw, null, false, component);
  }

  public static FragmentIntegralWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntegralWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_integral_withdraw layout. The result is cast to this
    // type because the base bind call returns a general ViewDataBinding.
    return (FragmentIntegralWithdrawBinding)bind(component, view, R.layout.fragment_integral_withdraw);
  }
}
